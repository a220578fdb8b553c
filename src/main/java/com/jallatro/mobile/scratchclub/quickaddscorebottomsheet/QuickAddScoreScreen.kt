/*
 * Shows a two-step bottom sheet for quickly logging a round. The first step collects a score, and
 * the second collects a course, tee and hole range before submitting. QuickAddScoreScreen holds
 * the step and selection state and forwards edits to SubmitScorecardViewModel through onAction or
 * direct calls. Course lists, course name and tee details flow back through viewStates. When the
 * second step appears, the device's most accurate cached location from getLastKnownLocation is
 * used to fetch nearby courses, and location permission is requested first if it is missing. Typed
 * course names trigger a name search instead. On submit, the chosen holes go to the model before
 * HandicapBalloonAction runs.
 */
package com.jallatro.mobile.scratchclub.quickaddscorebottomsheet

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.location.Location
import android.location.LocationManager
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.MaterialTheme
import androidx.compose.material.RadioButton
import androidx.compose.material.RadioButtonDefaults
import androidx.compose.material.Text
import androidx.compose.material.TextField
import androidx.compose.material.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.core.content.ContextCompat
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavController
import com.jallatro.mobile.activity.SharedViewModel
import com.jallatro.mobile.common.theme.benefitsGray
import com.jallatro.mobile.common.theme.lightGray2
import com.jallatro.mobile.common.theme.padding16
import com.jallatro.mobile.common.theme.padding8
import com.jallatro.mobile.common.theme.JallaTroTheme
import com.jallatro.mobile.common.theme.RecommendedSectionDesc
import com.jallatro.mobile.common.theme.royalBlue
import com.jallatro.mobile.common.theme.size8
import com.jallatro.mobile.common.theme.woodsmoke
import com.jallatro.mobile.common.view.BottomSheetWithCloseButton
import com.jallatro.mobile.common.view.IconButton
import com.jallatro.mobile.scratchclub.scorecard.SubmitScorecardViewModel
import com.jallatro.mobile.scratchclub.scorecard.SubmitScorecardViewAction
import com.jallatro.mobile.scratchclub.scorecard.components.TeeSelector
import com.jallatro.mobile.scratchclub.scorecard.data.CourseDTO
import com.jallatro.mobile.scratchclub.scorecard.data.TeeDTO
import com.jallatro.mobile.scratchclub.scorecard.data.TeeDetailsDTO
import kotlinx.coroutines.launch
import unnamed.CourseNameInput

/**
 * Entry composable for the quick-add sheet. The score value lives in the model, while the step,
 * hole choice and location flags live here as Compose state, so the two sub-sections stay
 * stateless.
 */
