/*
 * Names the filter a selection dialog picks for: instructor, course type or purchased option.
 */
package com.jallatro.mobile.searchresultsfilter

enum class SearchResultsDialogType {
    INSTRUCTOR,
    COURSE_TYPE,
    PURCHASED_OPTION
}
