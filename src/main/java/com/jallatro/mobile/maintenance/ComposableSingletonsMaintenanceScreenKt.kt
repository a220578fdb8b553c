package com.jallatro.mobile.maintenance

import androidx.compose.runtime.Composable
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.compose.rememberNavController

import com.jallatro.mobile.activity.SharedViewModel

/**
 * Holds the composable lambda as a single shared instance. Each call site that uses it gets a
 * Hilt-scoped SharedViewModel and a fresh remembered nav controller.
 */
internal object `ComposableSingletons$MaintenanceScreenKt` {
    // Shows the maintenance screen with its own view model and nav controller
    internal val lambda_1: @Composable () -> Unit = {
        MaintenanceScreen(hiltViewModel<SharedViewModel>(), rememberNavController())
    }
}
