/*
 * Keeps the account cached in AccountLocalStore in step with AccountService. Every cache read and
 * network call runs inside withContext(ioDispatcher). Network calls go through
 * makeCallWithTryCatch with a callback that forwards to sendViewAlertUseCase, and only a
 * successful response changes local state. Deleting clears the cache. Fetching rewrites the cache,
 * sets two preference flags and adds survey answers from ScratchClubCoursesRepository. Updating
 * patches the cached user. The user, account and memberships streams emit the current cached value
 * first and then follow the store's own flow, so collectors get data before any refresh ends.
 */
package com.jallatro.mobile.data.account.repository.impl

import com.jallatro.mobile.data.account.api.AccountService
import com.jallatro.mobile.data.account.api.request.UpdateAccountRequest
import com.jallatro.mobile.data.account.api.response.AccountResponse
import com.jallatro.mobile.data.account.api.utils.toAccountEntity
import com.jallatro.mobile.data.account.datasource.AccountLocalStore
import com.jallatro.mobile.data.account.datasource.entities.Account
import com.jallatro.mobile.data.account.datasource.entities.Memberships
import com.jallatro.mobile.data.account.datasource.entities.User
import com.jallatro.mobile.data.account.repository.AccountRepository
import com.jallatro.mobile.data.account.repository.AccountRepositoryResult
import com.jallatro.mobile.data.scratchclub.repository.ScratchClubCoursesRepository
import com.jallatro.mobile.data.scratchclub.repository.ScratchClubCoursesRepositoryResult
import com.jallatro.mobile.data.signin.datasource.SharedPreferencesStore
import com.jallatro.mobile.di.NetworkResponse
import com.jallatro.mobile.di.makeCallWithTryCatch
import com.jallatro.mobile.events.SendViewAlertUseCase
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.withContext

