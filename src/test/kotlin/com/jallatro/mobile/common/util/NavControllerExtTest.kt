/*
 * Checks the back-stack effects of the navPopInclusive, navPopExclusive and navPopAll extensions
 * on a real NavHostController. Each test starts from a graph of empty composable routes with
 * splash as the start destination. It pushes routes with open, calls one extension and compares
 * the routes left on the stack, bottom first.
 */
package com.jallatro.mobile.common.util

import android.app.Application
import androidx.navigation.NavHostController
import androidx.navigation.compose.ComposeNavigator
import androidx.navigation.compose.composable
import androidx.navigation.createGraph
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class NavControllerExtTest {

    private lateinit var navController: NavHostController

    @Before
    fun setUp() {
        navController = NavHostController(ApplicationProvider.getApplicationContext()).apply {
            // Composable destinations need the ComposeNavigator registered before the graph is
            // assigned.
            navigatorProvider.addNavigator(ComposeNavigator())
            graph = createGraph(startDestination = "splash") {
                listOf("splash", "dashboard", "priority", "howToRecord", "record", "addSwing", "proTips", "analysis")
                    .forEach { route -> composable(route) {} }
            }
        }
    }

    /**
     * mapNotNull drops back-stack entries that have no route, so the list holds only the
     * composable routes.
     */
    private fun stack() = navController.currentBackStack.value.mapNotNull { it.destination.route }

    private fun open(vararg routes: String) = routes.forEach { navController.navigate(it) }

    @Test
    fun navPopInclusiveRemovesThePoppedRouteAndEverythingAboveIt() {
        open("dashboard", "priority", "howToRecord")
        // howToRecord itself is popped before record is pushed, so splash, dashboard, priority,
        // howToRecord becomes splash, dashboard, priority, record.
        navController.navPopInclusive(route = "record", inclusiveRoute = "howToRecord")
        assertEquals(listOf("splash", "dashboard", "priority", "record"), stack())

        // popUptoRoute is inclusive as well: priority, and record above it, are removed before
        // addSwing is pushed.
        navController.navPopInclusive("addSwing", popUptoRoute = "priority")
        assertEquals(listOf("splash", "dashboard", "addSwing"), stack())

        // Popping back to splash inclusively empties the stack, so dashboard ends up as the only
        // entry.
        navController.navPopInclusive(route = "dashboard", popBackTo = "splash")
        assertEquals(listOf("dashboard"), stack())
    }

    @Test
    fun navPopInclusiveWithOnlyInclusiveAndExclusiveRoutesGoesBackToTheFirst() {
        open("dashboard", "priority", "record")
        // With no new route, only record is taken off and nothing is pushed, which leaves priority
        // on top.
        navController.navPopInclusive(inclusiveRoute = "priority", exclusiveRoute = "record")
        assertEquals(listOf("splash", "dashboard", "priority"), stack())
    }

    @Test
    fun navPopInclusiveWithARouteNotOnTheStackOnlyNavigates() {
        open("dashboard")
        // The second argument names record, which is not on the stack, so nothing is popped and
        // priority is only pushed.
        navController.navPopInclusive("priority", "record")
        assertEquals(listOf("splash", "dashboard", "priority"), stack())
    }

    @Test
    fun navPopExclusiveKeepsTheRoutePoppedTo() {
        open("dashboard", "proTips", "record")
        // proTips stays because this pop is exclusive; only record above it goes before analysis
        // is pushed.
        navController.navPopExclusive(route = "proTips", newRoute = "analysis")
        assertEquals(listOf("splash", "dashboard", "proTips", "analysis"), stack())
    }

    @Test
    fun navPopAllLeavesOnlyTheNewRoute() {
        open("dashboard", "priority", "record")
        navController.navPopAll("splash")
        assertEquals(listOf("splash"), stack())
    }
}
