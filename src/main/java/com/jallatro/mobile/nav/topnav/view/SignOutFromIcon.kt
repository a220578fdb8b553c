/*
 * No-argument action that calls the top bar view model's onSignOutClick.
 */
package com.jallatro.mobile.nav.topnav.view

import com.jallatro.mobile.nav.topnav.viewmodel.TopBarViewModel

private class SignOutFromIcon(
    private val viewModel: TopBarViewModel
) : () -> Unit {
    override fun invoke() {
        viewModel.onSignOutClick()
    }
}
