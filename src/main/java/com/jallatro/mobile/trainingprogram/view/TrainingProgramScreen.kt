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
import com.jallatro.mobile.moengageCard.MoengageBasicCardView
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

@Composable
fun TrainingProgramScreen(
    navController: NavController,
    model: TrainingProgramViewModel = hiltViewModel(),
    sharedViewModel: SharedViewModel,
) {
    val context = LocalContext.current
    val density = LocalDensity.current
    val scrollState = rememberScrollState()
    val listState = rememberLazyListState()
    val coroutineScope = rememberCoroutineScope()
    val screenHeight = remember { mutableFloatStateOf(0f) }
    val sectionHeight = remember { mutableFloatStateOf(0f) }
    val isOpen = remember { mutableStateOf(false) }
    val buttonPosition = remember { mutableStateOf(Offset.Zero) }
    val balloonRef = remember { mutableStateOf<BalloonWindow?>(null) }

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
        // The overlay ignores taps, so the user must dismiss the balloon itself.
        setDismissWhenOverlayClicked(false)
        setOverlayColorResource(R.color.black_transparent)
        setOverlayPadding(8f)
        // Clearing isOpen on dismiss re-enables the column scroll, which is disabled while the
        // balloon is open.
        setOnBalloonDismissListener { isOpen.value = false }
    }
    // Runs once per entry into composition; the loading, tab and card requests start here before
    // any state is shown.
    LaunchedEffect(Unit){
        model.checkCtaButton()
        model.getCoursesFromDb()
        model.getRemoteCourses()
        model.sendOpenTabEvent()
        model.setShouldShowRatingPopUp()
        model.setShouldShowRatingBanner(sharedViewModel.isRatingBannerFirstTime(),sharedViewModel.isRatingBannerSeen())
        model.setCurrentBottomTab(sharedViewModel.currentBottomNavItem)
        model.getMoengageCards()
        println("Launched")
        // Launched in the remembered scope so the scroll outlives this effect's own scope if it is
        // cancelled.
        coroutineScope.launch {
            scrollToTopOnLaunch(listState)
        }
    }
    LaunchedEffect(scrollState.value) {
        val scrolledDp = with(density) { scrollState.value.toDp() }
        // The scroll threshold is in dp so it is the same on every screen density; it is larger
        // when the recommended course video sits above the list, since the CTA is pushed further
        // down. The balloon opens once and is recorded as shown at once, so later scrolling does
        // not reopen it.
        if (scrolledDp > (if(model.recommendedCourseShown) 440.dp else 115.dp) && !isOpen.value && !model.hasBalloonShownBefore) {
            isOpen.value = true
            model.setBalloonShownBefore()
        }
    }

    // Keyed on isOpen so the balloon shows only on the change to true; balloonRef is null until
    // the CTA has reported its window, and then nothing is shown.
    LaunchedEffect(isOpen.value) {
        if (isOpen.value) {
            balloonRef.value?.showAlignTop()
            model.setBalloonShownBefore()
        }
    }

    // When the shared first-time flag turns true while the screen is shown, the banner is forced
    // on while the seen flag is kept.
    LaunchedEffect(sharedViewModel.isRatingBannerFirstTime()){
        if (sharedViewModel.isRatingBannerFirstTime()){
            model.setShouldShowRatingBanner(true,sharedViewModel.isRatingBannerSeen())
        }
    }

    val viewState = model.viewStates.collectAsStateWithLifecycle().value

    val isLoading = viewState.isLoading

    // An early return here skips every LaunchedEffect and layout call below, so the rating pop-up,
    // balloon init and just-purchased navigation only start once the first real state has arrived;
    // the effects above still run on the first composition.
    if(viewState.isFirstState){
        return
    }
     LaunchedEffect(viewState.shouldShowRatingPopUp) {
        if(viewState.shouldShowRatingPopUp){
            navController.navigate(route = Route.AreYouEnjoyingPopUpScreen.route)
        }
     }


    // Keyed on context, so it runs again only if the activity context changes.
    LaunchedEffect(context){
        model.initHasBalloonShown()
    }

    // The just-purchased id is consumed after loading ends and then cleared, so returning to the
    // screen does not navigate to the same course twice.
    LaunchedEffect(viewState.isLoading){
        if(!viewState.isLoading && sharedViewModel.justPurchasedProgramRemoteId.isNotEmpty()){
            model.navigateJustPurchasedCourse(sharedViewModel.justPurchasedProgramRemoteId)
            sharedViewModel.justPurchasedProgramRemoteId = ""
        }
    }
    // Pauses the recommended video once it has scrolled out of view; the cut-off is lower with a
    // champion pass, whose layout above the video is shorter.
    LaunchedEffect(scrollState.value) {
        if(model.recommendedCourseShown && density.run { scrollState.value.toDp() > if (viewState.hasChampionPass) 152.dp else 350.dp }){
            viewState.videoPlayerState.exoPlayer?.pause()
        }
    }
    // While a modal browser URL is set the whole screen is replaced by the browser; the empty
    // fallback never applies because the null case is excluded just above.
    if (sharedViewModel.modalBrowserUrl != null) {
        BrowserModal(
            url = sharedViewModel.modalBrowserUrl ?: "",
            onDismiss = { sharedViewModel.dismissModal() }
        )
    } else {
    BoxWithConstraints(modifier= Modifier
        .fillMaxSize()
        .onGloballyPositioned { layoutCoordinates ->
            screenHeight.floatValue = layoutCoordinates.size.height.toFloat()
        }) {
        // Top padding is added only when no banner or card sits at the top: no MoEngage card, a
        // champion pass and no learn-more URL, which are the conditions that hide both.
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

            // The buy banner also shows to pass holders when a learn-more URL is set.
            if(!viewState.hasChampionPass || sharedViewModel.learnMoreUrl.isNotEmpty()) {
                ChampionPassBuyBanner(
                    onClick = {
                            model.sendOpenChampionPassEvent(CPSubscriptionPage.FromTrainingScreen.value)
                            model.setChampionPassVisibility(true)
                            model.setIsAnnual(true)
                            navController.navigate(route = Route.ChampionPass.route)
                     },
                    notChampion = !viewState.hasChampionPass,
                    hasCpTrial = model.hasCpTrial
                )
            }
            viewState.recommendedCourse?.let { course ->
                if(!(viewState.hasChampionPass && viewState.hasCpVideoWatched)){
                    // Setting this during composition is what lets the scroll effects pick the
                    // larger thresholds.
                    model.setRecommendedCourseShown(true)
                    RecommendationVideoScreen(
                        modifier = Modifier,
                        card = course,
                        videoPlayerState = viewState.videoPlayerState,
                        hasChampionPass = viewState.hasChampionPass,
                        onPlay = { videoPlayerState, videoProgress, vin ->sharedViewModel.playRecommendedVideo() },
                        onProgress = { url, trainingProgramId, progressSec, durationSec ->
                            sharedViewModel.sendVideoProgressEvent(
                                VideoSection.TRAINING_PROGRAM_RECOMMENDED,
                                screen = "Training")
                            model.storeVideoProgress(trainingProgramId, progressSec, durationSec)
                        },
                        onEnded = {
                            model.sendVideoCompletedEvent(
                                VideoSection.TRAINING_PROGRAM_RECOMMENDED,
                                screen = model.currentBottomTab)
                        },
                        onSeek = {durationSec, progressSec ->
                            model.sendVideoSeekEvent(VideoSection.TRAINING_PROGRAM_RECOMMENDED)
                        },
                        onTap = {
                            model.sendVideoTapEvent(VideoSection.TRAINING_PROGRAM_RECOMMENDED)
                        },
                        isWatched = model.getIsWatched(course.remoteId)
                    )}
            }
           model.moengageCard?.let {
                // Called in composition, so the shown event is sent on every recomposition while
                // the card is present.
                model.sendMoengageCardShownEvent(MoengageEventType.SHOWN)
                MoengageBasicCardView(
                    card = it,
                    navController = navController,
                    onClick = {
                        model.sendMoengageCardClickedEvent(MoengageEventType.CLICKED)
                    }
                )
            }
            if(viewState.shouldShowRatingBanner){
                // Marked seen as soon as the banner is composed, not when the user acts on it.
                sharedViewModel.setRatingBannerSeen(true)
                ReviewSection(
                    navController = navController,
                    sharedViewModel = sharedViewModel,
                    onClick = {
                        model.sendSlidesRatingEvent("TrainingTab")
                    })
            }
            Row(
                modifier = Modifier
                    .padding(start = padding12, top = 10.dp, end = padding12)
                    .fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            ) {
                Column(modifier = Modifier.weight(1f)) {
                    Spacer(modifier = Modifier.height(padding8))
                    Text(
                        text = stringResource(
                            R.string.training_program_results_found,
                            viewState.filterResultCount
                        ),
                        style = MaterialTheme.typography.caption
                    )
                }

                Box(contentAlignment = Alignment.TopEnd) {
                    FilterIcon {
                        model.sendFilterIconClickedEvent()
                        model.navigateToFilterScreen()
                    }

                    // Compared with true because hasFilter may be null; null shows no dot.
                    if (viewState.hasFilter == true) {
                        Circle(
                            brush = SolidColor(royalBlue),
                            radius = size12
                        )
                    }
                }
            }

             // Runs once when this point is first composed, in addition to the context-keyed call
             // above.
             LaunchedEffect(Unit) {
                model.initHasBalloonShown()
            }
                // The loop order follows the key order of trainingProgramCards; index picks where
                // the focus CTA and the best-courses section go, so a map with a single key never
                // shows either block when the slot is index 1.
                for ((index, section) in viewState.trainingProgramCards.keys.withIndex()) {

                    // The four branches differ only in placement: with a champion pass and the
                    // survey CTA on, the CTA and best courses come before section 1; with it off,
                    // best courses come after section 1; without a pass and the CTA on, both come
                    // before section 0; otherwise both come before section 1.
                    if (viewState.hasChampionPass && viewState.showSurveyCtaButton==true) {
                        if (index == 1) {
                            UpdateTrainingFocusCta(
                                balloonBuilder,buttonPosition.value,density,
                                model.balloonMessage,
                                { balloonRef.value = it },
                                { buttonPosition.value = it },
                                {model.sendClickedUpdateTrainingFocusEvent()
                                    navController.navigate(route = Route.ProgramSurvey.route)}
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
                        // The double-bang is fine because section is taken from the same map's
                        // keys in this pass.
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
                        if (index == 1) {
                            UpdateTrainingFocusCta(
                                balloonBuilder,buttonPosition.value,density,
                                model.balloonMessage,
                                { balloonRef.value = it },
                                { buttonPosition.value = it },
                                {model.sendClickedUpdateTrainingFocusEvent()
                                    navController.navigate(route = Route.ProgramSurvey.route)}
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
                                {model.sendClickedUpdateTrainingFocusEvent()
                                    navController.navigate(route = Route.ProgramSurvey.route)}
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
                        if (index == 1) {
                            UpdateTrainingFocusCta(
                                balloonBuilder,buttonPosition.value,density,
                                model.balloonMessage,
                                { balloonRef.value = it },
                                { buttonPosition.value = it },
                                {model.sendClickedUpdateTrainingFocusEvent()
                                    navController.navigate(route = Route.ProgramSurvey.route)}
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

            // The unlock button floats over the list at the bottom end, so the column keeps 60 dp
            // of bottom padding to keep the last items clear of it.
            if(!viewState.hasChampionPass) {
                FabButton(modifier = Modifier
                    .align(Alignment.BottomEnd)
                    .padding(end = 10.dp, bottom = 15.dp),
                    iconRes = R.drawable.ic_unlock,
                    text= if(model.hasCpTrial) "Start Free Trial\nto Unlock All Courses" else "Get Started",
                    onClick = {
                    model.sendOpenChampionPassEvent(CPSubscriptionPage.FromLockIcon.value)
                    model.setChampionPassVisibility(true)
                    model.setIsAnnual(true)
                    navController.navigate(route = Route.ChampionPass.route)
                })
            }
    }
    // Drawn after the content so the indicator covers it while loading.
    LoadingIndicator(isLoading, Color.White, royalBlue)
    }



    LaunchedEffectWithViewModel(model) {
        when(it){
            is TrainingProgramViewEffect.NavigateToCourse->{
                // The route carries both ids and the source tab as path segments, in that order.
                navController.navigate(route= "${Route.Lessons.route}/${it.offlineId}/${it.remoteId}/TRAINING")
            }

            is TrainingProgramViewEffect.ScrollFirstItem->{
                coroutineScope.launch {
                    scrollToFirstItem(listState = listState)
                }
            }
            TrainingProgramViewEffect.NavigateToFilterScreen -> {
                navController.navigate(route = Route.TrainingFilter.route)
            }
        }

    }

}
