/*
 * Renders an informational questionnaire screen from a QuestionInfo. It shows a centered bold
 * title, then either a progress spinner or an image. Below that come description text, an optional
 * sub-description and an optional Continue button. Every text is a string resource id stored on
 * QuestionInfo and resolved during composition. The caller's onContinueClick runs only when that
 * button is pressed.
 */
package com.jallatro.mobile.questionnaire.view

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.jallatro.mobile.R
import com.jallatro.mobile.ballflight.data.model.QuestionInfo
import com.jallatro.mobile.common.theme.padding16
import com.jallatro.mobile.common.theme.padding20
import com.jallatro.mobile.common.view.PrimaryButton

import unnamed.HtmlText

/**
 * Spacer heights fix the vertical rhythm (30, 40, 50 and 20 dp), while the text blocks share
 * padding20 side margins so their centered lines line up.
 */
@Composable
fun QuestionInfoView(questionInfo: QuestionInfo, onContinueClick: () -> Unit) {
    Column(
        modifier = Modifier
    ) {
        Spacer(modifier = Modifier.height(30.dp))
        Text(
            text = stringResource(id = questionInfo.title),
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    vertical = 0.dp,
                    horizontal = padding20
                ),
            style = MaterialTheme.typography.h5.copy(fontWeight = FontWeight.ExtraBold),
            textAlign = TextAlign.Center
        )

        Spacer(modifier = Modifier.height(40.dp))

        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.Top
        ){
            // Comparing with true means a null showIndicator is treated like false and falls
            // through to the image branch. That branch then needs questionInfo.image to be a valid
            // drawable id.
            if (questionInfo.showIndicator == true) {
                CircularProgressIndicator(
                    color = Color(0xFF19A74F),
                    modifier = Modifier
                        .height(100.dp)
                        .width(100.dp)
                )
            } else {
                // FillHeight inside a 100dp-tall box scales the drawable to exactly 100dp high.
                // Its width follows the aspect ratio, so a 2:1 image becomes about 200dp wide.
                Image(
                    painterResource(questionInfo.image),
                    contentDescription = "Question Info Image",
                    modifier = Modifier.height(100.dp),
                    alignment = Alignment.BottomCenter,
                    contentScale = ContentScale.FillHeight
                )
            }
        }

        Spacer(modifier = Modifier.height(50.dp))
        // The description goes through HtmlText rather than Text, using the same h5 style and
        // centering as the plain-text title above.
        HtmlText(
            text = stringResource(id = questionInfo.description),
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    vertical = 0.dp,
                    horizontal = padding20
                ),
            style = MaterialTheme.typography.h5,
            textAlign = TextAlign.Center
        )
        // The null check lets the compiler treat subDescription as non-null below, so
        // stringResource never receives null. When it is absent, its 20dp spacer is skipped too.
        if(questionInfo.subDescription != null) {
            Spacer(modifier = Modifier.height(20.dp))

            HtmlText(
                text = stringResource(id = questionInfo.subDescription),
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(
                        vertical = 0.dp,
                        horizontal = padding20
                    ),
                style = MaterialTheme.typography.h5,
                textAlign = TextAlign.Center
            )

        }
        // As with showIndicator, null counts as false and hides the button, so no Continue action
        // is reachable.
        if (questionInfo.showNextButton == true) {
            // The weighted spacer takes all height left over in the outer Column when the parent
            // bounds its height. This pushes the button to the bottom of the screen.
            Spacer(modifier = Modifier.weight(1f))
            Column(
                modifier = Modifier.padding(
                    vertical = padding20,
                    horizontal = padding16
                ),
            ) {
                PrimaryButton(
                    onClick = { onContinueClick() },
                    text = stringResource(id = R.string.sc_continue)
                )
            }
        }
    }
}

/**
 * Sets showNextButton and a subDescription so the preview shows the full layout. showIndicator is
 * not passed, so it takes QuestionInfo's default.
 */
@Preview
@Composable
fun QuestionInfoViewPreview() {
    QuestionInfoView(
        QuestionInfo(
            title = R.string.sc_survey_question_info_title_1,
            description = R.string.sc_survey_question_info_description_1,
            image = R.drawable.ic_fix_your_swing_fast,
            showNextButton = true,
            subDescription = R.string.sc_survey_question_info_sub_description_1
        ),
        onContinueClick = {
        }
    )
}