@Composable
fun QuickAddScoreScreen(
    navController: NavController,
    sharedViewModel: SharedViewModel,
    model: SubmitScorecardViewModel = hiltViewModel()
) {
    // Collected with the lifecycle, so the sheet recomposes with every new model state (score,
    // course name, course list, tee details and loading flags) only while it is at least started.
    val viewState by model.viewStates.collectAsStateWithLifecycle()
    // True shows the score step, false shows the course step. Only the Done button sets it false
    // and nothing here sets it back, so the sheet moves forward one way. Being saveable, the
    // current step survives configuration changes.
    var scoreFieldVisible by rememberSaveable { mutableStateOf(true) }
    // Holds one of the option keys 18, -9 or 9 from the hole selector, and starts on 18 holes. It
    // is handed to the model on submit.
    var selectedHole by rememberSaveable { mutableIntStateOf(18) }
    var teeSelectorExpanded by rememberSaveable { mutableStateOf(false) }
    // Becomes true only once a cached location was found and a coordinate-based course fetch was
    // started. It tells CourseNameInput that the list it shows came from the device location
    // rather than a typed name.
    var hasLocationBasedResponse by rememberSaveable { mutableStateOf(false) }
    val coroutineScope = rememberCoroutineScope()
    val focusRequester = remember { FocusRequester() }

    val keyboardController = LocalSoftwareKeyboardController.current
    val context = LocalContext.current
    // Looked up again on every recomposition and passed to getLastKnownLocation from both the
    // permission callback and the course-step effect.
    val locationManager = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager

    // Read once, when the sheet first composes, and held with remember rather than
    // rememberSaveable. Neither the permission callback nor anything else updates it, so after a
    // grant the callback fetches courses itself instead of relying on these flags.
    var hasFineLocationPermission by remember {
        mutableStateOf(
            ContextCompat.checkSelfPermission(
                context,
                Manifest.permission.ACCESS_FINE_LOCATION
            ) == PackageManager.PERMISSION_GRANTED
        )
    }

    var hasCoarseLocationPermission by remember {
        mutableStateOf(
            ContextCompat.checkSelfPermission(
                context,
                Manifest.permission.ACCESS_COARSE_LOCATION
            ) == PackageManager.PERMISSION_GRANTED
        )
    }

    // Receives a map from permission name to grant result. A name missing from the map counts as
    // denied, and either fine or coarse access is enough. For example, if the user grants only
    // approximate location, coarseGranted is true and the fetch still runs.
    val permissionLauncher = rememberLauncherForActivityResult(
        contract = ActivityResultContracts.RequestMultiplePermissions()
    ) { permissions ->
        val fineGranted = permissions[Manifest.permission.ACCESS_FINE_LOCATION] ?: false
        val coarseGranted =
            permissions[Manifest.permission.ACCESS_COARSE_LOCATION] ?: false

        if (fineGranted || coarseGranted) {
            model.sendPermissionEvent(
                "Enable Permission"
            )
            // If no enabled provider has a cached fix, this is null. Nothing is fetched,
            // hasLocationBasedResponse stays false, and the course list then depends on typed
            // names.
            getLastKnownLocation(locationManager)?.let {
                hasLocationBasedResponse = true
                // A null name with coordinates asks for courses near the device. Latitude and
                // longitude are passed as their default string forms.
                model.getCourseList(
                    null,
                    it.latitude.toString(),
                    it.longitude.toString()
                )
            }
        }
    }

    // Keyed on Unit, so it runs once per entry into composition: focus goes to the score field and
    // the shared state records that the sheet was shown. Focus is requested only while the score
    // field is shown.
    LaunchedEffect(Unit) {
        if (scoreFieldVisible) focusRequester.requestFocus()
        // Copies the shared view model's current scratch tab into the model and flags quick-add
        // mode. The close handler clears that flag again.
        model.beforeTab = sharedViewModel.currentScratchTab
        model.isQuickAddScreen = true
        sharedViewModel.setAddScoreShown()
    }

    // Caps the sheet at 85 percent of the screen height. For example, an 800dp tall screen gives a
    // 680dp maximum.
    Box(
        Modifier
            .fillMaxWidth()
            .heightIn(
                max = (LocalConfiguration.current.screenHeightDp.dp * 0.85f)
            )

    ) {
        // The close action clears the quick-add flag before popping the back stack, so the model
        // is not left in quick-add mode after the sheet is dismissed.
        BottomSheetWithCloseButton({
            coroutineScope.launch {
                model.isQuickAddScreen = false
                navController.popBackStack()
            }
        }) {
            // imePadding plus verticalScroll keep the lower fields and buttons reachable while the
            // keyboard is open.
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .imePadding()
                    .verticalScroll(rememberScrollState())
                    .padding(padding16),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                if (scoreFieldVisible)
                    SubmitScoreSection(
                        score = viewState.score,
                        scoreChanged = { updatedValue ->
                            model.onAction(SubmitScorecardViewAction.ScoreChanged(updatedValue))
                        },
                        doneClicked = {
                            scoreFieldVisible = false
                        },
                        modifier = Modifier
                            .focusRequester(focusRequester)// Apply focus request here
                            .border(
                                1.dp,
                                color = lightGray2,
                                shape = RoundedCornerShape(size8)
                            )
                            .fillMaxWidth(),
                    )
                else {

                    // Use the device location for nearby courses, or ask for the permission first
                    LaunchedEffect(Unit) {
                        // Runs each time the course step enters composition, which includes after
                        // recreation, since the step flag is saved. The permission flags checked
                        // here are the values captured at first composition.
                        if (hasFineLocationPermission || hasCoarseLocationPermission) {
                            getLastKnownLocation(locationManager)?.let {
                                hasLocationBasedResponse = true
                                model.getCourseList(null, it.latitude.toString(), it.longitude.toString())
                            }
                        } else {
                            // Asks for both permissions in one dialog. The outcome arrives in the
                            // permissionLauncher callback, which does its own location fetch.
                            permissionLauncher.launch(
                                arrayOf(
                                    Manifest.permission.ACCESS_FINE_LOCATION,
                                    Manifest.permission.ACCESS_COARSE_LOCATION
                                )
                            )
                        }
                    }
                    // teeValue is the tee in the course detail's list whose colour name matches
                    // the model's selected tee. It stays null until both the detail and a
                    // selection exist, which keeps Submit disabled. fetchCourses searches by the
                    // typed name with no coordinates.
                    SubmitCourseNameSection(
                        selectedHole = selectedHole,
                        onOptionSelected = { selectedHole = it },
                        courseListLoading = viewState.courseState?.courseListLoading?: false,
                        courseName = viewState.courseName,
                        onTextChanged = { updateName ->
                            model.onAction(SubmitScorecardViewAction.CourseNameChanged(updateName))
                        },
                        courseList = viewState.courseState?.courseList,
                        onCourseSelected = { course ->
                            model.onAction(SubmitScorecardViewAction.CourseChanged(course))
                        },
                        fetchCourses = {
                            model.getCourseList(it, null, null)
                        },
                        teeValue =  viewState.courseState?.courseDetail?.teeDetails?.teesList?.firstOrNull { it.teeColorName == viewState.courseState?.selectedTee?.teeColorName },
                        teeDetails = viewState.courseState?.courseDetail?.teeDetails,
                        onTeeSelected = {
                            model.selectTee(it)
                        },
                        courseId = viewState.courseState?.courseId,
                        onGenderChanged = {
                            sharedViewModel.setSelectedTeeGender(it)
                        },
                        defaultGender = sharedViewModel.getGetSelectedTeeGender(),
                        defaultExpanded = teeSelectorExpanded,
                        loading = viewState.courseState?.detailLoading?: false,
                        hasLocPermission = hasLocationBasedResponse,
                        onSubmitClicked = {
                            // The holes shown as selected go to the model, whichever came first,
                            // the holes or the tee (which sets the course's own count).
                            model.onHolesPlayedChanged(selectedHole)
                            HandicapBalloonAction(
                                sharedViewModel, coroutineScope, model, navController
                            ).invoke()
                        }
                    )
                }
            }
        }
    }
}

