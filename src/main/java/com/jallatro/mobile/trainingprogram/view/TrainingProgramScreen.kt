/*
 * Builds the training tab in Jetpack Compose. TrainingScreen starts the view model's loading calls
 * once and collects its view state. It then lays out a scrolling column holding a buy banner, an
 * optional recommended-course video, an illustration card, a rating banner, a filter row and the
 * course sections. Where the update-training-focus button and the best-programs row fall among the
 * sections depends on hasChampionPass and showSurveyCtaButton. A balloon tip is coordinated
 * through remembered state: UpdateTrainingFocusCta hands its window and button position back to
 * TrainingScreen, a scroll effect opens the tip once, and the dismiss listener closes it. One-off
 * effects from the view model drive navigation and scroll the index-1 section row back to its
 * start.
 */
package com.jallatro.mobile.trainingprogram.view

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavController
import com.jallatro.mobile.R
import com.jallatro.mobile.activity.SharedViewModel
import com.jallatro.mobile.common.theme.padding12
import com.jallatro.mobile.common.theme.padding16
import com.jallatro.mobile.common.theme.padding8
import com.jallatro.mobile.common.theme.royalBlue
import com.jallatro.mobile.common.theme.size12
import com.jallatro.mobile.common.view.Circle
import com.jallatro.mobile.common.view.FabButton
import com.jallatro.mobile.common.view.LaunchedEffectWithViewModel
import com.jallatro.mobile.common.view.LoadingIndicator
import com.jallatro.mobile.moengageCard.MoengageIllustrationCardView
import com.jallatro.mobile.moengageCard.MoengageEventType
import com.jallatro.mobile.nav.Route
import com.jallatro.mobile.trainingprogram.vieweffect.TrainingProgramViewEffect
import com.jallatro.mobile.trainingprogram.viewmodel.TrainingProgramViewModel
import com.skydoves.balloon.ArrowPositionRules
import com.skydoves.balloon.BalloonAnimation
import com.skydoves.balloon.compose.BalloonWindow
import com.skydoves.balloon.compose.rememberBalloonBuilder
import com.skydoves.balloon.compose.setBackgroundColor
import com.skydoves.balloon.overlay.BalloonOverlayRect
import unnamed.BrowserModal
import kotlinx.coroutines.launch
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.absoluteOffset
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.Icon
import androidx.compose.ui.draw.clip
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.vectorResource
import com.jallatro.mobile.common.theme.alto
import com.jallatro.mobile.common.theme.padding14
import com.jallatro.mobile.common.theme.padding4
import com.jallatro.mobile.common.theme.size1
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.shape.CircleShape
import com.jallatro.mobile.common.theme.White40
import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.zIndex
import com.jallatro.mobile.common.theme.black50
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.ui.unit.sp
import com.jallatro.mobile.common.theme.ReviewButtonGray
import com.jallatro.mobile.common.theme.woodsmoke
import com.jallatro.mobile.common.view.PrimaryButton
import androidx.compose.foundation.BorderStroke
import androidx.compose.ui.layout.positionInRoot
import androidx.compose.ui.unit.Density
import com.jallatro.mobile.common.view.StrokeButton
import com.skydoves.balloon.Balloon
import com.skydoves.balloon.compose.Balloon
import android.content.Context
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.LazyRow
import com.jallatro.mobile.trainingprogramcard.viewstate.TrainingProgramCardViewState
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.runtime.getValue
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.text.style.TextOverflow
import coil.compose.AsyncImage
import com.jallatro.mobile.common.theme.RecommendedSectionDesc
import com.jallatro.mobile.common.theme.RecommendedSectionTitle
import com.jallatro.mobile.common.theme.size70
import com.jallatro.mobile.common.videoplayer.VideoPlayer
import com.jallatro.mobile.common.videoplayer.VideoPlayerViewState
import com.jallatro.mobile.common.view.IconButton

/**
 * Entry composable for the tab. Remembered state here outlives recompositions: scrollState drives
 * the outer column, listState belongs to the section row at index 1, and isOpen, buttonPosition
 * and balloonRef coordinate the balloon tip between the scroll effects and UpdateTrainingFocusCta.
 * When no view model is passed, Hilt supplies one scoped to the current navigation entry.
 */
