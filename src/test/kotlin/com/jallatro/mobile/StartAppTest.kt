package com.jallatro.mobile

import org.junit.Test

/** The app's start (README): with no account signed in, the splash screen leads to sign-in. */
class StartAppTest : AppTest() {
    @Test
    fun startsAtSignIn() {
        // Nothing signs in first, so the splash screen must end on sign-in.
        waitForText("Log in")
        screenshot("start")
    }
}
