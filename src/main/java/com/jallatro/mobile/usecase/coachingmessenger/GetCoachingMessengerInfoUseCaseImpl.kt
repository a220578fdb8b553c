/*
 * Exposes coaching-messenger repository calls as cold flows for collectors that show a loading
 * state. Each of the five methods emits its result type's Loading value first, then the value the
 * repository call returns. The repository call runs only when the flow is collected, and again on
 * each new collection.
 */
package com.jallatro.mobile.usecase.coachingmessenger

import com.jallatro.mobile.data.coachingmessenger.api.request.VIPChannelRequest
import com.jallatro.mobile.data.coachingmessenger.repository.CoachingClaimChannelRepositoryResult
import com.jallatro.mobile.data.coachingmessenger.repository.CoachingFlagsRepositoryResult
import com.jallatro.mobile.data.coachingmessenger.repository.CoachingMessengerRepository
import com.jallatro.mobile.data.coachingmessenger.repository.CoachingMessengerRepositoryResult
import com.jallatro.mobile.data.coachingmessenger.repository.CoachingSetVIPOnboardedRepositoryResult
import com.jallatro.mobile.data.coachingmessenger.repository.CoachingUserInfoRepositoryResult
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class GetCoachingMessengerInfoUseCaseImpl @Inject constructor(
    private val coachingMessengerRepository: CoachingMessengerRepository
) : GetCoachingMessengerInfoUseCase {

    override operator fun invoke(): Flow<CoachingMessengerRepositoryResult> = flow {
        emit(CoachingMessengerRepositoryResult.Loading)

        // The repository result is emitted unchanged, and an exception thrown here reaches the
        // collector.
        emit(coachingMessengerRepository.getCoachingMessengerInfo())
    }

    override fun invokeGetUser(): Flow<CoachingUserInfoRepositoryResult> = flow {
        emit(CoachingUserInfoRepositoryResult.Loading)

        emit(coachingMessengerRepository.getCoachingUserInfo())
    }

    /**
     * The request is passed to the repository without checks.
     */
    override fun invokeGetVIPFlags(users: VIPChannelRequest): Flow<CoachingFlagsRepositoryResult> = flow {
        emit(CoachingFlagsRepositoryResult.Loading)

        emit(coachingMessengerRepository.getCoachingFlags(users))
    }

    /**
     * Collecting this flow twice calls setVIPOnboardingDone twice.
     */
    override fun invokeSetOnboarding(): Flow<CoachingSetVIPOnboardedRepositoryResult> = flow {
        emit(CoachingSetVIPOnboardedRepositoryResult.Loading)

        emit(coachingMessengerRepository.setVIPOnboardingDone())
    }

    /**
     * A null channelUrl is not rejected here; the repository receives it as-is.
     */
    override fun invokeClaimChannel(
            channelUrl: String?
    ): Flow<CoachingClaimChannelRepositoryResult> = flow {
        emit(CoachingClaimChannelRepositoryResult.Loading)

        emit(coachingMessengerRepository.setCoachingClaimChannel(channelUrl))
    }
}
