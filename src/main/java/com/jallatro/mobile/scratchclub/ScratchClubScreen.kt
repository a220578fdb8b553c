/*
 * Renders a scratch club screen: a gray-and-white background with a header, an average score card
 * and a submit button layered on top, then a two-tab row bound to a horizontal pager holding the
 * practice and record-and-track pages. ScratchClubScreen collects view state and one-off effects
 * from ScratchClubViewModel, passes the state and the submit handler down, and navigates to the
 * submit-scorecard route when NavigateToSubmitScorecard arrives. SharedViewModel holds state
 * shared across screens. Its shouldGoTrackScreen flag makes the pager jump once to the second page
 * and is then cleared. Its currentScratchTab is rewritten with the visible tab's name before each
 * viewed event is sent.
 */
package com.jallatro.mobile.scratchclub

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.MaterialTheme
import androidx.compose.material.TabRow
import androidx.compose.material.TabRowDefaults
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.layout
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavController
import com.google.accompanist.pager.pagerTabIndicatorOffset
import com.jallatro.mobile.R
import com.jallatro.mobile.activity.SharedViewModel
import com.jallatro.mobile.common.theme.brightGray
import com.jallatro.mobile.common.theme.elevation28
import com.jallatro.mobile.common.theme.padding10
import com.jallatro.mobile.common.theme.padding12
import com.jallatro.mobile.common.theme.padding14
import com.jallatro.mobile.common.theme.padding16
import com.jallatro.mobile.common.theme.padding32
import com.jallatro.mobile.common.theme.padding4
import com.jallatro.mobile.common.theme.royalBlue
import com.jallatro.mobile.common.theme.silverChalice
import com.jallatro.mobile.common.theme.size12
import com.jallatro.mobile.common.view.PrimaryButton
import com.jallatro.mobile.nav.Route
import com.jallatro.mobile.scratchclub.practice.ScratchClubPracticeScreen
import com.jallatro.mobile.scratchclub.recordandtrack.ScratchClubRecordAndTrackScreen
import kotlinx.coroutines.launch

/**
 * The model defaults to a Hilt-provided instance, while sharedViewModel must be passed in so that
 * this screen and its child pages share a single instance.
 */
@Composable
fun ScratchClubScreen(
    navController: NavController,
    sharedViewModel: SharedViewModel,
    model: ScratchClubViewModel = hiltViewModel()
) {
    // The State object is passed down as it is rather than unwrapped, so state.value is only read
    // inside the content composable.
    val state = model.viewStates.collectAsStateWithLifecycle()
    // Keyed on Unit, so it runs once each time the screen enters composition. It sets the tab name
    // back to Practice, and the pager's per-page effects overwrite it whenever another page
    // becomes current.
    LaunchedEffect(Unit) {
        sharedViewModel.shouldGoTrackScreen
        model.sendOpenTabEvent()
        sharedViewModel.currentScratchTab = "Practice"
    }

    // Box draws its children in order, so the background is laid down first and the content is
    // drawn over it.
    Box(
        modifier = Modifier,
        contentAlignment = Alignment.TopStart
    ) {
        ScratchClubScreenBackground()
        ScratchClubScreenContent(
            navController,
            state,
            model::onSubmitClicked,
            model = sharedViewModel
        )
    }

    // With an initial value of null, nothing is handled before the flow emits, and that null falls
    // into the else branch below.
    val screenEffect by model.viewEffects.collectAsStateWithLifecycle(initialValue = null)

    // Keyed on the collected effect, so this block restarts only when the collected value differs
    // from the previous one.
    LaunchedEffect(screenEffect) {
        val action = screenEffect
        when (action) {
            ScratchClubViewEffect.NavigateToSubmitScorecard -> {
                navController.navigate(Route.ScratchClubSubmitScorecard.route)
            }
            else -> {

            }
        }
    }
}

