/*
 * Sets the top bar view model's search-clicked flag to true without navigating; the wrapper builds
 * and invokes it at once.
 */
package com.jallatro.mobile.nav.topnav.view

import com.jallatro.mobile.nav.topnav.viewmodel.TopBarViewModel

private class ActivateSearch(
    private val viewModel: TopBarViewModel
) : () -> Unit {
    override fun invoke() {
        viewModel.setSearchClicked(true)
    }
}

fun onSearchBarIconClick(viewModel: TopBarViewModel) = ActivateSearch(viewModel)()
