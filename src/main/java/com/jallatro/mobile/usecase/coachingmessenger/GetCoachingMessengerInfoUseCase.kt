/*
 * Contract for the coaching messenger feature. Separate flows load messenger data, the current
 * user and VIP flags, mark onboarding, and claim a channel.
 */
package com.jallatro.mobile.usecase.coachingmessenger

import com.jallatro.mobile.data.coachingmessenger.api.request.VIPChannelRequest
import com.jallatro.mobile.data.coachingmessenger.repository.CoachingFlagsRepositoryResult
import com.jallatro.mobile.data.coachingmessenger.repository.CoachingMessengerRepositoryResult
import com.jallatro.mobile.data.coachingmessenger.repository.CoachingUserInfoRepositoryResult
import kotlinx.coroutines.flow.Flow

interface GetCoachingMessengerInfoUseCase {
    operator fun invoke(): Flow<CoachingMessengerRepositoryResult>

    fun invokeGetUser(): Flow<CoachingUserInfoRepositoryResult>

    /**
     * Typed as Flow<Any>, so callers get no typed result from this call or from the channel claim.
     */
    fun invokeSetOnboarding(): Flow<Any>

    /**
     * channelUrl may be null, and how null is handled depends on the implementation.
     */
    fun invokeClaimChannel(channelUrl: String?): Flow<Any>

    fun invokeGetVIPFlags(users: VIPChannelRequest): Flow<CoachingFlagsRepositoryResult>
}