@Composable
fun TrainingScreen(
    sharedViewModel: SharedViewModel,
    navController: NavController,
    model: TrainingProgramViewModel = hiltViewModel(),
) {
    val context = LocalContext.current
    val density = LocalDensity.current
    val scrollState = rememberScrollState()
    // Passed to Sections, where only the row at index 1 uses it, and to scrollToTop from both the
    // initial effect and the ScrollFirstItem effect.
    val listState = rememberLazyListState()
    val coroutineScope = rememberCoroutineScope()
    // Refreshed with the root box's pixel height on every layout pass of the outer box.
    val screenHeight = remember { mutableFloatStateOf(0f) }
    val sectionHeight = remember { mutableFloatStateOf(0f) }
    // Mirrors whether the balloon is showing: the scroll effect sets it true, the dismiss listener
    // sets it false, and while it is true the outer column ignores scroll gestures.
    val isOpen = remember { mutableStateOf(false) }
    // Root-relative pixel position of the focus button, written back from its onGloballyPositioned
    // callback and passed into UpdateTrainingFocusCta on the next composition.
    val buttonPosition = remember { mutableStateOf(Offset.Zero) }
    // Holds the balloon window once the Balloon inside UpdateTrainingFocusCta has initialised it;
    // while it is null, the scroll effect below never opens the tip.
    val balloonRef = remember { mutableStateOf<BalloonWindow?>(null) }

    // Builder shared by every UpdateTrainingFocusCta call. It draws a rectangular overlay padded
    // 8f around the anchor, and taps on the overlay do not dismiss. Only a dismissal of the
    // balloon itself, reported through the listener, resets isOpen to false.
    val balloonBuilder = rememberBalloonBuilder {
        setArrowSize(10)
        setArrowPosition(0.5f)
        setArrowPositionRules(ArrowPositionRules.ALIGN_ANCHOR)
        // Int.MIN_VALUE: wrap content
        setWidth(Int.MIN_VALUE)
        setHeight(Int.MIN_VALUE)
        setPadding(12)
        setMarginHorizontal(12)
        setCornerRadius(8f)
        setOverlayShape(BalloonOverlayRect)
        setBackgroundColor(Color(0xFF355ADD))
        setBalloonAnimation(BalloonAnimation.ELASTIC)
        setIsVisibleOverlay(true)
        setDismissWhenOverlayClicked(false)
        setOverlayColorResource(R.color.black_transparent)
        setOverlayPadding(8f)
        setOnBalloonDismissListener { isOpen.value = false }
    }
    // Runs once when the screen first enters composition. It checks the call-to-action flag, loads
    // courses from the database and then the remote source, sends the open-tab event, decides on
    // the rating popup and banner, records the current bottom tab and fetches illustration cards.
    // Finally it scrolls the index-1 section row to its start.
    LaunchedEffect(Unit){
        model.checkCtaButton()
        model.getCoursesFromDb()
        model.getRemoteCourses()
        model.sendOpenTabEvent()
        model.setShouldShowRatingPopUp()
        // Passes the shared first-time and seen flags, so the banner decision reflects what was
        // recorded on the shared view model.
        model.setShouldShowRatingBanner(sharedViewModel.isRatingBannerFirstTime,sharedViewModel.isRatingBannerSeen)
        model.currentBottomTab = sharedViewModel.currentBottomNavItem
        model.getMoengageCards()
        println("Launched")
        // The launch uses the composition's scope, so the effect body returns without waiting for
        // the scroll to finish.
        coroutineScope.launch {
            scrollToTop(listState)
        }
    }
    // Re-runs on every change of scroll position, converting pixels to dp first. Example: with the
    // recommended course shown the threshold is 440dp. Scrolling to 450dp, with the tip never
    // shown before and a balloon window available, sets isOpen and records the tip as shown.
    // Without the recommendation, anything past 115dp is enough.
    LaunchedEffect(scrollState.value) {
        val scrolledDp = with(density) { scrollState.value.toDp() }
        if (scrolledDp > (if(model.recommendedCourseShown) 440.dp else 115.dp) && !isOpen.value && !model.hasBalloonShownBefore && balloonRef.value != null) {
            isOpen.value = true
            model.setBalloonShownBefore()
        }
    }

    // Shows the balloon above its anchor each time isOpen turns true. A change back to false does
    // nothing here, because that change comes from the dismiss listener.
    LaunchedEffect(isOpen.value) {
        if (isOpen.value) {
            balloonRef.value?.showAlignTop()
            model.setBalloonShownBefore()
        }
    }

    // Keyed on the shared first-time flag, so it re-runs when a recomposition reads a new value.
    // When the flag is true, it requests the banner with true and the current seen flag.
    LaunchedEffect(sharedViewModel.isRatingBannerFirstTime){
        if (sharedViewModel.isRatingBannerFirstTime){
            model.setShouldShowRatingBanner(true,sharedViewModel.isRatingBannerSeen)
        }
    }

    // collectAsStateWithLifecycle stops collecting while the lifecycle is below STARTED; the
    // current value is read directly for this composition.
    val viewState = model.viewStates.collectAsStateWithLifecycle().value

    // Captured here for the loading overlay drawn at the end of the content.
    val isLoading = viewState.isLoading

    // Until the first real state arrives, nothing below is composed. The popup navigation, the
    // just-purchased navigation, the player pause and the view-effect handler are therefore not
    // active yet; only the effects above have started.
    if(viewState.isFirstState){
        return
    }
     // Navigates to the enjoyment popup when the flag becomes true. Because the effect is keyed on
     // the flag, it does not navigate again while the flag stays true.
     LaunchedEffect(viewState.shouldShowRatingPopUp) {
        if(viewState.shouldShowRatingPopUp){
            navController.navigate(route = Route.AreYouEnjoyingPopUpScreen.route)
        }
     }


    // Loads the stored balloon-shown flag that the scroll effect reads through
    // hasBalloonShownBefore; keyed on context, so it re-runs if the screen gets a different
    // context.
    LaunchedEffect(context){
        model.initHasBalloonShown()
    }

    // When loading finishes and a just-purchased program id is present, opens that course and
    // clears the id, so a later loading cycle does not navigate again. Example: with id "42"
    // present, isLoading turning false calls navigateJustPurchasedCourse("42") and then sets the
    // id to an empty string.
    LaunchedEffect(viewState.isLoading){
        if(!viewState.isLoading && sharedViewModel.justPurchasedProgramRemoteId.isNotEmpty()){
            model.navigateJustPurchasedCourse(sharedViewModel.justPurchasedProgramRemoteId)
            sharedViewModel.justPurchasedProgramRemoteId = ""
        }
    }
    // Pauses the trailer once the recommended card has scrolled far enough: 152dp with the pass,
    // 350dp without. The safe call does nothing while no player exists.
    LaunchedEffect(scrollState.value) {
        if(model.recommendedCourseShown && density.run { scrollState.value.toDp() > if (viewState.hasChampionPass) 152.dp else 350.dp }){
            viewState.videoPlayerState.exoPlayer?.pause()
        }
    }
    // A pending browser URL replaces the whole screen, the loading indicator included, with the
    // modal until it is dismissed.
    if (sharedViewModel.modalBrowserUrl != null) {
        BrowserModal(
            url = sharedViewModel.modalBrowserUrl ?: "",
            onDismiss = { sharedViewModel.dismissModal() }
        )
    } else {
    // The outer box stacks the scrolling column under the floating button, which align places at
    // the bottom end.
    BoxWithConstraints(modifier= Modifier
        .fillMaxSize()
        .onGloballyPositioned { layoutCoordinates ->
            screenHeight.floatValue = layoutCoordinates.size.height.toFloat()
        }) {
        // The column scrolls with scrollState only while the balloon is closed. The 16dp top inset
        // is used only when the illustration card is absent and the buy banner below is skipped.
        // The 60dp bottom inset keeps the last section clear of the corner where the floating
        // button sits.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .verticalScroll(scrollState,enabled = !isOpen.value)
                .padding(
                    if(model.moengageCard == null &&
                        viewState.hasChampionPass && sharedViewModel.learnMoreUrl.isEmpty())
                        PaddingValues(top = padding16,bottom=60.dp)
                    else
                        PaddingValues(bottom = 60.dp))
        ) {

            // The banner is drawn when the user has no pass, or has one and learnMoreUrl is set.
            // In that second case shouldShowChampPass is false, so the pager's page draws no item.
            if(!viewState.hasChampionPass || sharedViewModel.learnMoreUrl.isNotEmpty()) {
                ChampionPassBuyBanner(
                    freeTrialClicked = UnlockChampPassClick(navController, model),
                    shouldShowChampPass = !viewState.hasChampionPass,
                    hasCpTrial = model.hasCpTrial
                )
            }
            // The recommendation is drawn unless the user both holds the pass and has watched the
            // video. Setting recommendedCourseShown here is what both scroll effects read when
            // choosing their thresholds.
            viewState.recommendedCourse?.let { course ->
                if(!(viewState.hasChampionPass && viewState.hasCpVideoWatched)){
                    model.recommendedCourseShown = true
                    RecommendationVideoScreen(
                        modifier = Modifier,
                        cardState = course,
                        videoPlayerViewState = viewState.videoPlayerState,
                        hasChampionPass = viewState.hasChampionPass,
                        onLockProgramClicked = LockedCourseClick(sharedViewModel, navController),
                        onCtaClick = OwnedCourseClick(sharedViewModel, model),
                        onTrailerVideoStarted = TrailerStarted(model),
                        onVideoCompleted = TrailerCompleted(model),
                        onVideoPaused = TrailerPaused(model),
                        isWatched = model.getIsWatched(course.remoteId)
                    )}
            }
           // The shown event is sent from composition, so it fires each time this block recomposes
           // with a card present. The card view receives the nav controller and a click handler
           // built from the model.
           model.moengageCard?.let {
                model.sendMoengageCardShownEvent(MoengageEventType.SHOWN)
                MoengageIllustrationCardView(
                    model = it,
                    navController = navController,
                    cardClicked = MoengageCardClicked(model)
                )
            }
            // The banner is marked as seen on the shared view model as it is drawn; that flag is
            // what later calls to setShouldShowRatingBanner receive.
            if(viewState.shouldShowRatingBanner){
                sharedViewModel.isRatingBannerSeen = true
                ReviewSection(
                    controller = navController,
                    model = sharedViewModel,
                    hasReviewDismissed = ReviewBannerDismiss(model, sharedViewModel))
            }
            // Header row: the result count takes the remaining width on the left and the filter
            // icon sits on the right.
            Row(
                modifier = Modifier
                    .padding(start = padding12, top = 10.dp, end = padding12)
                    .fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            ) {
                Column(modifier = Modifier.weight(1f)) {
                    Spacer(modifier = Modifier.height(padding8))
                    // Formats the results-found string with viewState.filterResultCount.
                    Text(
                        text = stringResource(
                            R.string.training_program_results_found,
                            viewState.filterResultCount
                        ),
                        style = MaterialTheme.typography.caption
                    )
                }

                // TopEnd alignment puts the active-filter dot over the icon's top-right corner,
                // inside the 4dp top and end inset that FilterIcon leaves.
                Box(contentAlignment = Alignment.TopEnd) {
                    FilterIcon {
                        model.onFilterIconClicked()
                    }

                    // hasFilter is compared with true, so the dot appears only for an explicit
                    // true.
                    if (viewState.hasFilter == true) {
                        Circle(
                            backgroundColor = SolidColor(royalBlue),
                            radius = size12
                        )
                    }
                }
            }

             // Loads the balloon-shown flag once more when this column first enters composition.
             LaunchedEffect(Unit) {
                model.initHasBalloonShown()
            }
                // Walks the section names in the map's iteration order, and the index decides
                // where the focus button and the best-programs row go. Each section's list is
                // looked up with its own key, so the !! cannot fail. Example, with keys A, B, C,
                // the pass and the survey flag true: A, focus button, best programs, B, C. With
                // fewer than two sections, only the no-pass, survey-true branch draws the button
                // and the row.
                for ((index, section) in viewState.trainingProgramCards.keys.withIndex()) {

                    // Pass and survey flag both set: at index 1 the focus button comes first, then
                    // best programs when there are any, then the section.
                    if (viewState.hasChampionPass && viewState.showSurveyCtaButton==true) {
                        if (index == 1) {
                            // The two lambdas write the balloon window and the button's root
                            // position back into remembered state. The scroll effect can then open
                            // the tip, and later compositions pass in the updated position.
                            UpdateTrainingFocusCta(
                                balloonBuilder,buttonPosition.value,density,
                                model.balloonMessage,
                                { balloonRef.value = it },
                                { buttonPosition.value = it },
                                OpenScratchClubSurvey(model, navController)
                            )

                        }
                        if (viewState.bestCoursesCards.isNotEmpty()) {
                            if (index == 1) {
                                BestCoursesForYouSection(
                                    sharedViewModel,navController,
                                    model,context,
                                    viewState.hasChampionPass, viewState.bestCoursesCards
                                )
                            }
                        }
                        Sections(
                            section,
                            index,
                            sharedViewModel,
                            navController,
                            model,
                            listState, context,
                            viewState.trainingProgramCards[section]!!,
                            viewState.hasChampionPass
                        )
                    }
                    else if(viewState.hasChampionPass && viewState.showSurveyCtaButton==false){
                        // Pass without the survey flag: at index 1 the focus button comes first,
                        // then the section, then best programs after it.
                        if (index == 1) {
                            UpdateTrainingFocusCta(
                                balloonBuilder,buttonPosition.value,density,
                                model.balloonMessage,
                                { balloonRef.value = it },
                                { buttonPosition.value = it },
                                OpenScratchClubSurvey(model, navController)
                            )
                        }
                        Sections(
                            section, index, sharedViewModel, navController,
                            model, listState, context,
                            viewState.trainingProgramCards[section]!!,
                            viewState.hasChampionPass
                        )
                        if (viewState.bestCoursesCards.isNotEmpty()) {
                            if (index == 1) {
                                BestCoursesForYouSection(
                                    sharedViewModel,navController,
                                model,context,
                                    viewState.hasChampionPass, viewState.bestCoursesCards
                                )
                            }
                        }
                    }
                    else if(!viewState.hasChampionPass && viewState.showSurveyCtaButton==true){
                        // No pass, survey flag set: everything moves to index 0, with best
                        // programs first, then the focus button, then the first section. Later
                        // indices draw only their section.
                        if (viewState.bestCoursesCards.isNotEmpty()) {
                            if (index == 0) {
                                BestCoursesForYouSection(
                                    sharedViewModel,navController,
                                    model,context,
                                    viewState.hasChampionPass, viewState.bestCoursesCards
                                )
                            }
                        }
                        if(index==0){
                            UpdateTrainingFocusCta(
                                balloonBuilder,buttonPosition.value,density,
                                model.balloonMessage,
                                { balloonRef.value = it },
                                { buttonPosition.value = it },
                                OpenScratchClubSurvey(model, navController)
                            )

                            }
                            Sections(
                                section,
                                index,
                                sharedViewModel,
                                navController,
                                model,
                                listState, context,
                                viewState.trainingProgramCards[section]!!,
                                viewState.hasChampionPass
                            )
                    }
                    else if(!viewState.hasChampionPass && viewState.showSurveyCtaButton==false){
                        // No pass and no survey flag: the order at index 1 matches the first
                        // branch, with the focus button, then best programs, then the section.
                        if (index == 1) {
                            UpdateTrainingFocusCta(
                                balloonBuilder,buttonPosition.value,density,
                                model.balloonMessage,
                                { balloonRef.value = it },
                                { buttonPosition.value = it },
                                OpenScratchClubSurvey(model, navController)
                            )

                        }
                        if (viewState.bestCoursesCards.isNotEmpty()) {
                            if (index == 1) {
                                BestCoursesForYouSection(
                                    sharedViewModel,navController,
                                    model,context,
                                    viewState.hasChampionPass, viewState.bestCoursesCards
                                )
                            }
                        }
                        Sections(
                            section, index, sharedViewModel, navController,
                            model, listState, context,
                            viewState.trainingProgramCards[section]!!, viewState.hasChampionPass
                        )
                    }


            }
        }

            // The floating unlock button appears only without the pass; its two-line label depends
            // on whether a trial is available.
            if(!viewState.hasChampionPass) {
                FabButton(modifier = Modifier
                    .align(Alignment.BottomEnd)
                    .padding(end = 10.dp, bottom = 15.dp),
                    icon = R.drawable.ic_unlock,
                    text= if(model.hasCpTrial) "Start Free Trial\nto Unlock All Courses" else "Get Started",
                    click = OpenChampPassFromFloatingButton(model, navController))
            }
    }
    // Drawn after the box, so it overlays the content while isLoading is true.
    LoadingIndicator(isLoading, Color.White, royalBlue)
    }



    // Handles one-off effects from the view model while the screen is composed past the
    // first-state check.
    LaunchedEffectWithViewModel(model) {
        when(it){
            is TrainingProgramViewEffect.NavigateToCourse->{
                // Example: offlineId 5 and remoteId "abc" give the Lessons route followed by
                // /5/abc/TRAINING.
                navController.navigate(route= "${Route.Lessons.route}/${it.offlineId}/${it.remoteId}/TRAINING")
            }

            is TrainingProgramViewEffect.ScrollFirstItem->{
                // Only the index-1 section row uses listState, so only that row scrolls back to
                // its first item.
                coroutineScope.launch {
                    scrollToTop(listState = listState)
                }
            }
            TrainingProgramViewEffect.NavigateToFilterScreen -> {
                navController.navigate(route = Route.TrainingFilter.route)
            }
        }

    }

}

