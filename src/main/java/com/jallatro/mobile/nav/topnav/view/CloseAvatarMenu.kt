/*
 * Closes the avatar menu through the top bar view model; onAvatarMenuDismiss creates this action
 * and runs it in one call.
 */
package com.jallatro.mobile.nav.topnav.view

import com.jallatro.mobile.nav.topnav.viewmodel.TopBarViewModel

private class CloseAvatarMenu(
    private val viewModel: TopBarViewModel
) : () -> Unit {
    override fun invoke() {
        viewModel.closeAvatarMenu()
    }
}

fun onAvatarMenuDismiss(viewModel: TopBarViewModel) = CloseAvatarMenu(viewModel)()
