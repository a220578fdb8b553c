/*
 * One-off top bar events, such as sending the user to the splash screen.
 */
package com.jallatro.mobile.nav.topnav.vieweffect

sealed class TopBarViewEffect {
    object GoToSplashScreen: TopBarViewEffect()
}
