/*
 * Shows a static help page on how golf scores and stats turn into per-area handicap ratings. The
 * screen has two ways to leave: the top-bar close button and a tappable "Close" row under the
 * text. Both call popBackStack on the same NavController, so they behave the same way. The preview
 * wraps the screen in the app theme so it renders with the theme's typography.
 */
package com.jallatro.mobile.dashboard.view

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.navigation.NavController
import androidx.navigation.compose.rememberNavController
import com.jallatro.mobile.R
import com.jallatro.mobile.common.theme.JallaTroTheme
import com.jallatro.mobile.common.theme.royalBlue
import com.jallatro.mobile.common.theme.woodsmoke
import com.jallatro.mobile.common.view.CloseButton
import com.jallatro.mobile.common.view.CustomTopBarScreenLayout

/**
 * Holds no state of its own; the caller must pass the NavController whose back stack holds this
 * screen, because both exit paths pop that stack rather than navigating to a named route.
 */
@Composable
fun StatsHelpScreen(navController: NavController) {
    // The top bar's start slot carries the close button, and the body slot carries a Column that
    // fills the screen inside 16dp padding. Its spacers of 14, 25 and 40dp set the gaps before the
    // title, the body text and the bottom close row.
    CustomTopBarScreenLayout(
        startContent = {
            CloseButton(onClick = { navController.popBackStack() })
        },
        content = {
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(16.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
                content = {
                    Spacer(modifier = Modifier.height(14.dp))

                    Text(
                        text = "How Will This Help My Game?",
                        style = MaterialTheme.typography.h4.copy(
                            color = woodsmoke,
                            fontSize = 30.sp,
                            fontWeight = FontWeight.Bold
                        ),
                        textAlign = TextAlign.Start
                    )
                    Spacer(modifier = Modifier.height(25.dp))
                    Text(
                        text = "After inputting scores and stats from your rounds of golf after you play, you'll see your performance and handicap rating for each part of your game. The lower your handicap is, the better your performance is in that area of your game. We suggest focusing on improving the area of your game with the highest handicap, this will help you improve the fastest. You will also get video tips showing how to improve the weakest areas of your game.",
                        style = MaterialTheme.typography.overline.copy(
                            fontSize = 15.sp,
                            color = Color.Black,
                            fontWeight = FontWeight.Medium
                        ),
                        textAlign = TextAlign.Start,
                        modifier = Modifier.padding(end = 2.dp)
                    )
                    Spacer(modifier = Modifier.height(40.dp))
                    Row(
                        horizontalArrangement = Arrangement.Center,
                        verticalAlignment = Alignment.CenterVertically,
                        modifier = Modifier
                            .fillMaxWidth()
                            .clickable { navController.popBackStack() }
                    ) {
                        // The icon has a null contentDescription, so accessibility services
                        // announce only the "Close" text. The clickable modifier sits on the
                        // full-width Row, so a tap on the icon, the text or the empty space on
                        // either side pops the back stack. Padding is applied before size, so the
                        // 15dp icon takes up 15 + 10 + 10 = 35dp of width and 15 + 12 + 12 = 39dp
                        // of height.
                        Image(
                            painter = painterResource(R.drawable.ic_x),
                            contentDescription = null,
                            modifier = Modifier
                                .padding(top = 12.dp, bottom = 12.dp, start = 10.dp, end = 10.dp)
                                .size(15.dp)
                        )
                        // Uses royalBlue at 18sp SemiBold so the label reads as an action next to
                        // the black body text.
                        Text(
                            text = "Close",
                            style = MaterialTheme.typography.overline.copy(
                                fontSize = 18.sp,
                                color = royalBlue,
                                fontWeight = FontWeight.SemiBold
                            ),
                            textAlign = TextAlign.Center
                        )
                    }
                }
            )
        }
    )
}

/**
 * The preview builds its controller with rememberNavController and sets no navigation graph on it,
 * so the controller only fills the required parameter.
 */
@Preview
@Composable
fun StatsHelpScreenPreview() {
    // Only JallaTroTheme supplies the MaterialTheme typography that the screen's text styles copy
    // from.
    JallaTroTheme(content = {
        StatsHelpScreen(rememberNavController())
    })
}
