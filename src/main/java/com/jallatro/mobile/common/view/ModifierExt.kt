package com.jallatro.mobile.common.view

import androidx.compose.ui.Modifier

/**
 * Applies [modifier] to this one only when [condition] holds.
 */
fun Modifier.conditional(condition: Boolean, modifier: Modifier.() -> Modifier): Modifier =
    if (condition) modifier(this) else this
