/*
 * Renders the scratch club scorecard form and sends each edit to SubmitScorecardViewModel, mostly
 * as a SubmitScorecardViewAction, then reads the values back from the model's viewStates flow. The
 * top bar shows a spinner while an autosave runs, or a saved marker with the scorecard date once
 * the model holds a recordId; its close button is disabled during autosave. Picking a course opens
 * the tee selector, and the tee list, the chosen tee and the holes options all come from
 * viewState.courseState. The screen pops itself either from the top bar close button or when the
 * model emits SubmitScorecardViewEffect.NavigateBack, which hides the keyboard first.
 * SubmitScorecardTitle draws the bold section headings between the groups of fields.
 */
package com.jallatro.mobile.scratchclub.scorecard

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Check
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavController
import com.jallatro.mobile.R
import com.jallatro.mobile.activity.SharedViewModel
import com.jallatro.mobile.common.theme.padding16
import com.jallatro.mobile.common.theme.padding36
import com.jallatro.mobile.common.theme.padding4
import com.jallatro.mobile.common.theme.padding40
import com.jallatro.mobile.common.theme.padding8
import com.jallatro.mobile.common.theme.royalBlue
import com.jallatro.mobile.common.util.formatHumanReadableDate
import com.jallatro.mobile.common.view.CloseButton
import com.jallatro.mobile.common.view.CustomTopBarScreenLayout
import com.jallatro.mobile.common.view.DatePicker
import com.jallatro.mobile.common.view.NumberInputTextField
import com.jallatro.mobile.common.view.StrokeButton
import com.jallatro.mobile.scratchclub.scorecard.components.RadioButtonGroup
import com.jallatro.mobile.scratchclub.scorecard.components.TeeSelector
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import unnamed.CourseNameInput

const val SC_SCORECARD_RECORD_ID_KEY = "sc_scorecard_record_id_key"

