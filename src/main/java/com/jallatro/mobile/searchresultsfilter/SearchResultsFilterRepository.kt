/*
 * Suspending source of filter choices for instructors, course types and purchase options. Each
 * setter takes a list and returns a list of the same type, and purchase options can only be read.
 */
package com.jallatro.mobile.searchresultsfilter

interface SearchResultsFilterRepository {
    suspend fun getInstructors(): List<SearchInstructor>
    suspend fun setInstructors(instructors: List<SearchInstructor>): List<SearchInstructor>
    suspend fun getCourseTypeOptions(): List<SearchCourseTypeOption>
    suspend fun setCourseTypeOptions(
        courseOptions: List<SearchCourseTypeOption>
    ): List<SearchCourseTypeOption>
    suspend fun getPurchasedOptions(): List<SearchPurchasedOption>
}
