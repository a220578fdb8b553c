/*
 * Fetches coaching messenger data, user info and user flags from the remote service, and sends the
 * VIP-onboarded and claim-channel updates, turning each outcome into a repository result type.
 * Every method switches to the injected I/O dispatcher and runs its service call through
 * makeCallWithTryCatch, whose callback value is handed to sendViewAlertUseCase. The returned
 * NetworkResponse is then mapped: Success becomes the matching Success result with the response
 * data, and Error becomes Failed carrying only the exception's message. No state is kept between
 * calls, so they may run in any order.
 */
package com.jallatro.mobile.data.coachingmessenger.repository.impl

import com.jallatro.mobile.data.coachingmessenger.api.CoachingMessengerService
import com.jallatro.mobile.data.coachingmessenger.api.request.ClaimChannelRequest
import com.jallatro.mobile.data.coachingmessenger.api.request.VIPChannelRequest
import com.jallatro.mobile.data.coachingmessenger.api.response.CoachingMessengerResponse
import com.jallatro.mobile.data.coachingmessenger.api.response.CoachingUserInfoResponse
import com.jallatro.mobile.data.coachingmessenger.api.response.VIPUserFlagsResponse
import com.jallatro.mobile.data.coachingmessenger.repository.CoachingClaimChannelRepositoryResult
import com.jallatro.mobile.data.coachingmessenger.repository.CoachingFlagsRepositoryResult
import com.jallatro.mobile.data.coachingmessenger.repository.CoachingMessengerRepository
import com.jallatro.mobile.data.coachingmessenger.repository.CoachingMessengerRepositoryResult
import com.jallatro.mobile.data.coachingmessenger.repository.CoachingSetVIPOnboardedRepositoryResult
import com.jallatro.mobile.data.coachingmessenger.repository.CoachingUserInfoRepositoryResult
import com.jallatro.mobile.di.NetworkResponse
import com.jallatro.mobile.di.makeCallWithTryCatch
import com.jallatro.mobile.events.SendViewAlertUseCase

import javax.inject.Inject

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

/**
 * All three dependencies are only read; the class holds no mutable fields.
 */
class CoachingMessengerRepositoryImpl @Inject constructor(
	private val api: CoachingMessengerService,
	private val ioDispatcher: CoroutineDispatcher,
	private val sendViewAlertUseCase: SendViewAlertUseCase,
) : CoachingMessengerRepository {

	/**
	 * Callers may invoke this from any dispatcher, because withContext moves the call onto
	 * ioDispatcher and resumes the caller with the mapped result.
	 */
	override suspend fun getCoachingMessengerInfo(): CoachingMessengerRepositoryResult = withContext(ioDispatcher) {
		when (val response = makeCallWithTryCatch({ sendViewAlertUseCase(it) }, { api.getCoachingMessengerInfo() })) {
			is NetworkResponse.Success -> {
				// The cast assumes the service returned a CoachingMessengerResponse; any other
				// type throws ClassCastException here, after makeCallWithTryCatch has already
				// returned.
				CoachingMessengerRepositoryResult.Success(response.data as CoachingMessengerResponse)
			}

			is NetworkResponse.Error -> {

				// Failed may hold null, since the message is null when the error has no exception
				// or the exception has no message.
				val errorMessage = response.e?.message
				CoachingMessengerRepositoryResult.Failed(errorMessage)
			}
		}
	}

	override suspend fun getCoachingUserInfo(): CoachingUserInfoRepositoryResult = withContext(ioDispatcher) {
		when (val response = makeCallWithTryCatch({ sendViewAlertUseCase(it) }, { api.getCoachingUserInfo() })) {
			is NetworkResponse.Success -> {
				CoachingUserInfoRepositoryResult.Success(response.data as CoachingUserInfoResponse)
			}

			is NetworkResponse.Error -> {
				val errorMessage = response.e?.message
				CoachingUserInfoRepositoryResult.Failed(errorMessage)
			}
		}
	}

	/**
	 * users is forwarded to the service unchanged, null included.
	 */
	override suspend fun getCoachingFlags(users: VIPChannelRequest?): CoachingFlagsRepositoryResult = withContext(ioDispatcher) {
		when (val response = makeCallWithTryCatch({ sendViewAlertUseCase(it) }, { api.getCoachingUserFlags(users) })) {
			is NetworkResponse.Success -> {
				CoachingFlagsRepositoryResult.Success(response.data as VIPUserFlagsResponse)
			}

			is NetworkResponse.Error -> {
				val errorMessage = response.e?.message
				CoachingFlagsRepositoryResult.Failed(errorMessage)
			}
		}
	}


	override suspend fun setVIPOnboardingDone(): CoachingSetVIPOnboardedRepositoryResult = withContext(ioDispatcher) {
		when (val response = makeCallWithTryCatch({ sendViewAlertUseCase(it) }, { api.setVIPOnboardingDone() })) {
			is NetworkResponse.Success -> {
				// Unlike the getters, data is passed through uncast, so the result holds whatever
				// type the service returned.
				CoachingSetVIPOnboardedRepositoryResult.Success(response.data)
			}

			is NetworkResponse.Error -> {
				val errorMessage = response.e?.message
				CoachingSetVIPOnboardedRepositoryResult.Failed(errorMessage)
			}
		}
	}
	override suspend fun setCoachingClaimChannel(channelUrl: String?): CoachingClaimChannelRepositoryResult = withContext(ioDispatcher) {
		// channelUrl must be non-null; the !! is evaluated inside the lambda given to
		// makeCallWithTryCatch, so a null throws there rather than before the call starts.
		when (val response = makeCallWithTryCatch({ sendViewAlertUseCase(it) }, { api.setCoachingClaimChannel(ClaimChannelRequest(channelUrl!!)) })) {
			is NetworkResponse.Success -> {
				CoachingClaimChannelRepositoryResult.Success(response.data)
			}

			is NetworkResponse.Error -> {
				val errorMessage = response.e?.message
				CoachingClaimChannelRepositoryResult.Failed(errorMessage)
			}
		}
	}
}
