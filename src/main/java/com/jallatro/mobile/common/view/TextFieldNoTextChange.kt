/*
 * A shared callback that takes a text value and ignores it.
 */
package com.jallatro.mobile.common.view

internal object TextFieldNoTextChange : (String) -> Unit {
    override fun invoke(it: String) {}
}
