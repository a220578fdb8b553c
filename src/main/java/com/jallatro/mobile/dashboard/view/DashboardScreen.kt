/*
 * Builds the Home tab as one vertically scrolling column. Its data comes partly from the dashboard
 * view model's state flow and partly from two view-model properties read directly: the purchased
 * programs and the selected round index. On entering composition the screen marks Home in the
 * shared view model, starts the screen, MoEngage and stats requests, and sends the tab-open event.
 * Course effects from the view model become navigation to a lessons route. StatsPanel owns only
 * its dropdown-open flag and reports every interaction through callbacks. Stat rows size their
 * bars through worstPercent, which scales each area handicap against the worst one.
 */
package com.jallatro.mobile.dashboard.view

import android.content.Intent
import android.net.Uri
import androidx.annotation.DrawableRes
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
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
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.DropdownMenu
import androidx.compose.material.DropdownMenuItem
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.core.content.ContextCompat
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavController
import com.jallatro.mobile.R
import com.jallatro.mobile.activity.SharedViewModel
import com.jallatro.mobile.common.theme.mercury
import com.jallatro.mobile.common.theme.padding12
import com.jallatro.mobile.common.theme.padding16
import com.jallatro.mobile.common.theme.padding8
import com.jallatro.mobile.common.theme.royalBlue
import com.jallatro.mobile.common.theme.size1
import com.jallatro.mobile.common.theme.woodsmoke
import com.jallatro.mobile.common.view.LaunchedEffectWithViewModel
import com.jallatro.mobile.common.view.PrimaryButton
import com.jallatro.mobile.dashboard.vieweffect.DashboardViewEffect
import com.jallatro.mobile.dashboard.viewmodel.DashboardViewModel
import com.jallatro.mobile.dashboard.viewstate.Stats
import com.jallatro.mobile.dashboard.viewstate.worstHandicap
import com.jallatro.mobile.moengageCard.MoengageEventType
import com.jallatro.mobile.moengageCard.MoengageIllustrationCardView
import com.jallatro.mobile.nav.Route
import com.jallatro.mobile.scratchclub.view.ScratchClubMembershipCard
import com.jallatro.mobile.swingfixaicard.view.SwingFixAiCard
import com.jallatro.mobile.trainingprogramcard.view.TrainingProgramCard
import com.jallatro.mobile.vipcoachingcard.view.VipCoachingCard
import com.skydoves.balloon.ArrowPositionRules
import com.skydoves.balloon.Balloon
import com.skydoves.balloon.BalloonAnimation
import com.skydoves.balloon.compose.Balloon
import com.skydoves.balloon.compose.rememberBalloonBuilder
import com.skydoves.balloon.compose.setBackgroundColor

/**
 * Home tab: MoEngage card, the stats panel of the tracked scores, the purchased training programs
 * and the Scratch Club, VIP Coaching and SwingFix AI membership cards.
 */
