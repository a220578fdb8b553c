/*
 * Click callback for one dropdown item: passes the item to the selection handler, then collapses
 * the menu by setting shared expanded state false.
 */
package com.jallatro.mobile.userpreferences

import androidx.compose.runtime.MutableState

private class DropdownMenuItemClick(
    private val onItemSelected: (String) -> Unit,
    private val item: String,
    private val expandedState: MutableState<Boolean>,
) : () -> Unit {
    override fun invoke(): Unit {
        onItemSelected(item)
        expandedState.value = false
    }
}
