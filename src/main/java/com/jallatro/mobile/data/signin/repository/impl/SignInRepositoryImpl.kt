/*
 * Handles sign-in, token refresh, password reset and verification-email requests for the app,
 * working between a remote sign-in service and several local stores. Every public suspend call
 * moves to the IO dispatcher and sends its network call through makeCallWithTryCatch, which
 * returns either NetworkResponse.Success or NetworkResponse.Error. That response is then mapped to
 * a SignInRepositoryResult. A successful sign-in first wipes the cached data of the previous
 * account and then stores a new token with an absolute expiry time. signWithCachedToken reads that
 * stored token later to decide whether it can reuse it or must refresh it.
 */
package com.jallatro.mobile.data.signin.repository.impl

import com.jallatro.mobile.data.account.datasource.AccountLocalStore
import com.jallatro.mobile.data.courses.datasource.CourseLocalStore
import com.jallatro.mobile.data.scratchclub.datasource.ScoreTrackerLocalStore
import com.jallatro.mobile.data.scratchclub.datasource.ScratchClubLocalStore
import com.jallatro.mobile.data.scratchclub.repository.ScratchClubCoursesRepository
import com.jallatro.mobile.data.search.datasource.SearchLocalStore
import com.jallatro.mobile.data.signin.api.SignInService
import com.jallatro.mobile.data.signin.api.request.ResendVerificationRequest
import com.jallatro.mobile.data.signin.api.request.ResetPasswordRequest
import com.jallatro.mobile.data.signin.api.request.SignInRequest
import com.jallatro.mobile.data.signin.api.response.SignInErrorResponse
import com.jallatro.mobile.data.signin.api.response.SignInResponse
import com.jallatro.mobile.data.signin.datasource.SharedPreferencesStore
import com.jallatro.mobile.data.signin.datasource.SignInLocalStore
import com.jallatro.mobile.data.signin.model.UserToken
import com.jallatro.mobile.data.signin.repository.SignInRepository
import com.jallatro.mobile.data.signin.repository.SignInRepositoryResult
import com.jallatro.mobile.di.NetworkResponse
import com.jallatro.mobile.di.makeCallWithTryCatch
import com.jallatro.mobile.events.SendEventUseCase
import com.jallatro.mobile.events.SendViewAlertUseCase
import com.jallatro.mobile.moengageCard.MoEngageClass
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import java.io.IOException
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

/**
 * Several injected stores are used only by clearLocalData. They let a fresh sign-in remove
 * account, course, search, score-tracker and scratch-club data left behind by an earlier session.
 */
