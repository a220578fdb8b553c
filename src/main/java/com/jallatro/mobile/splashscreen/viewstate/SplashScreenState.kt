/*
 * Fixed set of states the splash screen view state can hold.
 */
package com.jallatro.mobile.splashscreen.viewstate

enum class SplashScreenState {
    LOGGING_IN,
    LOGIN_FAILED,
    LOGIN_SUCCESSFUL,
    BUYPAGE_CP,
    GO_TO_TRAINING,
    BUYPAGE_SC
}
