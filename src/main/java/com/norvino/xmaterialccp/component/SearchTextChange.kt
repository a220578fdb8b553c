/*
 * Text-change callback that writes each new input string straight into the shared search state.
 */
package com.norvino.xmaterialccp.component

import androidx.compose.runtime.MutableState

internal class SearchTextChange(private val searchValue: MutableState<String>) :
    (String) -> Unit {
    override fun invoke(text: String) {
        searchValue.value = text
    }
}
