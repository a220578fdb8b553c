/*
 * Provides the Scratch Club sections. The promotional cards share one black frame (BlackSection),
 * a white centred title with its own gap below (SectionTitle) and grey centred lines
 * (SectionLine). Each card ends in one of two full-width royal blue buttons. The buy button takes
 * its click handler and label from the DashboardViewModel, and the go button navigates to
 * Route.ScratchClub. Benefit sections show an image, a numbered title and text on the surrounding
 * background. The learn-more rows show and open one shared link.
 */
package com.jallatro.mobile.scratchclub.benefits

import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalUriHandler
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController
import com.jallatro.mobile.R
import com.jallatro.mobile.common.theme.padding12
import com.jallatro.mobile.common.theme.padding16
import com.jallatro.mobile.common.theme.padding20
import com.jallatro.mobile.common.theme.padding8
import com.jallatro.mobile.common.theme.royalBlue
import com.jallatro.mobile.common.theme.silverChalice
import com.jallatro.mobile.dashboard.viewmodel.DashboardViewModel
import com.jallatro.mobile.nav.Route

/**
 * Intro banner: full-width artwork, the drawer's Scratch Club title, one fixed line and the buy
 * button.
 */
@Composable
internal fun ScratchClubIntroBanner(viewModel: DashboardViewModel, navController: NavController) {
    BlackSection {
        Image(
            painter = painterResource(id = R.drawable.ic_scratch_club_dashboard),
            contentDescription = null,
            contentScale = ContentScale.FillWidth,
            modifier = Modifier.fillMaxWidth()
        )
        Spacer(Modifier.height(padding12))
        SectionTitle(stringResource(id = R.string.navigation_drawer_scratch_club))
        SectionLine("A practice and scoring program that takes your game to the next level")
        Spacer(Modifier.height(padding12))
        ScratchClubBuyButton(viewModel, navController)
    }
}

@Composable
internal fun ScratchClubBenefitsSection1() {
    // The template prefixes the step number, so a resource title T shows as 1. T; the body comes
    // from scratch_bens_p2.
    BenefitSection(
        image = R.drawable.scratchclub_step_one,
        title = "1. ${stringResource(id = R.string.scratch_bens_p1)}",
        text = stringResource(id = R.string.scratch_bens_p2)
    )
}

@Composable
internal fun ScratchClubBenefitsSection2() {
    BenefitSection(
        image = R.drawable.scratchclub_step_two,
        title = "2. ${stringResource(id = R.string.scratch_bens_p3)}",
        text = stringResource(id = R.string.scratch_bens_p4)
    )
}

@Composable
internal fun ScratchClubBenefitsExpertInsights() {
    // Unlike steps one and two, the numbered title and the body are fixed English text rather than
    // resources.
    BenefitSection(
        image = R.drawable.scratchclub_step_three,
        title = "3. Expert insights",
        text = "Tips from tour coaches on every part of your game"
    )
}

/**
 * Repeats the titles of benefit steps one and two, scratch_bens_p1 and scratch_bens_p3, as plain
 * lines without their numbers.
 */
@Composable
internal fun ScratchClubJoinCard(viewModel: DashboardViewModel, navController: NavController) {
    BlackSection {
        SectionTitle("Join Scratch Club")
        SectionLine(stringResource(id = R.string.scratch_bens_p1))
        SectionLine(stringResource(id = R.string.scratch_bens_p3))
        Spacer(Modifier.height(padding12))
        ScratchClubBuyButton(viewModel, navController)
    }
}

/**
 * Card for members: no view model is needed because the only action is navigation.
 */
@Composable
internal fun ScratchClubManageCard(navController: NavController) {
    BlackSection {
        SectionTitle("You are a Scratch Club member")
        Spacer(Modifier.height(padding12))
        ScratchClubGoButton(navController)
    }
}

/**
 * Both learn-more rows open the same learn_more_link_scratch link and differ only in the leading
 * text.
 */
@Composable
internal fun ScratchClubBenefitsLearnMore1() {
    LearnMoreSection(text = stringResource(id = R.string.learn_more_and))
}

@Composable
internal fun ScratchClubBenefitsLearnMore2() {
    LearnMoreSection(text = stringResource(id = R.string.learn_more_at))
}

/**
 * Reuses scratch_bens_p4, the body of benefit step two, as its single line.
 */
