package com.jallatro.mobile.trainingprogram

import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.assertCountEquals
import androidx.compose.ui.test.filter
import androidx.compose.ui.test.filterToOne
import androidx.compose.ui.test.hasAnyChild
import androidx.compose.ui.test.hasAnySibling
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasScrollToIndexAction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.onAllNodesWithContentDescription
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onChildren
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performImeAction
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performScrollToNode
import androidx.compose.ui.test.performTextInput
import androidx.media3.ui.PlayerView
import android.view.View
import android.view.ViewGroup
import com.jallatro.mobile.AppTest
import com.jallatro.mobile.activity.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.annotation.Config

/** Home dashboard, training programs, lessons, favorite/complete, search. */
class LearningJobsTest : AppTest() {
    private fun has(text: String) = compose.onAllNodesWithText(text, substring = true).fetchSemanticsNodes().isNotEmpty()
    private fun hasClose() = compose.onAllNodesWithContentDescription("close").fetchSemanticsNodes().isNotEmpty()

    /** Signs in; a new account lands on the Champion's Pass buy page, closed here; the app then shows Training. */
    private fun signInToTraining(email: String) {
        signIn(email)
        compose.waitUntil(20_000) { hasClose() || has("results found") }
        if (hasClose()) compose.onNodeWithContentDescription("close").performClick()
        waitForText("results found")
    }

    /**
     * Taps the Training screen's card [title] (once the courses have loaded) until the app leaves Training.
     * performScrollTo moves only the nearest scrollable, so the card's row is first scrolled into the screen's column;
     * scrolling past "Update Training Focus" opens its tooltip, which stops the column, so performScrollTo's re-check fails.
     */
    private fun tapCourse(title: String) {
        waitForText(title)
        val row = compose.onAllNodes(hasScrollToIndexAction() and hasAnyChild(hasText(title, substring = true))).onFirst()
        compose.waitUntil(20_000) {
            if (has("results found")) {
                runCatching { row.performScrollTo() }
                row.onChildren().filterToOne(hasText(title, substring = true)).performScrollTo().performClick()
            }
            compose.waitForIdle()
            !has("results found")
        }
    }

    /** Scrolls the program's lesson list to [title]; the list composes its rows only once the modules have loaded. */
    private fun scrollToLesson(title: String) =
        compose.waitUntil(20_000) { runCatching { compose.onNode(hasScrollToIndexAction()).performScrollToNode(hasText(title, substring = true)) }.isSuccess }

