/*
 * Ties billing cleanup to this composable's lifetime: the effect keyed on Unit never restarts, so
 * cleanupBilling runs once, when the composable leaves composition.
 */
package com.jallatro.mobile.buypage

import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect

@Composable
fun BuyPageDisposableEffect(
    viewModel: BuyPageViewModel
) {
    DisposableEffect(Unit) {
        onDispose {
            viewModel.cleanupBilling()
        }
    }
}
