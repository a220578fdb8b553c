/*
 * Splits routes into the Swing AI group and all others, which use STANDARD.
 */
package com.jallatro.mobile.nav

enum class RouteCategory {
    STANDARD, SWING_AI
}
