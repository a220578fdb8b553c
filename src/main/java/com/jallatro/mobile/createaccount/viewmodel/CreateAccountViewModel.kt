/*
 * Backs the create-account form: one StateFlow of CreateAccountViewState holds the four field
 * texts, their error and valid-icon flags, and the loading and network-error flags. The name and
 * email handlers each recompute the flags of all four fields from the stored texts, while the
 * password handler touches only the password field. onCreatePressed gets a reCAPTCHA sign-up
 * token, sends the form values to the create-account use case and reacts to each result it emits.
 * On success it records analytics, refreshes account details, updates stored preferences, starts a
 * background favorites load and navigates onward. On failure it flags every field and raises
 * shouldSendEvent.
 */
package com.jallatro.mobile.createaccount.viewmodel

import android.content.SharedPreferences
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.media3.common.util.Log
import com.google.android.recaptcha.RecaptchaAction
import com.google.android.recaptcha.RecaptchaClient
import com.jallatro.mobile.common.util.isOnlyLetters
import com.jallatro.mobile.common.util.isValidEmail
import com.jallatro.mobile.createaccount.usecase.CreateAccountUseCase
import com.jallatro.mobile.createaccount.viewstate.CreateAccountViewState
import com.jallatro.mobile.data.onboarding.repository.OnBoardingRepositoryResult
import com.jallatro.mobile.data.search.repository.SearchRepositoryResult
import com.jallatro.mobile.data.signin.datasource.SharedPreferencesStore
import com.jallatro.mobile.events.SendEventUseCase
import com.jallatro.mobile.events.SendViewAlertUseCase
import com.jallatro.mobile.moengageCard.MoEngageClass
import com.jallatro.mobile.nav.Route
import com.jallatro.mobile.nav.topnav.usecase.FetchAccountDetailUseCase
import com.jallatro.mobile.usecase.MixPanelAddUserUseCase
import com.jallatro.mobile.usecase.favorites.GetFavoritesUseCase
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import logcat.LogPriority
import logcat.logcat

/**
 * Every collaborator arrives through constructor injection. userSettingsSharedPreferences holds
 * the is-first-sign-in flag that a successful sign-up clears.
 */
