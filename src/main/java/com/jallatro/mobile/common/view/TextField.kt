/*
 * Builds the app's styled text inputs on Material's OutlinedTextField and TextField. Most outlined
 * fields share styledTextFieldColors, the rounded size8 shape, and the ValidIcon and ErrorText
 * helpers. The tick shows only while a field is valid and not in error, and the red caption only
 * while it is in error and has a non-empty message. The two password fields differ in who owns
 * visibility. PasswordTextField keeps it in its own saved MutableState, read and written through
 * getPasswordVisible and setPasswordVisible. PasswordTextFieldPreferencesMenu takes it from the
 * caller and reports each press back. Many fields map a keyboard action to a caller's callback,
 * but NumberInputTextField and MessageSearchBar set none.
 */
package com.jallatro.mobile.common.view

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.OutlinedTextField
import androidx.compose.material.Text
import androidx.compose.material.TextField
import androidx.compose.material.TextFieldColors
import androidx.compose.material.TextFieldDefaults
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.CheckCircle
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.addPathNodes
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.unit.dp
import com.jallatro.mobile.R
import com.jallatro.mobile.common.theme.punch
import com.jallatro.mobile.common.theme.royalBlue
import com.jallatro.mobile.common.theme.silverChalice
import com.jallatro.mobile.common.theme.silverTree
import com.jallatro.mobile.common.theme.size8
import com.jallatro.mobile.common.theme.woodsmoke

// Material's eye icons (Visibility, VisibilityOff); the icons-core artifact does not hold them.
private val visibilityIcon = eyeIcon(
    "Visibility",
    "M12,4.5C7,4.5 2.73,7.61 1,12c1.73,4.39 6,7.5 11,7.5s9.27,-3.11 11,-7.5c-1.73,-4.39 -6,-7.5 -11,-7.5z" +
        "M12,17c-2.76,0 -5,-2.24 -5,-5s2.24,-5 5,-5 5,2.24 5,5 -2.24,5 -5,5z" +
        "M12,9c-1.66,0 -3,1.34 -3,3s1.34,3 3,3 3,-1.34 3,-3 -1.34,-3 -3,-3z"
)
/**
 * Picked by getShowPasswordImageVector while the password is visible. Like visibilityIcon, it is a
 * top-level value, so the path string is parsed once and the same ImageVector is reused on every
 * recomposition.
 */
private val visibilityOffIcon = eyeIcon(
    "VisibilityOff",
    "M12,7c2.76,0 5,2.24 5,5 0,0.65 -0.13,1.26 -0.36,1.83l2.92,2.92c1.51,-1.26 2.7,-2.89 3.43,-4.75" +
        " -1.73,-4.39 -6,-7.5 -11,-7.5 -1.4,0 -2.74,0.25 -3.98,0.7l2.16,2.16C10.74,7.13 11.35,7 12,7z" +
        "M2,4.27l2.28,2.28 0.46,0.46C3.08,8.3 1.78,10.02 1,12c1.73,4.39 6,7.5 11,7.5 1.55,0 3.03,-0.3" +
        " 4.38,-0.84l0.42,0.42L19.73,22 21,20.73 3.27,3 2,4.27z" +
        "M7.53,9.8l1.55,1.55c-0.05,0.21 -0.08,0.43 -0.08,0.65 0,1.66 1.34,3 3,3 0.22,0 0.44,-0.03" +
        " 0.65,-0.08l1.55,1.55c-0.67,0.33 -1.41,0.53 -2.2,0.53 -2.76,0 -5,-2.24 -5,-5 0,-0.79 0.2,-1.53 0.53,-2.2z" +
        "M11.84,9.02l3.15,3.15 0.02,-0.16c0,-1.66 -1.34,-3 -3,-3l-0.17,0.01z"
)

/**
 * Builds a 24dp icon with a 24 by 24 viewport, so one path unit maps to one dp. The black fill is
 * only a base, because Icon draws an ImageVector with its tint colour.
 */
private fun eyeIcon(name: String, pathData: String): ImageVector =
    ImageVector.Builder(name, 24.dp, 24.dp, 24f, 24f)
        .addPath(addPathNodes(pathData), fill = SolidColor(Color.Black))
        .build()

/**
 * Reading .value during composition subscribes the caller to the state. A later setPasswordVisible
 * therefore recomposes the field, which then switches its visual transformation.
 */
