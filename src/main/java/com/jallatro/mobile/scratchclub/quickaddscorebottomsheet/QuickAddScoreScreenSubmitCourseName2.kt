/*
 * A callback accepting a CourseDTO that ignores its argument and simply returns Unit.
 */
package com.jallatro.mobile.scratchclub.quickaddscorebottomsheet

import com.jallatro.mobile.scratchclub.scorecard.data.CourseDTO

private object QuickAddScoreScreenSubmitCourseName2 : (CourseDTO) -> Unit {
    override fun invoke(dto: CourseDTO) {
    }
}
