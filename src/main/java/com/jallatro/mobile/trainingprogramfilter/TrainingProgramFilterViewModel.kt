/*
 * Mirrors three search filters (instructor, course type, purchased option), held in static fields
 * on MainActivity, into this screen's view state, and writes each new pick back to those fields.
 * The init block restores the current selections when the view model is created. onFilterClicked
 * opens a dialog by putting the option list and the current choice into dialogData.
 * onFilterSelected then relies on dialogData still being set to know which filter to change. The
 * globals are written as soon as a value is picked, so onApplyClick only navigates, while
 * onResetClicked blanks all three globals before navigating.
 */
package com.jallatro.mobile.trainingprogramfilter

import androidx.lifecycle.viewModelScope
import com.jallatro.mobile.activity.MainActivity
import com.jallatro.mobile.common.viewmodel.BaseViewModel
import com.jallatro.mobile.events.SendEventUseCase
import javax.inject.Inject
import kotlinx.coroutines.launch

class TrainingProgramFilterViewModel @Inject constructor(private val sendEventUseCase: SendEventUseCase) :
    BaseViewModel<TrainingProgramFilterViewState, TrainingProgramFilterViewEffect>() {

    override fun getInitialViewState() = TrainingProgramFilterViewState()

    init {
        // Each filter is resolved by looking up its global value in the matching option
        // collection. first throws NoSuchElementException if no entry's value matches, so a stored
        // filter must be one of the listed values.
        viewModelScope.launch {
            // Restore the current selections from the global search filters, defaulting to "All"
            if (MainActivity.globalSearchFilterHasPurchased != "") {
                val value =
                    MainActivity.globalPurchases.first { it.value == MainActivity.globalSearchFilterHasPurchased }.value
                nextState { oldState -> oldState.copy(selectedPurchasedOption = value) }
            } else {
                nextState { oldState -> oldState.copy(selectedPurchasedOption = "All") }
            }
            // Course type and instructor also skip the lookup when the stored value is "All". For
            // example, a stored "All" becomes "All" in the state even if no option entry carries
            // that value.
            if (MainActivity.globalSearchFilterCourseType != "" && MainActivity.globalSearchFilterCourseType != "All") {
                val value =
                    MainActivity.globalSearchCourses.first { it.value == MainActivity.globalSearchFilterCourseType }.value
                nextState { oldState -> oldState.copy(selectedCourseTypeOption = value) }
            } else {
                nextState { oldState -> oldState.copy(selectedCourseTypeOption = "All") }
            }
            if (MainActivity.globalSearchFilterInstructor != "" && MainActivity.globalSearchFilterInstructor != "All") {
                val value =
                    MainActivity.globalSearchInstructors.first { it.value == MainActivity.globalSearchFilterInstructor }.value
                nextState { oldState -> oldState.copy(selectedInstructor = value) }
            } else {
                nextState { oldState -> oldState.copy(selectedInstructor = "All") }
            }
        }
    }

    /**
     * Only the globals are blanked here, not the view state. The screen is left through the effect
     * rather than redrawn with defaults.
     */
    fun onResetClicked() {
        // Clear the global filter values
        MainActivity.globalSearchFilterInstructor = ""
        MainActivity.globalSearchFilterHasPurchased = ""
        MainActivity.globalSearchFilterCourseType = ""
        // Move back to training program search screen
        nextEffect(TrainingProgramFilterViewEffect.ResetToTrainingProgram)
        sendEventUseCase("Training Programs List Filter Cleared")
    }

    /**
     * The dialog options are the value fields of the chosen collection, in collection order. The
     * preselected item is read from the current view state, not from the globals.
     */
    fun onFilterClicked(type: TrainingFilterDialogType) {
        viewModelScope.launch {
            val (filterOptions, selected) = when (type) {
                TrainingFilterDialogType.INSTRUCTOR -> {
                    Pair(
                        MainActivity.globalSearchInstructors.map { it.value },
                        viewStates.value.selectedInstructor
                    )
                }

                TrainingFilterDialogType.COURSE_TYPE -> {
                    Pair(
                        MainActivity.globalSearchCourses.map { it.value },
                        viewStates.value.selectedCourseTypeOption
                    )
                }

                TrainingFilterDialogType.PURCHASED_OPTION -> {
                    Pair(
                        MainActivity.globalPurchases.map { it.value },
                        viewStates.value.selectedPurchasedOption
                    )
                }
            }

            // A non-null dialogData is what shows the dialog. It also tells onFilterSelected which
            // filter the chosen string belongs to.
            nextState { oldState -> oldState.copy(dialogData = TrainingFilterDialogData(type, filterOptions, selected)) }
        }
    }

    /**
     * Clearing dialogData closes the dialog. A later onFilterSelected would then reach the else
     * branch and throw.
     */
    fun onDialogCancelled() {
        nextState { oldState -> oldState.copy(dialogData = null) }
    }

    /**
     * No state is committed here, because onFilterSelected has already written each choice to the
     * MainActivity globals.
     */
    fun onApplyClick() {
        // Move back to training program search screen
        nextEffect(TrainingProgramFilterViewEffect.NavigateToTrainingProgram)
    }

    /**
     * The chosen string must equal some entry's value in the active dialog's collection, or first
     * throws. The analytics event sends the whole list of option values as "Filter Value" and the
     * matched entry's key as "Filter".
     */
    fun onFilterSelected(filter: String) {
        when (viewStates.value.dialogData?.type) {
            TrainingFilterDialogType.INSTRUCTOR -> {
                val value =
                    MainActivity.globalSearchInstructors.first { it.value == filter }.value
                MainActivity.globalSearchFilterInstructor = value
                nextState { oldState -> oldState.copy(selectedInstructor = value) }
                sendEventUseCase(
                    "Training Programs List Filtered",
                    mapOf(
                        "Filter Value" to MainActivity.globalSearchInstructors.map { it.value },
                        "Filter" to MainActivity.globalSearchInstructors.first { it.value == filter }.key
                    )
                )
            }

            TrainingFilterDialogType.COURSE_TYPE -> {
                val value =
                    MainActivity.globalSearchCourses.first { it.value == filter }.value
                // The value is converted to a string before it is stored in the global, while the
                // unconverted value goes into the view state.
                MainActivity.globalSearchFilterCourseType = value.toString()
                nextState { oldState -> oldState.copy(selectedCourseTypeOption = value) }
                sendEventUseCase(
                    "Training Programs List Filtered",
                    mapOf(
                        "Filter Value" to MainActivity.globalSearchCourses.map { it.value },
                        "Filter" to MainActivity.globalSearchCourses.first { it.value == filter }.key
                    )
                )
            }

            TrainingFilterDialogType.PURCHASED_OPTION -> {
                val value =
                    MainActivity.globalPurchases.first { it.value == filter }.value
                MainActivity.globalSearchFilterHasPurchased = value.toString()
                nextState { oldState -> oldState.copy(selectedPurchasedOption = value) }
                sendEventUseCase(
                    "Training Programs List Filtered",
                    mapOf(
                        "Filter Value" to MainActivity.globalPurchases.map { it.value },
                        "Filter" to MainActivity.globalPurchases.first { it.value == filter }.key
                    )
                )
            }

            else -> {
                // This is reached when dialogData is null, for example after the dialog was
                // cancelled or was never opened.
                throw IllegalStateException("Filter selected but no dialog was shown")
            }
        }
    }

}
