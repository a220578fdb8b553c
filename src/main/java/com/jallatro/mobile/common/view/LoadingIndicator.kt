package com.jallatro.mobile.common.view

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import com.jallatro.mobile.common.theme.black50
import com.jallatro.mobile.common.theme.royalBlue

/**
 * While loading, a spinner centred over the whole space, on [backgroundColor] (a light shade by
 * default). Callers name the flag [isLoading], [loading], [showLoading] or [isVisible], the
 * spinner's colour [loadingColor], [color] or [strokeColor], and the background [backgroundColor]
 * or [progressBarColor].
 */
@Composable
fun LoadingIndicator(
    isLoading: Boolean = false,
    backgroundColor: Color = black50,
    loadingColor: Color = royalBlue,
    loading: Boolean = isLoading,
    showLoading: Boolean = loading,
    isVisible: Boolean = showLoading,
    color: Color = loadingColor,
    strokeColor: Color = color,
    progressBarColor: Color = backgroundColor,
) {
    // Nothing is composed while hidden. Each alias defaults to the one before it, so the last one
    // passed wins. For example, isLoading = false with isVisible = true still shows the spinner.
    if (isVisible) {
        Box(
            modifier = Modifier
                .fillMaxSize()
                .background(progressBarColor),
            contentAlignment = Alignment.Center
        ) {
            // The spinner takes strokeColor. The background takes progressBarColor, which defaults
            // to backgroundColor.
            CircularProgressIndicator(color = strokeColor)
        }
    }
}
