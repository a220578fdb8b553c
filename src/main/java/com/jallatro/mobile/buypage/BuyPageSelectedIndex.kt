/*
 * Keeps the buy page's selected index across recompositions, starting at 0, as an int state
 * callers can read and write.
 */
package com.jallatro.mobile.buypage

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember

@Composable
fun rememberBuyPageSelectedIndexState(): MutableIntState {
    return remember { mutableIntStateOf(0) }
}
