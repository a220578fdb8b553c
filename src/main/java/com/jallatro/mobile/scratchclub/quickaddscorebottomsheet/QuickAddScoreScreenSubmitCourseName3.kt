/*
 * A string callback whose body is empty, so invoking it changes nothing.
 */
package com.jallatro.mobile.scratchclub.quickaddscorebottomsheet

private object QuickAddScoreScreenSubmitCourseName3 : (String) -> Unit {
    override fun invoke(name: String) {
    }
}