@Composable
fun DashboardScreen(
    sharedViewModel: SharedViewModel,
    navController: NavController,
    viewModel: DashboardViewModel = hiltViewModel(),
) {
    // collectAsStateWithLifecycle pauses collection while the lifecycle is below STARTED, so the
    // screen keeps showing the last state it received until collection resumes.
    val viewState = viewModel.viewStates.collectAsStateWithLifecycle().value
    val density = LocalDensity.current
    val context = LocalContext.current
    // The remembered builder is kept across recompositions and handed to StatsPanel for the
    // handicap tooltip. The arrow sits at 0.5f, the middle of the balloon, and is aligned to its
    // anchor.
    val balloonBuilder = rememberBalloonBuilder {
        setArrowSize(10)
        setArrowPosition(0.5f)
        setArrowPositionRules(ArrowPositionRules.ALIGN_ANCHOR)
        setWidth(Int.MIN_VALUE)
        setHeight(Int.MIN_VALUE)
        setPadding(12)
        setMarginHorizontal(12)
        setCornerRadius(8f)
        setBackgroundColor(royalBlue)
        setBalloonAnimation(BalloonAnimation.ELASTIC)
    }

    // Keyed on Unit, this block runs when DashboardScreen enters the composition, not on each
    // recomposition. It sets the shared bottom-nav item and issues the three data requests in the
    // order written.
    LaunchedEffect(Unit) {
        sharedViewModel.currentBottomNavItem = "Home"
        viewModel.getScreenData()
        viewModel.getMoengageCards()
        viewModel.getStatsScores()
        viewModel.sendOpenTabEvent("Home")
    }

    LaunchedEffectWithViewModel(viewModel) {
        // Each GoToCourse effect builds the route from both ids and the fixed TRAINING segment.
        // For example, offlineId 5 and remoteId 12 give "<lessons route>/5/12/TRAINING".
        when (it) {
            is DashboardViewEffect.GoToCourse ->
                navController.navigate(route = "${Route.Lessons.route}/${it.offlineId}/${it.remoteId}/TRAINING")
        }
    }

    // The 60 dp bottom padding comes after verticalScroll, so it is added inside the scrolled
    // content as extra space after the last card.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .verticalScroll(rememberScrollState())
            .padding(bottom = 60.dp)
    ) {
        viewState.moengageCard?.let {
            // Keyed on the card value, SHOWN is sent once per distinct card. A recomposition with
            // an equal card does not resend it, but a card that is not equal to the previous one
            // does.
            LaunchedEffect(it) { viewModel.sendMoengageCardShownEvent(MoengageEventType.SHOWN) }
            Box(modifier = Modifier.padding(start = padding12, top = padding16, end = padding12)) {
                MoengageIllustrationCardView(model = it, navController = navController) {
                    viewModel.sendMoengageCardShownEvent(MoengageEventType.CLICKED)
                }
            }
        }

        // The arguments are positional and follow StatsPanel's parameter order: help, submit,
        // round choice, menu opened, balloon builder, tooltip shown, chart scrolled, stats shown,
        // density and selected round.
        StatsPanel(
            viewState.statData,
            viewState.statDataForChart,
            {
                viewModel.sendStatPanelActionEvent("Help")
                navController.navigate(Route.StatsHelpScreen.route)
            },
            {
                viewModel.sendClickSubmitScoreCTAEvent()
                // Submitting a scorecard needs the Scratch Club membership. Without it, the same
                // button leads to the Scratch Club benefits screen.
                if (viewState.memberships.scratchClub) {
                    navController.navigate(Route.QuickAddScoreBottomSheet.route)
                } else {
                    navController.navigate(Route.ScratchClubBenefitsScreen.route)
                }
            },
            { round ->
                viewModel.sendStatPanelActionEvent(roundDescriptions[round])
                // The round index doubles as a lookup into roundDescriptions for the analytics
                // label, so round 2 sends "Last 3 rounds". The index is stored on the view model
                // before getStatsScores is called, and StatsPanel reads it back as selectedRound
                // on the next recomposition.
                viewModel.selectedRoundIndex = round
                viewModel.getStatsScores()
            },
            { viewModel.sendStatPanelActionEvent("Round Menu") },
            balloonBuilder,
            { viewModel.sendTooltipEvent("Handicap") },
            { viewModel.sendStatPanelActionEvent("Chart") },
            { viewModel.sendHomeActionEvent("Stats") },
            density,
            viewModel.selectedRoundIndex
        )

        // The whole section, header included, is left out while the list is empty. The list is
        // read from the view model rather than from viewState, so this part updates only if that
        // property is observable Compose state.
        if (viewModel.purchasedTrainingProgramsState.isNotEmpty()) {
            Text(
                text = "My Training Programs",
                style = MaterialTheme.typography.h6.copy(fontWeight = FontWeight.Bold),
                modifier = Modifier.padding(padding12, padding16, padding12, 10.dp)
            )
            LazyRow(
                modifier = Modifier.fillMaxWidth(),
                contentPadding = PaddingValues(horizontal = padding12),
                horizontalArrangement = Arrangement.spacedBy(6.dp)
            ) {
                items(viewModel.purchasedTrainingProgramsState) { card ->
                    TrainingProgramCard(
                        navController,
                        { offlineId, remoteId, title, sectionName ->
                            sharedViewModel.sendClickedCourseEvent("Owned", title, sectionName)
                            // An owned tap records the "Owned" event through the shared view
                            // model, then hands the ids and title to onTrainingCourseClick.
                            viewModel.onTrainingCourseClick(offlineId, remoteId, title)
                        },
                        card,
                        isLocked = card.isLocked,
                        modifier = Modifier
                            .width(158.dp)
                            .background(Color.White),
                        onLockProgramClicked = { title, sectionName ->
                            sharedViewModel.programName = title
                            sharedViewModel.sendClickedCourseEvent("Locked", title, sectionName)
                        },
                        onProgramClickedPhysical = { url, title, owned, offlineId, remoteId, sectionName ->
                            sharedViewModel.sendClickedCourseEvent(owned, title, sectionName)
                            if (owned == "Owned") {
                                // owned is a label string here. Only the exact value "Owned"
                                // routes through onTrainingCourseClick.
                                viewModel.onTrainingCourseClick(offlineId, remoteId, title)
                            } else {
                                // Any other owned value opens the program's url with ACTION_VIEW
                                // in whatever app handles it.
                                ContextCompat.startActivity(context, Intent(Intent.ACTION_VIEW, Uri.parse(url)), null)
                            }
                        },
                        isChampPassOpen = sharedViewModel.isChampionPassOpen()
                    )
                }
            }
        }

        // Each membership card gets its unlocked flag from memberships, plus separate handlers for
        // the unlocked and locked taps. Every locked handler sends a recommendation event tagged
        // "Home" before navigating.
        val memberships = viewState.memberships
        Column(
            modifier = Modifier.padding(start = padding12, top = padding16, end = padding12),
            verticalArrangement = Arrangement.spacedBy(padding16)
        ) {
            ScratchClubMembershipCard(
                onClick = {
                    viewModel.sendHomeActionEvent("Scratch Club")
                    navController.navigate(Route.ScratchClubIntro.route)
                },
                onClickLocked = {
                    viewModel.sendRecommendationEvent("Scratch Club", "Home")
                    navController.navigate(Route.ScratchClubBenefitsScreen.route)
                },
                isUnlocked = memberships.scratchClub,
                modifier = Modifier.fillMaxWidth()
            )
            // When unlocked, the route depends on viewState.isCoach as captured by this
            // composition: coaches go to the coach dashboard and everyone else to the coaching
            // dashboard.
            VipCoachingCard(
                onClick = {
                    viewModel.sendHomeActionEvent("VIP Coaching")
                    navController.navigate(
                        if (viewState.isCoach) Route.CoachingCoachDashboard.route else Route.CoachingDashboard.route
                    )
                },
                onClickLocked = {
                    viewModel.sendRecommendationEvent("VIP Coaching", "Home")
                    navController.navigate(Route.CoachingBenefits.route)
                },
                isUnlocked = memberships.vipCoaching,
                modifier = Modifier.fillMaxWidth()
            )
            SwingFixAiCard(
                onClick = {
                    viewModel.sendHomeActionEvent("SwingFix AI")
                    navController.navigate(Route.PriorityDetermination.route)
                },
                onClickLocked = {
                    viewModel.sendRecommendationEvent("SwingFix AI", "Home")
                    navController.navigate(Route.SwingAiIntro.route)
                },
                isUnlocked = memberships.swingfixAI,
                viewModel = viewModel,
                modifier = Modifier.fillMaxWidth()
            )
        }
    }
}