/**
 * Draws a card offset from the rectangle's left edge and 50 units above its top, with 16dp
 * padding. A null rectangle draws nothing.
 */
@Composable
fun Popover(buttonPosition: Rect?) {
    if (buttonPosition != null) {
        Box(
            modifier = Modifier
                .absoluteOffset(
                    x = buttonPosition.left.dp,
                    y = (buttonPosition.top - 50).dp
                )
                .padding(16.dp),
            contentAlignment = Alignment.TopStart
        ) {
            // Popover content
            Card(
                modifier = Modifier.padding(8.dp),
                backgroundColor = MaterialTheme.colors.primary
            ) {

            }
        }
    }
}

/**
 * Tappable filter icon with a rounded 1dp border. Clipping before clickable keeps the ripple
 * inside the rounded shape, and the 14dp inner padding widens the tap area around the icon.
 */
@Composable
private fun FilterIcon(onClick: () -> Unit) {
    Box(
        modifier =
            Modifier
                .padding(
                    start = 0.dp, top = padding4, end = padding4,
                    bottom = 0.dp
                )
                .clip(shape = RoundedCornerShape(size12))
                .clickable(onClick = onClick)
                .border(
                    width = size1,
                    color = alto,
                    shape = RoundedCornerShape(size12)
                )
                .padding(padding14),
        contentAlignment = Alignment.TopStart
    ) {
        Icon(imageVector = ImageVector.vectorResource(id = R.drawable.ic_filter), contentDescription = null)
    }
}

