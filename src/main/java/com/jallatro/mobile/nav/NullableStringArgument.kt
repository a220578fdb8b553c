/*
 * Marks a navigation argument as a nullable string, and can be passed wherever an argument builder
 * lambda is expected.
 */
package com.jallatro.mobile.nav

import androidx.navigation.NavArgumentBuilder
import androidx.navigation.NavType

internal object NullableStringArgument : Function1<NavArgumentBuilder, Unit> {
  override operator fun invoke(it: NavArgumentBuilder) {
    it.nullable = true
    it.type = NavType.StringType
  }
}
