/*
 * Draws a full-width black coaching-benefits block in a lazy list: a centered title, two benefit
 * lines and, depending on the two ownership flags, an action button. As an extension on
 * LazyItemScope, it can only be called from inside a lazy list item. The layout itself never uses
 * the view model or nav controller. It passes them to ScratchClubCoachingAction for the click and
 * to VipCoachingButtonLabel for the button label.
 */
package com.jallatro.mobile.coachingbenefits.view

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.navigation.NavHostController

import com.jallatro.mobile.R
import com.jallatro.mobile.common.theme.padding12
import com.jallatro.mobile.common.theme.padding20
import com.jallatro.mobile.common.theme.padding8
import com.jallatro.mobile.common.theme.royalBlue
import com.jallatro.mobile.common.theme.silverChalice
import com.jallatro.mobile.dashboard.viewmodel.DashboardViewModel

// Coaching benefits section; the button is shown unless the user has both Scratch Club and VIP coaching.
@Composable
internal fun LazyItemScope.CoachingBenefitsItemContent(
    hasScratchClub: Boolean,
    hasVipCoaching: Boolean,
    viewModel: DashboardViewModel,
    navController: NavHostController
) {
    // The Box takes the full list width but only the height of its content, so the black
    // background ends just below the column.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .background(Color.Black)
    ) {
        // The 20 of vertical padding keeps the text off the block's top and bottom edges. The
        // column is pinned to the top centre of the box.
        Column(
            modifier = Modifier
                .padding(top = padding20, bottom = padding20)
                .align(Alignment.TopCenter),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Text(
                text = stringResource(id = R.string.vip_coaching_card_section_title),
                color = Color.White,
                fontWeight = FontWeight.Black,
                style = MaterialTheme.typography.h5
            )
            Spacer(Modifier.height(padding8))
            Text(
                text = stringResource(id = R.string.one_on_one_benefits_l1),
                color = silverChalice,
                style = MaterialTheme.typography.body1
            )
            Text(
                text = stringResource(id = R.string.one_on_one_benefits_l2),
                color = silverChalice,
                style = MaterialTheme.typography.body1
            )
            // If hasScratchClub is true and hasVipCoaching is false, the condition is true and the
            // button appears. If both are true, the button and its spacer are skipped.
            if (!hasScratchClub || !hasVipCoaching) {
                Spacer(Modifier.height(padding12))
                // The click handler is a ScratchClubCoachingAction object rather than a lambda. It
                // receives hasVipCoaching but not hasScratchClub.
                Button(
                    modifier = Modifier
                        .align(Alignment.CenterHorizontally)
                        .fillMaxWidth()
                        .padding(horizontal = 16.dp),
                    shape = RoundedCornerShape(4.dp),
                    onClick = ScratchClubCoachingAction(
                        viewModel,
                        hasVipCoaching,
                        navController
                    ),
                    colors = ButtonDefaults.buttonColors(
                        backgroundColor = royalBlue,
                    ),
                    content = { VipCoachingButtonLabel(viewModel) }
                )
            }
        }
    }

}
