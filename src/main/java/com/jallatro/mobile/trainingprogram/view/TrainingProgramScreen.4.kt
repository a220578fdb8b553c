package com.jallatro.mobile.trainingprogram.view

import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.zIndex
import com.jallatro.mobile.common.theme.black50
import com.jallatro.mobile.common.theme.royalBlue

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
        // The outer clip rounds the shadow and image corners too, so this overlay stays inside the
        // 6dp rounded shape.
        if (isShadowVisible) {
            // zIndex 1 lets this overlay draw above the Image, which comes later in the Box but
            // keeps the default zIndex 0. Its 190dp height matches the image so the whole banner
            // is covered.
            Box(
                modifier = Modifier
                    .zIndex(1f)
                    .fillMaxWidth()
                    .height(190.dp)
                    .background(black50.copy(alpha = 0.7f))
            )
        }
        // An empty contentDescription marks the image as decorative, so accessibility services
        // skip it.
        Image(
            painter = painterResource(img),
            contentDescription = "",
            modifier = Modifier
                .fillMaxWidth()
                .height(190.dp),
            contentScale = ContentScale.FillBounds
        )
        // zIndex 2 keeps the text and button above both the image (0) and the shadow (1). Without
        // it the shadow would dim the text.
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
            // Modifier order matters: the outer padding sits outside the rounded blue background,
            // and the second padding sits inside it around the label.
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
                        // Each callback is optional and null ones are skipped. If both are given,
                        // one tap runs both, free trial first.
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