/**
 * Buy banner built as a horizontal pager inside a rounded box inset 16dp on three sides, with page
 * dots drawn over its bottom edge. Each page draws the buy item only when shouldShowChampPass is
 * true, and hasCpTrial chooses the button text.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
fun ChampionPassBuyBanner(
    freeTrialClicked: () -> Unit,
    shouldShowChampPass: Boolean,
    hasCpTrial: Boolean
) {
    // The page-count lambda returns 1, so the pager holds a single page and the dot row below is
    // not drawn.
    val pagerState = rememberPagerState { 1 }
    Box(
        modifier = Modifier
            .padding(start = 16.dp, top = 16.dp, end = 16.dp)
            .clip(RoundedCornerShape(6.dp))
    ) {
        HorizontalPager(
            state = pagerState,
            pageSpacing = 8.dp,
        ) { currentPage ->
            if (shouldShowChampPass) {
                ChampionPassBuyBannerItem(
                    img = R.drawable.chmapion_pass_training_banner,
                    isShadowVisible = true,
                    text = "Unlock all Performance Golf courses. Get a simple fix for every part of your game including tee shots, iron play, chipping & putting.",
                    header = "Play Better Faster!",
                    buttonText = if (hasCpTrial) "Start Free Trial" else "Get Started",
                    freeTrialClicked = freeTrialClicked
                )
            }
        }

        // Page indicator dots, shown only when there is more than one page
        if (shouldShowChampPass && pagerState.pageCount > 1) {
            Row(
                Modifier
                    .wrapContentHeight()
                    .fillMaxWidth()
                    .align(Alignment.BottomCenter)
                    .padding(bottom = 10.dp),
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.Top
            ) {
                // One dot per page: the current page's dot is white at 8.5dp and the others use
                // White40 at 8dp. Example: with three pages on page 1, the dots are small, large,
                // small.
                repeat(pagerState.pageCount) { iteration ->
                    val color =
                        if (pagerState.currentPage == iteration) Color.White else White40
                    val size = if (pagerState.currentPage == iteration) 8.5F else 8.0F
                    Box(
                        modifier = Modifier
                            .padding(horizontal = 4.dp)
                            .clip(CircleShape)
                            .background(color)
                            .size(size.dp)
                    )
                }
            }
        }
    }
}

// Champion pass buy banner item: a background image with optional shadow, a
// header, a text line, and a tappable button-style label.
@Composable
private fun ChampionPassBuyBannerItem(
    @DrawableRes img: Int,
    isShadowVisible: Boolean,
    text: String,
    header: String,
    buttonText: String,
    freeTrialClicked: (() -> Unit)? = null,
    learnMoreClicked: (() -> Unit)? = null
) {
    Box(modifier = Modifier
        .clip(RoundedCornerShape(6.dp))
    ) {
        // The shadow gets zIndex 1, so it draws over the image even though the image comes later
        // in the code. It matches the image's 190dp height, so it covers the whole picture.
        if (isShadowVisible) {
            Box(
                modifier = Modifier
                    .zIndex(1f)
                    .fillMaxWidth()
                    .height(190.dp)
                    .background(black50.copy(alpha = 0.7f))
            )
        }
        // FillBounds stretches the drawable to the full width and 190dp height, ignoring its
        // aspect ratio.
        Image(
            painter = painterResource(img),
            contentDescription = "",
            modifier = Modifier
                .fillMaxWidth()
                .height(190.dp),
            contentScale = ContentScale.FillBounds
        )
        // zIndex 2 lifts the text and button above the shadow layer, and the column is centred on
        // the image.
        Column(
            modifier = Modifier
                .align(Alignment.Center)
                .padding(
                    bottom = 10.dp
                )
                .zIndex(2f),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Text(
                text = header,
                modifier = Modifier
                    .padding(top = 8.dp)
                    .align(alignment = Alignment.CenterHorizontally),
                style = MaterialTheme.typography.h6.copy(
                    color = Color.White,
                    fontWeight = FontWeight.Bold
                )
            )
            Text(
                text = text,
                modifier = Modifier
                    .align(Alignment.CenterHorizontally)
                    .padding(horizontal = 25.dp, vertical = 10.dp),
                style = MaterialTheme.typography.caption.copy(color = Color.White),
                textAlign = TextAlign.Center
            )
            // The clip and fill come before the inner 15dp and 10dp padding, so the coloured area
            // includes that padding. The clickable modifier comes after it, so only the area
            // inside responds to taps.
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(
                        start = 20.dp,
                        top = 0.dp,
                        end = 20.dp,
                        bottom = 15.dp
                    )
                    .clip(
                        shape = RoundedCornerShape(6.dp)
                    )
                    .background(royalBlue)
                    .padding(horizontal = 15.dp, vertical = 10.dp)
                    .clickable {
                        // Both callbacks run in this order when present; a null one is skipped.
                        freeTrialClicked?.invoke()
                        learnMoreClicked?.invoke()
                    },
                contentAlignment = Alignment.Center
            ) {
                Text(
                    text = buttonText,
                    textAlign = TextAlign.Center,
                    style = MaterialTheme.typography.subtitle1.copy(
                        color = Color.White,
                        fontWeight = FontWeight.SemiBold
                    )
                )
            }
        }
    }
}

/**
 * Rating prompt card. The background image and the inset border take their size from the column
 * through matchParentSize, and a close icon sits at the top end. Every action, the close icon
 * included, calls hasReviewDismissed so the caller can hide the banner.
 */
