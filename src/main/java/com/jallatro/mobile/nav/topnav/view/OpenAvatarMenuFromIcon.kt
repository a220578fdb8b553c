/*
 * Holds a no-argument action that asks the top bar view model to open the avatar menu.
 */
package com.jallatro.mobile.nav.topnav.view

import com.jallatro.mobile.nav.topnav.viewmodel.TopBarViewModel

private class OpenAvatarMenuFromIcon(
    private val viewModel: TopBarViewModel
) : () -> Unit {
    override fun invoke() {
        viewModel.openAvatarMenu()
    }
}
