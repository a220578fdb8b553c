package com.jallatro.mobile.vipcoachingcard.viewstate

/**
 * Whether the VIP coaching card on the dashboard is shown locked.
 */
data class VipCoachingCardViewState(
    val isLocked: Boolean = false
)