/**
 * A position in this list is the round filter value passed around as selectedRound and
 * selectedRoundIndex, from 0 for all rounds to 5 for the last 20. The same strings serve as menu
 * labels and as analytics labels, and index 0 is the fallback for an out-of-range value.
 */
private val roundDescriptions = listOf(
    "All rounds",
    "Latest round",
    "Last 3 rounds",
    "Last 5 rounds",
    "Last 10 rounds",
    "Last 20 rounds"
)

/**
 * The stats of the tracked scores: handicap with its change, the handicap chart of every round
 * ([statDataForChart]) and the per-area stats of the chosen rounds ([statData]). With no scores
 * yet only the header and the submit button are shown.
 */
@Composable
fun StatsPanel(
    statData: Stats?,
    statDataForChart: Stats?,
    onHelpClick: () -> Unit,
    onSubmitScoreClick: () -> Unit,
    onRound: (Int) -> Unit,
    onRoundMenuOpened: () -> Unit,
    balloonBuilder: Balloon.Builder,
    onTooltipShown: () -> Unit,
    onChartScrolled: () -> Unit,
    onStatsShown: () -> Unit,
    density: Density,
    selectedRound: Int = 0
) {
    // This is the panel's only state, so the menu closes again if StatsPanel leaves and re-enters
    // the composition.
    var isRoundMenuOpen by remember { mutableStateOf(false) }
    // Padding on both sides of the border: the outer 12/16/12 spaces the panel from the screen
    // edges, and the inner 12 keeps content off the border line.
    Column(
        modifier = Modifier
            .padding(start = padding12, top = padding16, end = padding12)
            .fillMaxWidth()
            .border(BorderStroke(size1, mercury))
            .padding(padding12)
    ) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            Image(
                painter = painterResource(R.drawable.ic_my_stats),
                contentDescription = null,
                modifier = Modifier.size(24.dp)
            )
            Text(
                text = "My Stats",
                style = MaterialTheme.typography.h6.copy(color = woodsmoke, fontWeight = FontWeight.Bold),
                modifier = Modifier
                    .padding(start = padding8)
                    .weight(1f)
            )
            Image(
                painter = painterResource(R.drawable.ic_help),
                contentDescription = null,
                modifier = Modifier
                    .size(24.dp)
                    .clickable(onClick = onHelpClick)
            )
        }
        // The chart block depends only on statDataForChart, and the round section below depends
        // only on statData, so either can appear without the other.
        if (statDataForChart != null) {
            // Because it is keyed on Unit inside this if, onStatsShown fires each time chart data
            // goes from null to present, as the effect leaves and re-enters the composition.
            LaunchedEffect(Unit) { onStatsShown() }
            Spacer(modifier = Modifier.height(padding12))
            // The clickable row is the balloon's anchor, and showAlignBottom opens the tooltip
            // below it. TooltipView receives an empty handler, so tapping the tooltip triggers
            // nothing extra.
            Balloon(
                builder = balloonBuilder,
                balloonContent = { TooltipView {} }
            ) { balloonWindow ->
                Row(
                    modifier = Modifier.clickable {
                        balloonWindow.showAlignBottom()
                        onTooltipShown()
                    },
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Text(
                        text = "Handicap ${statDataForChart.handicap}",
                        style = MaterialTheme.typography.h5.copy(color = woodsmoke, fontWeight = FontWeight.Bold)
                    )
                    // The arrow and the change text appear only when handicapShowcase is
                    // non-empty. An empty string hides both.
                    if (statDataForChart.handicapShowcase.isNotEmpty()) {
                        Image(
                            painter = painterResource(R.drawable.ic_handicap_arrow),
                            contentDescription = null,
                            modifier = Modifier
                                .padding(start = padding8)
                                .size(16.dp)
                        )
                        Text(
                            text = statDataForChart.handicapShowcase,
                            style = MaterialTheme.typography.subtitle2.copy(color = royalBlue)
                        )
                    }
                }
            }
            Text(
                text = statDataForChart.dateString,
                style = MaterialTheme.typography.caption
            )
            if (statDataForChart.columnData.isNotEmpty()) {
                val chartScrollState = rememberScrollState()
                // The effect reruns whenever scrolling starts or stops but reports only the start,
                // so one drag gives one onChartScrolled call.
                LaunchedEffect(chartScrollState.isScrollInProgress) {
                    if (chartScrollState.isScrollInProgress) onChartScrolled()
                }
                // columnData pairs are read as (bar value, label): second supplies the x values
                // and first the y values. The remembered connection keeps one instance across
                // recompositions.
                BarChart(
                    xValues = statDataForChart.columnData.map { it.second },
                    yValues = statDataForChart.columnData.map { it.first },
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(220.dp),
                    scrollState = chartScrollState,
                    nestedScrollConnection = remember { object : NestedScrollConnection {} },
                    selectedFilter = selectedRound
                )
            }
        }
        if (statData != null) {
            Spacer(modifier = Modifier.height(padding12))
            Box {
                Row(
                    modifier = Modifier.clickable {
                        isRoundMenuOpen = true
                        onRoundMenuOpened()
                    },
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // getOrElse falls back to "All rounds" when selectedRound is outside 0..5, for
                    // example 7.
                    Text(
                        text = roundDescriptions.getOrElse(selectedRound) { roundDescriptions[0] },
                        style = MaterialTheme.typography.subtitle1.copy(color = royalBlue, fontWeight = FontWeight.SemiBold)
                    )
                    Image(
                        painter = painterResource(R.drawable.ic_chevron_up),
                        contentDescription = null,
                        modifier = Modifier
                            .padding(start = 4.dp)
                            .size(12.dp)
                    )
                }
                // Picking an item closes the menu before forwarding the round index. Dismissing
                // only closes it, without a round change.
                DropdownMenu(expanded = isRoundMenuOpen, onDismissRequest = { isRoundMenuOpen = false }) {
                    roundDescriptions.forEachIndexed { round, description ->
                        RoundDropDownMenuItem(
                            selected = round == selectedRound,
                            round = round,
                            description = description,
                            onRound = {
                                isRoundMenuOpen = false
                                onRound(it)
                            }
                        )
                    }
                }
            }
            Spacer(modifier = Modifier.height(padding8))
            // Each row passes the area's display value, its handicap and that handicap's share of
            // worstHandicap(). For example, a handicap of 6 with a worst of 12 fills half the bar.
            StatItem(R.drawable.ic_green_in_reg, "Greens in Regulation", statData.greenInRegulation, statData.greenInRegulationHandicap, statData.worstPercent(statData.greenInRegulationHandicap))
            StatItem(R.drawable.ic_fairways_hit, "Fairways Hit", statData.fairwaysHit, statData.fairwaysHitHandicap, statData.worstPercent(statData.fairwaysHitHandicap))
            StatItem(R.drawable.ic_up_down, "Up & Down", statData.upAndDownPercent, statData.upAndDownHandicap, statData.worstPercent(statData.upAndDownHandicap))
            StatItem(R.drawable.ic_putts_per_round, "Putts", statData.putts, statData.puttsHandicap, statData.worstPercent(statData.puttsHandicap))
            StatItem(R.drawable.ic_wedge_game, "Wedge Game", statData.wedgeGame, statData.wedgeGameHandicap, statData.worstPercent(statData.wedgeGameHandicap))
            StatItem(R.drawable.mental_game, "Mental Game", statData.mentalScore, statData.mentalScoreHandicap, statData.worstPercent(statData.mentalScoreHandicap))
        }
        Spacer(modifier = Modifier.height(padding12))
        // The submit button is shown even when both stats are null, so a first scorecard can be
        // entered.
        PrimaryButton(
            onClick = onSubmitScoreClick,
            text = "Submit Scorecard"
        )
    }
}

