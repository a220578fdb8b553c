/*
 * Immutable state holder for choosing a course and tee when submitting a scorecard, with separate
 * loading flags for the course list and course details.
 */
package com.jallatro.mobile.scratchclub.scorecard

import com.jallatro.mobile.scratchclub.scorecard.data.CourseDTO
import com.jallatro.mobile.scratchclub.scorecard.data.CourseDetailsDTO
import com.jallatro.mobile.scratchclub.scorecard.data.CourseObjDto
import com.jallatro.mobile.scratchclub.scorecard.data.TeeObjDto

/**
 * Every field defaults to null or false, so a no-argument instance means nothing is chosen or
 * loading; copy() produces changed instances.
 */
data class SubmitScorecardCourseState(
    val courseId:String? = null,
    val courseList:List<CourseDTO>? = null,
    val selectedCourse:CourseObjDto? = null,
    val isSubmitButtonEnabled:Boolean = false,
    val courseDetail:CourseDetailsDTO? = null,
    val selectedTee:TeeObjDto? = null,
    val detailLoading:Boolean = false,
    val courseListLoading:Boolean = false
)
