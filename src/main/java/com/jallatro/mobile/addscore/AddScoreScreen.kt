/*
 * Shows a form for recording a shot count for a drill on a chosen date, whether it is a new score
 * or an edit. The screen holds no form state of its own: it draws from the view model's state,
 * sends date, text and submit events back to it, and reacts to one-off effects by closing or
 * showing a toast. The two route builders at the end put the drill, and for edits the existing
 * record, into query parameters named by this file's argument keys.
 */
package com.jallatro.mobile.addscore

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavController
import com.jallatro.mobile.R
import com.jallatro.mobile.common.theme.padding16
import com.jallatro.mobile.common.theme.padding24
import com.jallatro.mobile.common.theme.padding32
import com.jallatro.mobile.common.theme.padding4
import com.jallatro.mobile.common.theme.padding8
import com.jallatro.mobile.common.theme.royalBlue
import com.jallatro.mobile.common.util.LOCAL_DATE_FORMATTER
import com.jallatro.mobile.common.util.toastMessage
import com.jallatro.mobile.common.view.CloseButton
import com.jallatro.mobile.common.view.CustomTopBarScreenLayout
import com.jallatro.mobile.common.view.DatePicker
import com.jallatro.mobile.common.view.NumberInputTextField
import com.jallatro.mobile.common.view.PrimaryButton
import com.jallatro.mobile.common.view.SecondaryButton
import com.jallatro.mobile.data.scratchclub.api.DrillRecord
import com.jallatro.mobile.data.scratchclub.api.ScratchClubDrill
import com.jallatro.mobile.nav.Route

/**
 * These keys are the query parameter names used by both route builders; a new-score route sets
 * only the drill id and tagline keys, so the date, shot count and record id keys are absent in
 * that case.
 */
const val ADD_SCORE_DATE_ARG_KEY = "add_score_date_key"
const val ADD_SCORE_NUMBER_OF_SHOTS_ARG_KEY = "add_score_number_of_shots_key"
const val ADD_SCORE_PRACTICE_DRILL_ID_ARG_KEY = "add_score_practice_drill_id_key"
const val ADD_SCORE_PRACTICE_DRILL_RECORD_ID_ARG_KEY = "add_score_practice_drill_record_id_key"
const val ADD_SCORE_TAGLINE_ARG_KEY = "add_score_tagline_key"

