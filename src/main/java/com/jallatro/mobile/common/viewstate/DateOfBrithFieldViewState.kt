/*
 * Holds a date-of-birth field's text as immutable view state.
 */
package com.jallatro.mobile.common.viewstate

/**
 * dob starts empty; no format is checked here.
 */
data class DateOfBrithFieldViewState(
    val dob: String = ""
)
