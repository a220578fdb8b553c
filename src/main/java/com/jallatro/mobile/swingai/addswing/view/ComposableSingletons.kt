/*
 * Holds ready-made composable lambdas that can be referenced as shared values rather than rebuilt.
 * One picks the content for pager pages 0 to 2, one draws a record icon followed by a gap inside a
 * row, and one builds a navigation controller and a Hilt-provided SharedViewModel and hands both
 * to HowToUploadSwingScreen.
 */
package com.jallatro.mobile.swingai.addswing.view

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.PagerScope
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.compose.rememberNavController
import com.jallatro.mobile.R
import com.jallatro.mobile.activity.SharedViewModel
import com.jallatro.mobile.common.theme.padding8

object `ComposableSingletons$HowToUploadSwingScreenKt` {

    // Pages of the "how to upload" pager; any other index renders nothing.
    internal val lambda_1: @Composable PagerScope.(Int) -> Unit = { index ->
        when (index) {
            0 -> {
                // Each page passes its own index, a localized caption, two drawables and a
                // localized alt text, in that order; the pager's page count must stay at 3 or
                // fewer, or later pages come out blank.
                PagerItem(
                    index,
                    stringResource(id = R.string.add_swing_how_to_film_image_0_text),
                    R.drawable.how_to_upload_1,
                    R.drawable.how_to_upload_1_1,
                    stringResource(id = R.string.add_swing_how_to_film_image_0_alt_text)
                )
            }

            1 -> {
                PagerItem(
                    index,
                    stringResource(id = R.string.add_swing_how_to_film_image_1_text),
                    R.drawable.how_to_upload_2,
                    R.drawable.how_to_upload_2_2,
                    stringResource(id = R.string.add_swing_how_to_film_image_1_alt_text)
                )
            }

            2 -> {
                PagerItem(
                    index,
                    stringResource(id = R.string.add_swing_how_to_film_image_2_text),
                    R.drawable.how_to_upload_3,
                    R.drawable.how_to_upload_3_3,
                    stringResource(id = R.string.add_swing_how_to_film_image_2_alt_text)
                )
            }
        }
    }

    /**
     * Color.Unspecified leaves the vector's own colors untinted, and the null content description
     * keeps the icon out of accessibility output. The spacer adds padding8 of space after the
     * icon.
     */
    internal val lambda_2: @Composable RowScope.() -> Unit = {
        Icon(
            imageVector = ImageVector.vectorResource(id = R.drawable.ic_record_swing),
            contentDescription = null,
            tint = Color.Unspecified
        )
        Spacer(modifier = Modifier.padding(end = padding8))
    }

    /**
     * rememberNavController keeps the same controller across recompositions, while hiltViewModel
     * resolves SharedViewModel from the nearest ViewModelStoreOwner.
     */
    internal val lambda_3: @Composable () -> Unit = {
        val navHostController = rememberNavController()
        val sharedViewModel = hiltViewModel<SharedViewModel>()
        HowToUploadSwingScreen(navHostController, sharedViewModel)
    }
}
