/*
 * Writes back the negation of the value read from the passwordVisible state each time it runs as a
 * no-argument callback.
 */
package com.jallatro.mobile.common.view

import androidx.compose.runtime.MutableState

// Flips the password visibility state
internal class TogglePasswordVisibility(
    @JvmField
    val passwordVisible: MutableState<Boolean>
) : Function0<Unit> {
    override fun invoke() {
        setPasswordVisible(passwordVisible, !getPasswordVisible(passwordVisible))
    }
}
