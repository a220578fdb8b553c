/*
 * Draws the Scratch Club membership card: a bordered box with a centered title, a description and
 * one stroke button at the bottom. The isUnlocked flag decides which button appears and so which
 * callback a tap reaches. When locked, an unlock button with a gold lock icon calls onClickLocked.
 * When unlocked, a Get Started button with a royalBlue border calls onClick.
 * membershipCardIconContent is a separate row slot holding a lock icon followed by spacing.
 */
package com.jallatro.mobile.scratchclub.view

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.vectorResource
import com.jallatro.mobile.R
import com.jallatro.mobile.common.theme.size8
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import com.jallatro.mobile.common.theme.alto
import com.jallatro.mobile.common.theme.mercury
import com.jallatro.mobile.common.theme.porcelain
import com.jallatro.mobile.common.theme.royalBlue
import com.jallatro.mobile.common.theme.woodsmoke
import com.jallatro.mobile.common.theme.size1
import com.jallatro.mobile.common.theme.size2
import com.jallatro.mobile.common.theme.size12
import com.jallatro.mobile.common.theme.size24
import com.jallatro.mobile.common.theme.padding8
import com.jallatro.mobile.common.theme.padding10
import com.jallatro.mobile.common.theme.padding16
import com.jallatro.mobile.common.view.StrokeButton

/**
 * The RowScope receiver lets this lambda be passed only where a Row-style content slot is
 * expected. A tint of Color.Unspecified keeps the drawable's own colors, and the size8 spacer
 * separates the icon from whatever follows in the row.
 */
internal val membershipCardIconContent: @Composable RowScope.() -> Unit = {
    Icon(
        imageVector = ImageVector.vectorResource(id = R.drawable.ic_swingfix_ai_lock),
        contentDescription = null,
        tint = Color.Unspecified
    )
    Spacer(modifier = Modifier.size(size8))
}

@Composable
fun ScratchClubMembershipCard(
    onClick: () -> Unit,
    onClickLocked: () -> Unit,
    isUnlocked: Boolean,
    modifier: Modifier = Modifier
) {
    // The caller's modifier comes first in the chain, so any size or padding it sets applies
    // outside the mercury border and the porcelain background.
    Box(
        modifier = modifier
            .border(
                border = BorderStroke(width = size1, color = mercury)
            )
            .background(porcelain)
    ) {
        Column(modifier = Modifier.padding(PaddingValues(horizontal = padding10, vertical = padding16))) {
            // This spacer adds padding8 to the column's top padding, so the gap above the title is
            // larger than the gap below the button.
            Spacer(modifier = Modifier.size(padding8))
            // Both texts fill the card's width, so TextAlign.Center centers them across the whole
            // card rather than only within the width of the text.
            Text(
                text = stringResource(R.string.scratch_club_card_title),
                modifier = Modifier.fillMaxWidth(),
                style = MaterialTheme.typography.h6.copy(color = woodsmoke),
                textAlign = TextAlign.Center,
            )
            Spacer(modifier = Modifier.size(size12))
            Text(
                text = stringResource(R.string.scratch_club_card_description),
                modifier = Modifier.fillMaxWidth(),
                style = MaterialTheme.typography.body2.copy(color = woodsmoke),
                textAlign = TextAlign.Center,
            )
            // This size24 gap separates the description from whichever action button is shown
            // below.
            Spacer(modifier = Modifier.size(size24))

            // Only one of the two buttons is composed at a time, so onClick can only fire while
            // unlocked and onClickLocked only while locked.
            if (!isUnlocked) {
                // The locked variant leaves borderStroke unset, unlike the Get Started button. Its
                // lock icon gets end padding to keep it apart from the label.
                StrokeButton(
                    onClick = onClickLocked,
                    text = stringResource(R.string.swingfix_ai_card_button_unlock),
                    buttonColor = ButtonDefaults.textButtonColors(
                        backgroundColor = porcelain,
                        contentColor = alto
                    ),
                    leadingAccessory = {
                        Icon(
                            modifier = Modifier.padding(end = padding8),
                            painter = painterResource(R.drawable.ic_gold_lock),
                            contentDescription = "",
                            tint = Color.Unspecified
                        )
                    }
                )
            } else {
                // Get Started button
                StrokeButton(
                    onClick = onClick,
                    text = stringResource(R.string.scratch_club_button_get_started),
                    borderStroke = BorderStroke(width = size2, royalBlue),
                    buttonColor = ButtonDefaults.textButtonColors(
                        backgroundColor = porcelain,
                        contentColor = alto
                    )
                )

            }
        }
    }
}
