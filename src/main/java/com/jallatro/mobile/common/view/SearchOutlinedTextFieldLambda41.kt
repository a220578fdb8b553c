/*
 * Draws a Material outlined text field border by forwarding the five stored values unchanged to
 * TextFieldDefaults.BorderBox when invoked as a composable.
 */
package com.jallatro.mobile.common.view

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.TextFieldColors
import androidx.compose.material.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Shape

// Outlined border with the default border thicknesses
internal class SearchOutlinedTextFieldLambda41(
    @JvmField
    val enabled: Boolean,
    @JvmField
    val isError: Boolean,
    @JvmField
    val interactionSource: MutableInteractionSource,
    @JvmField
    val colors: TextFieldColors,
    @JvmField
    val shape: Shape
) {
    /**
     * BorderBox belongs to the experimental Material API, so this opt-in is needed to call it.
     */
    @OptIn(ExperimentalMaterialApi::class)
    @Composable
    operator fun invoke() {
        TextFieldDefaults.BorderBox(enabled, isError, interactionSource, colors, shape)
    }
}