@Composable
private fun ScratchClubScreenContent(
    controller: NavController,
    state: State<ScratchClubViewState>,
    onSubmitClicked: () -> Unit,
    model: SharedViewModel
) {
    // The page count of 2 matches the two entries in tabs and the two branches in the pager's
    // when, with index 0 for Practice and index 1 for record & track.
    val pagerState = rememberPagerState(pageCount = { 2 })

    // The flag is cleared before scrolling, so it is consumed exactly once. A later visit opens on
    // page 0 unless something sets the flag to true again.
    LaunchedEffect(Unit) {
        if (model.shouldGoTrackScreen) {
            model.shouldGoTrackScreen = false
            pagerState.animateScrollToPage(1)
        }
    }

    Column(
        modifier = Modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // Takes the current average (null means no score yet) and hands the submit handler down to
        // the card's button.
        ScratchClubHeader(state.value.averageScore, onSubmitClicked, )
        val coroutineScope = rememberCoroutineScope()
        val tabs = listOf(
            R.string.scratch_club_tab_practice,
            R.string.scratch_club_tab_record_and_track,
        )
        // selectedTabIndex follows pagerState.currentPage, so swiping the pager also moves the tab
        // selection. The indicator is offset from pagerState so that it slides between tabs during
        // a scroll.
        TabRow(
            selectedTabIndex = pagerState.currentPage,
            modifier = Modifier
                .padding(
                    horizontal = padding16,
                    vertical = 0.dp,
                ),
            backgroundColor = Color.Transparent,
            indicator = { tabPositions ->
                TabRowDefaults.Indicator(
                    modifier = Modifier.pagerTabIndicatorOffset(
                        pagerState,
                        tabPositions,
                    ),
                    color = royalBlue
                )
            },
            divider = {},
            tabs = {
                tabs.forEachIndexed { index, page ->
                    Text(
                        stringResource(page),
                        modifier = Modifier
                            .clickable {
                                // Click handlers run outside composition, so the suspending page
                                // animation needs the remembered scope. The tab's index doubles as
                                // the page index.
                                coroutineScope.launch {
                                    pagerState.animateScrollToPage(index)
                                }
                            }
                            .padding(
                                horizontal = 0.dp,
                                vertical = padding10,
                            ),
                        style = MaterialTheme.typography.subtitle1.copy(
                            fontWeight = FontWeight.Bold,
                        ),
                        textAlign = TextAlign.Center,
                    )
                }
            },
        )
        HorizontalPager(
            state = pagerState,
        ) { page ->
            when (page) {
                // Each page also sets the current tab name and sends a viewed event when it becomes
                // the current page.
                0 -> {
                    // Practice tab
                    ScratchClubPracticeScreen(controller, sharedViewModel = model)
                    // Keyed on currentPage, so it re-checks after every page change. A page can be
                    // composed while it is not the current one, for example during a swipe, so the
                    // equality test keeps only the current page reporting.
                    LaunchedEffect(pagerState.currentPage) {
                        if (pagerState.currentPage == page) {
                            model.currentScratchTab = "Practice"
                            model.sendScratchClubViewedEvent()
                        }
                    }
                }
                1 -> {
                    // Record & track tab
                    ScratchClubRecordAndTrackScreen(controller, sharedViewModel = model)
                    // Same pattern as page 0, but it records "record & track" as the tab name
                    // before sending the viewed event.
                    LaunchedEffect(pagerState.currentPage) {
                        if (pagerState.currentPage == page) {
                            model.currentScratchTab = "record & track"
                            model.sendScratchClubViewedEvent()
                        }
                    }
                }
                else -> error("Invalid page index: $page")
            }
        }
    }
}

@Composable
private fun ScratchClubHeader(
    averageScore: Double?,
    onSubmitClicked: () -> Unit,
) {
    // The horizontal padding of 16dp stacks with the card column's own 16dp, which insets the card
    // 32dp from each screen edge.
    Column(
        modifier = Modifier
            .padding(
                horizontal = padding16,
                vertical = 0.dp,
            ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Spacer(Modifier.height(padding12))
        Text(
            stringResource(R.string.scratch_club_header_title),
            style = MaterialTheme.typography.h6.copy(
                color = Color.White,
                fontWeight = FontWeight.ExtraBold,
            )
        )
        Spacer(Modifier.height(padding4))
        Text(
            stringResource(R.string.scratch_club_header_subtitle),
            style = MaterialTheme.typography.body2.copy(
                color = silverChalice,
                fontWeight = FontWeight.Normal,
            )
        )
        Spacer(Modifier.height(padding10))
        ScratchClubAverageScoreCard(
            averageScore = averageScore,
            onSubmitClicked = onSubmitClicked,
        )
    }
}

@Composable
private fun ScratchClubAverageScoreCard(
    averageScore: Double?,
    onSubmitClicked: () -> Unit,
) {
    Column(
        modifier = Modifier
            .padding(
                horizontal = padding16,
                vertical = 0.dp,
            ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Card(
            shape = RoundedCornerShape(size12),
            elevation = elevation28,
        ) {
            Text(
                text = if (averageScore != null) {
                    // Fills the resource's format pattern with averageScore using the default
                    // locale. A null score shows the placeholder string instead.
                    String.format(
                        stringResource(R.string.scratch_club_average_score), averageScore
                    )
                } else {
                    stringResource(R.string.scratch_club_average_score_placeholder)
                },
                modifier = Modifier
                    .padding(
                        top = padding14,
                        bottom = padding32,
                    )
                    .fillMaxWidth(),
                style = MaterialTheme.typography.body1.copy(
                    fontWeight = FontWeight.ExtraBold,
                ),
                textAlign = TextAlign.Center,
            )
        }

        // This padding adds another 16dp, so the button sits at least 48dp from each screen edge
        // before it is centred.
        PrimaryButton(
            modifier = Modifier
                .padding(
                    horizontal = padding16,
                    vertical = 0.dp,
                )
                .align(Alignment.CenterHorizontally)
                // Shift the button up by half its height so it overlaps the card
                .layout { measurable, constraints ->
                    val placeable = measurable.measure(constraints)

                    // The reported size stays at the full measured height, but the content is
                    // drawn higher. For a 48px button, it is placed at y = -24, so it covers -24
                    // to 24 of its 0 to 48 slot, and the lower 24px of the slot stays empty.
                    layout(placeable.width, placeable.height) {
                        placeable.place(0, -placeable.height / 2)
                    }
                },
            onClick = onSubmitClicked,
            text = stringResource(R.string.scratch_club_submit_button),
        )
    }
}

@Composable
private fun ScratchClubScreenBackground() {
    // Column stacks two bands: a fixed 120dp gray strip behind the white header text, then white
    // filling the remaining height.
    Column(
        modifier = Modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Box(
            modifier = Modifier
                .background(brightGray)
                .fillMaxWidth()
                .height(120.dp)
        )
        Box(
            modifier = Modifier
                .background(Color.White)
                .fillMaxWidth()
                .fillMaxHeight()
        )
    }
}
