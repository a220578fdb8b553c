/*
 * Opens the avatar menu through the top bar view model; onAvatarClick builds this action and
 * invokes it immediately.
 */
package com.jallatro.mobile.nav.topnav.view

import com.jallatro.mobile.nav.topnav.viewmodel.TopBarViewModel

private class OpenAvatarMenu(
    private val viewModel: TopBarViewModel
) : () -> Unit {
    override fun invoke() {
        viewModel.openAvatarMenu()
    }
}

fun onAvatarClick(viewModel: TopBarViewModel) = OpenAvatarMenu(viewModel)()
