/*
 * Sealed dashboard effects; its only case carries a course's offline and remote ids.
 */
package com.jallatro.mobile.dashboard.vieweffect

sealed class DashboardViewEffect {
    data class GoToCourse(val offlineId: String, val remoteId: String) : DashboardViewEffect()
}
