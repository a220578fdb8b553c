/*
 * Points a deep link builder at the SwingAI URI, for use as a deep link builder block.
 */
package com.jallatro.mobile.nav

import androidx.navigation.NavDeepLinkDslBuilder

internal object SwingAiDeepLink : Function1<NavDeepLinkDslBuilder, Unit> {
  override operator fun invoke(navDeepLink: NavDeepLinkDslBuilder) {
    navDeepLink.uriPattern = "jallatro://SwingAI"
  }
}
