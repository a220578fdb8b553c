/*
 * Forwards a sign-out request to the top bar view model; onAvatarSignOut creates and runs it in
 * one call.
 */
package com.jallatro.mobile.nav.topnav.view

import com.jallatro.mobile.nav.topnav.viewmodel.TopBarViewModel

private class SignOut(
    private val viewModel: TopBarViewModel
) : () -> Unit {
    override fun invoke() {
        viewModel.onSignOutClick()
    }
}

fun onAvatarSignOut(viewModel: TopBarViewModel) = SignOut(viewModel)()
