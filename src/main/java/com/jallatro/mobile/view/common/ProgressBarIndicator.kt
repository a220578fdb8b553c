/*
 * Draws a full-width horizontal progress bar inside a Box that takes the caller's modifier, in two
 * variants that differ only in colors and default thickness.
 */
package com.jallatro.mobile.view.common

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material.LinearProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import com.jallatro.mobile.common.theme.dodgerBlue
import com.jallatro.mobile.common.theme.frenchGray
import com.jallatro.mobile.common.theme.indicatorGray
import com.jallatro.mobile.common.theme.royalBlue
import com.jallatro.mobile.common.theme.size1

/**
 * Default variant: dodgerBlue on frenchGray, with height from the theme's size1 unless a thickness
 * is passed.
 */
@Composable
fun ProgressBarIndicator(
    modifier: Modifier,
    progressPercent: Float,
    thickness: Dp = size1
) {
    // The outer Box takes the caller's modifier for placement, so the bar inside always fills the
    // Box's width at the given thickness.
    Box(
        modifier = modifier,
    ) {
        // The Material indicator reads progress as a fraction from 0 to 1, so 0.25 fills a quarter
        // of the width and the background color shows on the rest.
        LinearProgressIndicator(
            progress = progressPercent,
            modifier = Modifier
                .fillMaxWidth()
                .height(thickness),
            color = dodgerBlue,
            backgroundColor = frenchGray
        )
    }
}

/**
 * Course variant: royalBlue on indicatorGray, with a 3.5 dp default height.
 */
@Composable
fun ProgressBarIndicatorCourse(
    modifier: Modifier,
    progressPercent: Float,
    thickness: Dp = 3.5.dp
) {
    Box(
        modifier = modifier,
    ) {
        LinearProgressIndicator(
            progress = progressPercent,
            modifier = Modifier
                .fillMaxWidth()
                .height(thickness),
            color = royalBlue,
            backgroundColor = indicatorGray
        )
    }
}
