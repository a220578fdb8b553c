/*
 * Keeps a profile-editing form in sync with the signed-in account and sends edits back through the
 * update use case. The init block first builds a blank form state flow, then collects the
 * account-detail stream for the view model's lifetime. Each emission is written into that flow
 * and, for the profile fields only, passed to the base class through nextState. The field handlers
 * only replace one field in the flow; nothing is sent until submit, avatar change or avatar
 * removal reads the six current field values and passes them with an avatar argument to the update
 * use case.
 */
package com.jallatro.mobile.userpreferences.viewmodel

import androidx.compose.runtime.State
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.viewModelScope

import com.jallatro.mobile.common.util.changeDateFormat
import com.jallatro.mobile.common.viewmodel.BaseViewModel
import com.jallatro.mobile.common.viewstate.StyledTextFieldViewState
import com.jallatro.mobile.data.account.repository.AccountRepository
import com.jallatro.mobile.data.signin.datasource.SharedPreferencesStore
import com.jallatro.mobile.events.SendEventUseCase
import com.jallatro.mobile.googlebilling.GoogleBillingRepository
import com.jallatro.mobile.nav.topnav.usecase.DeleteUserUseCase
import com.jallatro.mobile.nav.topnav.usecase.FetchAccountDetailUseCase
import com.jallatro.mobile.nav.topnav.usecase.GetAccountDetailUseCase
import com.jallatro.mobile.nav.topnav.usecase.ObserveUserInitialsUseCase
import com.jallatro.mobile.nav.topnav.usecase.UpdateAccountDetailsUseCase
import com.jallatro.mobile.signin.usecase.SignOutUseCase
import com.jallatro.mobile.userpreferences.vieweffect.UserPreferencesViewEffect
import com.jallatro.mobile.userpreferences.viewstate.UserPreferencesViewState

import javax.inject.Inject

import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onEach

/**
 * Form data lives in two places: _userPreferencesViewStateFlow, which every handler edits and
 * every update reads, and the base class state, which only the account-detail collector in init
 * writes through nextState.
 */
