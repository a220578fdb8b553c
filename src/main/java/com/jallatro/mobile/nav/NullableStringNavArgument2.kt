/*
 * Configures a navigation argument as a nullable string, with the same settings as
 * NullableStringNavArgument.
 */
package com.jallatro.mobile.nav

import androidx.navigation.NavArgumentBuilder
import androidx.navigation.NavType

/**
 * Stateless object, so it can be reused.
 */
private object NullableStringNavArgument2 : (NavArgumentBuilder) -> Unit {

    override fun invoke(p1: NavArgumentBuilder) {
        p1.apply {
            nullable = true
            type = NavType.StringType
        }
    }
}