@Composable
internal fun ScratchClubOfferCard(viewModel: DashboardViewModel, navController: NavController) {
    BlackSection {
        SectionTitle("Start improving today")
        SectionLine(stringResource(id = R.string.scratch_bens_p4))
        Spacer(Modifier.height(padding12))
        ScratchClubBuyButton(viewModel, navController)
    }
}

/**
 * Member counterpart of the offer card, with the go button in place of the buy button.
 */
@Composable
internal fun ScratchClubOfferBrowse(navController: NavController) {
    BlackSection {
        SectionTitle("Browse your Scratch Club training")
        Spacer(Modifier.height(padding12))
        ScratchClubGoButton(navController)
    }
}

/**
 * background is applied before padding, so the black fills the padded area; wrapContentHeight
 * sizes the section to its content.
 */
@Composable
private fun BlackSection(content: @Composable () -> Unit) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .background(Color.Black)
            .padding(vertical = padding20, horizontal = padding16),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        content()
    }
}

/**
 * It has no background of its own, so it shows on whatever is behind it. FillWidth scales the
 * image to the full width and keeps its aspect ratio.
 */
@Composable
private fun BenefitSection(@DrawableRes image: Int, title: String, text: String) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(vertical = padding20, horizontal = padding16),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Image(
            painter = painterResource(id = image),
            contentDescription = null,
            contentScale = ContentScale.FillWidth,
            modifier = Modifier.fillMaxWidth()
        )
        Spacer(Modifier.height(padding12))
        Text(
            text = title,
            fontWeight = FontWeight.Black,
            style = MaterialTheme.typography.h6,
            textAlign = TextAlign.Center
        )
        Spacer(Modifier.height(padding8))
        Text(
            text = text,
            style = MaterialTheme.typography.body1,
            textAlign = TextAlign.Center
        )
    }
}

@Composable
private fun LearnMoreSection(text: String) {
    // The link string is both the visible text and the URI opened on tap, so the two cannot drift
    // apart.
    val uriHandler = LocalUriHandler.current
    val link = stringResource(id = R.string.learn_more_link_scratch)
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(vertical = padding8, horizontal = padding16),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Text(text = text, style = MaterialTheme.typography.body1)
        Text(
            text = link,
            color = royalBlue,
            style = MaterialTheme.typography.body1,
            textDecoration = TextDecoration.Underline,
            modifier = Modifier.clickable { uriHandler.openUri(link) }
        )
    }
}

@Composable
private fun SectionTitle(text: String) {
    Text(
        text = text,
        color = Color.White,
        fontWeight = FontWeight.Black,
        style = MaterialTheme.typography.h5,
        textAlign = TextAlign.Center
    )
    // Every title brings its own padding8 gap, so callers add no spacer between a title and the
    // line under it.
    Spacer(Modifier.height(padding8))
}

@Composable
private fun SectionLine(text: String) {
    // No spacer follows a line, so consecutive SectionLines stack without a gap.
    Text(
        text = text,
        color = silverChalice,
        style = MaterialTheme.typography.body1,
        textAlign = TextAlign.Center
    )
}

@Composable
private fun ScratchClubBuyButton(viewModel: DashboardViewModel, navController: NavController) {
    // ScratchClubRecommendationClick is called while composing, and its result becomes onClick.
    // The label likewise comes from ScratchClubButtonLabel with the same view model.
    Button(
        modifier = Modifier.fillMaxWidth(),
        shape = RoundedCornerShape(4.dp),
        onClick = ScratchClubRecommendationClick(viewModel, navController),
        colors = ButtonDefaults.buttonColors(backgroundColor = royalBlue)
    ) {
        ScratchClubButtonLabel(viewModel)
    }
}

@Composable
private fun ScratchClubGoButton(navController: NavController) {
    // navigate without options pushes a new back-stack entry on each tap.
    Button(
        modifier = Modifier.fillMaxWidth(),
        shape = RoundedCornerShape(4.dp),
        onClick = { navController.navigate(Route.ScratchClub.route) },
        colors = ButtonDefaults.buttonColors(backgroundColor = royalBlue)
    ) {
        Text(
            text = stringResource(id = R.string.go_to_scratch),
            color = Color.White,
            style = MaterialTheme.typography.subtitle1
        )
    }
}
