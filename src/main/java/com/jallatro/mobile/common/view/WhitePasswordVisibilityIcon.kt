/*
 * Renders a white show/hide password icon driven by a shared MutableState rather than a fixed
 * flag, so the same state a toggle writes to decides what is drawn.
 */
package com.jallatro.mobile.common.view

import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.graphics.Color

// White show/hide password icon
internal class WhitePasswordVisibilityIcon(
    @JvmField
    val passwordVisible: MutableState<Boolean>
) {
    @Composable
    operator fun invoke() {
        // The state is read separately for the description and for the image, and both reads
        // happen within the same call.
        val contentDescription = getShowPasswordContentDescription(getPasswordVisible(passwordVisible))
        Icon(
            getShowPasswordImageVector(getPasswordVisible(passwordVisible)),
            contentDescription,
            tint = Color.White
        )
    }
}
