/*
 * Turns an item-based content-type function into an index-based one by reading items at the given
 * index.
 */
package com.jallatro.mobile.trainingprogram.view

import kotlin.jvm.functions.Function1

class BestCoursesForYouItemContentType(
    private val contentType : Function1<Any?, Any?>,
    private val items: List<Any?>
) : Function1<Int, Any?> {
    override fun invoke(index: Int): Any? = contentType.invoke(items[index])
}