class CreateAccountViewModel @Inject constructor(
    internal val createAccountUseCase: CreateAccountUseCase,
    internal val sendEventUseCase: SendEventUseCase,
    internal val getFavoritesUseCase: GetFavoritesUseCase,
    internal val fetchAccountDetailUseCase: FetchAccountDetailUseCase,
    internal val mixPanelAddUserUseCase: MixPanelAddUserUseCase,
    internal val moEngageClass: MoEngageClass,
    internal val sharedPreferencesStore: SharedPreferencesStore,
    val userSettingsSharedPreferences: SharedPreferences,
    private val sendViewAlertUseCase: SendViewAlertUseCase,
) : ViewModel() {

    /**
     * Single source of truth for the form: each handler reads the current value, copies it with
     * changes and writes the copy back, so the UI always receives a whole new state.
     */
    private val _createAccountViewStateFlow = MutableStateFlow(CreateAccountViewState())
    /**
     * Compose-observable flag that turns true after any failed create-account result; nothing in
     * this class sets it back to false.
     */
    var shouldSendEvent by mutableStateOf(false)
    /**
     * Read-only view of the form state for the UI to collect.
     */
    val createAccountViewStateFlow = _createAccountViewStateFlow.asStateFlow()

    /**
     * Decides the destination segment after sign-up: TRAINING when the store reports a champion
     * pass, BUY_PAGE otherwise.
     */
    private fun isChampionPassOpen(): Boolean {
        return sharedPreferencesStore.hasChampionPass()
    }

    /**
     * Stores the typed email and clears showNetworkError, so any edit hides a previous network
     * error. An empty email shows neither an error nor a valid icon, because the error needs
     * non-blank text that fails isValidEmail.
     */
    fun onEmailChange(text: String) {
        val currentState = _createAccountViewStateFlow.value

        if (text == currentState.passwordField.text) {
            currentState.passwordField.text.isValidEmail()
        }

        // The password error follows only whether the stored password is blank, and its valid icon
        // needs at least 8 characters, so a 7-character password shows neither. The name fields
        // get a valid icon only when isOnlyLetters holds.
        _createAccountViewStateFlow.value = currentState.copy(
            passwordField = currentState.passwordField.copy(
                showError = currentState.passwordField.text.isBlank(),
                showValidIcon = currentState.passwordField.text.length >= 8,
            ),
            emailField = currentState.emailField.copy(
                showError = !text.isBlank() && text.isValidEmail() == false,
                showValidIcon = text.isValidEmail(),
                text = text
            ),
            firstNameField = currentState.firstNameField.copy(
                showError = !currentState.firstNameField.text.isBlank() && !currentState.firstNameField.text.isOnlyLetters(),
                showValidIcon = currentState.firstNameField.text.isOnlyLetters(),
            ),
            lastNameField = currentState.lastNameField.copy(
                showError = !currentState.lastNameField.text.isBlank() && !currentState.lastNameField.text.isOnlyLetters(),
                showValidIcon = currentState.lastNameField.text.isOnlyLetters(),
            ),
            showNetworkError = false
        )
    }

    /**
     * Same recalculation as onEmailChange, but the new text goes into the first-name field: a
     * non-blank name that fails isOnlyLetters shows an error, and an empty one shows none.
     */
    fun onFirstNameChange(text: String) {
        val currentState = _createAccountViewStateFlow.value

        currentState.passwordField.text.isBlank()

        _createAccountViewStateFlow.value = currentState.copy(

            passwordField = currentState.passwordField.copy(
                showError = currentState.passwordField.text.isBlank(),
                showValidIcon = currentState.passwordField.text.length >= 8,
            ),
            emailField = currentState.emailField.copy(
                showError = !currentState.emailField.text.isBlank() && currentState.emailField.text.isValidEmail() == false,
                showValidIcon = currentState.emailField.text.isValidEmail(),
            ),

            firstNameField = currentState.firstNameField.copy(
                showError = !text.isBlank() && !text.isOnlyLetters(),
                showValidIcon = text.isOnlyLetters(),
                text = text
            ),
            lastNameField = currentState.lastNameField.copy(
                showError = !currentState.lastNameField.text.isBlank() && !currentState.lastNameField.text.isOnlyLetters(),
                showValidIcon = currentState.lastNameField.text.isOnlyLetters(),
            ),
            showNetworkError = false
        )
    }

    /**
     * Mirrors onFirstNameChange for the last name; only lastNameField receives the new text.
     */
    fun onLastNameChange(text: String) {


        val currentState = _createAccountViewStateFlow.value
        _createAccountViewStateFlow.value = currentState.copy(
            passwordField = currentState.passwordField.copy(
                showError = currentState.passwordField.text.isBlank(),
                showValidIcon = currentState.passwordField.text.length >= 8,
            ),
            emailField = currentState.emailField.copy(
                showError = !currentState.emailField.text.isBlank() && currentState.emailField.text.isValidEmail() == false,
                showValidIcon = currentState.emailField.text.isValidEmail(),
            ),
            firstNameField = currentState.firstNameField.copy(
                showError = !currentState.firstNameField.text.isBlank() && !currentState.firstNameField.text.isOnlyLetters(),
                showValidIcon = currentState.firstNameField.text.isOnlyLetters(),
            ),
            lastNameField = currentState.lastNameField.copy(
                showError = !text.isBlank() && !text.isOnlyLetters(),
                showValidIcon = text.isOnlyLetters(),
                text = text
            ),
            showNetworkError = false
        )
    }

    /**
     * navigateTo receives the destination route and then the route being left. All work runs in
     * viewModelScope, so it stops if the ViewModel is cleared before the use case's flow ends.
     */
    fun onCreatePressed(
        navigateTo: (String, String?) -> Unit, recaptchaClient: RecaptchaClient
    ) {
        viewModelScope.launch {
            // Requests a sign-up token; the Result carries either the token or the exception that
            // stopped it.
            val result = recaptchaClient.execute(RecaptchaAction.SIGNUP)

            when (result.isSuccess) {
                true -> {
                    val token = result.getOrThrow()

                    val currentState = _createAccountViewStateFlow.value
                    // Names are trimmed but email and password are sent as typed, so " Ann " goes
                    // out as "Ann". The trailing collect suspends this coroutine until the use
                    // case's flow completes.
                    createAccountUseCase(
                        currentState.emailField.text,
                        currentState.passwordField.text,
                        currentState.firstNameField.text.trim(),
                        currentState.lastNameField.text.trim(),
                        token
                    ).onEach {
                        // Read again on every emission, so each branch copies the latest state
                        // instead of the one captured before the call.
                        val currentState = _createAccountViewStateFlow.value
                        when (it) {
                            OnBoardingRepositoryResult.Loading -> {
                                _createAccountViewStateFlow.value = currentState.copy(
                                    showLoading = true
                                )
                            }

                            OnBoardingRepositoryResult.Success -> {
                                sendEventUseCase("Create Account")
                                // collect suspends until the account-detail flow finishes, so the
                                // analytics, preference and navigation steps below run only after
                                // it.
                                fetchAccountDetailUseCase().collect()
                                mixPanelAddUserUseCase()

                                moEngageClass.setUserAndInApp()


                                sharedPreferencesStore.setLastOpenTimeLong(System.currentTimeMillis())

                                // The value is stored as "<millis>,true" and the part after the
                                // last comma is the flag, so "123,true" yields "true" and a
                                // missing value yields null.
                                val firstOpenForTrainingBanner =
                                    sharedPreferencesStore.getFirstOpenForTrainingBanner()?.split(
                                        ","
                                    )?.lastOrNull()

                                // Any value other than "true", null included, writes a fresh
                                // record with the current time. Once the flag is set, later
                                // sign-ups keep the first timestamp.
                                if (firstOpenForTrainingBanner != "true") {
                                    sharedPreferencesStore.setFirstOpenForTrainingBanner(
                                        System.currentTimeMillis().toString() + "," + "true"
                                    )
                                }

                                // loadFavorites launches its own coroutine and returns at once, so
                                // navigation does not wait for favorites.
                                loadFavorites()

                                // With a champion pass the route becomes "<survey
                                // route>/TRAINING?fromOnboarding=true"; otherwise BUY_PAGE takes
                                // the place of TRAINING.
                                val buyPage = if (isChampionPassOpen()) "TRAINING" else "BUY_PAGE"
                                navigateTo(
                                    "${Route.ScratchClubSurvey.route}/$buyPage?fromOnboarding=true", Route.CreateAccount.route
                                )
                                // apply writes in the background, and the flag is cleared only
                                // after navigateTo has been called.
                                userSettingsSharedPreferences.edit()
                                    .putBoolean("is-first-sign-in", false).apply()
                                _createAccountViewStateFlow.value = currentState.copy(
                                    showLoading = false
                                )
                            }

                            is OnBoardingRepositoryResult.Failed -> {
                                // A refusal from the server (a failure with no message) routes to
                                // sign-in with the EMAIL_EXISTS segment and the typed email, with
                                // create-account as the second argument. A network error keeps the
                                // form, with the error shown.
                                if (it.message == null) navigateTo(
                                    "${Route.SignIn.route}/EMAIL_EXISTS/${currentState.emailField.text}",
                                    Route.CreateAccount.route
                                )
                                // Set on both failure paths, after any navigation to sign-in.
                                shouldSendEvent = true

                                // Runs on both failure paths: every field is flagged, loading is
                                // hidden and the network error is shown, even when the user was
                                // just sent to sign-in.
                                _createAccountViewStateFlow.value = currentState.copy(
                                    passwordField = currentState.passwordField.copy(showError = true),
                                    emailField = currentState.emailField.copy(showError = true),
                                    firstNameField = currentState.firstNameField.copy(showError = true),
                                    lastNameField = currentState.lastNameField.copy(showError = true),
                                    showLoading = false,
                                    showNetworkError = true
                                )
                            }
                        }
                    }.collect()
                }

                // A token failure leaves the form state untouched: loading was never set, and the
                // exception goes only to standard output.
                false -> {
                    val exception = result.exceptionOrNull()
                    if (exception != null) {
                        // Handle the reCAPTCHA error
                        println("Recaptcha failed: $exception")
                    }
                }
            }
        }
    }

    /**
     * Fetches favorites only to log them; nothing is written to the view state. runBlocking inside
     * Dispatchers.IO holds one IO thread for the 500 ms delay and for the whole collection.
     */
    private fun loadFavorites() {
        viewModelScope.launch {
            withContext(Dispatchers.IO) {
                runBlocking {
                    delay(500)
                    getFavoritesUseCase().collect { it ->
                        Log.d("TOPBARDATA", it.toString())
                        // A success result logs the course list; every other result logs a fixed
                        // debug message.
                        when (it) {
                            is SearchRepositoryResult.Success -> {
                                Log.d("TOPBARDATA", "Favorites: ${it.courses}")

                            }

                            else -> {
                                logcat(LogPriority.DEBUG) { "Error loading favorites" }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Updates only the password field and clears showNetworkError, leaving the other fields' flags
     * as they were. The error needs blank text under 8 characters: "" gives an error and no icon,
     * while "abcdefgh" gives the valid icon and no error.
     */
    fun onPasswordChange(text: String) {
        val currentState = _createAccountViewStateFlow.value

        _createAccountViewStateFlow.value = currentState.copy(
            passwordField = currentState.passwordField.copy(
                showError = text.isBlank() && text.length < 8,
                showValidIcon = text.length >= 8,
                text = text
            ),
            showNetworkError = false
        )
    }

    /**
     * Fire-and-forget: the alert is sent in viewModelScope and the caller gets no result back.
     */
    fun sendViewAlertEvent(text: String) {
        viewModelScope.launch {
            sendViewAlertUseCase(text)
        }
    }
}