@Composable
internal fun ReviewSection(
    controller: NavController,
    model: SharedViewModel,
    hasReviewDismissed: () -> Unit
) {
    // Remembered interaction source for the close icon; together with indication null, the tap
    // shows no ripple.
    val source = remember { MutableInteractionSource() }

    Box(
        modifier = Modifier
            .padding(start = 12.dp, top = 16.dp, end = 12.dp) // Main container
            .fillMaxWidth()
    ) {
        // Background Image
        Image(
            painter = painterResource(id = R.drawable.review_bg),
            contentDescription = null,
            modifier = Modifier
                .matchParentSize()
                .clip(RoundedCornerShape(8.dp)),
            contentScale = ContentScale.Crop
        )
        // Border on foreground with transparency
        Box(
            modifier = Modifier
                .padding(4.dp) // Inset border so it fits around the image
                .matchParentSize()
                .border(
                    width = 2.dp,
                    color = Color.LightGray.copy(alpha = 0.5f), // Transparent border using copy with alpha
                    shape = RoundedCornerShape(8.dp)
                )
        ) {}
        Column(
            modifier = Modifier
                .padding(horizontal = 24.dp, vertical = 20.dp)
                .fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Text(
                "Are you enjoying Performance Golf?",
                modifier = Modifier.padding(end = 50.dp, bottom = 15.dp),
                color = Color.White,
                style = MaterialTheme.typography.h5.copy(
                    fontWeight = FontWeight.ExtraBold
                )
            )
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.spacedBy(15.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The rate button sets shouldShowRating on the shared view model, records a 5-star
                // tap from the embedded banner, then dismisses the banner.
                PrimaryButton(
                    modifier = Modifier
                        .weight(1f)
                        .height(30.dp),
                    backgroundColor = royalBlue,
                    text = "Rate us 5 stars!",
                    textStyle = MaterialTheme.typography.subtitle1.copy(
                        fontWeight = FontWeight.Bold,
                        fontSize = 14.sp
                    ),
                    contentPadding = PaddingValues(0.dp),
                    onClick = {
                    model.shouldShowRating = true
                    model.onReviewClicked("5 stars", "embedded")
                    hasReviewDismissed()
                })
                // The feedback button dismisses first, then records the tap, then opens the
                // feedback route.
                PrimaryButton(
                    modifier = Modifier
                        .weight(1f)
                        .height(30.dp),
                    backgroundColor = ReviewButtonGray,
                    text = "Submit Feedback",
                    textColor = woodsmoke,
                    textStyle = MaterialTheme.typography.subtitle1.copy(
                        fontWeight = FontWeight.Bold,
                        fontSize = 14.sp
                    ),
                    contentPadding = PaddingValues(0.dp),
                    onClick = {
                    hasReviewDismissed()
                    model.onReviewClicked("Feedback", "embedded")
                    controller.navigate(route = Route.SendFeedBackScreen.route)
                })
            }
        }
        // Close area: the icon's 8dp start and bottom padding lie inside the clickable box, so the
        // tap target extends toward the card's interior.
        Box(
            modifier = Modifier
                .padding(top = 10.dp, end = 10.dp)
                .align(Alignment.TopEnd)
                .clickable(
                    interactionSource = source,
                    indication = null
                ) { hasReviewDismissed() }
        ) {
            Image(
                imageVector = ImageVector.vectorResource(id = R.drawable.ic_x_white),
                contentDescription = null,
                modifier = Modifier
                    .padding(start = 8.dp, bottom = 8.dp)
                    .size(25.dp),
            )
        }
    }
}

