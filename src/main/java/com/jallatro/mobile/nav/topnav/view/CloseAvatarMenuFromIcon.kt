/*
 * Holds a no-argument action that asks the top bar view model to close the avatar menu.
 */
package com.jallatro.mobile.nav.topnav.view

import com.jallatro.mobile.nav.topnav.viewmodel.TopBarViewModel

private class CloseAvatarMenuFromIcon(
    private val viewModel: TopBarViewModel
) : () -> Unit {
    override fun invoke() {
        viewModel.closeAvatarMenu()
    }
}
