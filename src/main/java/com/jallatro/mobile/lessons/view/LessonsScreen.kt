/*
 * Shows one course's lessons: a video player or a tappable thumbnail at the top, the overall
 * progress, and a lazy list of lessons grouped under sticky module headers. LessonsScreen reads
 * immutable view state from LessonsViewModel and sends every user action (play, select, favorite,
 * mark complete, learn more) back to it. Boolean flags on the view model and one-off view effects
 * become navigation, toasts and back-pops through LaunchedEffect blocks. Whenever canViewLesson()
 * is false, the playback, row and menu taps open the buy page instead. LessonRow and LessonMenu
 * keep no data of their own beyond the row's dropdown flag, and observeLessons scrolls the list
 * once modules first arrive.
 */
package com.jallatro.mobile.lessons.view

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material.Checkbox
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.DropdownMenuItem
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavController
import coil.compose.AsyncImage
import com.dotlottie.dlplayer.Fit
import com.dotlottie.dlplayer.Layout
import com.lottiefiles.dotlottie.core.compose.ui.DotLottieAnimation
import com.lottiefiles.dotlottie.core.util.DotLottieSource
import com.jallatro.mobile.R
import com.jallatro.mobile.activity.SharedViewModel
import com.jallatro.mobile.buypage.BuyPageNavigationScreen
import com.jallatro.mobile.buypage.BuyPageState
import com.jallatro.mobile.common.theme.jumbo
import com.jallatro.mobile.common.theme.selago
import com.jallatro.mobile.common.theme.softPeach
import com.jallatro.mobile.common.theme.woodsmoke
import com.jallatro.mobile.common.theme.frenchGray
import com.jallatro.mobile.common.theme.royalBlue
import com.jallatro.mobile.common.theme.padding4
import com.jallatro.mobile.common.theme.padding8
import com.jallatro.mobile.common.theme.padding16
import com.jallatro.mobile.common.theme.size2
import com.jallatro.mobile.common.theme.size70
import com.jallatro.mobile.common.util.navPopInclusive
import com.jallatro.mobile.common.util.parsePercentage
import com.jallatro.mobile.common.util.toastMessage
import com.jallatro.mobile.common.videoplayer.VideoPlayer
import com.jallatro.mobile.common.view.LaunchedEffectWithViewModel
import com.jallatro.mobile.common.view.PrimaryButton
import com.jallatro.mobile.common.view.RoundedDropDownMenu
import com.jallatro.mobile.lessons.vieweffect.LessonsViewEffect
import com.jallatro.mobile.lessons.viewmodel.LessonsViewModel
import com.jallatro.mobile.lessons.viewstate.LessonViewState
import com.jallatro.mobile.nav.Route
import com.jallatro.mobile.nav.topnav.TopBarState
import com.jallatro.mobile.view.common.ProgressBarIndicator
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import unnamed.BrowserModal