internal fun getPasswordVisible(passwordVisible: MutableState<Boolean>): Boolean = passwordVisible.value

/**
 * mutableStateOf compares values by equality, so writing the value the flag already holds triggers
 * no recomposition.
 */
internal fun setPasswordVisible(passwordVisible: MutableState<Boolean>, visible: Boolean) {
    passwordVisible.value = visible
}

/**
 * The eye names what a press does: a shown password offers to hide it, a hidden one to show it.
 */
internal fun getShowPasswordImageVector(passwordVisible: Boolean): ImageVector =
    if (passwordVisible) visibilityOffIcon else visibilityIcon

@Composable
internal fun getShowPasswordContentDescription(passwordVisible: Boolean): String = stringResource(
    if (passwordVisible) R.string.sign_in_hide_password_content_description
    else R.string.sign_in_show_password_content_description
)

/**
 * Only the text, cursor, border, label, placeholder and error colours are set here; every other
 * colour comes from the outlined defaults. In the error state, the border, label and trailing icon
 * turn red.
 */
@Composable
private fun styledTextFieldColors(): TextFieldColors = TextFieldDefaults.outlinedTextFieldColors(
    textColor = woodsmoke,
    cursorColor = royalBlue,
    focusedBorderColor = royalBlue,
    unfocusedBorderColor = silverChalice,
    focusedLabelColor = royalBlue,
    unfocusedLabelColor = silverChalice,
    placeholderColor = silverChalice,
    errorBorderColor = punch,
    errorLabelColor = punch,
    errorTrailingIconColor = punch,
)

/**
 * The green tick of a valid entry; nothing when [show] is false.
 */
@Composable
private fun ValidIcon(show: Boolean) {
    // Callers pass "valid and not in error", so a field in error never shows the tick, even when
    // it is also flagged as valid.
    if (show) {
        Icon(Icons.Filled.CheckCircle, contentDescription = null, tint = silverTree)
    }
}

/**
 * The message under a field in error; nothing when [show] is false or there is no message.
 */
@Composable
private fun ErrorText(show: Boolean, text: String?) {
    // isNullOrEmpty smart-casts text to non-null inside the branch. For example, show=true with
    // text="" composes nothing, so no padding gap is left under the field.
    if (show && !text.isNullOrEmpty()) {
        // The 16dp start padding indents the caption from the field's outer edge.
        Text(
            text = text,
            color = punch,
            style = MaterialTheme.typography.caption,
            modifier = Modifier.padding(start = 16.dp, top = 4.dp)
        )
    }
}

/**
 * One-line field with a floating label, a tick once valid and [invalidTextError] below while
 * [showError]; the keyboard's Next runs [onDone].
 */
@Composable
fun StyledTextField(
    modifier: Modifier = Modifier,
    invalidTextError: String = "",
    placeholderText: String = "",
    onDone: () -> Unit = TextFieldNoAction,
    onTextChanged: (String) -> Unit = TextFieldNoTextChange,
    showError: Boolean = false,
    showValidIcon: Boolean = false,
    text: String = "",
    keyboardType: KeyboardType = KeyboardType.Email,
) {
    // The error caption shares a Column with the field. The caller's modifier sizes the whole
    // block, and the field fills that width.
    Column(modifier = modifier.fillMaxWidth()) {
        // The keyboard shows Next, but both Next and Done call onDone, so a keyboard that sends
        // either action still runs it.
        OutlinedTextField(
            value = text,
            onValueChange = onTextChanged,
            modifier = Modifier.fillMaxWidth(),
            label = { Text(placeholderText) },
            singleLine = true,
            isError = showError,
            trailingIcon = { ValidIcon(showValidIcon && !showError) },
            keyboardOptions = KeyboardOptions(keyboardType = keyboardType, imeAction = ImeAction.Next),
            keyboardActions = KeyboardActions(onNext = { onDone() }, onDone = { onDone() }),
            shape = RoundedCornerShape(size8),
            colors = styledTextFieldColors()
        )
        // Placed after the field so the message appears beneath it. While the message is shown, it
        // pushes any content below further down.
        ErrorText(showError, invalidTextError)
    }
}

/**
 * Read-only field showing a date picked elsewhere: the caller's [modifier] opens the picker.
 */
