/*
 * Mirrors a text field's focus into a boolean state, so it is true while the field is focused and
 * false once focus leaves.
 */
package com.jallatro.mobile.coaching

import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusState

class TextFieldFocusHandler(
    private val isTextFieldSelected: MutableState<Boolean>,
) : (FocusState) -> Unit {
    override fun invoke(focusState: FocusState) {
        isTextFieldSelected.value = focusState.isFocused
    }
}
