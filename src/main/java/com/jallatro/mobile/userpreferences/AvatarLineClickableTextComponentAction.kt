/*
 * A private singleton no-argument callback that does nothing when invoked.
 */
package com.jallatro.mobile.userpreferences

private object AvatarLineClickableTextComponentAction : () -> Unit {
    override fun invoke() {}
}