// Training focus call-to-action: a balloon tip anchored to a stroked button
// that reports its on-screen position.
@Suppress("LongMethod")
@Composable
fun UpdateTrainingFocusCta(
    builder: Balloon.Builder,
    buttonPosition: Offset,
    density: Density,
    balloonMessage: Int,
    balloonWindow: (BalloonWindow) -> Unit,
    setButtonPosition: (Offset) -> Unit,
    onClick: () -> Unit
) {
    // Full-width column with side insets; the Balloon inside anchors the tip to the stroked
    // button.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(bottom = padding16, start = padding12, end = padding12, top = padding4)
    ) {

        // When the window is initialised, it is handed to the caller first and then moved using
        // the position passed in at this composition. Example: at density 3, 50dp becomes 150px,
        // so a button at root y 800 places the window at y 950.
        Balloon(
            builder = builder,
            onBalloonWindowInitialized = {
                balloonWindow(it)
                // Place the balloon 50dp below the button's reported position
                it.update(
                    buttonPosition.x.toInt(),
                    buttonPosition.y.toInt() + with(density) { 50.dp.toPx() }.toInt()
                )
            },
            balloonContent = {
                Text(
                    text = stringResource(balloonMessage),
                    color = Color.White
                )
            },
            content = { _ ->
                StrokeButton(
                    modifier = Modifier
                        .onGloballyPositioned {
                            // positionInRoot reports pixels relative to the root. The caller
                            // stores this value, and the next composition passes it back in as
                            // buttonPosition.
                            setButtonPosition(it.positionInRoot())
                        },
                    borderStroke = BorderStroke(size1, royalBlue),
                    onClick = { onClick() },
                    text = "Update Training Focus",
                    textStyle = MaterialTheme.typography.button.copy(fontSize = 16.sp, fontWeight = FontWeight.Bold),
                )
            }
        )
    }
}

