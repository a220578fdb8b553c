/*
 * Renders PasswordTextField on its own under Robolectric and checks that its error text appears
 * only when isError is true, whatever the value. The compose rule runs inside a rule chain, so its
 * activity is registered with the package manager before the rule launches it.
 */
package com.jallatro.mobile.common.view

import android.app.Application
import android.content.ComponentName
import androidx.activity.ComponentActivity
import androidx.compose.ui.test.assertIsDisplayed
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.test.core.app.ApplicationProvider
import org.junit.Rule
import org.junit.Test
import org.junit.rules.ExternalResource
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PasswordTextFieldTest {

    private val composeRule = createComposeRule()

    // The compose rule starts a ComponentActivity, which the app's manifest does not declare.
    @get:Rule
    val rules: RuleChain = RuleChain.outerRule(object : ExternalResource() {
        // RuleChain makes this resource the outer rule, so before() runs ahead of the compose
        // rule's setup; as two separate rules, their order would not be fixed.
        override fun before() {
            val context = ApplicationProvider.getApplicationContext<Application>()
            // addActivityIfNotPresent leaves an existing registration as it is, so running this
            // before every test does not register the activity twice.
            shadowOf(context.packageManager)
                .addActivityIfNotPresent(ComponentName(context, ComponentActivity::class.java))
        }
    }).around(composeRule)

    @Test
    fun errorTextShowsOnlyInTheErrorState() {
        composeRule.setContent {
            // The value is short, but only isError decides whether the message is shown.
            PasswordTextField(value = "short", isError = true, errorText = "Invalid password")
        }
        composeRule.onNodeWithText("Invalid password").assertIsDisplayed()
    }

    @Test
    fun noErrorTextOutsideTheErrorState() {
        composeRule.setContent {
            // assertDoesNotExist fails if the text is in the tree at all, even if it is not
            // displayed.
            PasswordTextField(value = "long enough", isError = false, errorText = "Invalid password")
        }
        composeRule.onNodeWithText("Invalid password").assertDoesNotExist()
    }
}
