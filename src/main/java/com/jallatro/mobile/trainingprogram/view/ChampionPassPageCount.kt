/*
 * Page-count provider that always returns a single page.
 */
package com.jallatro.mobile.trainingprogram.view

import kotlin.jvm.functions.Function0

internal object ChampionPassPageCount : Function0<Int> {
    override fun invoke(): Int = 1
}
