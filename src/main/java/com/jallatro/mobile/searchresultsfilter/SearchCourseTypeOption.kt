package com.jallatro.mobile.searchresultsfilter

/**
 * One course type of the search results filter, a key/value pair from the courses' filters.
 */
data class SearchCourseTypeOption(
    val value: Map.Entry<String, String>
)