@Composable
fun SubmitScorecardScreen(
    navController: NavController,
    sharedViewModel: SharedViewModel,
    model: SubmitScorecardViewModel = hiltViewModel()
) {
    // collectAsStateWithLifecycle only collects while the lifecycle is at least STARTED, and each
    // new state recomposes the whole screen, so every field below re-reads its value from here.
    val viewState by model.viewStates.collectAsStateWithLifecycle()
    // Passed to TeeSelector as defaultExpanded and set to true only after a course is picked. It
    // uses remember rather than rememberSaveable, so it survives recomposition but not a
    // configuration change.
    val teeSelectorOpen = remember { mutableStateOf(false) }
    // Keyed on viewState.score. While the model's score stays the same, this local state keeps
    // whatever the user typed across recompositions. When the model publishes a different score,
    // the block runs again and the field resets to it: for example, if the model holds "72" and
    // the user types "7", the field shows "7", and a later emission of "7" from the model starts a
    // fresh state holding "7".
    val scoreInputValue = remember(viewState.score) { mutableStateOf(viewState.score) }
    val keyboardController = LocalSoftwareKeyboardController.current
    var debounceJob: Job? = null
    // Jobs launched from this scope are tied to the composition and are cancelled when the screen
    // leaves it.
    val coroutineScope = rememberCoroutineScope()

    // Remember which scratch tab was open before this screen.
    LaunchedEffect(Unit) {
        // Keyed on Unit, so this runs once when the screen enters composition and not on
        // recomposition. It copies the tab at that moment, so later tab changes in sharedViewModel
        // are not passed on.
        model.beforeTab = sharedViewModel.currentScratchTab
    }

    CustomTopBarScreenLayout(
        endContent = {
            Row(
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.spacedBy(4.dp)
            ) {
                // The spinner takes precedence over the saved marker. When the model is not
                // autosaving and has no recordId, neither is shown and only the close button
                // remains.
                if (viewState.isAutosaving) {
                    CircularProgressIndicator(
                        modifier = Modifier.size(24.dp)
                    )
                } else if (model.currentViewState.recordId != null) {
                    Column (
                        horizontalAlignment = Alignment.End
                    ) {
                        Row (
                            horizontalArrangement = Arrangement.spacedBy(2.dp)
                        ) {
                            Icon(
                                imageVector = Icons.Default.Check,
                                contentDescription = "Selected",
                                tint = Color.Blue
                            )
                            Text(
                                text = "Saved",
                                style = MaterialTheme.typography.body2
                            )
                        }
                        // Shows viewState.date, the same value the DatePicker below edits,
                        // formatted for display.
                        Text(
                            text = formatHumanReadableDate(viewState.date),
                            style = MaterialTheme.typography.caption
                        )
                    }
                }

                // Pops the back stack directly, without sending an action to the model. It is
                // disabled while isAutosaving is true, so the screen cannot be closed from here
                // while an autosave is in progress.
                CloseButton(
                    onClick = { navController.popBackStack() },
                    enabled = !viewState.isAutosaving
                )
            }
        },
        content = {
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .imePadding()
                    .verticalScroll(rememberScrollState())
                    .padding(padding16),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                Spacer(modifier = Modifier.height(padding4))

                // The picked date goes to the model only; the displayed date changes when the
                // model emits a new viewState.date.
                DatePicker(
                    date = viewState.date,
                    onDatePicked = { model.onAction(SubmitScorecardViewAction.DateChanged(it)) }
                )

                Spacer(modifier = Modifier.height(padding16))

                Text(
                    text = stringResource(R.string.scratch_club_course_name_label),
                    style = MaterialTheme.typography.body2
                )

                Spacer(modifier = Modifier.height(padding8))

                val courseState = viewState.courseState
                // courseState can be null before any course interaction. It is then treated as not
                // loading, with an empty course list.
                val loading = courseState?.courseListLoading ?: false
                CourseNameInput(
                    text = viewState.courseName,
                    onTextChanged = {
                        if (it != viewState.courseName) {
                            model.onAction(SubmitScorecardViewAction.CourseNameChanged(it))
                        }
                    },
                    onCourseSelected = { course ->
                        model.onAction(SubmitScorecardViewAction.CourseChanged(course))
                        teeSelectorOpen.value = true
                    },
                    courses = courseState?.courseList ?: emptyList(),
                    loading = loading,
                    fetchCourses = { model.getCourseList(it) }
                )

                Spacer(modifier = Modifier.height(padding8))

                Text(
                    text = stringResource(R.string.scratch_club_tee_label),
                    style = MaterialTheme.typography.body2
                )

                Spacer(modifier = Modifier.height(padding4))

                val tesDetailLoading = courseState?.detailLoading ?: false
                // The tee gender lives in sharedViewModel, not in this screen's model, so it is
                // read from there and written back through setSelectedTeeGender.
                val selectedGender = sharedViewModel.getGetSelectedTeeGender()
                val courseId = courseState?.courseId
                // Finds the tee entry in the loaded course detail whose teeColorName matches the
                // selected tee. The result is null when the detail is not loaded, when no tee is
                // selected, or when no name matches; if two tees share a color name, find returns
                // the first.
                val teeDto = courseState?.courseDetail?.teeDetails?.teesList?.find {
                    it.teeColorName == courseState?.selectedTee?.teeColorName
                }

                TeeSelector(
                    value = teeDto,
                    teeDetails = courseState?.courseDetail?.teeDetails,
                    onTeeSelected = { it?.let(model::selectTee) },
                    courseId = courseId,
                    onGenderChanged = { sharedViewModel.setSelectedTeeGender(it) },
                    defaultGender = selectedGender,
                    defaultExpanded = teeSelectorOpen.value,
                    loading = tesDetailLoading
                )

                Spacer(modifier = Modifier.height(padding8))

                Text(
                    text = stringResource(R.string.scratch_club_score_label),
                    style = MaterialTheme.typography.body2
                )

                Spacer(modifier = Modifier.height(padding4))

                NumberInputTextField(
                    value = scoreInputValue.value,
                    placeholder = stringResource(R.string.scratch_club_score_placeholder),
                    onValueChange = { value ->
                        scoreInputValue.value = value
                        // Replace any pending score update with the latest input.
                        debounceJob?.cancel()
                        debounceJob = coroutineScope.launch {
                            model.onAction(SubmitScorecardViewAction.ScoreChanged(value))
                        }
                    }
                )

                val numberOfHoles = courseState?.courseDetail?.teeDetails?.courseNumHoles

                Spacer(modifier = Modifier.height(padding4))

                // The holes options come from teeDetails.getOptions() and stay empty until the
                // course detail loads. A selection goes to model.onHolesPlayedChanged rather than
                // through onAction.
                RadioButtonGroup(
                    options = courseState?.courseDetail?.teeDetails?.getOptions() ?: emptyList(),
                    value = viewState.playedHoles,
                    onOptionSelected = { model.onHolesPlayedChanged(it) }
                )

                Spacer(modifier = Modifier.height(padding40))

                SubmitScorecardTitle(
                    title = stringResource(R.string.scratch_club_chipping_and_bunkers_title),
                    subTitle = stringResource(R.string.scratch_club_chipping_and_bunkers_subtitle)
                )

                Spacer(modifier = Modifier.height(padding8))

                Text(
                    text = stringResource(R.string.scratch_club_two_shots_or_less_label),
                    style = MaterialTheme.typography.body2
                )

                Spacer(modifier = Modifier.height(padding8))

                // This and the count fields after it are bound straight to viewState. Each
                // keystroke sends an action, and the field shows whatever value the model emits
                // back.
                NumberInputTextField(
                    value = viewState.twoShotsOrLessCount,
                    onValueChange = { model.onAction(SubmitScorecardViewAction.TwoShotsOrLessChanged(it)) }
                )

                Spacer(modifier = Modifier.height(padding16))

                Text(
                    text = stringResource(R.string.scratch_club_chipping_label),
                    style = MaterialTheme.typography.body2
                )

                Spacer(modifier = Modifier.height(padding8))

                NumberInputTextField(
                    value = viewState.chippingCount,
                    onValueChange = { model.onAction(SubmitScorecardViewAction.ChippingCountChanged(it)) }
                )

                Spacer(modifier = Modifier.height(padding40))

                SubmitScorecardTitle(
                    title = stringResource(R.string.scratch_club_putting_title)
                )

                Spacer(modifier = Modifier.height(padding8))

                Text(
                    text = stringResource(R.string.scratch_club_number_of_putts_label),
                    style = MaterialTheme.typography.body2
                )

                Spacer(modifier = Modifier.height(padding8))

                NumberInputTextField(
                    value = viewState.puttsCount,
                    onValueChange = { model.onAction(SubmitScorecardViewAction.NumberOfPuttsChanged(it)) }
                )

                Spacer(modifier = Modifier.height(padding40))

                SubmitScorecardTitle(
                    title = stringResource(R.string.scratch_club_mental_game_title)
                )

                Spacer(modifier = Modifier.height(padding8))

                Text(
                    text = stringResource(R.string.scratch_club_commit_shots_label),
                    style = MaterialTheme.typography.body2
                )

                Spacer(modifier = Modifier.height(padding8))

                NumberInputTextField(
                    value = viewState.committedShotsCount,
                    onValueChange = { model.onAction(SubmitScorecardViewAction.CommittedShotsChanged(it)) }
                )

                Spacer(modifier = Modifier.height(padding40))

                SubmitScorecardTitle(
                    title = stringResource(R.string.scratch_club_wedge_game_title)
                )

                Spacer(modifier = Modifier.height(padding8))

                Text(
                    text = stringResource(R.string.scratch_club_strokes_from_to_yards_label),
                    style = MaterialTheme.typography.body2
                )

                Spacer(modifier = Modifier.height(padding8))

                NumberInputTextField(
                    value = viewState.fromToStrokesCount,
                    onValueChange = { model.onAction(SubmitScorecardViewAction.StrokesFromToChanged(it)) }
                )

                Spacer(modifier = Modifier.height(padding16))

                Text(
                    text = stringResource(R.string.scratch_club_holes_within_range_label),
                    style = MaterialTheme.typography.body2
                )

                Spacer(modifier = Modifier.height(padding8))

                NumberInputTextField(
                    value = viewState.holesWithinRange,
                    onValueChange = { model.onAction(SubmitScorecardViewAction.HolesWithinRangeChanged(it)) }
                )

                Spacer(modifier = Modifier.height(padding40))

                SubmitScorecardTitle(
                    title = stringResource(R.string.scratch_club_driving_title)
                )

                Spacer(modifier = Modifier.height(padding8))

                Text(
                    text = stringResource(R.string.scratch_club_fairways_label),
                    style = MaterialTheme.typography.body2
                )

                Spacer(modifier = Modifier.height(padding8))

                NumberInputTextField(
                    value = viewState.hitFairwaysCount,
                    onValueChange = { model.onAction(SubmitScorecardViewAction.FairwaysCountChanged(it)) }
                )

                Spacer(modifier = Modifier.height(padding40))

                SubmitScorecardTitle(
                    title = stringResource(R.string.scratch_club_ball_striking_title)
                )

                Spacer(modifier = Modifier.height(padding8))

                Text(
                    text = stringResource(R.string.scratch_club_greens_in_regulations_label),
                    style = MaterialTheme.typography.body2
                )

                Spacer(modifier = Modifier.height(padding8))

                // Only this last field sets keyboardType Number and ImeAction.Done explicitly, so
                // the keyboard offers a Done key here.
                NumberInputTextField(
                    value = viewState.greensInRegulationsCount,
                    keyboardOptions = KeyboardOptions.Default.copy(
                        keyboardType = KeyboardType.Number,
                        imeAction = ImeAction.Done
                    ),
                    onValueChange = { model.onAction(SubmitScorecardViewAction.GreensInRegulationsChanged(it)) }
                )

                Spacer(modifier = Modifier.height(padding36))

                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.End,
                    verticalAlignment = Alignment.Top
                ) {
                    // Unlike the top bar close button, this sends CancelClicked to the model and
                    // does not pop itself. Whether the screen leaves then depends on the effect
                    // the model emits, such as the NavigateBack handled below.
                    StrokeButton(
                        modifier = Modifier.width(120.dp),
                        onClick = { model.onAction(SubmitScorecardViewAction.CancelClicked) },
                        text = stringResource(R.string.close),
                        textColor = Color.Black
                    )
                }
            }
        }
    )

    // With initialValue null, the first composition has no effect to act on, and the else branch
    // below covers that null.
    val viewEffect by model.viewEffects.collectAsStateWithLifecycle(initialValue = null)

    // Keyed on the effect value, so the block runs again only when a value unequal to the previous
    // one arrives. The same effect emitted twice in a row does not restart it.
    LaunchedEffect(viewEffect) {
        when (viewEffect) {
            SubmitScorecardViewEffect.NavigateBack -> {
                // The keyboard is hidden before popping, so it is not left open over the previous
                // screen.
                keyboardController?.hide()
                navController.popBackStack()
            }
            else -> { }
        }
    }
}