/**
 * Root composable of the screen. It draws the player area, progress, title and lesson list in a
 * Column, and the congratulations animation is layered over them in the enclosing Box. Effects
 * here react to view-model flags, and LaunchedEffectWithViewModel at the end handles one-off view
 * effects.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
fun LessonsScreen(
    navController: NavController,
    sharedViewModel : SharedViewModel,
    showTopBarWhenFavoriteState: () -> Unit,
    topBarState: (TopBarState) -> Unit,
    model: LessonsViewModel = hiltViewModel(),
) {
    // Collection pauses while the lifecycle is below its active state; each new LessonsViewModel
    // state recomposes the screen through state.value.
    val state = model.viewStates.collectAsStateWithLifecycle()
    val showDialog = remember { mutableStateOf(false) }
    val context = LocalContext.current

    // Created here so the same list state drives the LazyColumn and the initial scroll done in
    // observeLessons.
    val listState = rememberLazyListState()
    val unit by rememberSaveable { mutableIntStateOf(0) }
    val coroutineScope = rememberCoroutineScope()
    // Keyed on Unit, so it starts once when the screen enters composition. The launched job
    // belongs to the remembered scope, which is cancelled when the screen leaves composition.
    LaunchedEffect(Unit) {
        coroutineScope.launch {
            observeLessons(listState, model)
        }
    }
    // learnMoreUrl is copied from the shared view model before setViewData() runs, so it is
    // already set during that call. Both run only once per composition entry.
    LaunchedEffect(Unit) {
        model.learnMoreUrl = sharedViewModel.learnMoreUrl
        model.setViewData()
    }
    // Re-runs whenever showBottomSheet changes. The flag is reset before navigating, so a later
    // change back to true can open the sheet again, with the instructor value appended as a path
    // segment.
    LaunchedEffect(model.showBottomSheet) {
        if (model.showBottomSheet) {
            model.resetShowBottomSheet()
            navController.navigate(Route.LessonLearnMoreBottomSheet.route + "/" + model.instructorForBottomSheet)
        }
    }
    // While the flag is true, the animation drawn further down plays for 2500 ms before
    // navigation. The route takes the course id as a path segment and the lesson type and course
    // name as query values. For example, id 42 and type TRAINING give
    // ".../42?lessons_scratch_club_key=TRAINING&course_name_key=...". The flag is reset only after
    // navigate returns.
    LaunchedEffect(model.showCongratulations) {
        if (model.showCongratulations) {
            delay(2500)
            navController.navigate(
                Route.Congratulations.route + "/" + model.getSelectedCourseId() + "?$LESSONS_TYPE_KEY=${model.getSelectedLessonType()}&$COURSE_NAME_KEY=${model.getSelectedCourseName()}"
            )
            model.resetCongratulations()
        }
    }
    // When the view model sets turnBack, the screen pops itself off the back stack.
    LaunchedEffect(model.turnBack) {
        if (model.turnBack) {
            navController.popBackStack()
        }
    }
    // Runs on every recomposition and hands the view model a fresh lambda that forwards to the
    // caller's callback.
    model.setShowTopBarWhenFavoriteState { showTopBarWhenFavoriteState() }
    Box(modifier = Modifier
        .fillMaxSize()) {
        Column {

            // A non-null modal URL shows the in-app browser above the content, and closing it asks
            // the shared view model to dismiss.
            sharedViewModel.modalBrowserUrl?.let {
                BrowserModal(it) { sharedViewModel.dismissModal() }
            }
            // playingVideo chooses between the live player and the static thumbnail with a play
            // icon.
            if (state.value.playingVideo) {
                VideoPlayer(
                    state.value.videoPlayerState,
                    topBarState = { topBarState(it) },
                    isLessonVideo = true,
                    onProgressChanged = { position ->
                        run {
                            // Each reported playback position is forwarded so the view model can
                            // track lesson progress.
                            model.onVideoProgressChanged(position)
                        }
                    },
                    onVideoCompleted = { moduleId, lessonId ->
                        run {
                            // Completion events carry both the module and lesson ids reported by
                            // the player.
                            model.sendVideoCompletedEvent(moduleId,lessonId)
                        }
                    },
                )
                // These two calls sit directly in composition, not in an effect, so they run again
                // on every recomposition of this branch.
                model.setLastViewedCourseName()
                model.setHasViewedCpVideo()
            } else {
                // The tap target uses a 320:177 aspect ratio. When the user may view lessons it
                // starts the initial lesson; otherwise it opens the CHAMPPASS buy page tagged with
                // the lesson-screen origin and the course's remoteId as key.
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .aspectRatio(320f / 177f)
                        .clickable {
                            // navPopInclusive receives the buy-page route and the Lessons route as
                            // its two arguments.
                            if (model.canViewLesson()) model.playInitialLesson()
                            else navController.navPopInclusive(
                                Route.BuyPage.route + "/" + BuyPageState.CHAMPPASS.buyPage + "/" + BuyPageNavigationScreen.LESSON_SCREEN.screen + "?key=" + model.course?.remoteId,
                                Route.Lessons.route
                            )
                        }
                        .background(Color.Black),
                    contentAlignment = Alignment.Center
                ) {
                    // The thumbnail is cropped to the same 320:177 ratio so it fills the black box
                    // without letterboxing.
                    AsyncImage(
                        model = state.value.thumbnail,
                        contentDescription = null,
                        modifier = Modifier
                            .fillMaxWidth()
                            .aspectRatio(320f / 177f),
                        contentScale = ContentScale.Crop
                    )
                    // The play icon is centred over the thumbnail by the Box's contentAlignment
                    // and is at least size70 tall.
                    Image(
                        painter = painterResource(id = R.drawable.play_button),
                        contentDescription = null,
                        modifier = Modifier
                            .defaultMinSize(minHeight = size70),
                        contentScale = ContentScale.Crop,
                    )
                }
            }
            Spacer(Modifier.size(padding8))
            // The raw progress string goes in as it is; ProgressBar both displays it and parses
            // it.
            ProgressBar(state.value.progress)
            Text(
                text = state.value.name,
                modifier = Modifier.padding(padding16),
                style = MaterialTheme.typography.h6.copy(color = Color.Black, fontWeight = FontWeight.ExtraBold)
            )
            Divider(color = softPeach)

            Box(modifier = Modifier.fillMaxSize()) {

                // Item positions here include the sticky headers as well as the lesson items, and
                // observeLessons scrolls by that index.
                LazyColumn(
                    state = listState
                ) {
                    // Modules with no lessons, or whose title is the literal text "null", are
                    // skipped. Each remaining module adds one sticky header followed by one item
                    // per lesson, and numbering restarts at 1 in every module.
                    state.value.moduleViewStates.filter { it.lessonViewStates.isNotEmpty() && it.title != "null" }.forEach { module ->
                        stickyHeader {
                            ModuleTitle(module.title)
                        }
                        module.lessonViewStates.forEachIndexed { index, lessonState ->
                            item {
                                // The row is highlighted when its URL equals the player's current
                                // URL. Favorite and complete toggles pass this lesson's module
                                // title along, and learn-more opens the lesson's CTA URL (or an
                                // empty string) only for users who may view lessons.
                                LessonRow(
                                    number = index+1,
                                    onClick = {
                                        if (model.canViewLesson())
                                            model.onLessonSelected(lesson = it, eligableLearnMoreBottomSheet = true)
                                        else {
                                            // Users without access are sent to the same buy-page
                                            // route that the thumbnail tap uses.
                                            navController.navPopInclusive(
                                                Route.BuyPage.route + "/" + BuyPageState.CHAMPPASS.buyPage + "/" + BuyPageNavigationScreen.LESSON_SCREEN.screen + "?key=" + model.course?.remoteId,
                                                Route.Lessons.route
                                            )
                                        }
                                    },
                                    state = lessonState,
                                    canViewLesson = model.canViewLesson(),
                                    isAddFavoriteChecked = lessonState.isMarkedFavorite,
                                    isMarkCompleteChecked = lessonState.isMarkedComplete,
                                    selectedUrl = state.value.videoPlayerState.url,
                                    addFavorite = { state, key ->
                                        model.onAddFavorite(
                                            state,
                                            key,
                                            moduleTitle = lessonState.moduleTitle
                                        )
                                    },
                                    onMenuClickBuypage =  {
                                        navController.navPopInclusive(
                                            Route.BuyPage.route + "/" + BuyPageState.CHAMPPASS.buyPage + "/" + BuyPageNavigationScreen.LESSON_SCREEN.screen + "?key=" + model.course?.remoteId,
                                            Route.Lessons.route
                                        )
                                    },
                                    markComplete = { state,remoteId ->
                                        model.onMarkComplete(isChecked = state, lessonId = remoteId, moduleTitle = lessonState.moduleTitle)
                                    },
                                    onLearnMoreClicked = {
                                        if (model.canViewLesson())
                                            sharedViewModel.onLearnMoreCtaClicked(it.cta?.url.orEmpty(), "Training Video Playlist")
                                        else
                                            navController.navPopInclusive(Route.BuyPage.route + "/" + BuyPageState.CHAMPPASS.buyPage + "/" + BuyPageNavigationScreen.LESSON_SCREEN.screen + "?key=" + model.course?.remoteId, Route.Lessons.route)

                                    }
                                )
                            }
                        }
                    }
                }
            }
        }
        // Drawn after the Column inside the Box, so the animation covers the whole screen. It
        // loops until the flag is reset after navigation.
        if (model.showCongratulations) {
            val source = DotLottieSource.Asset("Congratulations.lottie")
            // The animation is scaled to the screen width.
            val dotLottieAnimationLayout = Layout(
                fit = Fit.FIT_WIDTH, listOf(1.0f, 1.0f)
            )

            DotLottieAnimation(
                source = source,
                modifier = Modifier.fillMaxSize(),
                autoplay = true,
                loop = true,
                useFrameInterpolation = true,
                layout = dotLottieAnimationLayout,
            )
        }
    }
    // The when covers four effects: Scratch Club navigation, a toast, the locked-training screen
    // and going back.
    LaunchedEffectWithViewModel(model = model) {
        when(it){
            is LessonsViewEffect.NavigateToScratchClub -> {
                navController.navigate(Route.ScratchClub.route)
            }
            is LessonsViewEffect.ToastMessage -> {
                // The message is shown as a toast and also reported to the shared view model as an
                // alert event.
                context.toastMessage(it.message)
                sharedViewModel.sendViewAlertEvent(it.message)
            }
            LessonsViewEffect.NavigateToTrainingNotAvailable -> {
                navController.navigate(Route.TrainingProgramLocked.route)
            }
            LessonsViewEffect.GoBack -> {
                navController.popBackStack()
            }
        }
    }
}

/**
 * Shows the progress string inside a localized label, with a full-width bar of thickness size2
 * below it.
 */
