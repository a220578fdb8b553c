/*
 * Runs a screen for entering a drill's shot count and date, either as a new entry or as an edit of
 * a saved record. Arguments in the SavedStateHandle are read once into AddScoreData. That data
 * seeds the first view state and stays as the baseline the submit button is checked against. Text
 * and date edits go through nextState and recompute the button flag. Submitting passes the current
 * values to AddScoreUseCase and turns its results into effects.
 */
package com.jallatro.mobile.addscore

import android.util.Log
import androidx.annotation.VisibleForTesting
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.jallatro.mobile.common.util.LOCAL_DATE_FORMATTER
import com.jallatro.mobile.common.viewmodel.BaseViewModel
import com.jallatro.mobile.data.scratchclub.repository.ScratchClubCoursesRepositoryResult
import com.jallatro.mobile.usecase.addscore.AddScoreUseCase
import java.time.LocalDate
import javax.inject.Inject
import kotlinx.coroutines.launch
import logcat.logcat

class AddScoreViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val addScoreUseCase: AddScoreUseCase
) : BaseViewModel<AddScoreViewState, AddScoreViewEffect>() {
    /**
     * Must stay above initialDate and initialViewState, because property initializers run in order
     * and both read it.
     */
    private val initialAddScoreData = savedStateHandle.extractData()

    /**
     * With no saved date, such as for a new entry, the screen starts on today.
     */
    private val initialDate = initialAddScoreData?.date ?: LocalDate.now()

    /**
     * The button starts disabled even for an edit, since nothing differs from the saved values
     * yet.
     */
    private val initialViewState = AddScoreViewState(
        date = initialDate,
        text = initialAddScoreData?.numberOfShots?.toString().orEmpty(),
        isSubmitButtonEnabled = false,
        tagline = initialAddScoreData?.tagline.orEmpty()
    )

    fun onNumberOfShotsChanged(value: String) {
        // The raw text is kept even when it is not numeric, so the field shows what was typed,
        // while the flag turns off.
        nextState {
            it.copy(text = value, isSubmitButtonEnabled = isSubmitButtonEnabled(value.toIntOrNull()))
        }
    }

    fun onDateChanged(date: LocalDate) {
        nextState {
            it.copy(
                date = date,
                isSubmitButtonEnabled = isSubmitButtonEnabled(viewStates.value.text.toIntOrNull(), date)
            )
        }
    }

    @VisibleForTesting
    internal fun isSubmitButtonEnabled(numberOfShots: Int?): Boolean =
        isSubmitButtonEnabled(numberOfShots, currentViewState.date)

    private fun isSubmitButtonEnabled(numberOfShots: Int?, date: LocalDate): Boolean {
        // The button needs a parsable integer, and the shots or the date must differ from the
        // saved entry. With 72 saved shots on the same date, "72" keeps it disabled, "73" enables
        // it and "7a" disables it.
        return numberOfShots != null &&
            (
                initialAddScoreData == null ||
                    initialAddScoreData.numberOfShots != numberOfShots ||
                    initialAddScoreData.date != date
                )
    }

    fun onSubmitClicked() {
        // The drill id and record id come from the arguments, and the score and date come from the
        // state as it is at the click.
        initialAddScoreData?.let {
            // Values are taken from the current state before the coroutine starts
            val drillId = it.drillId
            val score = currentViewState.text
            val date = currentViewState.date
            val recordId = it.drillRecordId
            viewModelScope.launch {
                addScoreUseCase(
                    drillId,
                    date,
                    score.toInt(),
                    recordId
                ).collect { result ->
                    when (result) {
                        is ScratchClubCoursesRepositoryResult.Failed -> {
                            // The screen stays, with the score, and tells the user.
                            nextEffect(AddScoreViewEffect.ShowError(result.message))
                        }
                        is ScratchClubCoursesRepositoryResult.SuccessRecordingDrillScore -> {
                            nextEffect(AddScoreViewEffect.NavigateBack)
                        }
                        else -> {
                            // Other result types only write a log line and leave the state
                            // unchanged.
                            logcat { "// TODO show loading and error message" }
                        }
                    }
                }
            }
        }
    }

    override fun getInitialViewState(): AddScoreViewState = initialViewState

    private fun SavedStateHandle.extractData(): AddScoreData? {
        // A non-empty date plus a shots entry means an existing record is being edited, and
        // otherwise a blank entry is built.
        return if (!get<String>("add_score_date_key").isNullOrEmpty() &&
            contains("add_score_number_of_shots_key")
        ) {
            val date = LocalDate.from(
                LOCAL_DATE_FORMATTER.parse(
                    requireNotNull(
                        get<Any>(
                            "add_score_date_key"
                        )
                    ) as CharSequence
                )
            )
            Log.d("TAG", "NOS: ${get<String>("add_score_number_of_shots_key")}")
            AddScoreData(
                date = date,
                drillId = requireNotNull(get<String>("add_score_practice_drill_id_key")?.toIntOrNull()),
                drillRecordId = requireNotNull(
                    get<String>(
                        "add_score_practice_drill_record_id_key"
                    )?.toIntOrNull()
                ),
                numberOfShots = requireNotNull(
                    get<String>(
                        "add_score_number_of_shots_key"
                    )?.toDoubleOrNull()?.toInt()
                ),
                tagline = requireNotNull(get<Any>("add_score_tagline_key")) as String
            )
        } else {
            AddScoreData(
                date = null,
                drillId = requireNotNull(get<String>("add_score_practice_drill_id_key")?.toIntOrNull()),
                drillRecordId = null,
                numberOfShots = null,
                tagline = requireNotNull(get<Any>("add_score_tagline_key")) as String
            )
        }
    }
}
