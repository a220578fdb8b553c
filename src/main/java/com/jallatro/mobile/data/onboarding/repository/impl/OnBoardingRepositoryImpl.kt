/*
 * Calls the onboarding API to create accounts and set new passwords, mapping each NetworkResponse
 * onto an OnBoardingRepositoryResult on the injected ioDispatcher. createAccount and
 * updatePassword only report the outcome and change no local state. The recaptcha path goes
 * further: after a usable response it wipes five local stores, saves a token through
 * SignInLocalStore and then registers the e-mail through GatewayRepository, in that order.
 */
package com.jallatro.mobile.data.onboarding.repository.impl

import com.jallatro.mobile.data.account.datasource.AccountLocalStore
import com.jallatro.mobile.data.courses.datasource.CourseLocalStore
import com.jallatro.mobile.data.gateway.repository.GatewayRepository
import com.jallatro.mobile.data.onboarding.api.CreateAccountRecaptchaRequest
import com.jallatro.mobile.data.onboarding.api.CreateAccountRequest
import com.jallatro.mobile.data.onboarding.api.OnboardingService
import com.jallatro.mobile.data.onboarding.api.UpdatePasswordRequest
import com.jallatro.mobile.data.onboarding.repository.OnBoardingRepository
import com.jallatro.mobile.data.onboarding.repository.OnBoardingRepositoryResult
import com.jallatro.mobile.data.scratchclub.datasource.ScoreTrackerLocalStore
import com.jallatro.mobile.data.scratchclub.datasource.ScratchClubLocalStore
import com.jallatro.mobile.data.search.datasource.SearchLocalStore
import com.jallatro.mobile.data.signin.api.SignInService
import com.jallatro.mobile.data.signin.api.response.SignInResponse
import com.jallatro.mobile.data.signin.datasource.SignInLocalStore
import com.jallatro.mobile.data.signin.model.UserToken
import com.jallatro.mobile.di.NetworkResponse
import com.jallatro.mobile.di.makeCallWithTryCatch
import com.jallatro.mobile.events.SendViewAlertUseCase
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

class OnBoardingRepositoryImpl @Inject constructor(
    private val api: OnboardingService,
    private val signInLocalStore: SignInLocalStore,
    private val ioDispatcher: CoroutineDispatcher,
    private val remoteApi: SignInService,
    private val accountDb: AccountLocalStore,
    private val courseDb: CourseLocalStore,
    private val searchDb: SearchLocalStore,
    private val scoreTrackerDb: ScoreTrackerLocalStore,
    private val scratchClubDb: ScratchClubLocalStore,
    private val sendViewAlertUseCase: SendViewAlertUseCase,
    private val gatewayRepository: GatewayRepository,
) : OnBoardingRepository {

    override suspend fun createAccount(
        userName: String,
        email: String,
        firstName: String,
        lastName: String,
    ): OnBoardingRepositoryResult = withContext(ioDispatcher) {
        val request = CreateAccountRequest(userName, email, firstName, lastName)
        // The lambda passes its argument to sendViewAlertUseCase. The Success data is not read, so
        // only the outcome matters.
        when (val response = makeCallWithTryCatch({ sendViewAlertUseCase(it) }, {
            api.createAccount(request)
        })) {
            is NetworkResponse.Success -> OnBoardingRepositoryResult.Success
            is NetworkResponse.Error -> OnBoardingRepositoryResult.Failed(response.e?.message)
        }
    }

    /**
     * A created account is signed in at once: the previous user's local data is cleared and the
     * returned token is stored, as after a sign-in. The new user is then registered for the
     * gateway's e-mails (the user name is the e-mail address); that call's result does not change
     * the outcome.
     */
    override suspend fun createAccountRecaptcha(
        userName: String,
        password: String,
        firstName: String,
        lastName: String,
        token: String,
    ): OnBoardingRepositoryResult = withContext(ioDispatcher) {
        val request = CreateAccountRecaptchaRequest(userName, password, firstName, lastName, token)
        when (val response = makeCallWithTryCatch({ sendViewAlertUseCase(it) }, {
            api.createAccountRecaptcha(request)
        })) {
            is NetworkResponse.Success -> {
                // A success whose data is not a SignInResponse fails with the response's message
                // before any local data is touched.
                val signInResponse = response.data as? SignInResponse
                    ?: return@withContext OnBoardingRepositoryResult.Failed(response.message)
                // Clearing happens only once a usable response has arrived, so a failed sign-up
                // leaves the previous user's data in place.
                clearLocalData()
                storeSignInResponse(signInResponse)
                // This call comes after the token is stored, so the new user is already signed in
                // locally by the time the gateway is contacted.
                gatewayRepository.sendCommunicationEmail(userName, firstName, lastName)
                OnBoardingRepositoryResult.Success
            }

            is NetworkResponse.Error -> OnBoardingRepositoryResult.Failed(response.e?.message)
        }
    }

    override suspend fun updatePassword(
        key: String,
        email: String,
        password: String,
    ): OnBoardingRepositoryResult = withContext(ioDispatcher) {
        val request = UpdatePasswordRequest(email = email, password = password, key = key)
        // The key is sent with the new password. On success nothing local is cleared and no token
        // is stored.
        when (val response = makeCallWithTryCatch({ sendViewAlertUseCase(it) }, {
            api.updatePassword(request)
        })) {
            is NetworkResponse.Success -> OnBoardingRepositoryResult.Success
            is NetworkResponse.Error -> OnBoardingRepositoryResult.Failed(response.e?.message)
        }
    }

    private fun storeSignInResponse(signInResponse: SignInResponse) {
        // A missing data or expiresIn falls back to a default value instead of throwing.
        val token = signInResponse.data?.token ?: ""
        // The API gives the lifetime in seconds; the store keeps an absolute time in milliseconds.
        val expirationTime = System.currentTimeMillis() + (signInResponse.data?.expiresIn ?: 0) * 1000L
        signInLocalStore.storeUserToken(UserToken(token, expirationTime))
    }

    private fun clearLocalData() {
        // The seven deletes run one after another with no shared transaction. An exception from
        // any of them stops the remaining deletes and leaves createAccountRecaptcha before the new
        // token is stored.
        accountDb.deleteAccount()
        courseDb.deleteAllCourse()
        searchDb.deleteFavorites()
        scoreTrackerDb.deleteScoreTracker()
        scratchClubDb.deleteScratchClubSections()
        scratchClubDb.deleteScratchClubDrills()
        scratchClubDb.deleteAllScratchClubCourses()
    }
}
