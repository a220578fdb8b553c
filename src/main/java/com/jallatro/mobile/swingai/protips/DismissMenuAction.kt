/*
 * Wraps a callback as a function object; each invoke call runs it once.
 */
package com.jallatro.mobile.swingai.protips

class DismissMenuAction(private val onMenuDismiss: () -> Unit) : () -> Unit {

    override fun invoke() {
        dismiss()
    }

    private fun dismiss() {
        onMenuDismiss()
    }
}
