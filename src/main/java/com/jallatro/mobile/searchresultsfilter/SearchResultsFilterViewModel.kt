/*
 * Holds the filter screen's instructor, course-type and purchased choices in view state and keeps
 * them in step with shared static fields on MainActivity's companion. On creation it reads those
 * fields back into state, using "All" when a field is unset. Opening a filter builds dialog data
 * from the matching global option list and the current choice. Picking an option writes both the
 * global field and the state. onFilterSelected needs onFilterClicked to have run first, because it
 * reads the dialog type from state.
 */
package com.jallatro.mobile.searchresultsfilter

import androidx.lifecycle.viewModelScope
import com.jallatro.mobile.activity.MainActivity
import com.jallatro.mobile.common.viewmodel.BaseViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch

class SearchResultsFilterViewModel @Inject constructor() : BaseViewModel<SearchResultsFilterViewState, SearchResultsFilterViewEffect>() {


    override fun getInitialViewState(): SearchResultsFilterViewState = SearchResultsFilterViewState()


    init {
        // Restore the previously chosen filters from the global search state
        viewModelScope.launch {
            // Only the empty string counts as unset here. Any other stored value must equal some
            // option's value, or first throws NoSuchElementException.
            if(MainActivity.Companion.globalSearchFilterHasPurchased != ""){
                val selectedPurchased = MainActivity.Companion.globalPurchases.first {
                    it.value == MainActivity.Companion.globalSearchFilterHasPurchased
                }
                nextState { it.copy( selectedPurchasedOption = selectedPurchased.value) }
            }
            else {
                nextState { it.copy( selectedPurchasedOption = "All") }
            }


            // Unlike the purchased filter, a stored "All" skips the lookup and goes straight to
            // "All".
            if(MainActivity.Companion.globalSearchFilterCourseType != "" && MainActivity.Companion.globalSearchFilterCourseType != "All"){


                val selectedTypeOption =  MainActivity.Companion.globalSearchCourses.first {
                    it.value == MainActivity.Companion.globalSearchFilterCourseType
                }
                nextState { it.copy( selectedCourseTypeOption = selectedTypeOption.value) }
            }
            else {
                nextState { it.copy( selectedCourseTypeOption = "All") }
            }

            if(MainActivity.Companion.globalSearchFilterInstructor != "" && MainActivity.Companion.globalSearchFilterInstructor != "All"){


                val selectedInstructorOption =  MainActivity.Companion.globalSearchInstructors.first {
                    it.value == MainActivity.Companion.globalSearchFilterInstructor
                }
                nextState { it.copy( selectedInstructor = selectedInstructorOption.value) }
            }
            else {
                nextState { it.copy( selectedInstructor = "All") }
            }
        }
    }
    /**
     * Empty strings are what init treats as unset, so a later restore shows "All" for all three
     * filters.
     */
    fun onResetClicked(){
        MainActivity.globalSearchFilterInstructor = ""
        MainActivity.globalSearchFilterHasPurchased = ""
        MainActivity.globalSearchFilterCourseType = ""
        nextEffect(SearchResultsFilterViewEffect.ResetToSearchResult)


    }
    fun onFilterClicked(type: SearchResultsDialogType) {
        viewModelScope.launch {


            // The dialog gets only the value strings of the matching global list, plus the current
            // state choice so it can be marked.
            val (options, selected)  = when (type) {
                SearchResultsDialogType.INSTRUCTOR ->  Pair(MainActivity.globalSearchInstructors.map {
                    (it.value)
                }, viewStates.value.selectedInstructor)
                SearchResultsDialogType.COURSE_TYPE -> Pair(MainActivity.globalSearchCourses.map {
                    (it.value)
                }, viewStates.value.selectedCourseTypeOption)

                SearchResultsDialogType.PURCHASED_OPTION -> Pair(MainActivity.globalPurchases.map {
                    (it.value)
                }, viewStates.value.selectedPurchasedOption)
            }

            nextState {
                it.copy(
                    dialogData = SearchResultsDialogData(type, options, selected)
                )
            }
        }
    }

    /**
     * Clearing dialogData also makes a later onFilterSelected throw until a filter dialog is
     * opened again.
     */
    fun onDialogCancelled() {
        nextState { it.copy(dialogData = null) }
    }

    /**
     * No state is written here, because each choice was already copied to the global fields when
     * it was picked.
     */
    fun onApplyClick() {




        nextEffect(SearchResultsFilterViewEffect.NavigateToSearchResult)
    }

    fun onFilterSelected(filter: String) {
        // error throws IllegalStateException when no dialog is open, so a selection cannot reach
        // any branch.
        val dialogType = viewStates.value.dialogData?.type
            ?: error("Filter selected but no dialog was shown".toString())

        // Each branch finds the first option whose value equals filter, which throws if none does.
        // It then stores that value in both the global field and the state. For example, picking
        // "All" as instructor stores "All", which init later treats as unset.
        when (dialogType) {
            SearchResultsDialogType.INSTRUCTOR -> {
                val selectedInstructorFilter =  MainActivity.globalSearchInstructors.first{
                    it.value == filter
                }

                MainActivity.globalSearchFilterInstructor = selectedInstructorFilter.value.toString()

                nextState { it.copy(selectedInstructor = selectedInstructorFilter.value) }
            }
            SearchResultsDialogType.COURSE_TYPE -> {
                val selectedCourseFilter =  MainActivity.globalSearchCourses.first{
                    it.value == filter
                }

                MainActivity.globalSearchFilterCourseType = selectedCourseFilter.value.toString()


                nextState { it.copy(selectedCourseTypeOption= selectedCourseFilter.value) }
            }
            SearchResultsDialogType.PURCHASED_OPTION -> {
                val selectedPurchasedFilter =  MainActivity.globalPurchases.first{
                    it.value== filter
                }
                MainActivity.globalSearchFilterHasPurchased = selectedPurchasedFilter.value.toString()

                nextState { it.copy(selectedPurchasedOption= selectedPurchasedFilter.value) }
            }}
    }
}
