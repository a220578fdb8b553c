/*
 * Starts search by setting the search-clicked flag on the view model, then navigating to the
 * search screen route.
 */
package com.jallatro.mobile.nav.topnav.view

import androidx.navigation.NavHostController
import com.jallatro.mobile.nav.Route
import com.jallatro.mobile.nav.topnav.viewmodel.TopBarViewModel

private class OpenSearch(
    private val viewModel: TopBarViewModel,
    private val navController: NavHostController
) : () -> Unit {
    override fun invoke() {
        viewModel.setSearchClicked(true)
        // The flag is already true when this navigation runs; CloseSearch later resets it and pops
        // back.
        navController.navigate(Route.SearchScreen.route)
    }
}

fun onSearchClick(viewModel: TopBarViewModel, navController: NavHostController) =
    OpenSearch(viewModel, navController)()