class AccountRepositoryImpl @Inject constructor(
    private val api: AccountService,
    private val db: AccountLocalStore,
    private val ioDispatcher: CoroutineDispatcher,
    private val sharedPrefre: SharedPreferencesStore,
    private val sendViewAlertUseCase: SendViewAlertUseCase,
    private val scratchClubRepo: ScratchClubCoursesRepository
) : AccountRepository {
    /**
     * Reads only the cache, never the network, and maps a missing account to NoCachedAccount.
     */
    override suspend fun getAccount(): AccountRepositoryResult = withContext(ioDispatcher) {
        db.getAccount()?.let {
            AccountRepositoryResult.Success.CachedAccountFound(
                account = it
            )
        } ?: AccountRepositoryResult.Failure.NoCachedAccount
    }

    /**
     * The cached account is deleted only after the server call succeeds; on error the cache is
     * left as it is. The flow holds one fixed value, true or false, and is not a live stream.
     */
    override suspend fun deleteUser(): Flow<Boolean> = withContext(ioDispatcher) {
        return@withContext when (val result =
            makeCallWithTryCatch({ sendViewAlertUseCase(it) }, { (api.deleteUser()) })) {
            is NetworkResponse.Error -> {
                flowOf(false)
            }
            is NetworkResponse.Success -> {
                db.deleteAccount()
                flowOf(true)
            }
        }
    }

    /**
     * On success the preferences and the stored account are both rewritten, and the flow emits
     * true; on error nothing local changes and it emits false.
     */
    override suspend fun fetchAccountDetails(): Flow<Boolean> = withContext(ioDispatcher) {
        return@withContext when (val result = makeCallWithTryCatch(
            sendViewAlertEvent = { sendViewAlertUseCase(it) }, call = { (api.fetchAccountDetails()) }, false
        )) {
            is NetworkResponse.Error -> {
                AccountRepositoryResult.Failure.AccountFetchFailed
                flowOf(false)
            }
            is NetworkResponse.Success -> {
                // The cast also smart-casts result.data, so the next statement reads the same
                // response without casting. Each flag records whether `a` contains the given
                // value.
                sharedPrefre.setHasChampionPass(
                    (result.data as AccountResponse).data.a.contains("124")
                )
                sharedPrefre.setHasScratchClub(
                    result.data.data.a.contains("1")
                )
                // Survey answers are fetched by a second call after the account call succeeds. A
                // failure there does not stop the account from being stored.
                val account: Account = result.data.toAccountEntity()
                // addSurveysToAccount changes account in place and returns the same object, so its
                // result is not needed. It must run before storeAccount or the survey answers
                // would not be saved.
                account.addSurveysToAccount()
                db.storeAccount(account)
                flowOf(true)
            }
        }
    }

    override suspend fun updateAccountDetails(
        updateAccountRequest: UpdateAccountRequest
    ) = withContext(ioDispatcher) {
        return@withContext when (val updateResult =
            makeCallWithTryCatch({ sendViewAlertUseCase(it) }, {
                api.updateAccountDetails(updateAccountRequest)
            })) {
            is NetworkResponse.Success -> {
                // Only the six user fields sent in the request are overwritten; every other cached
                // field is kept. With no cached account nothing is stored, yet the result is still
                // UpdateAccountSuccess.
                val account = db.getAccount()?.let { cachedAccount ->
                    cachedAccount.copy(
                        user = cachedAccount.user.copy(
                            firstName = updateAccountRequest.fields.firstName,
                            lastName = updateAccountRequest.fields.lastName,
                            gender = updateAccountRequest.fields.userGender,
                            height = updateAccountRequest.fields.userHeight,
                            dob = updateAccountRequest.fields.userDob,
                            hand = updateAccountRequest.fields.userHand,
                        )
                    )
                }
                account?.let { db.storeAccount(it) }
                AccountRepositoryResult.UpdateAccountSuccess
            }
            is NetworkResponse.Error -> AccountRepositoryResult.Failure.AccountFetchFailed
        }
    }

    /**
     * withContext only covers building the flow, because flows are cold; the store's flow runs in
     * the collector's context and only the inner one-shot flow is moved onto ioDispatcher.
     */
    override suspend fun user(): Flow<User> = withContext(ioDispatcher) {
        // onStart sits after filterNotNull, so its emission is not filtered, and the ?.let skips a
        // null. If the store's flow also emits its current value, collectors get the same user
        // twice.
        db.user().filterNotNull().onStart {
            emitAll(
                flow {
                    db.getAccount()?.user?.let {
                        emit(it)
                    }
                }.flowOn(ioDispatcher)
            )
        }
    }

    override suspend fun account(): Flow<Account> = withContext(ioDispatcher) {
        db.account().filterNotNull().onStart {
            emitAll(
                flow {
                    db.getAccount()?.let {
                        emit(it)
                    }
                }.flowOn(ioDispatcher)
            )
        }
    }

    override suspend fun memberships(): Flow<Memberships> = withContext(ioDispatcher) {
        db.memberships().filterNotNull().onStart {
            emitAll(
                flow {
                    db.getAccount()?.memberships?.let {
                        emit(it)
                    }
                }.flowOn(ioDispatcher)
            )
        }
    }

    /**
     * The list is built in answer order but only when answer1 is set; for example answer1 "x",
     * answer2 null and answer3 "z" give ["x", "z"]. A missing answer1 clears the list even if
     * later answers exist. Any other result leaves surveyResponse unchanged.
     */
    private suspend fun Account.addSurveysToAccount(): Account {
        when (val result = scratchClubRepo.getSurveyResult()) {
            is ScratchClubCoursesRepositoryResult.SuccessGettingSurveyResult -> {
                val answers = result.data.data?.answers
                if (answers?.answer1 != null) {
                    this.surveyResponse = listOf(answers.answer1)
                    answers.answer2?.let { surveyResponse ->
                        this.surveyResponse = this.surveyResponse.plus(
                            element = surveyResponse
                        )
                    }
                    answers.answer3?.let { surveyResponse ->
                        this.surveyResponse = this.surveyResponse.plus(
                            element = surveyResponse
                        )
                    }
                } else {
                    //no surveys exist, return empty list
                    this.surveyResponse = emptyList()
                }
            }
            else -> Unit
        }
        return this
    }
}