/**
 * Draws a bold section title and a horizontal row of that section's cards.
 */
@Composable
fun Sections(
    sectionName: String, index: Int, sharedViewModel: SharedViewModel, navController: NavController,
    viewModel: TrainingProgramViewModel, listState: LazyListState,
    context: Context, trainingList: List<TrainingProgramCardViewState>,
    hasChampionPass: Boolean
) {
    Text(
        text = sectionName,
        style = MaterialTheme.typography.h6.copy(fontWeight = FontWeight.Bold),
        modifier = Modifier.padding(padding12, 0.dp, padding12, 10.dp)
    )
    // Rows other than index 1 get their own remembered state, so the scroll-to-top effect never
    // moves them.
    LazyRow(
        modifier = Modifier
            .padding(bottom = 30.dp)
            .fillMaxWidth(),
        // Only the section at index 1 uses the list state handed in by the caller
        state = if (index == 1) listState else rememberLazyListState(),
        contentPadding = PaddingValues(horizontal = 12.dp, vertical = 0.dp),
        horizontalArrangement = Arrangement.spacedBy(4.dp + 2.dp)
    ) {

        // One item per card; SectionItem receives the whole list together with each position.
        items(trainingList.size) {
            SectionItem(
                trainingList, it,
                viewModel, navController, hasChampionPass, 0, sharedViewModel, context
            )
        }
    }
}


/**
 * Titled row of best programs with its own remembered scroll state, and 16dp side padding instead
 * of the 12dp that Sections uses.
 */
@Composable
fun BestCoursesForYouSection(
    sharedViewModel: SharedViewModel, navController: NavController,
    viewModel: TrainingProgramViewModel, context: Context, hasChampionPass: Boolean,
    bestCoursesCards: List<TrainingProgramCardViewState>
) {
    Text(
        text = "Best Programs for Your Game",
        style = MaterialTheme.typography.h6.copy(fontWeight = FontWeight.Bold),
        modifier = Modifier.padding(padding12, 0.dp, padding12, 10.dp)
    )

    LazyRow(
        modifier = Modifier
            .padding(bottom = 30.dp)
            .fillMaxWidth(),
        state = rememberLazyListState(),
        contentPadding = PaddingValues(horizontal = 16.dp, vertical = 0.dp),
        horizontalArrangement = Arrangement.spacedBy(4.dp + 2.dp)
    ) {
        // BestCoursesForYouItemContent returns a function of an item scope and an index, which is
        // applied here to this item's scope.
        items(bestCoursesCards.size) { index ->
            BestCoursesForYouItemContent(
                bestCoursesCards,
                viewModel,
                navController,
                hasChampionPass, sharedViewModel, context
            ).invoke(this, index)
        }
    }
}

/**
 * Recommended course card: a title, a thumbnail or trailer player with a badge, the course title,
 * an optional description and a button. Every tappable part routes the same way. With the pass,
 * onCtaClick gets the id as a string, the remote id, the title and the section name. Without it,
 * onLockProgramClicked gets the title, the section name and the remote id, in that order.
 */
