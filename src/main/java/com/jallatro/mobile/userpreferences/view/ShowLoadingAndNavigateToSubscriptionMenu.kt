/*
 * Asks the view model to check subscriptions, raises the loading flag for two seconds, then opens
 * the subscription menu route.
 */
package com.jallatro.mobile.userpreferences.view

import androidx.compose.runtime.MutableState
import androidx.navigation.NavHostController

import com.jallatro.mobile.nav.Route
import com.jallatro.mobile.userpreferences.viewmodel.UserPreferencesViewModel

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

/**
 * Method to check subscription and navigate to subscription Menu
 */
suspend fun showLoadingAndNavigateToSubscriptionMenu(
    viewModel: UserPreferencesViewModel,
    showLoading: MutableState<Boolean>,
    navController: NavHostController
) {
    viewModel.checkSubscriptions()
    showLoading.value = true
    // Suspends for 2000 milliseconds without blocking the calling thread.
    delay(2000)
    showLoading.value = false
    // Navigation runs on the main dispatcher because the navigation controller needs the main
    // thread.
    withContext(Dispatchers.Main) { navController.navigate(Route.SubscriptionMenu.route) }
}
