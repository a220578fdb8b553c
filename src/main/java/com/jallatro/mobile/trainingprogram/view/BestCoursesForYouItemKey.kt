/*
 * Applies an item-based key function to the item at a given index in items.
 */
package com.jallatro.mobile.trainingprogram.view

import kotlin.jvm.functions.Function1

class BestCoursesForYouItemKey(
    private val key: Function1<Any?, Any?>,
    private val items: List<Any?>
) : Function1<Int, Any?> {
    override fun invoke(index: Int): Any? = key.invoke(items[index])
}