/**
 * Share of the worst area handicap that [handicap] makes up, in percent, for the bar of a stat
 * row; a missing handicap gives 0.
 */
private fun Stats.worstPercent(handicap: Int?): Int {
    val worst = worstHandicap()
    // Integer division truncates: handicap 7 with worst 9 gives 700 / 9 = 77. A null handicap or a
    // worst of 0 or below gives 0, which keeps the division off zero. Results are clamped, so a
    // negative handicap shows 0 and one above the worst shows 100.
    return if (handicap == null || worst <= 0) 0 else (handicap * 100 / worst).coerceIn(0, 100)
}

/**
 * One stat row: icon and title, the stat value ([txt1]), its handicap ([txt2]) and a bar filled to
 * [percent].
 */
@Composable
fun StatItem(
    @DrawableRes image: Int,
    title: String,
    txt1: String,
    txt2: Int?,
    percent: Int
) {
    Column(modifier = Modifier.padding(vertical = 6.dp)) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            Image(
                painter = painterResource(image),
                contentDescription = null,
                modifier = Modifier.size(20.dp)
            )
            Text(
                text = title,
                style = MaterialTheme.typography.subtitle2.copy(color = woodsmoke),
                modifier = Modifier
                    .padding(start = padding8)
                    .weight(1f)
            )
            Text(
                text = txt1,
                style = MaterialTheme.typography.subtitle2.copy(color = woodsmoke, fontWeight = FontWeight.Bold)
            )
            // A null handicap is shown as "-" instead of a number.
            Text(
                text = txt2?.toString() ?: "-",
                style = MaterialTheme.typography.subtitle2.copy(color = royalBlue, fontWeight = FontWeight.Bold),
                modifier = Modifier.padding(start = padding12)
            )
        }
        // The gray track spans the full width, and the blue fill takes percent / 100 of it. For
        // example, 77 fills 0.77 of the track and 0 leaves it empty.
        Box(
            modifier = Modifier
                .padding(top = 4.dp)
                .fillMaxWidth()
                .height(4.dp)
                .background(mercury)
        ) {
            Box(
                modifier = Modifier
                    .fillMaxWidth(percent / 100f)
                    .height(4.dp)
                    .background(royalBlue)
            )
        }
    }
}

/**
 * Highlights the selected round in bold blue and, when picked, reports its own index back through
 * onRound.
 */
@Composable
fun RoundDropDownMenuItem(
    selected: Boolean,
    round: Int,
    description: String,
    onRound: (Int) -> Unit
) {
    DropdownMenuItem(onClick = { onRound(round) }) {
        Text(
            text = description,
            style = MaterialTheme.typography.body1.copy(
                color = if (selected) royalBlue else woodsmoke,
                fontWeight = if (selected) FontWeight.Bold else FontWeight.Normal
            )
        )
    }
}

/**
 * Content of the handicap tooltip balloon.
 */
@Composable
fun TooltipView(onClick: () -> Unit) {
    // The whole text is the tap target for onClick. The stats panel passes an empty handler, so a
    // tap does nothing there.
    Column(modifier = Modifier.clickable(onClick = onClick)) {
        Text(
            text = "Your handicap is the average of your best rounds. Submit more scorecards to see how it changes.",
            color = Color.White,
            fontSize = 14.sp
        )
    }
}
