/*
 * Key function that returns null for any item, giving no key.
 */
package com.jallatro.mobile.trainingprogram.view

import kotlin.jvm.functions.Function1

object BestCoursesForYouNoKey : Function1<Any?, Void?> {
    override fun invoke(item: Any?): Void? = null
}
