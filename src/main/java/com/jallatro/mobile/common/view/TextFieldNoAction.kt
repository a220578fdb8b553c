/*
 * A shared no-argument callback that does nothing when invoked.
 */
package com.jallatro.mobile.common.view

internal object TextFieldNoAction : () -> Unit {
    override fun invoke() {}
}
