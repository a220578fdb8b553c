package com.jallatro.mobile.scratchclub

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.assertCountEquals
import androidx.compose.ui.test.click
import androidx.compose.ui.test.hasAnyAncestor
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.hasScrollToNodeAction
import androidx.compose.ui.test.performScrollToNode
import androidx.compose.ui.test.isRoot
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.performTouchInput
import androidx.compose.ui.unit.dp
import com.jallatro.mobile.AppTest
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast
import java.util.concurrent.TimeUnit

/** Scratch Club jobs as a user runs them, from MainActivity. A taller phone than the default, so the intro's button shows. */
@Config(qualifiers = "w411dp-h891dp")
class ScratchClubJobsTest : AppTest() {

    /** Waits for [condition] while moving the main looper's clock on, so the app's delayed work (debounced autosave) runs. */
    private fun waitWithClock(condition: () -> Boolean) = compose.waitUntil(20_000) {
        // Advances the main looper by 100 ms on every poll before checking, so a pending debounce
        // can fire even while the condition still fails.
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS)
        condition()
    }

    private fun waitForTextWithClock(text: String) = waitWithClock {
        compose.onAllNodesWithText(text, substring = true).fetchSemanticsNodes().isNotEmpty()
    }

    /** Signs in and closes the Champion's Pass buy page a new account lands on. */
    private fun signInToTraining(email: String) {
        signIn(email)
        compose.onNodeWithContentDescription("close").performClick()
        waitForText("Training")
    }

    /** Opens the drawer with the top bar's menu button and taps [item]. */
    private fun drawer(item: String) {
        // Taps at (24dp, 24dp) of the first root, converted to pixels with the node's density;
        // this relies on the menu button covering that point.
        compose.onAllNodes(isRoot()).onFirst().performTouchInput { click(Offset(24.dp.toPx(), 24.dp.toPx())) }
        // Requiring an ancestor with a PaneTitle limits the match to the open drawer, so the same
        // label elsewhere (such as the bottom bar's tab) is not picked.
        val inDrawer = hasText(item) and hasAnyAncestor(SemanticsMatcher.keyIsDefined(SemanticsProperties.PaneTitle))
        compose.waitUntil(10_000) { compose.onAllNodes(inDrawer).fetchSemanticsNodes().isNotEmpty() }
        // Waits for compose to settle, so the drawer item is clicked after the drawer finishes
        // appearing.
        compose.waitForIdle()
        compose.onNode(inDrawer).performClick()
    }

    /** A Scratch Club member, signed in, on the club's screen (bottom bar tab, intro, "Let's go"). */
    private fun memberInTheClub(): String {
        val email = newAccount()
        server.grantMembership(email, scratchClub = true)
        server.grantPurchase(email, "1")
        signInToTraining(email)
        // Matching Role.Tab picks the bottom bar tab rather than any other node showing "Scratch
        // Club".
        compose.onNode(hasText("Scratch Club") and SemanticsMatcher.expectValue(SemanticsProperties.Role, Role.Tab)).performClick()
        waitForText("Welcome to Scratch Club")
        compose.onNodeWithText("Let's go").performClick()
        waitForText("Record and track")
        return email
    }

    @Test
    fun aNonMemberSeesTheScratchClubBenefitsWithTheBuyOption() {
        signInToTraining(newAccount())
        drawer("Scratch Club benefits")
        waitForText("A practice plan made for you")
        compose.onAllNodesWithText("Get Started").onFirst().performClick()
        compose.waitUntil(10_000) { compose.onAllNodesWithText("A practice plan made for you").fetchSemanticsNodes().isEmpty() }
        compose.onNodeWithContentDescription("close").performClick()
        waitForText("A practice plan made for you")
    }

    @Test
    fun aMemberGetsTheScratchClubIntroThenTheClubAndItsHelp() {
        val email = newAccount()
        server.grantMembership(email, scratchClub = true)
        signInToTraining(email)
        drawer("Scratch Club")
        waitForText("Welcome to Scratch Club")
        compose.onNodeWithText("Let's go").performClick()
        waitForText("Record and track")
        waitForText("Long Game")
        compose.onNodeWithText("Help").performClick()
        waitForText("How it works")
    }

    @Test
    fun practiceDrillScoreIsAddedThenDeleted() {
        val email = memberInTheClub()
        waitForText("Long Game")
        compose.onAllNodesWithText("Accelerator training").onFirst().performClick()
        waitForText("Scratch Driving Accelerator")
        // Back from the accelerator screen to the club before opening the drill.
        compose.activity.onBackPressedDispatcher.onBackPressed()
        openAddScoreOfTheFirstDrill()
        compose.onNode(hasSetTextAction()).performTextInput("7")
        compose.onNodeWithText("Submit").performClick()
        // The server's record is polled with the clock moving, since the score is sent by delayed
        // work.
        waitWithClock { server.drillScores(email).isNotEmpty() }
        // The server must hold one drill score: drill id 301 with the score 7 typed above.
        assertEquals(listOf(301 to 7), server.drillScores(email).map { it["drill_id"] to it["score"] })
        waitForTextWithClock("Delete")
        // Exactly two nodes must show "7.0" once the score is back on screen.
        compose.onAllNodesWithText("7.0").assertCountEquals(2)
        compose.onNodeWithText("Delete").performScrollTo().performClick()
        waitForText("Do you want to delete these shots?")
        compose.onNodeWithText("Yes").performClick()
        // Waits until both the server's list is empty and the Delete button has gone from the
        // screen.
        waitWithClock { server.drillScores(email).isEmpty() }
        waitWithClock { compose.onAllNodesWithText("Delete").fetchSemanticsNodes().isEmpty() }
    }

    /** From the club's screen: the first practice drill of Long Game, then its Add score screen. */
    private fun openAddScoreOfTheFirstDrill() {
        waitForText("Long Game")
        compose.onAllNodesWithText("Practice drills").onFirst().performClick()
        waitForTextWithClock("Fairway Finder")
        compose.onAllNodesWithText("Start").onFirst().performClick()
        waitForTextWithClock("Submit score")
        compose.onNodeWithText("Submit score").performScrollTo().performClick()
        waitForText("Add score")
    }

    @Test
    fun aDrillScoreTheServerRefusesIsReportedAndKept() {
        memberInTheClub()
        openAddScoreOfTheFirstDrill()
        // Tokens are expired after reaching Add score, so only the submit is refused. The test
        // then expects a toast, the same screen, and the field still holding 7.
        server.expireTokens()
        compose.onNode(hasSetTextAction()).performTextInput("7")
        compose.onNodeWithText("Submit").performClick()
        waitWithClock { ShadowToast.getLatestToast() != null }
        compose.onNodeWithText("Add score").assertExists()
        compose.onNode(hasSetTextAction() and hasText("7")).assertExists()
    }

    @Test
    fun aRoundScorecardIsLoggedAndShownInTheTracker() {
        val email = memberInTheClub()
        compose.onAllNodesWithText("Submit scorecard").onFirst().performClick()
        waitForText("Select a tee")
        compose.onNode(hasSetTextAction() and hasText("Course name")).performTextInput("Pine")
        waitForText("Pine Hollow Golf Club")
        compose.onNodeWithText("Pine Hollow Golf Club").performClick()
        waitForText("Blue")
        compose.onNodeWithText("Blue", substring = true).performClick()
        // The score field is found by its initial "0". No submit is pressed: the card reaches the
        // server through the debounced autosave polled below.
        compose.onNode(hasSetTextAction() and hasText("0")).performTextInput("85")
        waitWithClock { server.scorecards(email).isNotEmpty() }
        val card = server.scorecards(email).single()
        assertEquals("Pine Hollow Golf Club", card["course"])
        // Compared via toString so the check holds whether the server map stores the score as a
        // number or a string.
        assertEquals("85", card["score"].toString())
        // The tee and course travel as nested maps in the recorded card; the test checks the
        // chosen tee colour and the course's state.
        assertEquals("Blue", (card["tee"] as Map<*, *>)["teeColorName"])
        assertEquals("IL", (card["courseObj"] as Map<*, *>)["stateShort"])
        waitForTextWithClock("Saved")
        compose.onNodeWithText("Close").performScrollTo().performClick()
        compose.onNodeWithText("Record and track").performClick()
        waitForText("Pine Hollow Golf Club")
        compose.onNodeWithText("85").assertExists()
        // No Scratch Club section is named for chipping: Improve opens nothing, and the tracker stays.
        compose.onAllNodesWithText("Improve").onFirst().performClick()
        compose.onNodeWithText("85").assertExists()
    }
}
