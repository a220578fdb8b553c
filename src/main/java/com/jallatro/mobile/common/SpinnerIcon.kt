/*
 * Composable showing an indeterminate circular progress spinner sized to a square of the given dp,
 * plus a preview that uses the 24 dp default.
 */
package com.jallatro.mobile.common

import androidx.compose.foundation.layout.size
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

@Composable
fun SpinnerIcon(modifier: Modifier = Modifier, size: Int = 24) {
    CircularProgressIndicator(modifier = modifier.size(size.dp))
}

@Preview
@Composable
fun SpinnerIconPreview() {
    SpinnerIcon()
}
