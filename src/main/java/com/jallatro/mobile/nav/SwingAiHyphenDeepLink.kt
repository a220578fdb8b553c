/*
 * Points a deep link builder at the hyphenated Swing-AI URI, which sits alongside the unhyphenated
 * variant.
 */
package com.jallatro.mobile.nav

import androidx.navigation.NavDeepLinkDslBuilder

internal object SwingAiHyphenDeepLink : Function1<NavDeepLinkDslBuilder, Unit> {
  override operator fun invoke(navDeepLink: NavDeepLinkDslBuilder) {
    navDeepLink.uriPattern = "jallatro://Swing-AI"
  }
}
