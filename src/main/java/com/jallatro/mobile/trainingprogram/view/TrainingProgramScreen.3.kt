package com.jallatro.mobile.trainingprogram.view

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.jallatro.mobile.R
import com.jallatro.mobile.common.theme.White40

/**
 * Opt-in is needed because the pager APIs are marked experimental in Compose Foundation.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
fun ChampionPassBuyBanner(
    freeTrialClicked: () -> Unit,
    shouldShowChampPass: Boolean,
    hasCpTrial: Boolean
) {
    // The page count lambda always returns 1, so the pager holds a single page and the indicator
    // dots below never draw unless this count is raised above 1.
    val pagerState = rememberPagerState { 1 }
    // Padding comes before clip, so only the inner area gets the 6dp rounded corners, and both the
    // pager page and the dots are cut to that shape.
    Box(
        modifier = Modifier
            .padding(start = 16.dp, top = 16.dp, end = 16.dp)
            .clip(RoundedCornerShape(6.dp))
    ) {
        HorizontalPager(
            state = pagerState,
            pageSpacing = 8.dp,
        ) { currentPage ->
            if (shouldShowChampPass) {
                // When shouldShowChampPass is false the page renders nothing, but the padded box
                // and pager are still composed. The button reads "Start Free Trial" only when
                // hasCpTrial is true.
                ChampionPassBuyBannerItem(
                    image = R.drawable.chmapion_pass_training_banner,
                    flag = true,
                    description = "Unlock all Performance Golf courses. Get a simple fix for every part of your game including tee shots, iron play, chipping & putting.",
                    title = "Play Better Faster!",
                    buttonText = if (hasCpTrial) "Start Free Trial" else "Get Started",
                    onButtonClick = freeTrialClicked
                )
            }
        }

        // Page indicator dots, shown only when there is more than one page
        if (shouldShowChampPass && pagerState.pageCount > 1) {
            // Aligned to the box's bottom, the dots overlay the banner 10dp above its lower edge.
            Row(
                Modifier
                    .wrapContentHeight()
                    .fillMaxWidth()
                    .align(Alignment.BottomCenter)
                    .padding(bottom = 10.dp),
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.Top
            ) {
                repeat(pagerState.pageCount) { iteration ->
                    val color =
                        if (pagerState.currentPage == iteration) Color.White else White40
                    // The current page's dot is 8.5dp against 8dp for the others. With 4dp padding
                    // on each side, a slot is 16.5dp or 16dp wide.
                    val size = if (pagerState.currentPage == iteration) 8.5F else 8.0F
                    Box(
                        modifier = Modifier
                            .padding(horizontal = 4.dp)
                            .clip(CircleShape)
                            .background(color)
                            .size(size.dp)
                    )
                }
            }
        }
    }
}
