/*
 * Submits a search by first clearing focus, then passing the field's current text and the nav
 * controller to the view model.
 */
package com.jallatro.mobile.nav.topnav.view

import androidx.compose.ui.focus.FocusManager
import androidx.navigation.NavHostController
import com.jallatro.mobile.nav.topnav.viewmodel.TopBarViewModel
import com.jallatro.mobile.nav.topnav.viewstate.TopBarViewState

private class SubmitSearch(
    private val focusManager: FocusManager,
    private val viewModel: TopBarViewModel,
    private val navController: NavHostController,
    private val state: TopBarViewState
) : () -> Unit {
    override fun invoke() {
        focusManager.clearFocus()
        // The text is read from the state given at construction, and isPrePopulated is false on
        // this path; onSearchSubmit builds and runs the action at once.
        viewModel.onImeActionPerformed(
            navController,
            state.searchField.text,
            isPrePopulated = false,
        )
    }
}

fun onSearchSubmit(
    focusManager: FocusManager,
    viewModel: TopBarViewModel,
    navController: NavHostController,
    state: TopBarViewState
) = SubmitSearch(focusManager, viewModel, navController, state)()
