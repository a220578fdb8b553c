/*
 * Backs the favorites filter screen, keeping three selections (purchase option, course type,
 * instructor) in its view state and mirroring them into filter variables shared through
 * MainActivity's companion. On creation it reads those shared filters to restore earlier choices,
 * defaulting each to "All". Tapping a filter opens a dialog listing the values of the matching
 * shared map, and picking an option writes it to both the shared filter and the state. Reset
 * clears the shared filters, while apply only emits a navigation effect.
 */
package com.jallatro.mobile.favorites.favoritesfilter

import androidx.lifecycle.viewModelScope
import com.jallatro.mobile.activity.MainActivity.Companion.globalPurchases
import com.jallatro.mobile.activity.MainActivity.Companion.globalSearchCourses
import com.jallatro.mobile.activity.MainActivity.Companion.globalSearchFilterCourseType
import com.jallatro.mobile.activity.MainActivity.Companion.globalSearchFilterHasPurchased
import com.jallatro.mobile.activity.MainActivity.Companion.globalSearchFilterInstructor
import com.jallatro.mobile.activity.MainActivity.Companion.globalSearchInstructors
import com.jallatro.mobile.common.viewmodel.BaseViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch

class FavoritesResultsFilterViewModel @Inject constructor():
    BaseViewModel<FavoritesResultsFilterViewState, FavoritesResultsFilterViewEffect>() {

    /**
     * A single default state, returned by getInitialViewState.
     */
    private val initialViewState: FavoritesResultsFilterViewState =
        FavoritesResultsFilterViewState()

    override fun getInitialViewState(): FavoritesResultsFilterViewState = initialViewState

    /*
    *
    * Used to set up the filter page with prior filters that were selected if any.
    *
    * */
    init {
        // Runs once per view model instance, so shared filters changed elsewhere are only picked
        // up when a new instance is created.
        viewModelScope.launch {
            val purchaseSelection: Map.Entry<String, String>
            val courseSelection: Map.Entry<String, String>
            val instructorSelection: Map.Entry<String, String>

            // Only an empty purchase filter falls back to "All". Any other stored value, "All"
            // included, must appear among the globalPurchases values, or first throws
            // NoSuchElementException.
            if (globalSearchFilterHasPurchased != "") {
                purchaseSelection = globalPurchases.first { it.value == globalSearchFilterHasPurchased }

                nextState {
                    it.copy(selectedPurchasedOption = purchaseSelection.value)
                }
            } else {
                nextState {
                    it.copy(selectedPurchasedOption = "All")
                }
            }
            // Both empty and "All" map to the "All" selection here. Any other stored course type
            // must be a value of globalSearchCourses, or first throws.
            if (globalSearchFilterCourseType != "" && globalSearchFilterCourseType != "All") {
                courseSelection =
                    globalSearchCourses.first { it.value == globalSearchFilterCourseType }

                nextState {
                    it.copy(selectedCourseTypeOption = courseSelection.value)
                }
            } else {
                nextState {
                    it.copy(selectedCourseTypeOption = "All")
                }
            }
            // Same rule as for course type: a stored instructor other than empty or "All" must
            // exist among the globalSearchInstructors values.
            if (globalSearchFilterInstructor != "" && globalSearchFilterInstructor != "All") {
                instructorSelection =
                    globalSearchInstructors.first { it.value == globalSearchFilterInstructor }

                nextState {
                    it.copy(selectedInstructor = instructorSelection.value)
                }
            } else {
                nextState {
                    it.copy(selectedInstructor = "All")
                }
            }

        }

    }

    /*
    *
    * Reset the global filters to defaults and go back to the favorites results
    *
    * */
    fun onResetClicked() {
        // Cleared filters are marked with empty strings rather than "All", and the init block
        // turns them back into "All" the next time the screen opens.
        globalSearchFilterInstructor = ""
        globalSearchFilterHasPurchased = ""
        globalSearchFilterCourseType = ""
        nextEffect(FavoritesResultsFilterViewEffect.ResetToFavoritesResult)
    }

    /*
   *
   * handles the dialog pop up for the three dropdowns
   *
   * */
    fun onFilterClicked(type: FavoritesResultsDialogType) {
        viewModelScope.launch {

            // Each branch pairs the option labels from one shared map, in that map's iteration
            // order, with the current selection for the same dropdown.
            val optionsAndSelected: Pair<List<String>, String?> = when (type) {
                FavoritesResultsDialogType.INSTRUCTOR -> {
                    val options: List<String> = globalSearchInstructors.map { it.value }
                    val selectedValue: String? = viewStates.value.selectedInstructor
                    Pair(options, selectedValue)
                }
                FavoritesResultsDialogType.COURSE_TYPE -> {
                    val options: List<String> = globalSearchCourses.map { it.value }
                    val selectedValue: String? = viewStates.value.selectedCourseTypeOption
                    Pair(options, selectedValue)
                }

                FavoritesResultsDialogType.PURCHASED_OPTION -> {
                    val options: List<String> = globalPurchases.map { it.value }
                    val selectedValue: String? = viewStates.value.selectedPurchasedOption
                    Pair(options, selectedValue)
                }
            }

            val options: List<String> = optionsAndSelected.first
            val selectedValue: String? = optionsAndSelected.second


            nextState {
                // A non-null dialogData carries the dialog's type, options and current choice; a
                // null selection is passed as an empty string.
                it.copy(dialogData = FavoritesResultsDialogData(type, options, selectedValue.orEmpty()))
            }
        }

    }

    fun onDialogCancelled() {
        nextState {
            // Clearing dialogData dismisses the dialog without changing any selection.
            it.copy(dialogData = null)
        }
    }

  /*
  *
  * Go to the favorites results with the filters applied
  *
  * */
    fun onApplyClick() {
        // No filter is written here, because onFilterSelected has already stored each pick in the
        // shared variables.
        nextEffect(FavoritesResultsFilterViewEffect.NavigateToFavoritesResult)
    }

    /*
  *
  * the dropdowns selected value
  *
  * */
    fun onFilterSelected(filter: String) {
        // The open dialog's type decides which filter the picked string belongs to, so calling
        // this with no dialog data throws IllegalStateException.
        val dialogType =
            viewStates.value.dialogData?.type ?: error("Filter selected but no dialog was shown")

        when (dialogType) {
            FavoritesResultsDialogType.INSTRUCTOR -> {
                // The lookup only confirms that filter is an existing instructor value, throwing
                // if it is not; the stored string is the same text as filter.
                val filterSelection = globalSearchInstructors.first { it.value == filter }
                val instructorData: String = filterSelection.value

                // The shared filter changes at once, so it stays changed even if the screen is
                // left without applying; dialogData is not cleared here.
                globalSearchFilterInstructor = instructorData

                nextState {
                    it.copy(selectedInstructor = instructorData)
                }
            }
            FavoritesResultsDialogType.COURSE_TYPE -> {

                // Throws if filter is not one of the globalSearchCourses values.
                val filterSelection = globalSearchCourses.first { it.value == filter }
                val courseData: String = filterSelection.value

                globalSearchFilterCourseType = courseData

                nextState {
                    it.copy(selectedCourseTypeOption = courseData)
                }
            }
            FavoritesResultsDialogType.PURCHASED_OPTION -> {

                // Throws if filter is not one of the globalPurchases values.
                val filterSelection = globalPurchases.first { it.value == filter }
                val purchaseData: String = filterSelection.value
                globalSearchFilterHasPurchased = purchaseData

                nextState {
                    it.copy(selectedPurchasedOption = purchaseData)
                }
            }
        }

    }

}
