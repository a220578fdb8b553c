/*
 * Wraps a dismiss callback in a function object that forwards each call unchanged.
 */
package com.jallatro.mobile.swingai.swinganalysisvideoplayerscreen.view

private class MenuDismissAction(
    private val onMenuDismiss: () -> Unit
) : () -> Unit {
    override fun invoke() {
        onMenuDismiss()
    }
}