/**
 * Draws a section heading: a bold h6 title, an optional subtitle on the same line, and an optional
 * help label with an icon at the far end. The title defaults to a string resource; this is allowed
 * because default arguments of a composable are evaluated in a composable context.
 */
@Composable
private fun SubmitScorecardTitle(
    title: String = stringResource(R.string.scratch_club_submit_scorecard_title),
    helpText: String? = null,
    onHelpClicked: (() -> Unit)? = null,
    subTitle: String? = null
) {
    Row(
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        Row(
            modifier = Modifier.weight(1f),
            horizontalArrangement = Arrangement.spacedBy(4.dp),
            verticalAlignment = Alignment.Top
        ) {
            Text(
                text = title,
                color = Color.Black,
                textAlign = TextAlign.Start,
                style = MaterialTheme.typography.h6.copy(fontWeight = FontWeight.Bold)
            )

            // Both null and "" skip the subtitle. helpText is checked only for null, so an empty
            // helpText still draws the help row with its icon.
            if (!subTitle.isNullOrEmpty()) {
                Text(
                    modifier = Modifier.align(Alignment.Bottom),
                    text = subTitle,
                    textAlign = TextAlign.Start,
                    style = MaterialTheme.typography.body2
                )
            }
        }

        if (helpText != null) {
            Row(
                modifier = Modifier.clickable { onHelpClicked?.invoke() },
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                Text(
                    modifier = Modifier.align(Alignment.CenterVertically),
                    text = helpText,
                    color = royalBlue,
                    style = MaterialTheme.typography.caption
                )

                Spacer(modifier = Modifier.width(padding4))

                Image(
                    painter = painterResource(R.drawable.ic_help),
                    contentDescription = null // decorative
                )
            }
        }
    }
}
