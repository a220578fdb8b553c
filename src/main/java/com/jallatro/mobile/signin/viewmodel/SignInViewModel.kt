/*
 * Holds the sign-in screen state and runs the login flow. The email, password, remember-me and
 * show-password handlers each replace the single SignInViewState in a MutableStateFlow, exposed
 * read-only to the UI. Pressing login collects the sign-in use case's result flow and maps each
 * result to loading, error or success state. On success it fetches account details, starts a
 * background favorites load, navigates to either the buy page or training, and then records
 * first-sign-in and open-time values in preferences.
 */
package com.jallatro.mobile.signin.viewmodel

import android.content.SharedPreferences
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.media3.common.util.Log
import com.jallatro.mobile.buypage.BuyPageNavigationScreen
import com.jallatro.mobile.buypage.BuyPageState
import com.jallatro.mobile.common.util.isValidEmail
import com.jallatro.mobile.common.util.isValidPassword
import com.jallatro.mobile.common.viewstate.PasswordFieldViewState
import com.jallatro.mobile.common.viewstate.StyledTextFieldViewState
import com.jallatro.mobile.data.search.repository.SearchRepositoryResult
import com.jallatro.mobile.data.signin.datasource.SharedPreferencesStore
import com.jallatro.mobile.data.signin.repository.SignInRepository
import com.jallatro.mobile.data.signin.repository.SignInRepositoryResult
import com.jallatro.mobile.events.SendEventUseCase
import com.jallatro.mobile.moengageCard.MoEngageClass
import com.jallatro.mobile.nav.Route
import com.jallatro.mobile.nav.topnav.usecase.FetchAccountDetailUseCase
import com.jallatro.mobile.signin.usecase.ResendVerificationEmailUseCase
import com.jallatro.mobile.signin.usecase.SignInUseCase
import com.jallatro.mobile.signin.viewstate.SignInViewState
import com.jallatro.mobile.usecase.MixPanelAddUserUseCase
import com.jallatro.mobile.usecase.favorites.GetFavoritesUseCase
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onEach
import logcat.logcat