@Composable
private fun ProgressBar(progress: String) {
    Column {
        Text(
            text = stringResource(id = R.string.lessons_screen_overall_progress, progress),
            modifier = Modifier.padding(
                vertical = 0.dp,
                horizontal = padding16,
            ),
            style = MaterialTheme.typography.overline.copy(color = jumbo)
        )
        Spacer(Modifier.size(padding4))
        // The same string is converted by parsePercentage, so the label and the bar come from one
        // value.
        ProgressBarIndicator(
            modifier = Modifier.fillMaxWidth(),
            progressPercent = progress.parsePercentage(),
            size2
        )
    }
}

/**
 * Used as the sticky header for each module in the lesson list.
 */
@Composable
private fun ModuleTitle(title: String) {
    Text(
        text = title,
        modifier = Modifier.padding(padding16),
        style = MaterialTheme.typography.subtitle1.copy(color = Color.Black, fontWeight = FontWeight.ExtraBold)
    )
}

/**
 * One lesson line: its number, title, a subtitle, an optional completion check, and then either a
 * Learn More button for "cta" lessons or the favorite toggle and overflow menu. Every change is
 * reported upward through callbacks carrying state.lessonId.
 */
@Composable
private fun LessonRow(number: Int, onClick: (LessonViewState) -> Unit, state: LessonViewState, canViewLesson: Boolean, onMenuClickBuypage: () -> Unit, selectedUrl: String, isAddFavoriteChecked: Boolean = false, isMarkCompleteChecked: Boolean = false,addFavorite: (Boolean, String) -> Unit, markComplete : (Boolean,String) -> Unit, onLearnMoreClicked: (LessonViewState) -> Unit) {
    // Integer division truncates. For example, duration 600 and progress 150 give 450 / 60 = 7,
    // not 7.5.
    val remainingMin = (state.duration - state.progress.toInt()) / 60
    // Saveable, so an open menu stays open across configuration changes for this row.
    var isDropDownOpen by rememberSaveable { mutableStateOf(false) }
    // Tapping anywhere on the row outside the inner click targets calls onClick with this lesson's
    // state.
    Row(modifier = Modifier.background(if(state.url == selectedUrl) selago else Color.White).clickable { onClick(state) }, verticalAlignment = Alignment.CenterVertically) {
        Text(
            text = number.toString(),
            modifier = Modifier.padding(padding16),
            style = MaterialTheme.typography.h6.copy(fontWeight = FontWeight.Black)
        )
        Column(modifier = Modifier.weight(1f)) {
            Text(text = state.title, style = MaterialTheme.typography.subtitle2.copy(color = Color.Black))
            Spacer(Modifier.size(padding4))
            // Lessons with no URL or of type "cta" show the link label; all others show the
            // remaining-minutes text computed above.
            if(state.url.isEmpty() || state.lessonType == "cta")
                Text(text = stringResource(id = R.string.lessons_screen_link_label), style = MaterialTheme.typography.caption.copy(color = frenchGray))
            else
                Text(text = stringResource(id = R.string.lessons_screen_video_time_remaining, remainingMin), style = MaterialTheme.typography.caption.copy(color = frenchGray))
        }
        // The check icon shows only for lessons marked complete.
        if (isMarkCompleteChecked) {
            Icon(
                imageVector = ImageVector.vectorResource(id = R.drawable.ic_check_circle_big),
                contentDescription = null,
                tint = Color.Unspecified
            )
        }
        Spacer(Modifier.width(10.dp))
        // CTA lessons get a Learn More button in place of the favorite and menu controls.
        if (state.lessonType == "cta") {
            Box(
                modifier = Modifier
                    .padding(start = 8.dp, top = 16.dp, end = 8.dp, bottom = 16.dp)
                    .background(color = Color.Transparent)
            ) {
                PrimaryButton(
                    onClick = { onLearnMoreClicked(state) },
                    text = stringResource(id = R.string.lesson_row_learn_more),
                    textStyle = MaterialTheme.typography.button.copy(fontSize = 12.sp)
                )
            }

        }
        else {
            // While shouldShowLoading is true, a small spinner replaces the favorite icon, so the
            // favorite cannot be toggled during that time.
            if(state.shouldShowLoading)
            {
                CircularProgressIndicator(modifier = Modifier.size(19.dp), color = royalBlue, strokeWidth = 1.dp, backgroundColor = Color.Unspecified)
            }
            else {
                // Remembered so the clickable keeps the same interaction source across
                // recompositions; indication = null removes the ripple.
                val interactionSource = remember {
                    MutableInteractionSource()
                }
                Icon(
                    painter = painterResource(id = if (isAddFavoriteChecked) R.drawable.ic_favorited else R.drawable.ic_favorited_not),
                    contentDescription = null,
                    modifier = Modifier.clickable(interactionSource = interactionSource, indication = null) {
                        // The negated current value is sent, so a tap asks for the opposite of the
                        // displayed state.
                        addFavorite(!isAddFavoriteChecked,state.lessonId)
                    },
                    tint = Color.Unspecified
                )
            }
            Box {
                Icon(
                    imageVector = ImageVector.vectorResource(id = R.drawable.ic_lessons_more),
                    contentDescription = null,
                    modifier = Modifier.clickable {
                        // Users with access open the dropdown; users without access go to the buy
                        // page instead.
                        if(canViewLesson)
                            isDropDownOpen = true
                        else
                            onMenuClickBuypage()
                    },
                    tint = woodsmoke
                )
                // Each menu action reports the new value with the lesson id and then closes the
                // menu.
                LessonMenu(
                    isShown = isDropDownOpen,
                    onDismiss = {isDropDownOpen = false},
                    isAddFavoriteChecked = isAddFavoriteChecked,
                    isMarkCompleteChecked = isMarkCompleteChecked,
                    onAddFavoriteCheck = {
                        addFavorite(it,state.lessonId)
                        isDropDownOpen = false
                    },
                    onMarkCompleteCheck = {
                        markComplete(it,state.lessonId)
                        isDropDownOpen = false
                    }
                )
            }
        }
    }
}

