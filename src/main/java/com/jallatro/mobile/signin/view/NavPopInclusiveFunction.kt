package com.jallatro.mobile.signin.view

import androidx.navigation.NavController
import com.jallatro.mobile.common.util.navPopInclusive

/**
     * Binds [navPopInclusive] to a fixed [NavController] as a two-argument callback.
     */
    internal class NavPopInclusiveFunction(private val navController: NavController): (String, String?) -> Unit {
        /**
         * The first argument is the destination route and the second is the route popped
         * inclusively, so argument order matters.
         */
        override fun invoke(routeToNavigate: String, popUpTo: String?) {
            navController.navPopInclusive(routeToNavigate, popUpTo)
        }
    }
