package com.jallatro.mobile.userpreferences.viewstate

import androidx.compose.runtime.Stable
import com.jallatro.mobile.common.viewstate.DateOfBrithFieldViewState
import com.jallatro.mobile.common.viewstate.DropDownMenuComponentViewState
import com.jallatro.mobile.common.viewstate.StyledTextFieldViewState
import com.jallatro.mobile.data.account.repository.AccountRepositoryResult

/**
 * Represents the state of the User Preferences screen.
 *
 * This class encapsulates the state of individual fields such as First Name, Last Name,
 * Gender, Height, Date of Birth, and Dominant Hand, as well as the avatar.
 *
 * The fields are implemented using the reusable ViewState components
 *
 * @property firstName The state of the first name input field.
 * @property lastName The state of the last name input field.
 * @property gender The state of the gender dropdown menu.
 * @property height The state of the height input field.
 * @property dob The state of the date of birth input field.
 * @property dominantHand The state of the dominant hand dropdown menu.
 * @property avatar The avatar image.
 * @property initials The user's initials.
 *
 * @see StyledTextFieldViewState
 * @see DropDownMenuComponentViewState
 * @see DateOfBrithFieldViewState
 */
@Stable
data class UserPreferencesViewState(
    val firstName: StyledTextFieldViewState = StyledTextFieldViewState(),
    val lastName: StyledTextFieldViewState = StyledTextFieldViewState(),
    val gender: DropDownMenuComponentViewState = DropDownMenuComponentViewState(),
    val height: StyledTextFieldViewState = StyledTextFieldViewState(),
    val dob: DateOfBrithFieldViewState = DateOfBrithFieldViewState(),
    val dominantHand: DropDownMenuComponentViewState = DropDownMenuComponentViewState(),
    val avatar: String = "",
    val userInformation: AccountRepositoryResult? = null,
    val initials: String = "",
    val swingFixAISub: Boolean = false,
    val vipCoachingSub: Boolean = false,
    val scratchClubSub: Boolean = false,
)