@Composable
fun StyledTextFieldDate(
    modifier: Modifier = Modifier,
    hint: String = "",
    input: String = "",
    onValueChange: (String) -> Unit = TextFieldNoTextChange,
    onDone: () -> Unit = TextFieldNoAction,
) {
    // The caller's modifier is passed as is, with no fillMaxWidth added, so it alone sets the
    // width and the click target. Because enabled is false, only the disabled colours given here
    // take effect.
    OutlinedTextField(
        value = input,
        onValueChange = onValueChange,
        modifier = modifier,
        label = { Text(hint) },
        singleLine = true,
        readOnly = true,
        // Disabled so a tap reaches the caller's clickable instead of focusing the field.
        enabled = false,
        keyboardActions = KeyboardActions(onDone = { onDone() }),
        shape = RoundedCornerShape(size8),
        colors = TextFieldDefaults.outlinedTextFieldColors(
            disabledTextColor = woodsmoke,
            disabledBorderColor = silverChalice,
            disabledLabelColor = silverChalice,
        )
    )
}

/**
 * Plain one-line field, without a valid tick or an error.
 */
@Composable
fun StyledTextFieldNoConfirmation(
    modifier: Modifier = Modifier,
    input: String = "",
    onValueChange: (String) -> Unit = TextFieldNoTextChange,
    hint: String = "",
    onDone: () -> Unit = TextFieldNoAction,
) {
    // Only onDone is mapped, matching the Done key this field asks the keyboard for.
    OutlinedTextField(
        value = input,
        onValueChange = onValueChange,
        modifier = modifier.fillMaxWidth(),
        label = { Text(hint) },
        singleLine = true,
        keyboardOptions = KeyboardOptions(imeAction = ImeAction.Done),
        keyboardActions = KeyboardActions(onDone = { onDone() }),
        shape = RoundedCornerShape(size8),
        colors = styledTextFieldColors()
    )
}

/**
 * Multi-line field of a contact form.
 */
@Composable
fun StyledMessageTextField(
    modifier: Modifier = Modifier,
    placeholder: String = "",
    onEnterPressed: () -> Unit = TextFieldNoAction,
    onValueChange: (String) -> Unit = TextFieldNoTextChange,
    showError: Boolean = false,
    showValidIcon: Boolean = false,
    value: String = "",
) {
    // Without singleLine, long text wraps onto more lines. Unlike StyledTextField, this field
    // draws no ErrorText, so showError only changes its colours.
    OutlinedTextField(
        value = value,
        onValueChange = onValueChange,
        modifier = modifier.fillMaxWidth(),
        label = { Text(placeholder) },
        isError = showError,
        trailingIcon = { ValidIcon(showValidIcon && !showError) },
        keyboardOptions = KeyboardOptions(imeAction = ImeAction.Done),
        keyboardActions = KeyboardActions(onDone = { onEnterPressed() }),
        shape = RoundedCornerShape(size8),
        colors = styledTextFieldColors()
    )
}

/**
 * Password field with a show/hide eye, a tick once valid and [errorText] below while [isError].
 */
@Composable
fun PasswordTextField(
    modifier: Modifier = Modifier,
    value: String = "",
    onValueChange: (String) -> Unit = passwordTextFieldValueChange,
    isError: Boolean = false,
    showValidIcon: Boolean = false,
    errorText: String? = null,
    hintText: String = "",
    action: () -> Unit = passwordTextFieldDefaultAction,
) {
    // rememberSaveable keeps the flag through configuration changes and saved-state restore, so
    // the password stays shown or hidden as the user left it. It starts hidden.
    val passwordVisible = rememberSaveable { mutableStateOf(false) }
    // As in StyledTextField, the caption sits in a Column under the field, so the caller's
    // modifier sizes both.
    Column(modifier = modifier.fillMaxWidth()) {
        // The transformation is chosen again on each recomposition from the saved flag. False
        // masks the text with PasswordVisualTransformation; true shows it plain.
        OutlinedTextField(
            value = value,
            onValueChange = onValueChange,
            modifier = Modifier.fillMaxWidth(),
            label = { Text(hintText) },
            singleLine = true,
            isError = isError,
            visualTransformation = if (getPasswordVisible(passwordVisible)) VisualTransformation.None
            else PasswordVisualTransformation(),
            trailingIcon = {
                Row(verticalAlignment = Alignment.CenterVertically) {
                    // The tick and the eye share one Row because the field has a single trailing
                    // slot.
                    ValidIcon(showValidIcon && !isError)
                    // The click handler built from passwordVisible is remembered for as long as
                    // that state object stays the same, rather than rebuilt on every
                    // recomposition.
                    IconButton(onClick = remember(passwordVisible) { TogglePasswordVisibility(passwordVisible) }) {
                        WhitePasswordVisibilityIcon(passwordVisible)()
                    }
                }
            },
            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Password, imeAction = ImeAction.Done),
            keyboardActions = KeyboardActions(onDone = { action() }, onNext = { action() }),
            shape = RoundedCornerShape(size8),
            colors = styledTextFieldColors()
        )
        // When errorText is null, nothing is drawn under the field, even while isError is true.
        ErrorText(isError, errorText)
    }
}

