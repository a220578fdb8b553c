/*
 * Wraps one map entry of two strings as a search instructor.
 */
package com.jallatro.mobile.searchresultsfilter

data class SearchInstructor(
    val value: Map.Entry<String, String>
)
