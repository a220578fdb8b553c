/*
 * Splash view state that starts in LOGGING_IN with blank error text.
 */
package com.jallatro.mobile.splashscreen.viewstate

data class SplashScreenViewState(
    val splashScreenState: SplashScreenState = SplashScreenState.LOGGING_IN,
    val errorMessage: String = ""
)
