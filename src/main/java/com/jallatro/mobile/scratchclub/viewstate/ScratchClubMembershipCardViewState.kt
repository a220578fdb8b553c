/*
 * Holds whether the scratch club membership card is locked; it starts unlocked.
 */
package com.jallatro.mobile.scratchclub.viewstate

data class ScratchClubMembershipCardViewState(
    val isLocked: Boolean = false
)
