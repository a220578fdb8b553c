/*
 * Renders a bordered card with a centered title, a centered description and one button whose form
 * depends on isUnlocked. The caller owns all state: it passes the flag and two callbacks, and the
 * card only forwards a click to the callback matching the button it shows. Text comes from string
 * resources, and colors and sizes come from shared theme values.
 */
package com.jallatro.mobile.vipcoachingcard.view

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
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
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.foundation.BorderStroke
import com.jallatro.mobile.R
import com.jallatro.mobile.common.theme.alto
import com.jallatro.mobile.common.theme.mercury
import com.jallatro.mobile.common.theme.porcelain
import com.jallatro.mobile.common.theme.royalBlue
import com.jallatro.mobile.common.theme.size1
import com.jallatro.mobile.common.theme.size12
import com.jallatro.mobile.common.theme.size2
import com.jallatro.mobile.common.theme.size24
import com.jallatro.mobile.common.theme.size8
import com.jallatro.mobile.common.theme.padding8
import com.jallatro.mobile.common.theme.padding10
import com.jallatro.mobile.common.theme.padding16
import com.jallatro.mobile.common.theme.woodsmoke
import com.jallatro.mobile.common.view.StrokeButton

/**
 * onClick fires only when isUnlocked is true, and onClickLocked only when it is false; the
 * caller's modifier comes first, so its size or outer padding sits outside the border.
 */
@Composable
fun VipCoachingCard(
    onClick: () -> Unit,
    onClickLocked: () -> Unit,
    isUnlocked: Boolean,
    modifier: Modifier = Modifier
) {
    // Border and background follow the caller's bounds, so the Column padding does not inset them.
    Box(
        modifier = modifier
            .border(BorderStroke(size1, mercury))
            .background(porcelain),
        contentAlignment = Alignment.TopStart
    ) {
        // Keeps the content padding10 from the sides and padding16 from the top and bottom.
        Column(
            modifier = Modifier
                .padding(
                    PaddingValues(
                        horizontal = padding10,
                        vertical = padding16
                    )
                ),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Adds padding8 on top of the vertical padding16, so the title starts padding16 plus
            // padding8 from the top edge.
            Spacer(modifier = Modifier.size(padding8))
            // fillMaxWidth lets TextAlign.Center center the text across the card rather than
            // within the text's own wrapped width.
            Text(
                modifier = Modifier.fillMaxWidth(),
                text = stringResource(id = R.string.vip_coaching_card_title),
                style = MaterialTheme.typography.h6.copy(color = woodsmoke),
                textAlign = TextAlign.Center
            )
            Spacer(modifier = Modifier.size(size12))
            Text(
                modifier = Modifier.fillMaxWidth(),
                text = stringResource(id = R.string.vip_coaching_card_description),
                style = MaterialTheme.typography.body2.copy(color = woodsmoke),
                textAlign = TextAlign.Center
            )
            // The largest gap, size24, separates the text block from the button.
            Spacer(modifier = Modifier.size(size24))
            if(!isUnlocked) {
                // Locked state: no borderStroke is passed, so StrokeButton's own default applies;
                // Color.Unspecified turns off tinting so the lock icon keeps its drawable colors,
                // and size8 spaces the icon from the label.
                StrokeButton(
                    buttonColor = ButtonDefaults.textButtonColors(
                        backgroundColor = porcelain,
                        contentColor = alto
                    ),
                    leadingAccessory = {
                        Icon(
                            imageVector = ImageVector.vectorResource(R.drawable.ic_swingfix_ai_lock),
                            contentDescription = null,
                            tint = Color.Unspecified
                        )
                        Spacer(modifier = Modifier.size(size8))
                    },
                    onClick = onClickLocked,
                    text = stringResource(id = R.string.swingfix_ai_card_button_unlock)
                )
            } else {
                // Unlocked state: same colors as the locked button, but with a size2 royalBlue
                // border and no icon.
                StrokeButton(
                    borderStroke = BorderStroke(size2, royalBlue),
                    buttonColor = ButtonDefaults.textButtonColors(
                        backgroundColor = porcelain,
                        contentColor = alto
                    ),
                    onClick = onClick,
                    text = stringResource(id = R.string.vip_coaching_submit_button_text)
                )
            }
        }
    }
}
