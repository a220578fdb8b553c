/*
 * Configures a navigation argument builder so the argument is a string that may be null.
 */
package com.jallatro.mobile.nav

import androidx.navigation.NavArgumentBuilder
import androidx.navigation.NavType

/**
 * Stateless object, so it can be reused.
 */
private object NullableStringNavArgument : (NavArgumentBuilder) -> Unit {

    override fun invoke(p1: NavArgumentBuilder) {
        p1.apply {
            nullable = true
            type = NavType.StringType
        }
    }
}