class SignInRepositoryImpl @Inject constructor(private val ioDispatcher: CoroutineDispatcher,
                                               private val localDataSource: SignInLocalStore,
                                               private val remoteApi: SignInService,
                                               private val accountDb: AccountLocalStore,
                                               private val courseDb: CourseLocalStore,
                                               private val searchDb: SearchLocalStore,
                                               private val scoreTrackerDb: ScoreTrackerLocalStore,
                                               private val scratchClubDb: ScratchClubLocalStore,
                                               private val sendViewAlertUseCase: SendViewAlertUseCase,
                                               private val sharedPreferencesStore: SharedPreferencesStore,
                                               private val moEngageClass: MoEngageClass,
                                               private val sendEventUseCase: SendEventUseCase,
                                               private val scratchClubRepo: ScratchClubCoursesRepository
): SignInRepository {
    /**
     * These are compared against the code field of a parsed sign-in error body, so they must match
     * the server's error codes exactly.
     */
    private val USER_NOT_FOUND_CODE = "user_not_found"
    private val INCORRECT_PASSWORD = "incorrect_password"

    /**
     * Only checks whether a token exists, not whether it has expired. A stale token still returns
     * true.
     */
    override suspend fun hasCachedUserToken(): Boolean {
        return withContext(ioDispatcher) {
            localDataSource.getUserToken() != null
        }
    }

    override fun getRecentlyUsedEmail(): String? {
        return localDataSource.getEmail()
    }

    /**
     * Reuses the stored token while it is still valid and otherwise asks the server to refresh it.
     * On a failed refresh, the caller gets Failed and a logout event is sent.
     */
    override suspend fun signWithCachedToken(): SignInRepositoryResult {
        return withContext(ioDispatcher) {
            // no cached token means the session is gone
            val userToken = localDataSource.getUserToken()
                ?: return@withContext SignInRepositoryResult.Failed("Session has expired. Please re-sign in.")
            // if the cached result is still valid, return sign in successful
            if (userToken.expirationTime >= System.currentTimeMillis()) {
                // The expiry is in epoch milliseconds, so an expiry exactly equal to the current
                // time still counts as valid.
                return@withContext SignInRepositoryResult.Success
            }

            // refresh user token
            val response = makeCallWithTryCatch(sendViewAlertUseCase::invoke, {
                remoteApi.refreshToken()
            })

            // Only Success and Error are handled, so this when covers every NetworkResponse
            // outcome the shown code expects.
            return@withContext when (response) {
                is NetworkResponse.Success -> {
                    // The refreshed token replaces the stored one with a new expiry, and local
                    // data is not cleared here, unlike in signIn.
                    storeSignInResponse(response.data as SignInResponse)
                    SignInRepositoryResult.Success
                }

                is NetworkResponse.Error -> {
                    // Sent only when the refresh fails, which marks this logout as automatic
                    // rather than requested by the user.
                    sendEventUseCase("Logout", mapOf("Type" to "Automatic"))
                    SignInRepositoryResult.Failed(response.e?.message)
                }
            }
        }
    }

    /**
     * The server's success is passed through as-is. No local state changes whether the reset
     * succeeds or fails.
     */
    override suspend fun resetPassword(email: String): SignInRepositoryResult {
        return withContext(ioDispatcher) {
            val body = ResetPasswordRequest(email)
            val response = makeCallWithTryCatch(sendViewAlertUseCase::invoke, {
                remoteApi.resetPassword(body)
            })

            return@withContext when (response) {
                is NetworkResponse.Success -> SignInRepositoryResult.Success
                is NetworkResponse.Error -> SignInRepositoryResult.Failed(response.e?.message)
            }
        }
    }

    override suspend fun resendVerificationEmail(email: String): SignInRepositoryResult {
        return withContext(ioDispatcher) {
            val body = ResendVerificationRequest(email)
            val response = makeCallWithTryCatch(sendViewAlertUseCase::invoke, {
                remoteApi.resendVerificationEmail(body)
            })

            return@withContext when (response) {
                is NetworkResponse.Success -> SignInRepositoryResult.Success
                is NetworkResponse.Error -> SignInRepositoryResult.Failed(response.e?.message)
            }
        }
    }

    /**
     * The email is stored before the network call, so a remembered email is kept even when the
     * sign-in itself fails.
     */
    override suspend fun signIn(email: String, password: String, remember: Boolean): SignInRepositoryResult {
        return withContext(ioDispatcher) {
            if (remember) {
                localDataSource.storeEmail(email)
            }
            val body = SignInRequest(email, password)
            val response = makeCallWithTryCatch(sendViewAlertUseCase::invoke, {
                remoteApi.signIn(body)
            })

            return@withContext when (response) {
                is NetworkResponse.Success -> {
                    // Clearing runs before the new token is stored, so data from a previous
                    // account is never left alongside the new session.
                    clearLocalData()
                    // after successful sign in, store the user token
                    storeSignInResponse(response.data as SignInResponse)

                    SignInRepositoryResult.Success
                }

                is NetworkResponse.Error -> {
                    // check if email not found
                    if (response.errorBody != null) {
                        // A Moshi instance with Kotlin reflection is built on each failed attempt
                        // that has an error body, just to read its code field.
                        val moshi = Moshi.Builder()
                                .addLast(KotlinJsonAdapterFactory())
                                .build()
                        val jsonAdapter = moshi.adapter(SignInErrorResponse::class.java)
                        // Malformed or unreadable bodies become null instead of throwing, so they
                        // fall through to the generic Failed branch.
                        val errorBody = try {
                            jsonAdapter.fromJson(response.errorBody!!.source())
                        } catch (e: IOException) {
                            null
                        } catch (e: JsonDataException) {
                            null
                        }

                        if (errorBody?.code == USER_NOT_FOUND_CODE) {
                            SignInRepositoryResult.UserNotFound

                        } else if (errorBody?.code == INCORRECT_PASSWORD) {
                            SignInRepositoryResult.IncorrectPassword

                        } else {
                            // If parsing failed, errorBody is null and the message ends with
                            // "(null)". Any unrecognised code is shown inside the parentheses
                            // instead.
                            SignInRepositoryResult.Failed("An error occurred. Please try again. (${errorBody?.code})")
                        }
                    } else {
                        // With no error body, for example after a connection failure, the message
                        // comes from the caught exception and may be null.
                        SignInRepositoryResult.Failed(response.e?.message)
                    }
                }
            }
        }
    }

    /**
     * Unlike the other public methods, this is not a suspend function and does not switch to
     * ioDispatcher, so it runs on the caller's thread. It clears the token along with the
     * analytics state and two purchase-page preferences.
     */
    override fun deleteUserToken() {
        moEngageClass.resetMoEngage()
        localDataSource.deleteUserToken()
        sharedPreferencesStore.setPreviouslyCanceledCP(false)
        sharedPreferencesStore.setShowCPBuyPageOn(0L)
    }

    /**
     * The expiresIn value from the server is treated as seconds and turned into an absolute time
     * in milliseconds. For example, expiresIn 3600 gives now plus 3,600,000 ms. A missing
     * expiresIn gives an expiry of now, so the next signWithCachedToken will try a refresh.
     */
    private fun storeSignInResponse(signInResponse: SignInResponse) {
        val token = signInResponse.data?.token ?: ""
        // calculate the expirationTime
        val expirationTime = System.currentTimeMillis() + ( (signInResponse.data?.expiresIn ?: 0) * 1000L) // API is in seconds, store value in milli-sec
        localDataSource.storeUserToken(UserToken(token, expirationTime))

    }

    /**
     * Only called after a successful signIn, never on a token refresh.
     */
    private fun clearLocalData() {
        accountDb.deleteAccount()
        courseDb.deleteAllCourse()
        searchDb.deleteFavorites()
        scoreTrackerDb.deleteScoreTracker()
        scratchClubDb.deleteScratchClubSections()
        scratchClubDb.deleteScratchClubDrills()
        scratchClubDb.deleteAllScratchClubCourses()
        // Resetting the last seed time to 0 makes it read as never seeded after the database
        // tables above have been emptied.
        sharedPreferencesStore.setLastDbSeed(0L)

        //Clear Cp Video Viewed
        sharedPreferencesStore.setHasViewedCpVideo(false)
    }
}
