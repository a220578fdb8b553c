package com.jallatro.mobile.swingai.swingaiintro

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.font.FontWeight
import androidx.navigation.NavController
import com.jallatro.mobile.R
import com.jallatro.mobile.common.theme.padding16
import com.jallatro.mobile.common.theme.padding24
import com.jallatro.mobile.common.theme.padding8
import com.jallatro.mobile.common.theme.royalBlue
import com.jallatro.mobile.common.theme.silverTree
import com.jallatro.mobile.common.theme.size16
import com.jallatro.mobile.common.theme.size24
import com.jallatro.mobile.common.theme.size60
import com.jallatro.mobile.common.theme.size8
import com.jallatro.mobile.common.theme.woodsmoke
import com.jallatro.mobile.dashboard.viewmodel.DashboardViewModel

@Composable
internal fun SwingAiIntroHeader(
    hasScratchClub: Boolean,
    hasVipCoaching: Boolean,
    viewModel: DashboardViewModel,
    navController: NavController,
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(woodsmoke)
            .padding(padding24),
        horizontalAlignment = Alignment.Start
    ) {
        Image(
            painter = painterResource(id = R.drawable.ic_swing_ai_dashboard),
            contentDescription = null,
            modifier = Modifier.fillMaxWidth(),
            contentScale = ContentScale.FillWidth
        )
        Spacer(modifier = Modifier.height(size16))
        Text(
            text = stringResource(R.string.swingai_improve_l1),
            style = MaterialTheme.typography.h4.copy(color = Color.White, fontWeight = FontWeight.ExtraBold)
        )
        Text(
            text = stringResource(R.string.swingai_improve_l2),
            style = MaterialTheme.typography.h4.copy(color = royalBlue, fontWeight = FontWeight.ExtraBold)
        )
        if (!hasScratchClub || !hasVipCoaching) {
            Spacer(modifier = Modifier.height(size24))
            BuyButton(viewModel, ScratchClubRecommendationClick(viewModel, navController))
        }
    }
}

@Composable
internal fun AboutSwingAi() {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = padding24, vertical = padding16)
    ) {
        SectionTitle(R.string.navigation_drawer_swing_fix_ai_benefits)
        Spacer(modifier = Modifier.height(size16))
        Image(
            painter = painterResource(id = R.drawable.ic_fix_your_swing_fast),
            contentDescription = null,
            modifier = Modifier
                .fillMaxWidth()
                .clip(RoundedCornerShape(size8)),
            contentScale = ContentScale.FillWidth
        )
    }
}

@Composable
internal fun SwingAiPoints() {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = padding24, vertical = padding8),
        verticalArrangement = Arrangement.spacedBy(padding16)
    ) {
        listOf(
            R.string.swingai_bens_p1,
            R.string.swingai_bens_p2,
            R.string.swingai_bens_p3,
            R.string.swingai_bens_p4,
        ).forEach { point ->
            Row(verticalAlignment = Alignment.CenterVertically) {
                Icon(
                    imageVector = ImageVector.vectorResource(id = R.drawable.ic_check_circle),
                    contentDescription = null,
                    tint = silverTree
                )
                Spacer(modifier = Modifier.width(size16))
                Text(
                    text = stringResource(point),
                    style = MaterialTheme.typography.subtitle1.copy(fontWeight = FontWeight.Bold)
                )
            }
        }
    }
}

@Composable
internal fun HowItWorks() {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = padding24, vertical = padding16),
        verticalArrangement = Arrangement.spacedBy(padding16)
    ) {
        SectionTitle(R.string.how_it_works)
        HowItWorksStep(R.drawable.swingfixai_step_one, R.string.step1, R.string.step1_swingai_instructions)
        HowItWorksStep(R.drawable.swingfixai_step_two, R.string.step2, R.string.step2_swingai_instructions)
        HowItWorksStep(R.drawable.swingfixai_step_three, R.string.step3, R.string.step3_swingai_instructions)
    }
}

@Composable
internal fun ChooseBuyOption() {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = padding24, vertical = padding16)
    ) {
        SectionTitle(R.string.scratch_club_membership_card_section_title)
    }
}

@Composable
internal fun ScratchClub() {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = padding24, vertical = padding8)
            .clip(RoundedCornerShape(size8))
            .background(woodsmoke)
            .padding(padding16),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Image(
            painter = painterResource(id = R.drawable.ic_scratch_club_dashboard),
            contentDescription = null,
            modifier = Modifier.size(size60)
        )
        Spacer(modifier = Modifier.width(size16))
        Column {
            Text(
                text = stringResource(R.string.scratch_club_membership_title),
                style = MaterialTheme.typography.h6.copy(color = Color.White, fontWeight = FontWeight.Bold)
            )
            Text(
                text = stringResource(R.string.scratch_club_membership_description),
                style = MaterialTheme.typography.body2.copy(color = Color.White)
            )
        }
    }
}

@Composable
internal fun HorizontalBarContent(
    viewModel: DashboardViewModel,
    navController: NavController,
) {
    val onClick = HorizontalBarRecommendationClick(viewModel, navController)
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = padding16, bottom = size60 + size24)
            .background(royalBlue)
            .clickable(onClick = onClick)
            .padding(horizontal = padding24, vertical = padding16),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.SpaceBetween
    ) {
        Text(
            text = stringResource(R.string.navigation_drawer_swing_fix_ai),
            style = MaterialTheme.typography.h6.copy(color = Color.White, fontWeight = FontWeight.Bold)
        )
        BuyButtonText(viewModel)
    }
}

@Composable
private fun BuyButton(viewModel: DashboardViewModel, onClick: () -> Unit) {
    Button(
        onClick = onClick,
        modifier = Modifier.fillMaxWidth(),
        colors = ButtonDefaults.buttonColors(backgroundColor = royalBlue)
    ) {
        BuyButtonText(viewModel)
    }
}

@Composable
private fun SectionTitle(@StringRes title: Int) {
    Text(
        text = stringResource(title),
        style = MaterialTheme.typography.h5.copy(fontWeight = FontWeight.ExtraBold)
    )
}

@Composable
private fun HowItWorksStep(@DrawableRes image: Int, @StringRes step: Int, @StringRes instructions: Int) {
    Row(verticalAlignment = Alignment.CenterVertically) {
        Image(
            painter = painterResource(id = image),
            contentDescription = null,
            modifier = Modifier
                .size(size60)
                .clip(RoundedCornerShape(size8)),
            contentScale = ContentScale.Crop
        )
        Spacer(modifier = Modifier.width(size16))
        Column {
            Text(
                text = stringResource(step),
                style = MaterialTheme.typography.subtitle2.copy(color = royalBlue, fontWeight = FontWeight.Bold)
            )
            Text(
                text = stringResource(instructions),
                style = MaterialTheme.typography.subtitle1
            )
        }
    }
}