/**
 * The password field of the preferences menu: whether the password shows is the caller's state
 * ([showPasswordState]), and a press on the eye asks [showPassword] for the opposite.
 */
@Composable
fun PasswordTextFieldPreferencesMenu(
    modifier: Modifier = Modifier,
    errorMsg: String? = null,
    labelText: String = "",
    onKeyboardNextActionClick: () -> Unit = passwordTextFieldPreferencesMenuDefaultAction,
    onPasswordValueChange: (String) -> Unit = passwordTextFieldPreferencesMenuValueChange,
    showPassword: (Boolean) -> Unit = passwordTextFieldPreferencesMenuOnShowPasswordPressed,
    showErrorState: Boolean = false,
    showPasswordState: Boolean = false,
    showValidPasswordIconState: Boolean = false,
    passwordValue: String = "",
) {
    // The field and its caption share one Column, so the caller's modifier sizes both.
    Column(modifier = modifier.fillMaxWidth()) {
        // Visibility comes only from showPasswordState, and the field never changes it itself. A
        // press on the eye shows no change until the caller passes the new value back.
        OutlinedTextField(
            value = passwordValue,
            onValueChange = onPasswordValueChange,
            modifier = Modifier.fillMaxWidth(),
            label = { Text(labelText) },
            singleLine = true,
            isError = showErrorState,
            visualTransformation = if (showPasswordState) VisualTransformation.None
            else PasswordVisualTransformation(),
            trailingIcon = {
                Row(verticalAlignment = Alignment.CenterVertically) {
                    // As in the other fields, the tick is hidden whenever the field is in error.
                    ValidIcon(showValidPasswordIconState && !showErrorState)
                    // The value handed on is worked out during composition from the current state.
                    // For example, showPasswordState=false means a press asks for true.
                    IconButton(onClick = ReportShowPassword(showPassword, !showPasswordState)) {
                        PinkPasswordVisibilityIcon(showPasswordState)()
                    }
                }
            },
            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Password, imeAction = ImeAction.Next),
            keyboardActions = KeyboardActions(onNext = { onKeyboardNextActionClick() }),
            shape = RoundedCornerShape(size8),
            colors = styledTextFieldColors()
        )
        // errorMsg is drawn only while showErrorState is true and the message is non-empty.
        ErrorText(showErrorState, errorMsg)
    }
}

/**
 * The message box of a chat: an attach button ([onIconClick]) before the text and a send button
 * after it.
 */
@Composable
fun MessengerTextField(
    hint: String = "",
    text: String = "",
    onTextChanged: (String) -> Unit = messengerTextFieldValueChange,
    onIconClick: () -> Unit = messengerTextFieldOnNavigateToGallery,
    onSendClick: () -> Unit = messengerTextFieldSubmit,
) {
    // Uses the filled TextField with a white background and transparent indicators, so no
    // underline shows. The send key and the send button both call onSendClick. Clearing the text
    // after a send is left to the caller's state.
    TextField(
        value = text,
        onValueChange = onTextChanged,
        modifier = Modifier.fillMaxWidth(),
        placeholder = { Text(hint) },
        leadingIcon = {
            IconButton(onClick = onIconClick, content = `ComposableSingletons$TextFieldKt`.lambda_2)
        },
        trailingIcon = {
            IconButton(onClick = onSendClick, content = `ComposableSingletons$TextFieldKt`.lambda_3)
        },
        keyboardOptions = KeyboardOptions(imeAction = ImeAction.Send),
        keyboardActions = KeyboardActions(onSend = { onSendClick() }),
        colors = TextFieldDefaults.textFieldColors(
            backgroundColor = Color.White,
            cursorColor = royalBlue,
            focusedIndicatorColor = Color.Transparent,
            unfocusedIndicatorColor = Color.Transparent,
        )
    )
}

