/*
 * Sealed effect type of the coaching benefits view model; it declares no members.
 */
package com.jallatro.mobile.coachingbenefits.vieweffect

sealed class CoachingBenefitsViewEffect
