/*
 * Bundles minimum and maximum LocalDate bounds with a chosen start and end date.
 */
package com.jallatro.mobile.scratchclub.recordandtrack

import java.time.LocalDate

data class DatePickerViewState(
    val minDate: LocalDate,
    val maxDate: LocalDate,
    val startDate: LocalDate,
    val endDate: LocalDate
)
