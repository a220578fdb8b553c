/*
 * Leaves search by clearing the search-clicked flag and the search field on the view model, then
 * popping the back stack once.
 */
package com.jallatro.mobile.nav.topnav.view

import androidx.navigation.NavHostController
import com.jallatro.mobile.nav.topnav.viewmodel.TopBarViewModel

private class CloseSearch(
    private val viewModel: TopBarViewModel,
    private val navController: NavHostController
) : () -> Unit {
    override fun invoke() {
        viewModel.setSearchClicked(false)
        viewModel.clearSearchField()
        // If nothing can be popped, popBackStack returns false, and that result is ignored; the
        // view model reset above still stands.
        navController.popBackStack()
    }
}

fun onSearchCloseClick(viewModel: TopBarViewModel, navController: NavHostController) =
    CloseSearch(viewModel, navController)()
