/*
 * Holds the dashboard screen's immutable state; reducers build each next state with copy,
 * replacing only the fields they change, as the stats reducers do with statData.
 */
package com.jallatro.mobile.dashboard.viewstate

import com.jallatro.mobile.data.account.datasource.entities.Memberships
import com.jallatro.mobile.data.scratchclub.api.ScorecardRecord
import com.jallatro.mobile.moengageCard.MoengageCard
import com.jallatro.mobile.scratchclub.recordandtrack.ScratchClubRecordAndTrackAverageScoreUiModel
import com.jallatro.mobile.scratchclub.viewstate.ScratchClubMembershipCardViewState
import com.jallatro.mobile.vipcoachingcard.viewstate.VipCoachingCardViewState

/**
 * Defaults form the starting state: each card list holds one card built with true, memberships are
 * zero with every flag false, scores are empty and both stats fields are null.
 */
data class DashboardViewState(
    val scratchClubMembershipCards: List<ScratchClubMembershipCardViewState> = listOf(ScratchClubMembershipCardViewState(true)),
    val vipCoachingCards: List<VipCoachingCardViewState> = listOf(VipCoachingCardViewState(true)),
    val memberships: Memberships = Memberships(0, false, false, false),
    val isCoach: Boolean = false,
    val isOnboardingVIP: Boolean? = null,
    val moengageCard: MoengageCard? = null,
    val averageScore: ScratchClubRecordAndTrackAverageScoreUiModel = ScratchClubRecordAndTrackAverageScoreUiModel(),
    val scores: List<ScorecardRecord> = emptyList(),
    val statData: Stats? = null,
    val statDataForChart: Stats? = null
)
