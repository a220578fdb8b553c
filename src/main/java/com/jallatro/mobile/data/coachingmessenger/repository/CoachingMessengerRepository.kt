/*
 * Contract for coaching messenger data access, where each suspend call reports through its own
 * sealed Loading, Success or Failed result.
 */
package com.jallatro.mobile.data.coachingmessenger.repository

import com.jallatro.mobile.data.coachingmessenger.api.request.VIPChannelRequest

interface CoachingMessengerRepository {
    suspend fun getCoachingMessengerInfo(): CoachingMessengerRepositoryResult
    suspend fun getCoachingUserInfo(): CoachingUserInfoRepositoryResult
    suspend fun setVIPOnboardingDone(): CoachingSetVIPOnboardedRepositoryResult
    /**
     * This argument is nullable, like users below, and the implementation decides how to handle
     * null.
     */
    suspend fun setCoachingClaimChannel(channelUrl: String?): CoachingClaimChannelRepositoryResult
    suspend fun getCoachingFlags(users: VIPChannelRequest?): CoachingFlagsRepositoryResult
}
