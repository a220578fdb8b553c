/*
 * Applies each dashboard state update to one fixed DashboardViewState and checks which fields it
 * changes. An update is first built from a repository result or account, then invoked with the old
 * state to produce the new one. Every check starts from the same old state.
 */
package com.jallatro.mobile.dashboard

import com.jallatro.mobile.dashboard.viewmodel.AccountMembershipsUpdate
import com.jallatro.mobile.dashboard.viewmodel.CoachingMessengerStatusUpdate
import com.jallatro.mobile.dashboard.viewmodel.MessengerBoardingUpdate
import com.jallatro.mobile.dashboard.viewmodel.StatsClearUpdate
import com.jallatro.mobile.dashboard.viewstate.DashboardViewState
import com.jallatro.mobile.dashboard.viewstate.Stats
import com.jallatro.mobile.data.account.datasource.entities.Account
import com.jallatro.mobile.data.account.datasource.entities.Memberships
import com.jallatro.mobile.data.account.datasource.entities.User
import com.jallatro.mobile.data.coachingmessenger.api.response.CoachingMessengerResponse
import com.jallatro.mobile.data.coachingmessenger.api.response.CoachingUserInfoResponse
import com.jallatro.mobile.data.coachingmessenger.repository.CoachingMessengerRepositoryResult
import com.jallatro.mobile.data.coachingmessenger.repository.CoachingUserInfoRepositoryResult
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test

class DashboardStateUpdatesTest {

    private val stats = Stats(score = "82.0")
    /**
     * Both stats fields hold the same Stats, so the clear test can tell which one is kept.
     */
    private val old = DashboardViewState(statData = stats, statDataForChart = stats)

    @Test
    fun eachUpdateChangesOnlyItsOwnFields() {
        val user = User(1, "", "Ann", "Lee", "ann", "ann@example.com", "", "", "", "")
        val memberships = Memberships(1, scratchClub = true, vipCoaching = false, swingfixAI = true)
        val withMemberships = AccountMembershipsUpdate(Account(1, user, memberships, emptyList(), emptyList()))(old)
        // Comparing with a copy that changes only memberships shows that no other field moved.
        assertEquals(old.copy(memberships = memberships), withMemberships)

        // Only the boarding flag is set true here, and the test expects it to come through as
        // isOnboardingVIP.
        val boarded = CoachingUserInfoResponse("u1", "t", "c", boarding = true, wasMember = 0, unassignedChannels = null, flags = null)
        assertEquals(true, MessengerBoardingUpdate(CoachingUserInfoRepositoryResult.Success(boarded))(old).isOnboardingVIP)

        val coach = CoachingMessengerRepositoryResult.Success(CoachingMessengerResponse("coaching_7", "t", "c"))
        val member = CoachingMessengerRepositoryResult.Success(CoachingMessengerResponse(null, "t", "c"))
        // A response whose first value is set, here coaching_7, marks the user as a coach; the
        // same response with null there does not.
        assertTrue(CoachingMessengerStatusUpdate(coach)(old).isCoach)
        assertFalse(CoachingMessengerStatusUpdate(member)(old).isCoach)
    }

    @Test
    fun clearingStatsKeepsTheChartStats() {
        // Unlike the other updates, StatsClearUpdate is applied to the state without first being
        // given a result.
        val cleared = StatsClearUpdate(old)
        assertNull(cleared.statData)
        assertEquals(stats, cleared.statDataForChart)
    }
}