/**
 * Dropdown with favorite and mark-complete entries. Tapping an entry sends the negation of the
 * current flag, and tapping its checkbox sends the checkbox's new value, which is the same
 * negation. Both callbacks default to no-ops.
 */
@Composable
fun LessonMenu(
    isShown: Boolean,
    onDismiss: () -> Unit,
    isAddFavoriteChecked: Boolean,
    isMarkCompleteChecked: Boolean,
    onAddFavoriteCheck: (Boolean) -> Unit = {},
    onMarkCompleteCheck: (Boolean) -> Unit = {},
) {
    RoundedDropDownMenu(
        expanded = isShown,
        onDismissRequest = onDismiss
    ) {
        //Add favorite
        DropdownMenuItem(onClick = { onAddFavoriteCheck(!isAddFavoriteChecked) }) {
            // The icon, label and checkbox share one menu row.
            Icon(
                painter = painterResource(R.drawable.ic_add_favorite),
                modifier = Modifier
                    .padding(horizontal = padding8)
                    .size(15.dp),
                contentDescription = null,
                tint = Color.Unspecified
            )
            Text(
                text = stringResource(R.string.lessons_menu_add_favorite),
                color = Color.Black,
                style = MaterialTheme.typography.subtitle2
            )
            // The weighted Box takes up the leftover width, so the checkbox is pushed to the row's
            // end.
            Box(modifier = Modifier.weight(1f)) {
                Checkbox(
                    checked = isAddFavoriteChecked,
                    onCheckedChange = { onAddFavoriteCheck(it) },
                    modifier = Modifier.align(Alignment.CenterEnd)
                )
            }

        }
        //Mark as complete
        DropdownMenuItem(onClick = { onMarkCompleteCheck(!isMarkCompleteChecked) }) {
            Icon(
                painter = painterResource(R.drawable.ic_mark_as_complete),
                modifier = Modifier
                    .padding(horizontal = padding8)
                    .size(15.dp),
                contentDescription = null,
                tint = Color.Unspecified
            )
            Text(
                text = stringResource(R.string.lessons_menu_mark_as_complete),
                color = Color.Black,
                style = MenuItemTextStyle(),
                modifier = Modifier
            )
            // Same layout as the favorite entry, so both checkboxes line up at the end.
            Box(modifier = Modifier.weight(1f)) {
                Checkbox(
                    checked = isMarkCompleteChecked,
                    onCheckedChange = { onMarkCompleteCheck(it) },
                    modifier = Modifier.align(Alignment.CenterEnd)
                )
            }
        }
    }
}

