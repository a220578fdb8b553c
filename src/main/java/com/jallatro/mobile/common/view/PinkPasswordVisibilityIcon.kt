/*
 * Renders a pinkSwan-tinted show/hide password icon whose image and description both follow the
 * showPassword flag fixed at construction.
 */
package com.jallatro.mobile.common.view

import androidx.compose.material.Icon
import androidx.compose.runtime.Composable

import com.jallatro.mobile.common.theme.pinkSwan

// Pink show/hide password icon
internal class PinkPasswordVisibilityIcon(
    @JvmField
    val showPassword: Boolean
) {
    @Composable
    operator fun invoke() {
        // Both values come from the same flag, so the icon and its label stay in step.
        val contentDescription = getShowPasswordContentDescription(showPassword)
        Icon(
            getShowPasswordImageVector(showPassword),
            contentDescription,
            tint = pinkSwan
        )
    }
}