/**
 * Returns the most accurate cached fix among the currently enabled providers. For example, a gps
 * fix with 5m accuracy beats a network fix with 30m. No fresh fix is requested, and the result is
 * null when no provider has one cached. Callers in this file invoke it only after a permission
 * check or grant.
 */
fun getLastKnownLocation(locationManager: LocationManager): Location? {
    val providers = locationManager.getProviders(true)

    var bestLocation: Location? = null

    for (provider in providers) {
        val location = locationManager.getLastKnownLocation(provider)

        if (location != null) {
            // Accuracy is a radius in metres, so smaller is better. The first non-null fix is
            // taken unconditionally, and later ones replace it only when strictly more accurate,
            // so on a tie the earlier provider wins.
            if (bestLocation == null || location.accuracy < bestLocation.accuracy) {
                bestLocation = location
            }
        }
    }

    return bestLocation
}

/**
 * First step of the sheet. The caller owns the score text, and the supplied modifier (focus
 * requester and border) goes onto the text field, not the column.
 */
@Composable
fun SubmitScoreSection(
    score: String,
    scoreChanged: (String) -> Unit,
    doneClicked: () -> Unit,
    modifier: Modifier = Modifier
) {
    Column(
        modifier = Modifier
            .fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Spacer(modifier = Modifier.height(padding8))
        Text(
            "Start Tracking Your Progress...",
            style = MaterialTheme.typography.h6.copy(
                fontSize = 18.sp,
                fontWeight = FontWeight.SemiBold
            )
        )
        Spacer(modifier = Modifier.height(padding16))
        Text(
            "What did you Shoot on your Most Recent Round?",
            style = MaterialTheme.typography.h6.copy(
                fontSize = 18.sp,
                fontWeight = FontWeight.SemiBold
            )
        )
        Spacer(modifier = Modifier.height(padding16))

        // The number-password keyboard shows a digit pad, but input is not filtered here, so
        // whatever text arrives is passed unchanged to scoreChanged. No keyboard action is set, so
        // the Next key does not trigger Done.
        TextField(
            value = score,
            onValueChange = { scoreChanged(it) },
            modifier = modifier,
            textStyle = MaterialTheme.typography.subtitle2.copy(color = woodsmoke),
            placeholder = { Text(text = "(Ex: 80)") },
            label = { Text(text = "Score") },
            keyboardOptions = KeyboardOptions(
                keyboardType = KeyboardType.NumberPassword,
                imeAction = ImeAction.Next
            ),
            maxLines = 1,
            colors = TextFieldDefaults.textFieldColors(
                backgroundColor = Color.Transparent,
                focusedIndicatorColor = Color.Transparent,
                unfocusedIndicatorColor = Color.Transparent,
                disabledIndicatorColor = Color.Transparent
            )
        )
        Spacer(modifier = Modifier.height(padding16))
        // Done is enabled only when the score has at least two characters. For example, "80"
        // enables it and "8" does not.
        IconButton(
            modifier = Modifier
                .fillMaxWidth(),
            text = "Done",
            backgroundColor = if (score.length > 1) royalBlue else benefitsGray,
            enabled = score.length > 1,
            horizontalArrangement = Arrangement.Center,
            padding = PaddingValues(horizontal = 12.dp, vertical = 8.dp),
            click = doneClicked
        )
    }
}

