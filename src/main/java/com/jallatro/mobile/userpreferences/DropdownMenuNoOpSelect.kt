/*
 * Private singleton selection callback that ignores the string it receives.
 */
package com.jallatro.mobile.userpreferences

private object DropdownMenuNoOpSelect : (String) -> Unit {
    override fun invoke(it: String): Unit {}
}