class SignInViewModel @Inject constructor(
    private val resendVerificationEmailUseCase: ResendVerificationEmailUseCase,
    private val signInUseCase: SignInUseCase,
    internal val getFavoritesUseCase: GetFavoritesUseCase,
    val userSettingsSharedPreferences: SharedPreferences,
    private val eventUseCase: SendEventUseCase,
    private val fetchAccountDetailUseCase: FetchAccountDetailUseCase,
    signInRepository: SignInRepository,
    private val mixPanelAddUserUseCase: MixPanelAddUserUseCase,
    private val moEngageClass: MoEngageClass,
    private val sharedPreferencesStore: SharedPreferencesStore

) : ViewModel() {
    /**
     * The initial state takes the recently used email from the repository, or an empty string if
     * none, and sets the valid icon from that same text.
     */
    private val _signInViewStateFlow: MutableStateFlow<SignInViewState> = MutableStateFlow(
        SignInViewState(
            emailField = StyledTextFieldViewState(
                text = signInRepository.getRecentlyUsedEmail() ?: "",
                showValidIcon = isValidEmail(signInRepository.getRecentlyUsedEmail() ?: "")
            )
        )
    )
    val signInViewStateFlow: StateFlow<SignInViewState> = _signInViewStateFlow.asStateFlow()
    /**
     * Set to true by the user-not-found, incorrect-password and failed branches; nothing in this
     * class sets it back to false.
     */
    var shouldSendEvent by mutableStateOf(false)

    /**
     * Error shows only for non-empty text that fails validation, so clearing the field also clears
     * the error.
     */
    fun onEmailChange(text: String) {
        _signInViewStateFlow.value = _signInViewStateFlow.value.let {
            it.copy(
                emailField = it.emailField.copy(
                    text = text,
                    showValidIcon = isValidEmail(text),
                    showError = text.isNotEmpty() && !isValidEmail(text)
                )
            )
        }
    }

    /**
     * Both navigation calls pass Route.SignIn.route as the second argument; shouldSetAppOpen is
     * invoked only on the buy-page path.
     */
    fun onLogInPressed(navigateTo: (String, String?) -> Unit, shouldSetAppOpen: (() -> Unit)? = null) {
        viewModelScope.launch {
            // Every branch below copies this snapshot taken at launch, not the current flow value,
            // so each emitted state carries the field values from when login was pressed.
            val signInViewState = _signInViewStateFlow.value
            signInUseCase.invoke(
                signInViewState.emailField.text,
                signInViewState.passwordField.text,
                signInViewState.isRememberMeChecked
            )
                .onEach { signInResult ->
                    when (signInResult) {
                        // Both credential errors clear loading and set exactly one of the two
                        // flags, so the screen never shows both messages.
                        SignInRepositoryResult.UserNotFound -> {
                            shouldSendEvent = true
                            _signInViewStateFlow.value = signInViewState.copy(
                                showLoading = false,
                                showUserNotFound = true,
                                showInvalidPassword = false,
                            )
                        }

                        SignInRepositoryResult.IncorrectPassword -> {
                            shouldSendEvent = true
                            _signInViewStateFlow.value = signInViewState.copy(
                                showLoading = false,
                                showUserNotFound = false,
                                showInvalidPassword = true,
                            )
                        }

                        SignInRepositoryResult.Success -> {
                            eventUseCase("Login")
                            // getAccountDetails suspends inside onEach, so navigation waits until
                            // account details, Mixpanel and MoEngage setup have finished.
                            getAccountDetails()
                            loadFavorites()
                            // This runs before setLastOpenTimeLong below, so the one-day check
                            // compares against the previous open time, not the one written during
                            // this login.
                            if (shouldGoBuyPage()) {
                                // The path joins the buy-page route, the CHAMPPASS page value and
                                // the TRAINING_PROGRAM screen value with slashes.
                                navigateTo("${Route.BuyPage.route}/${BuyPageState.CHAMPPASS.buyPage}/${BuyPageNavigationScreen.TRAINING_PROGRAM.screen}",Route.SignIn.route)
                                shouldSetAppOpen?.invoke()
                            } else {
                                navigateTo(Route.Training.route, Route.SignIn.route)
                            }
                            // apply() writes the flag asynchronously; only false is ever written
                            // under this key here.
                            userSettingsSharedPreferences
                                .edit()
                                .putBoolean(IS_FIRST_TIME_SIGNING_IN_KEY, false)
                                .apply()
                            sharedPreferencesStore.setLastOpenTimeLong(System.currentTimeMillis())
                            // The stored value is "time,flag". For "12345,true" the last part is
                            // "true" and nothing is written; null or any other last part stores
                            // the current time followed by ",true".
                            if (sharedPreferencesStore.getFirstOpenForTrainingBanner()
                                    ?.split(",")?.lastOrNull() != "true"
                            ) sharedPreferencesStore.setFirstOpenForTrainingBanner(
                                "${System.currentTimeMillis()},true"
                            )

                            _signInViewStateFlow.value = signInViewState.copy(
                                showLoading = false,
                                showUserNotFound = false,
                                showInvalidPassword = false,
                            )
                        }

                        // Loading clears both credential error flags so older messages disappear
                        // while the request runs.
                        SignInRepositoryResult.Loading -> {
                            _signInViewStateFlow.value = signInViewState.copy(
                                showLoading = true,
                                showUserNotFound = false,
                                showInvalidPassword = false,
                            )
                        }

                        is SignInRepositoryResult.Failed -> {
                            // This branch changes only loading and errorMessage; a null message
                            // becomes an empty string, and the two error flags keep their snapshot
                            // values.
                            shouldSendEvent = true
                            _signInViewStateFlow.value =
                                signInViewState.copy(
                                    showLoading = false,
                                    errorMessage = signInResult.message ?: ""
                                )
                        }
                    }
                }.collect()
        }
    }

    /**
     * collect() suspends until the account-detail flow completes, so Mixpanel and MoEngage run
     * only after it ends.
     */
    internal suspend fun getAccountDetails() {
        fetchAccountDetailUseCase.invoke().collect()
        mixPanelAddUserUseCase.invoke()
        moEngageClass.setUserAndInApp()

    }

    /**
     * Launches its own coroutine, so the caller does not wait for favorites; results are only
     * logged, not stored in the view state.
     */
    internal fun loadFavorites() {
        viewModelScope.launch {
            withContext(Dispatchers.IO) {
                runBlocking {

                    // Waits half a second before requesting favorites.
                    delay(500)
                    getFavoritesUseCase.invoke().collect {
                        Log.d("TOPBARDATA", it.toString())
                        when (it) {
                            is SearchRepositoryResult.Success -> {
                                Log.d("TOPBARDATA", "Favorites: ${it.courses}")
                            }

                            else -> {
                                logcat { "Error loading favorites" }
                            }
                        }
                    }

                }
            }
        }
    }

    /**
     * Same rule as the email field, using password validation: no error while empty.
     */
    fun onPasswordChange(text: String) {
        _signInViewStateFlow.value = _signInViewStateFlow.value.let {
            it.copy(
                passwordField = it.passwordField.copy(
                    text = text,
                    showValidIcon = isValidPassword(text),
                    showError = text.isNotEmpty() && !isValidPassword(text)
                )
            )
        }
    }

    /**
     * Only the checkbox value changes; it is read when login is pressed.
     */
    fun onRememberCheckedChange(isChecked: Boolean) {
        _signInViewStateFlow.value = _signInViewStateFlow.value.let {
            it.copy(isRememberMeChecked = isChecked)
        }
    }

    /**
     * The parameter means "show", so it is stored as showPassword.
     */
    fun onShowPasswordPressed(showPassword: Boolean) {
        _signInViewStateFlow.value = _signInViewStateFlow.value.let {
            it.copy(
                passwordField = it.passwordField.copy(showPassword = showPassword)
            )
        }
    }

    /**
     * Uses the email argument rather than the email field; the snapshot is reused for each
     * emission.
     */
    fun onResendVerificationEmailPressed(email: String) {
        viewModelScope.launch {
            val signInViewState = _signInViewStateFlow.value

            // Loading shows only while the response is Loading; any other result hides it.
            resendVerificationEmailUseCase.invoke(email)
                .onEach { response ->
                    _signInViewStateFlow.value = signInViewState.copy(
                        showLoading = response == SignInRepositoryResult.Loading
                    )
                }
                .collect()
        }
    }

    /**
     * Sends the "Create Account Viewed" event.
     */
    fun sendCreateAccountClickEvent() = eventUseCase("Create Account Viewed")

    /**
     * Sends the "Login Viewed" event.
     */
    fun sendLoginViewedEvent() = eventUseCase("Login Viewed")

    // Buy page only for users without a Champion Pass, shown fewer than two times and at least a day after the last open
    internal fun shouldGoBuyPage() =
        !sharedPreferencesStore.hasChampionPass() && sharedPreferencesStore.getBuyPageShowCountAfterFirstLogin() < 2 && System.currentTimeMillis() - sharedPreferencesStore.getLastOpenTimeLong() >= TimeUnit.DAYS.toMillis(
            1
        )

    /**
     * The key lives in userSettingsSharedPreferences and is set to false after a successful
     * sign-in.
     */
    companion object {
        const val IS_FIRST_TIME_SIGNING_IN_KEY = "is-first-sign-in"
    }
}