    /** The URI of the media item in the lesson player on screen, or null when no player is shown. */
    private fun playing(): String? {
        fun find(v: View): PlayerView? = v as? PlayerView
            ?: (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it)) } }
        return find(compose.activity.window.decorView)?.player?.currentMediaItem?.localConfiguration?.uri?.toString()
    }

    @Test
    fun homeDashboardShowsAccountAndMembershipCards() {
        val email = newAccount()
        server.grantMembership(email, scratchClub = true)
        // 21 rounds of 80 to 100 on a tee rated 72: the handicap averages the best eight (8 to 15).
        val token = apiToken(email)
        repeat(21) { day ->
            post("${server.baseUrl}wp-json/pgm/v1/sc/score-tracker", token,
                """{"record_date":"2026-11-%02d","score":${80 + day},"tee":{"courseRating":72,"slope":113}}""".format(day + 1))
        }
        signInToTraining(email)
        compose.onNodeWithText("My game").performClick()
        waitForText("My Stats")
        waitForText("Handicap 11.5")
        waitForText("My Training Programs")
        compose.onNodeWithText("TG").assertExists() // the account's initials (Test Golfer) in the top bar
        compose.onNodeWithText("Golf Fundamentals", substring = true).assertExists() // the free program is the user's
        compose.onNodeWithText("SwingFix AI").performScrollTo()
        compose.onNodeWithText("VIP Coaching").assertExists()
        // Scratch Club is unlocked ("Get started"); VIP Coaching and SwingFix AI offer "Unlock".
        compose.onAllNodesWithText("Unlock").assertCountEquals(2)
    }

    @Test
    fun purchasedProgramOpens() {
        val email = newAccount()
        server.grantPurchase(email, "124")
        signInToTraining(email)
        tapCourse("Drive It Straight")
        waitForText("Overall progress")
        scrollToLesson("Curing the Slice")
        compose.onNodeWithText("Curing the Slice", substring = true).performClick()
        compose.waitUntil(10_000) { playing() != null }
        assertEquals("https://videos.example/lessons/1022.mp4", playing())
    }

    @Test
    fun lockedProgramOpensTheBuyPage() {
        signInToTraining(newAccount())
        tapCourse("Drive It Straight")
        // A non-member gets the Champion's Pass buy page, not the program's lessons.
        waitForText("Start free trial")
        compose.onNodeWithText("$19.99/month", substring = true).assertExists()
        assertTrue(hasClose() && !has("Overall progress") && !has("Curing the Slice"))
    }

    @Test
    fun filterByInstructorLeavesTheirPrograms() {
        signInToTraining(newAccount())
        waitForText("Putting Made Simple")
        // The filter icon (no content description): the clickable to the right of the result count.
        val count = compose.onNodeWithText("results found", substring = true).fetchSemanticsNode().boundsInRoot
        val icon = compose.onAllNodes(hasClickAction()).fetchSemanticsNodes()
            .first { it.boundsInRoot.left >= count.right && it.boundsInRoot.center.y in count.top - 40f..count.bottom + 40f }.id
        try {
            compose.onNode(SemanticsMatcher("filter icon") { it.id == icon }).performClick()
            compose.onNodeWithText("Instructor").performClick()
            compose.onNodeWithText("Rick Smith").performClick()
            compose.onNodeWithText("Apply").performClick()
            waitForText("1 results found")
            compose.onNodeWithText("Putting Made Simple", substring = true).assertExists()
            assertTrue(!has("Drive It Straight") && !has("Golf Fundamentals"))
        } finally {
            MainActivity.globalSearchFilterInstructor = "" // the filter outlives the activity, as in the app
        }
    }

    @Test
    fun favoriteAndCompleteALesson() {
        val email = newAccount()
        signInToTraining(email)
        tapCourse("Golf Fundamentals") // the free program
        scrollToLesson("The Grip") // below its "VIP Experience" module
        val row = compose.onNode(hasText("The Grip") and hasClickAction())
        row.onChildren().filter(hasClickAction())[0].performClick() // the heart
        waitRunningTheLooper(10_000) { server.favorites(email) == setOf(1011) }
        row.onChildren().filter(hasClickAction())[1].performClick() // the lesson's menu
        compose.onNodeWithText("Mark as complete").performClick()
        waitRunningTheLooper(10_000) { server.completed(email) == setOf(1011) }
        waitForText("Overall progress: 33%") // one of the program's three videos
        compose.onNodeWithText("TG").performClick()
        compose.onNodeWithText("Favorites (1)").performClick() // the avatar menu counts it
        waitForText("Favorites (1)")
        compose.onNodeWithText("The Grip", substring = true).assertExists()
    }

    /** A taller phone than the default, so the filter's buttons show. */
    @Test
    @Config(qualifiers = "w411dp-h891dp")
    fun searchShowsResultsAndKeepsHistory() {
        signInToTraining(newAccount())
        fun openSearch() {
            // The top bar's search glass (no content description): its narrow full-height clickable.
            val glass = compose.onAllNodes(hasClickAction()).fetchSemanticsNodes()
                .first { it.boundsInRoot.top < 1f && it.boundsInRoot.bottom in 40f..60f && it.boundsInRoot.width in 1f..30f }.id
            compose.onNode(SemanticsMatcher("search glass") { it.id == glass }).performClick()
        }
        openSearch()
        compose.onNode(hasSetTextAction()).performTextInput("slice")
        compose.onNode(hasSetTextAction()).performImeAction()
        waitForText("Why You Slice")
        waitForText("Curing the Slice")
        // Applying the filter shows the results in place of the old ones: Back then leaves them, not for the filter.
        compose.onNode(hasClickAction() and hasAnySibling(hasText("Search results")) and SemanticsMatcher.keyNotDefined(SemanticsProperties.Text)).performClick()
        compose.onNodeWithText("Apply").performClick()
        waitForText("Curing the Slice")
        compose.activity.onBackPressedDispatcher.onBackPressed()
        compose.waitUntil(10_000) { !has("Search results") }
        assertTrue(!has("Apply"))
        openSearch()
        waitForText("Recent searches")
        compose.onNode(hasText("slice") and hasClickAction() and !hasSetTextAction()).assertExists()
    }
}
