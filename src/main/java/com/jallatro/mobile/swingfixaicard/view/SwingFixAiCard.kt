/*
 * Draws a bordered card with a centred title and description, then one of two buttons chosen by
 * isUnlocked. The caller owns both actions. When isUnlocked is false, the unlock button fires
 * onClickLocked. When it is true, the get-started button fires onClick, so only one callback is
 * reachable in a given composition. The card holds no state of its own and redraws its button when
 * the caller passes a new isUnlocked.
 */
package com.jallatro.mobile.swingfixaicard.view

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.style.TextAlign

import com.jallatro.mobile.R
import com.jallatro.mobile.common.theme.alto
import com.jallatro.mobile.common.theme.mercury
import com.jallatro.mobile.common.theme.padding10
import com.jallatro.mobile.common.theme.padding16
import com.jallatro.mobile.common.theme.padding8
import com.jallatro.mobile.common.theme.porcelain
import com.jallatro.mobile.common.theme.royalBlue
import com.jallatro.mobile.common.theme.size1
import com.jallatro.mobile.common.theme.size12
import com.jallatro.mobile.common.theme.size2
import com.jallatro.mobile.common.theme.size24
import com.jallatro.mobile.common.theme.size8
import com.jallatro.mobile.common.theme.woodsmoke
import com.jallatro.mobile.common.view.StrokeButton
import com.jallatro.mobile.dashboard.viewmodel.DashboardViewModel

/**
 * The caller's modifier comes first in the Box chain, so any size or padding it sets applies
 * outside the border rather than inside it.
 */
@Composable
fun SwingFixAiCard(
    onClick: () -> Unit,
    onClickLocked: () -> Unit,
    isUnlocked: Boolean,
    viewModel: DashboardViewModel,
    modifier: Modifier = Modifier
) {
    // Border is chained before background, so the mercury outline is drawn on top of the porcelain
    // fill instead of being covered by it.
    Box(
        modifier = modifier
            .border(border = BorderStroke(size1, mercury))
            .background(color = porcelain)

    ) {
        // The horizontal padding10 and vertical padding16, plus the padding8 spacer below, set how
        // far the title sits from the card's edges.
        Column(modifier = Modifier.padding(PaddingValues(horizontal = padding10, vertical = padding16))) {
            Spacer(modifier = Modifier.size(padding8))
            Text(
                text = stringResource(id = R.string.swingfix_ai_card_title),
                modifier = Modifier.fillMaxWidth(),
                textAlign = TextAlign.Center,
                style = MaterialTheme.typography.h6.copy(color = woodsmoke)
            )
            Spacer(modifier = Modifier.size(size12))
            Text(
                text = stringResource(id = R.string.swingfix_ai_card_description),
                modifier = Modifier.fillMaxWidth(),
                textAlign = TextAlign.Center,
                style = MaterialTheme.typography.body2.copy(color = woodsmoke)
            )
            Spacer(modifier = Modifier.size(size24))

            // The branches differ in label, callback, border and leading icon. Both share the
            // porcelain background and alto content colour.
            if (isUnlocked.not()) {
                // The lock icon uses Color.Unspecified so it keeps the drawable's own colours
                // instead of taking contentColor. Its null contentDescription marks it as
                // decorative beside the text label.
                StrokeButton(
                    text = stringResource(id = R.string.swingfix_ai_card_button_unlock),
                    buttonColor = ButtonDefaults.textButtonColors(
                        backgroundColor = porcelain,
                        contentColor = alto
                    ),
                    onClick = onClickLocked,
                    leadingAccessory = {
                        Icon(
                            imageVector = ImageVector.vectorResource(id = R.drawable.ic_swingfix_ai_lock),
                            contentDescription = null,
                            tint = Color.Unspecified
                        )
                        Spacer(modifier = Modifier.size(size8))
                    }
                )
            } else {
                // Only this branch passes an explicit size2 royalBlue border, and it has no
                // leading accessory.
                StrokeButton(
                    text = stringResource(id = R.string.scratch_club_card_button_get_started),
                    onClick = onClick,
                    borderStroke = BorderStroke(size2, color = royalBlue),
                    buttonColor = ButtonDefaults.textButtonColors(
                        backgroundColor = porcelain,
                        contentColor = alto
                    ),

                    )
            }
        }
    }
}