@Composable
fun RecommendationVideoScreen(
    modifier: Modifier,
    cardState: TrainingProgramCardViewState,
    videoPlayerViewState: VideoPlayerViewState,
    hasChampionPass: Boolean,
    onLockProgramClicked: (String, String, String) -> Unit,
    onCtaClick: (String, String, String, String) -> Unit,
    onTrailerVideoStarted: () -> Unit,
    onVideoCompleted: (Long, Long) -> Unit,
    onVideoPaused: () -> Unit,
    isWatched: Boolean
) {
    // rememberSaveable keeps the playing flag across configuration changes. Nothing in this
    // function sets it back to false, so once started, the player stays in place of the thumbnail.
    var isVideoPlaying by rememberSaveable { mutableStateOf(false) }
    Column(
        modifier = modifier.padding(start = 12.dp, top = 12.dp, end = 12.dp, bottom = 5.dp)
    ) {
        Text(
            text = cardState.previewSectionTitle,
            modifier = Modifier
                .padding(bottom = 10.dp)
                .clickable {
                    if (hasChampionPass) {
                        onCtaClick(cardState.id.toString(), cardState.remoteId, cardState.title, cardState.sectionName)
                    } else {
                        onLockProgramClicked(cardState.title, cardState.sectionName, cardState.remoteId)
                    }
                },
            style = MaterialTheme.typography.h6.copy(
                color = Color.Black,
                fontSize = 18.sp,
                fontWeight = FontWeight.Bold
            )
        )
        Box {
            // Without a preview video, the thumbnail itself is the tappable element and no player
            // is offered.
            if (cardState.previewVideo.isEmpty()) {
                AsyncImage(
                    model = cardState.thumbnailUrl,
                    contentDescription = null,
                    modifier = Modifier
                        .fillMaxWidth()
                        .aspectRatio(1.8079096f)
                        .clickable {
                            if (hasChampionPass) {
                                onCtaClick(cardState.id.toString(), cardState.remoteId, cardState.title, cardState.sectionName)
                            } else {
                                onLockProgramClicked(cardState.title, cardState.sectionName, cardState.remoteId)
                            }
                        },
                    contentScale = ContentScale.Crop
                )
            } else {
                // Player callbacks are forwarded unchanged; onVideoCompleted receives the current
                // position and the duration as longs.
                if (isVideoPlaying) {
                    VideoPlayer(
                        videoPlayerViewState,
                        onVideoPaused = { onVideoPaused() },
                        onVideoCompleted = { currentTime, duration -> onVideoCompleted(currentTime, duration) }
                    )
                } else {
                    // Thumbnail with a play button; tapping it starts the trailer
                    Box(
                        modifier = Modifier
                            .fillMaxWidth()
                            .aspectRatio(1.8079096f)
                            .clickable {
                                // The flag flips before the caller is notified, so the next
                                // composition swaps the thumbnail for the player.
                                isVideoPlaying = true
                                onTrailerVideoStarted()
                            }
                            .background(Color.Black),
                        contentAlignment = Alignment.Center
                    ) {
                        AsyncImage(
                            model = cardState.thumbnailUrl,
                            contentDescription = null,
                            modifier = Modifier
                                .fillMaxWidth()
                                .aspectRatio(1.8079096f),
                            contentScale = ContentScale.Crop
                        )
                        Image(
                            painter = painterResource(R.drawable.play_button),
                            contentDescription = null,
                            modifier = Modifier.defaultMinSize(minHeight = size70),
                            contentScale = ContentScale.Crop
                        )
                    }
                }
            }
            // The badge is drawn after the media, so it sits over the media's top-right corner,
            // 10dp down.
            Box(
                modifier = Modifier
                    .padding(top = 10.dp)
                    .align(Alignment.TopEnd)
                    .background(royalBlue)
                    .padding(horizontal = 4.dp, vertical = 4.dp),
                contentAlignment = Alignment.Center
            ) {
                Text(
                    text = "RECOMMENDED",
                    textAlign = TextAlign.Center,
                    style = MaterialTheme.typography.overline.copy(
                        color = Color.White,
                        fontSize = 8.sp,
                        fontWeight = FontWeight.SemiBold
                    )
                )
            }
        }
        Text(
            text = cardState.title,
            modifier = Modifier
                .padding(top = 5.dp)
                .clickable {
                    if (hasChampionPass) {
                        onCtaClick(cardState.id.toString(), cardState.remoteId, cardState.title, cardState.sectionName)
                    } else {
                        onLockProgramClicked(cardState.title, cardState.sectionName, cardState.remoteId)
                    }
                },
            style = MaterialTheme.typography.h6.copy(
                color = RecommendedSectionTitle,
                fontSize = 17.sp,
                fontWeight = FontWeight.Bold
            )
        )
        // The description and its spacers are skipped when the description is empty; long text is
        // cut at six lines with an ellipsis.
        if (cardState.descriptions.isNotEmpty()) {
            Spacer(modifier = Modifier.height(5.dp))
            Text(
                text = cardState.descriptions,
                modifier = Modifier.clickable {
                    if (hasChampionPass) {
                        onCtaClick(cardState.id.toString(), cardState.remoteId, cardState.title, cardState.sectionName)
                    } else {
                        onLockProgramClicked(cardState.title, cardState.sectionName, cardState.remoteId)
                    }
                },
                color = RecommendedSectionDesc,
                lineHeight = 13.8.sp,
                overflow = TextOverflow.Ellipsis,
                maxLines = 6,
                style = MaterialTheme.typography.subtitle2.copy(fontSize = 12.sp)
            )
            Spacer(modifier = Modifier.height(8.dp))
        }
        // Button label: with the pass, it shows the continue-training string if the course was
        // watched and Begin Training otherwise. Without the pass, it shows Unlock Course with the
        // unlock icon.
        IconButton(
            Modifier.fillMaxWidth(),
            if (hasChampionPass) null else R.drawable.pg_responsive_unlock_icon,
            if (hasChampionPass) {
                if (isWatched) {
                    stringResource(R.string.training_program_card_continue_training)
                } else {
                    "Begin Training"
                }
            } else {
                "Unlock Course"
            },
            royalBlue,
            enabled = true,
            horizontalArrangement = Arrangement.Center,
            padding = PaddingValues(horizontal = 12.dp, vertical = 8.dp),
            click = {
                if (hasChampionPass) {
                    onCtaClick(cardState.id.toString(), cardState.remoteId, cardState.title, cardState.sectionName)
                } else {
                    onLockProgramClicked(cardState.title, cardState.sectionName, cardState.remoteId)
                }
            }
        )
    }
}

/**
 * Stores the window in the given state holder, so composables reading it recompose with the new
 * value.
 */
internal fun setBalloonWindow(balloonWindow: MutableState<BalloonWindow?>, window: BalloonWindow) {
    balloonWindow.value = window
}

/**
 * Stores the offset in the given state holder, the same write the position callback performs on
 * buttonPosition.
 */
internal fun setButtonPosition(buttonPosition: MutableState<Offset>, position: Offset) {
    buttonPosition.value = position
}
