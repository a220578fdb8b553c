/*
 * The composable slot reads the shared search-text state, so each edit to the field recomposes it
 * and can add or remove the button.
 */
package com.norvino.xmaterialccp.component

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.norvino.xmaterialccp.data.CCPColors

// Shows a clear button only while the search field has text.
internal class SearchClearIcon(
    private val searchValue: MutableState<String>,
    private val colors: CCPColors
) : @Composable () -> Unit {
    /**
     * Keyed on the state object, the click action is built once and reused across recompositions.
     * When the text is empty the body yields Unit and emits nothing.
     */
    @Composable
    override fun invoke() = if (searchValue.value.isNotEmpty()) IconButton(
        onClick = remember(searchValue) { ClearSearchAction(searchValue) },
        modifier = Modifier.padding(horizontal = 5.dp),
        content = ClearIconContent(colors)
    ) else Unit
}