/**
 * One-line search input; the keyboard's search key runs [onSubmit].
 */
@Composable
fun SearchTextField(
    modifier: Modifier = Modifier,
    textFieldColors: TextFieldColors = TextFieldDefaults.textFieldColors(),
    value: String = "",
    onValueChange: (String) -> Unit = searchTextFieldValueChange,
    onSubmit: () -> Unit = TextFieldNoAction,
) {
    // The caller supplies the colours but not the shape. Search and Done both run onSubmit, so
    // either key submits.
    TextField(
        value = value,
        onValueChange = onValueChange,
        modifier = modifier,
        singleLine = true,
        colors = textFieldColors,
        keyboardOptions = KeyboardOptions(imeAction = ImeAction.Search),
        keyboardActions = KeyboardActions(onSearch = { onSubmit() }, onDone = { onSubmit() })
    )
}

/**
 * Filter box over a list of conversations: a search glass, the filter text and a clear button
 * that empties it.
 */
@Composable
fun MessageSearchBar(
    hint: String = "",
    textFilter: String = "",
    onValueChanged: (String) -> Unit = messageSearchBarQuery,
    onCloseSearch: () -> Unit = messageSearchBarCloseSearch,
) {
    // Filtering follows onValueChanged on each edit. The clear button is composed only while
    // textFilter is non-empty.
    OutlinedTextField(
        value = textFilter,
        onValueChange = onValueChanged,
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp),
        placeholder = { Text(hint) },
        singleLine = true,
        leadingIcon = `ComposableSingletons$TextFieldKt`.lambda_4,
        trailingIcon = {
            if (textFilter.isNotEmpty()) {
                // The empty filter is sent first and onCloseSearch second, so the caller already
                // holds the reset text when it closes the search.
                IconButton(
                    onClick = {
                        onValueChanged("")
                        onCloseSearch()
                    },
                    content = `ComposableSingletons$TextFieldKt`.lambda_7
                )
            }
        },
        keyboardOptions = KeyboardOptions(imeAction = ImeAction.Search),
        shape = RoundedCornerShape(size8),
        colors = styledTextFieldColors()
    )
}

/**
 * Field for a whole number: the number keyboard, and an entry that is not all digits is dropped.
 */
@Composable
fun NumberInputTextField(
    modifier: Modifier = Modifier,
    value: String = "",
    onValueChange: (String) -> Unit = numberInputTextFieldValueChange,
    keyboardOptions: KeyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number, imeAction = ImeAction.Done),
    placeholder: String = "",
) {
    // The whole edit is rejected when any character is not a digit. For example, typing "a" after
    // "12" gives "12a", so the field keeps "12". An empty string passes, because all() is true
    // when there are no characters, so the field can be cleared. Char.isDigit also accepts digits
    // from non-Latin scripts, not only 0–9.
    OutlinedTextField(
        value = value,
        onValueChange = { if (it.all(Char::isDigit)) onValueChange(it) },
        modifier = modifier.fillMaxWidth(),
        placeholder = { Text(placeholder) },
        singleLine = true,
        keyboardOptions = keyboardOptions,
        shape = RoundedCornerShape(size8),
        colors = styledTextFieldColors()
    )
}

/**
 * Free text about the member for the coach.
 */
@Composable
fun AboutYouTextField(
    modifier: Modifier = Modifier,
    text: String = "",
    onValueChange: (String) -> Unit = aboutYouTextFieldValueChange,
    onDone: () -> Unit = aboutYouTextFieldDefaultAction,
) {
    // The field has no label, no placeholder and no singleLine, so the caller supplies any heading
    // and the text wraps freely. Done runs onDone.
    OutlinedTextField(
        value = text,
        onValueChange = onValueChange,
        modifier = modifier.fillMaxWidth(),
        keyboardOptions = KeyboardOptions(imeAction = ImeAction.Done),
        keyboardActions = KeyboardActions(onDone = { onDone() }),
        shape = RoundedCornerShape(size8),
        colors = styledTextFieldColors()
    )
}
