/*
 * Holds one flag, set true when the account has VIP coaching, false by default.
 */
package com.jallatro.mobile.coachingbenefits.viewstate

data class CoachingBenefitsViewState(
    val vipCoachingSub: Boolean = false,
)