class UserPreferencesViewModel @Inject constructor(
    private val observeUserInitialsUseCase: ObserveUserInitialsUseCase,
    private val observeGetAccountDetailUseCase: GetAccountDetailUseCase,
    private val observeFetchAccountDetailUseCase: FetchAccountDetailUseCase,
    private val observeUpdateAccountDetailsUseCase: UpdateAccountDetailsUseCase,
    private val observeDeleteUserUseCase: DeleteUserUseCase,
    private val signOutUseCase: SignOutUseCase,
    accountRepository: AccountRepository,
    private val eventUseCase: SendEventUseCase,
    private val sharedPreferencesStore: SharedPreferencesStore,
    private val billingRepository: GoogleBillingRepository,
) : BaseViewModel<UserPreferencesViewState, UserPreferencesViewEffect>() {
    /**
     * Declared without an initializer and assigned in init. The assignment must come before the
     * collector is launched, because the collector reads this flow's current value.
     */
    private val _userPreferencesViewStateFlow: MutableStateFlow<UserPreferencesViewState>
    /**
     * Read-only view of the same flow, so the UI sees every handler's change without being able to
     * write.
     */
    val userPreferencesViewStateFlow: StateFlow<UserPreferencesViewState>

    /**
     * Computed once at construction from the three stored flags and true if any one of them is
     * set. Being a val, it never changes afterwards, even after checkSubscriptions runs.
     */
    val manageSubsOpen by mutableStateOf(
        sharedPreferencesStore.hasChampionPass() || sharedPreferencesStore.hasScratchClub() || sharedPreferencesStore.hasVipCoaching()
    )

    init {
        // Only the first name, last name and height are given explicit empty text; gender, dob and
        // dominantHand keep the state class's defaults.
        _userPreferencesViewStateFlow = MutableStateFlow(
            UserPreferencesViewState(
                firstName = StyledTextFieldViewState(text = ""),
                lastName = StyledTextFieldViewState(text = ""),
                height = StyledTextFieldViewState(text = "")
            )
        )
        userPreferencesViewStateFlow = _userPreferencesViewStateFlow.asStateFlow()

        // Runs until viewModelScope is cancelled. Every emission overwrites the text fields, so an
        // edit that has not been submitted is replaced by the next account update.
        viewModelScope.launch {
            // Each field copy passes false as its first positional argument alongside the new
            // text. The memberships go only into this flow, not into the base state below.
            observeGetAccountDetailUseCase()
                .onEach { userDetails ->
                    _userPreferencesViewStateFlow.value = _userPreferencesViewStateFlow.value.copy(
                        firstName = _userPreferencesViewStateFlow.value.firstName.copy(
                            false,
                            text = userDetails.user.firstName
                        ),
                        lastName = _userPreferencesViewStateFlow.value.lastName.copy(
                            false,
                            text = userDetails.user.lastName
                        ),
                        gender = _userPreferencesViewStateFlow.value.gender.copy(
                            false,
                            text = userDetails.user.gender
                        ),
                        height = _userPreferencesViewStateFlow.value.height.copy(
                            false,
                            text = userDetails.user.height
                        ),
                        dob = _userPreferencesViewStateFlow.value.dob.copy(dob = userDetails.user.dob),
                        dominantHand = _userPreferencesViewStateFlow.value.dominantHand.copy(
                            false,
                            text = userDetails.user.hand
                        ),
                        avatar = userDetails.user.avatar,
                        swingFixAISub = userDetails.memberships.swingfixAI,
                        scratchClubSub = userDetails.memberships.scratchClub,
                        vipCoachingSub = userDetails.memberships.vipCoaching,
                    )

                    // This runs after the flow assignment above, so the flow's fields read here
                    // already hold userDetails' values and carry the false argument set there. The
                    // copies only restate the text.
                    nextState { oldState ->
                        oldState.copy(
                            firstName = userPreferencesViewStateFlow.value.firstName.copy(
                                text = userDetails.user.firstName
                            ),
                            lastName = userPreferencesViewStateFlow.value.lastName.copy(
                                text = userDetails.user.lastName
                            ),
                            gender = userPreferencesViewStateFlow.value.gender.copy(
                                text = userDetails.user.gender
                            ),
                            height = userPreferencesViewStateFlow.value.height.copy(
                                text = userDetails.user.height
                            ),
                            dob = userPreferencesViewStateFlow.value.dob.copy(dob = userDetails.user.dob),
                            dominantHand = userPreferencesViewStateFlow.value.dominantHand.copy(
                                text = userDetails.user.hand
                            ),
                            avatar = userDetails.user.avatar
                        )
                    }
                }
                .collect()
        }
    }


    /**
     * The base class starts from an all-default state, which is separate from the flow's initial
     * value built in init.
     */
    override fun getInitialViewState(): UserPreferencesViewState = UserPreferencesViewState()

    private val _selectedHand = mutableStateOf("")
    val selectedHand: State<String>
        get() = _selectedHand

    /**
     * Like the other field handlers, this writes only to the flow and leaves the base class state
     * as it is.
     */
    fun onHandSelected(selectedHand: String) {
        _userPreferencesViewStateFlow.value = _userPreferencesViewStateFlow.value.copy(
            dominantHand = _userPreferencesViewStateFlow.value.dominantHand.copy(false, text = selectedHand)
        )
    }

    fun onGenderSelected(selectedGender: String) {
        _userPreferencesViewStateFlow.value = _userPreferencesViewStateFlow.value.copy(
            gender = _userPreferencesViewStateFlow.value.gender.copy(false, text = selectedGender)
        )
    }

    /**
     * The date is reformatted by changeDateFormat before it is stored, and that reformatted string
     * is what the update calls later send as dob.
     */
    fun onDateSelected(selectedDate: String) {
        val formattedDate = changeDateFormat(selectedDate)

        _userPreferencesViewStateFlow.value = _userPreferencesViewStateFlow.value.copy(
            dob = _userPreferencesViewStateFlow.value.dob.copy(dob = formattedDate)
        )
    }

    /**
     * Each call replaces the whole state value with a copy that differs in one field; StateFlow
     * skips emitting when the new value equals the old.
     */
    fun onFirstNameChanged(text: String) {
        _userPreferencesViewStateFlow.value = _userPreferencesViewStateFlow.value.copy(
            firstName = _userPreferencesViewStateFlow.value.firstName.copy(false, text = text)
        )
    }

    fun onLastNameChanged(text: String) {
        _userPreferencesViewStateFlow.value = _userPreferencesViewStateFlow.value.copy(
            lastName = _userPreferencesViewStateFlow.value.lastName.copy(false, text = text)
        )
    }

    fun onHeightChanged(text: String) {
        _userPreferencesViewStateFlow.value = _userPreferencesViewStateFlow.value.copy(
            height = _userPreferencesViewStateFlow.value.height.copy(false, text = text)
        )
    }

    /**
     * Sends the current form with a null avatar. Avatar change passes the chosen string and
     * removal passes an empty string, so only those two calls supply an avatar value.
     */
    fun onSubmitPressed() {
        viewModelScope.launch {
            val firstName = _userPreferencesViewStateFlow.value.firstName.text
            val lastName = _userPreferencesViewStateFlow.value.lastName.text
            val gender = _userPreferencesViewStateFlow.value.gender.text
            val height = _userPreferencesViewStateFlow.value.height.text
            val dob = _userPreferencesViewStateFlow.value.dob.dob
            val hand = _userPreferencesViewStateFlow.value.dominantHand.text
            // Arguments are positional and must stay in the order firstName, lastName, gender,
            // height, dob, hand, avatar. Emissions are collected but not inspected.
            observeUpdateAccountDetailsUseCase(
                firstName,
                lastName,
                gender,
                height,
                dob,
                hand,
                null,
            )
                .onEach {

                }
                .collect()
        }
    }

    /**
     * Also resends the six current form fields, so any unsaved text edits are submitted together
     * with the new avatar.
     */
    fun onAvatarChangePressed(avatar: String) {
        viewModelScope.launch {
            val firstName = _userPreferencesViewStateFlow.value.firstName.text
            val lastName = _userPreferencesViewStateFlow.value.lastName.text
            val gender = _userPreferencesViewStateFlow.value.gender.text
            val height = _userPreferencesViewStateFlow.value.height.text
            val dob = _userPreferencesViewStateFlow.value.dob.dob
            val hand = _userPreferencesViewStateFlow.value.dominantHand.text
            observeUpdateAccountDetailsUseCase(
                firstName,
                lastName,
                gender,
                height,
                dob,
                hand,
                avatar,
            )
                .onEach {

                }
                .collect {
                    // Runs once per emission of the update flow. Because collect's block suspends,
                    // the fetch below finishes before the next emission is handled.
                    eventUseCase(
                        "User Preferences Updated",
                        mapOf("Preference" to "Profile Photo"),
                    )
                    // The fetched result is not read here. The form only changes when the
                    // account-detail stream collected in init emits.
                    observeFetchAccountDetailUseCase()
                        .collect()
                }

        }
    }

    /**
     * Unlike avatar change, this sends no analytics event and triggers no fetch after the update.
     */
    fun onAvatarRemovePressed() {
        viewModelScope.launch {
            val firstName = _userPreferencesViewStateFlow.value.firstName.text
            val lastName = _userPreferencesViewStateFlow.value.lastName.text
            val gender = _userPreferencesViewStateFlow.value.gender.text
            val height = _userPreferencesViewStateFlow.value.height.text
            val dob = _userPreferencesViewStateFlow.value.dob.dob
            val hand = _userPreferencesViewStateFlow.value.dominantHand.text
            observeUpdateAccountDetailsUseCase(
                firstName,
                lastName,
                gender,
                height,
                dob,
                hand,
                "",
            )
                .onEach {

                }
                .collect()
        }
    }

    /**
     * onDeleted is invoked for every emission equal to true, and false emissions are ignored.
     */
    fun onDeletePressed(onDeleted: () -> Unit) {
        viewModelScope.launch {
            // This call is made inside viewModelScope, so it is cancelled if the view model is
            // cleared before it returns. onDeleted runs only once the server has deleted the
            // account.
            observeDeleteUserUseCase().collect { deleted -> if (deleted) onDeleted() }
        }
    }

    /**
     * Called directly without a coroutine, and it leaves this view model's form state untouched.
     */
    fun onSignOutClick() {
        signOutUseCase()
    }

    /**
     * Sends one analytics event per call, labelled with the given preference.
     */
    fun sendScreenViewEvent(preference : String) {
        eventUseCase(
            "User Preferences Viewed",
            mapOf("Preference" to preference),
        )
    }

    /**
     * Any value returned by getPlayPurchasedItems is not used here, and manageSubsOpen is not
     * recomputed from it.
     */
    fun checkSubscriptions() {
        viewModelScope.launch {
            billingRepository.getPlayPurchasedItems()
        }
    }
}