@Composable
private fun MenuItemTextStyle() = MaterialTheme.typography.subtitle1.copy(
    color = Color.White,
    fontWeight = FontWeight.SemiBold,
)


/**
 * Formats milliseconds as "MM:SS"; for example, 125000 ms gives 125 s, which is "02:05".
 */
private fun parseToMinSec(millis: Long): String {
    val totalSeconds = millis / 1000
    val seconds = totalSeconds % 60
    // Minutes are not wrapped at 60, so 3725000 ms gives "62:05".
    val minutes = totalSeconds / 60

    // Pads to two digits; larger values keep all their digits.
    val minuteFormat = String.format("%02d", minutes)
    val secondFormat = String.format("%02d", seconds)

    return "$minuteFormat:$secondFormat"
}

/**
 * Once the lessons are shown, scrolls the list to the lesson the screen was opened for.
 */
private suspend fun observeLessons(listState: LazyListState, model: LessonsViewModel) {
    // Suspends until the first state that has at least one module. If the current state already
    // has one, it returns right away.
    model.viewStates.first { it.moduleViewStates.isNotEmpty() }
    // The scroll happens only when the screen was opened for a particular lesson.
    if (model.lessonId != null) {
        // A negative index, for example -1, is raised to 0, so the list scrolls to the top.
        listState.scrollToItem(model.selectedLessonIndex.coerceAtLeast(0))
    }
}

/**
 * Lesson-type values, for the Scratch Club and training lesson lists.
 */
const val LESSON_TYPE_SCRATCH_CLUB = "SCRATCH_CLUB"
const val LESSON_TYPE_TRAINING = "TRAINING"
const val LESSONS_REMOTE_ID_KEY = "lessons_key"
const val LESSON_ID_KEY = "lesson_id_key"
const val LESSONS_KEY = "lessons_key"
/**
 * Used above as the query-parameter name for the lesson type in the congratulations route;
 * COURSE_NAME_KEY names the course-name parameter.
 */
const val LESSONS_TYPE_KEY = "lessons_scratch_club_key"
const val COURSE_NAME_KEY = "course_name_key"
const val AUTOPLAY_KEY = "autoplay_key"
