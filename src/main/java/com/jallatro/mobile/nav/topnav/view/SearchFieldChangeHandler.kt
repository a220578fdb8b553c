/*
 * Function object that passes the new text of the search field unchanged to onSearchFieldChanged.
 */
package com.jallatro.mobile.nav.topnav.view

import com.jallatro.mobile.nav.topnav.viewmodel.TopBarViewModel

private class SearchFieldChangeHandler(
    private val viewModel: TopBarViewModel
) : (String) -> Unit {
    override fun invoke(p1: String) {
        viewModel.onSearchFieldChanged(p1)
    }
}