@Composable
fun ScratchClubAddScoreScreen(
    navController: NavController,
    viewModel: AddScoreViewModel = hiltViewModel()
) {
    // Collection pauses while the lifecycle is below STARTED, and each new state emitted causes
    // recomposition with fresh values.
    val viewState by viewModel.viewStates.collectAsStateWithLifecycle()

    val keyboardController = LocalSoftwareKeyboardController.current
    val scrollState = rememberScrollState()

    CustomTopBarScreenLayout(
        endContent = {
            CloseButton(
                onClick = {
                    navController.popBackStack()
                }
            )
        },
        content = {
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
                modifier = Modifier
                    .padding(padding16)
                    .verticalScroll(scrollState)
            ) {
                Spacer(modifier = Modifier.height(padding8))
                Text(
                    text = stringResource(id = R.string.scratch_club_add_score_title),
                    style = MaterialTheme.typography.body1.copy(fontWeight = FontWeight.Bold)
                )
                Spacer(modifier = Modifier.height(padding24))
                Text(
                    text = stringResource(id = R.string.scratch_club_add_score_date),
                    style = MaterialTheme.typography.body2
                )
                Spacer(modifier = Modifier.height(padding4))
                // The picker shows whatever date the state holds and reports picks through
                // onDateChanged, so the shown date changes only when the view model emits a new
                // state.
                DatePicker(date = viewState.date, onDatePicked = viewModel::onDateChanged)
                Spacer(modifier = Modifier.height(padding32))
                Text(
                    text = stringResource(id = R.string.scratch_club_add_score_number_of_shots_title),
                    style = MaterialTheme.typography.body1.copy(fontWeight = FontWeight.Bold)
                )
                Spacer(modifier = Modifier.height(padding8))
                Text(
                    text = viewState.tagline,
                    style = MaterialTheme.typography.caption
                )
                Spacer(modifier = Modifier.height(padding16))
                // This is a controlled field: it always displays viewState.text, so typed input
                // appears only once onNumberOfShotsChanged leads to a state with the new text.
                NumberInputTextField(
                    value = viewState.text,
                    keyboardOptions = KeyboardOptions.Default.copy(
                        keyboardType = KeyboardType.Number,
                        imeAction = ImeAction.Done
                    ),
                    onValueChange = viewModel::onNumberOfShotsChanged
                )
                Spacer(modifier = Modifier.height(padding32))
                Row (
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top,
                ) {
                    // The keyboard is hidden before popping so it does not stay open over the
                    // previous screen.
                    SecondaryButton(
                        text = stringResource(id = R.string.cancel),
                        textColor = royalBlue,
                        onClick = {
                            keyboardController?.hide()
                            navController.popBackStack()
                        },
                        modifier = Modifier.weight(1f)
                    )
                    Spacer(modifier = Modifier.width(padding8))
                    // The view model decides when submit is allowed, and this click does not
                    // navigate; leaving the screen after a submit happens only through the
                    // NavigateBack effect handled below.
                    PrimaryButton(
                        text = stringResource(id = R.string.submit),
                        enabled = viewState.isSubmitButtonEnabled,
                        onClick = {
                            viewModel.onSubmitClicked()
                        },
                        modifier = Modifier.weight(1f)
                    )
                }
            }
        }
    )

    // Starting from null means the first composition runs no effect; the else branch covers that
    // null case.
    val viewEffect by viewModel.viewEffects.collectAsStateWithLifecycle(initialValue = null)
    val context = LocalContext.current

    // The effect restarts only when viewEffect changes to a value unequal to the current one, so
    // an emission equal to the last one does not run the handling again.
    LaunchedEffect(key1 = viewEffect) {
        // The cast is needed because viewEffect is a delegated property, which Kotlin cannot smart
        // cast; a null message falls back to the generic error string.
        when (viewEffect) {
            AddScoreViewEffect.NavigateBack -> {
                keyboardController?.hide()
                navController.popBackStack()
            }
            is AddScoreViewEffect.ShowError -> context.toastMessage(
                (viewEffect as AddScoreViewEffect.ShowError).message ?: context.getString(R.string.generic_error_message)
            )
            else -> {}
        }
    }
}

/**
 * Builds "route?drill-id-param&tagline-param" with the drill's id and tagline appended as given;
 * for a route "r" and drill id 7 it starts
 * "r?add_score_practice_drill_id_key=7&add_score_tagline_key=".
 */
fun Route.addScoredRouteWithArgsForNewScore(drill: ScratchClubDrill): String {
    val params = listOf(
        "$ADD_SCORE_PRACTICE_DRILL_ID_ARG_KEY=${drill.id}",
        "$ADD_SCORE_TAGLINE_ARG_KEY=${drill.tagline}",
    ).joinToString(separator = "&")
    return "$route?$params"
}

/**
 * Adds the record's date, formatted by LOCAL_DATE_FORMATTER, along with its score and drill record
 * id to the new-score parameters, so the screen can open prefilled with the existing entry;
 * parameter order carries no meaning in the query.
 */
fun Route.addScoredRouteWithArgsForEditScore(drill: ScratchClubDrill, addScoreData: DrillRecord): String {
    val params = listOf(
        "$ADD_SCORE_DATE_ARG_KEY=${LOCAL_DATE_FORMATTER.format(addScoreData.localDate)}",
        "$ADD_SCORE_NUMBER_OF_SHOTS_ARG_KEY=${addScoreData.score}",
        "$ADD_SCORE_PRACTICE_DRILL_ID_ARG_KEY=${drill.id}",
        "$ADD_SCORE_PRACTICE_DRILL_RECORD_ID_ARG_KEY=${addScoreData.drillRecordId}",
        "$ADD_SCORE_TAGLINE_ARG_KEY=${drill.tagline}",
    ).joinToString(separator = "&")
    return "$route?$params"
}
