package com.jallatro.mobile.common.util

import androidx.navigation.NavController

/**
 * Opens [route] and removes from the back stack everything down to and including the route popped
 * ([popBackTo], also passed as [popUptoRoute] or [inclusiveRoute]). Called with only
 * [inclusiveRoute] and [exclusiveRoute], it opens [inclusiveRoute] in place of everything down to
 * and including [exclusiveRoute]. A popped route that is not on the back stack pops nothing.
 */
fun NavController.navPopInclusive(
    route: String? = null,
    inclusiveRoute: String? = null,
    popUptoRoute: String? = null,
    exclusiveRoute: String? = null,
    popBackTo: String? = null,
) {
    // With neither route nor inclusiveRoute there is nothing to open, and the call does nothing.
    val destination = route ?: inclusiveRoute ?: return
    // popBackTo wins over popUptoRoute. Only when both are null does route decide: if set,
    // inclusiveRoute is popped; otherwise exclusiveRoute is.
    val popped = popBackTo ?: popUptoRoute ?: if (route != null) inclusiveRoute else exclusiveRoute
    navigate(destination) {
        popped?.let { popUpTo(it) { inclusive = true } }
        // Popping may leave the destination itself on top: it is reused, not stacked twice.
        launchSingleTop = true
    }
}

/**
 * Opens [newRoute] on top of [route], removing everything above [route] but keeping it.
 */
fun NavController.navPopExclusive(route: String, newRoute: String) {
    navigate(newRoute) {
        popUpTo(route) { inclusive = false }
    }
}

/**
 * Opens [route] as the only entry of the back stack.
 */
fun NavController.navPopAll(route: String) {
    navigate(route) {
        // graph.id is the root of the graph, so popping it inclusively clears every entry.
        popUpTo(graph.id) { inclusive = true }
    }
}