/**
 * Second step of the sheet. It holds no state of its own: the course text, hole choice, tee and
 * loading flags all come from the caller, and every change goes back through the callbacks.
 */
@Composable
fun SubmitCourseNameSection(
    selectedHole: Int,
    onOptionSelected: (Int) -> Unit,
    courseListLoading: Boolean,
    courseName: String,
    courseList: List<CourseDTO>?,
    onTextChanged: (String) -> Unit = {},
    onCourseSelected: (CourseDTO) -> Unit = {},
    fetchCourses: (String) -> Unit = {},
    teeValue: TeeDTO? = null,
    teeDetails: TeeDetailsDTO? = null,
    onTeeSelected: (TeeDTO) -> Unit = {},
    courseId: String? = null,
    onGenderChanged: (String) -> Unit,
    defaultGender: String = "Men",
    defaultExpanded: Boolean = false,
    loading: Boolean = false,
    hasLocPermission: Boolean,
    onSubmitClicked: () -> Unit
) {

    Column(
        modifier = Modifier
            .fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Spacer(modifier = Modifier.height(padding8))
        Text(
            "Start Tracking Your Progress...",
            style = MaterialTheme.typography.h6.copy(
                fontSize = 18.sp,
                fontWeight = FontWeight.SemiBold
            ),
            modifier = Modifier.fillMaxWidth(),
            textAlign = TextAlign.Start
        )
        Spacer(modifier = Modifier.height(padding16))
        Text(
            "What did you Shoot on your Most Recent Round?",
            style = MaterialTheme.typography.h6.copy(
                fontSize = 18.sp,
                fontWeight = FontWeight.SemiBold
            ),
            modifier = Modifier.fillMaxWidth(),
            textAlign = TextAlign.Start
        )
        Spacer(modifier = Modifier.height(padding16))

        // A null course list, such as before any fetch has returned, is shown as an empty list.
        CourseNameInput(
            text = courseName,
            onTextChanged = onTextChanged,
            onCourseSelected = onCourseSelected,
            courses = courseList ?: emptyList(),
            loading = courseListLoading,
            fetchCourses = fetchCourses,
            isBottomSheet = true,
            isLocationBasedResponse = hasLocPermission
        )

        Spacer(modifier = Modifier.height(padding16))

        // TeeSelector can report a null tee, and that is dropped here, so onTeeSelected only ever
        // receives a real tee.
        TeeSelector(
            value = teeValue,
            teeDetails = teeDetails,
            onTeeSelected = { it?.let(onTeeSelected) },
            courseId = courseId,
            onGenderChanged = onGenderChanged,
            defaultGender = defaultGender,
            defaultExpanded = defaultExpanded,
            loading = loading,
        )

        Spacer(modifier = Modifier.height(padding16))

        Row(
            modifier = Modifier,
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // Key 18 is the full round. Front and back nine both cover nine holes, so the front
            // option uses -9 to keep the keys distinct. Both the row click and the radio button
            // report the same key.
            listOf(
                18 to "18 holes",
                -9 to "Front 9",
                9 to "Back 9"
            ).forEach { (holeCount, label) ->
                Row(
                    modifier = Modifier.clickable { onOptionSelected(holeCount) },
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    RadioButton(
                        selected = selectedHole == holeCount,
                        onClick = { onOptionSelected(holeCount) },
                        colors = RadioButtonDefaults.colors(
                            selectedColor = royalBlue
                        )
                    )
                    Text(
                        text = label,
                        style = MaterialTheme.typography.subtitle1.copy(
                            color = if (selectedHole == holeCount) woodsmoke else RecommendedSectionDesc,
                            fontWeight = if (selectedHole == holeCount) FontWeight.SemiBold else FontWeight.Normal
                        )
                    )
                }
            }
        }

        Spacer(modifier = Modifier.height(padding16))
        // Submit needs a resolved tee and a non-empty course name. The hole choice always has a
        // value, so it never blocks submission.
        IconButton(
            modifier = Modifier
                .fillMaxWidth(),
            text = "Submit Scorecard",
            backgroundColor = if (teeValue != null && courseName.isNotEmpty()) royalBlue else benefitsGray,
            enabled = teeValue != null && courseName.isNotEmpty(),
            horizontalArrangement = Arrangement.Center,
            padding = PaddingValues(horizontal = 12.dp, vertical = 8.dp),
            click = onSubmitClicked
        )
    }
}

/**
 * Preview with score "80", which is two characters, so the Done button renders enabled.
 */
@Preview(showBackground = true)
@Composable
fun SubmitScoreSectionPreview() {
    JallaTroTheme {
        SubmitScoreSection(
            score = "80",
            scoreChanged = { },
            doneClicked = { },
            modifier = Modifier.fillMaxWidth()
        )
    }
}
