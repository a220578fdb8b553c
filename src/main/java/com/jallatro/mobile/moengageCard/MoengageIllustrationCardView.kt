/*
 * Draws one MoengageCard as a bordered Material card: an optional image, the header, the message,
 * a footer row with the created date and an optional button label, all between dividers. Every
 * color is built from the model's color fields, and the title color at half alpha is reused for
 * the border, the dividers and the date. A tap anywhere in the content picks a deep link and
 * navigates only if the NavController's graph declares it, then always calls cardClicked. A
 * preview shows the card inside the app theme with a default model.
 */
package com.jallatro.mobile.moengageCard

import android.net.Uri
import androidx.compose.foundation.BorderStroke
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
import androidx.compose.material.Card
import androidx.compose.material.Divider
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.navigation.NavController
import androidx.navigation.compose.rememberNavController
import coil.compose.AsyncImage
import com.jallatro.mobile.common.theme.JallaTroTheme

@Composable
fun MoengageIllustrationCardView(
    model: MoengageCard,
    navController: NavController,
    cardClicked: () -> Unit
) {
    // The border uses the title color at 50% alpha, which ties the frame to the card's text color
    // rather than to the theme.
    val cardStrokeColor = BorderStroke(1.dp, Color(model.titleColor).copy(alpha = 0.5f))

    Card(
        modifier = Modifier.fillMaxWidth(),
        border = cardStrokeColor,
        elevation = 3.dp
    ) {
        // The click handler is on the inner Column, not the Card, so the whole colored area inside
        // the border is tappable and there is no separate button target.
        Column(
            modifier = Modifier
                .background(color = Color(model.bgColor))
                .clickable(onClick = {
                    // A non-empty button deep link takes precedence over the card deep link
                    val defaultDeeplink =
                        if (model.cardDeepLinkUrl != null && model.cardDeepLinkUrl!!.isNotEmpty()) model.cardDeepLinkUrl else null
                    val deepLinkValue =
                        if (model.buttonDeepLinkUrl != null && model.buttonDeepLinkUrl!!.isNotEmpty()) model.buttonDeepLinkUrl else defaultDeeplink
                    deepLinkValue?.also { link ->
                        val uri = Uri.parse(link)
                        // NavController.navigate(Uri) throws when no destination matches the link,
                        // so the hasDeepLink check makes links the graph does not know a silent
                        // no-op; cardClicked still runs either way.
                        if (navController.graph.hasDeepLink(uri)) navController.navigate(uri)
                    }

                    cardClicked()
                }),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Null and empty URLs are treated alike: the image and its 10dp spacer are skipped, so
            // the header moves to the top of the card.
            if (model.imgUrl != null && model.imgUrl!!.isNotEmpty()) {
                // Coil loads the URL asynchronously; FillWidth scales to the card width inside the
                // fixed 130dp height.
                AsyncImage(
                    model = model.imgUrl,
                    contentDescription = null,
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(130.dp)
                        .align(Alignment.CenterHorizontally),
                    contentScale = ContentScale.FillWidth
                )
                Spacer(modifier = Modifier.size(10.dp))
            }
            // A null header becomes an empty string, so the Text is still laid out and keeps the
            // vertical spacing of the layout.
            Text(
                text = model.header ?: "",
                modifier = Modifier.padding(horizontal = 16.dp),
                overflow = TextOverflow.Ellipsis,
                maxLines = 2,
                style = MaterialTheme.typography.subtitle1.copy(
                    color = Color(model.titleColor),
                    fontWeight = FontWeight.Bold
                )
            )
            Text(
                text = model.message ?: "",
                modifier = Modifier.padding(horizontal = 16.dp),
                overflow = TextOverflow.Ellipsis,
                maxLines = 3,
                style = MaterialTheme.typography.body2.copy(
                    color = Color(model.subTitleColor),
                    fontWeight = FontWeight.SemiBold
                )
            )
            Spacer(modifier = Modifier.size(8.dp))
            // Padding is applied after the height, so this divider is inset 16dp on each side,
            // unlike the full-width divider at the bottom.
            Divider(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(1.dp)
                    .padding(horizontal = 16.dp),
                color = Color(model.titleColor).copy(alpha = 0.5f)
            )

            Spacer(modifier = Modifier.size(8.dp))

            // SpaceBetween keeps the date at the start and pushes the button label to the end;
            // with no label, the date stands alone.
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            ) {
                Text(
                    text = model.createdDate ?: "",
                    modifier = Modifier.padding(horizontal = 16.dp),
                    style = MaterialTheme.typography.body2.copy(
                        color = Color(model.titleColor).copy(alpha = 0.5f),
                        fontSize = 12.sp,
                        fontWeight = FontWeight.SemiBold
                    )
                )
                // The label is plain text with no click handler of its own. Tapping it goes
                // through the Column handler, which prefers buttonDeepLinkUrl.
                if (model.buttonTitle != null && model.buttonTitle!!.isNotEmpty()) {
                    Text(
                        text = model.buttonTitle ?: "",
                        modifier = Modifier.padding(end = 16.dp),
                        style = MaterialTheme.typography.body2.copy(
                            color = Color(model.buttonColor),
                            fontSize = 13.sp,
                            fontWeight = FontWeight.SemiBold
                        )
                    )
                }
            }
            Spacer(modifier = Modifier.size(7.dp))
            Divider(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(1.dp),
                color = Color(model.titleColor).copy(alpha = 0.5f)
            )
        }
    }

}

@Preview(showBackground = false)
@Composable
fun MoengageIlluestrationCardViewPreview(model: MoengageCard = moengageModel) {
    JallaTroTheme {
        MoengageIllustrationCardView(
            model = model,
            navController = rememberNavController()
        ) { }
    }
}
