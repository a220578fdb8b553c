/*
 * Stores two composable lambdas as values, so each is created once and reused on every call. The
 * first draws a label inside a RowScope. The second shows LessonsLearnMoreModalSheet.
 */
package com.jallatro.mobile.lessonlearnmorebottomsheet

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.compose.rememberNavController
import com.jallatro.mobile.activity.SharedViewModel

object ComposableSingletons {

    // "Learn More" button label
    val lambda1: @Composable RowScope.() -> Unit =
        @Composable {
            // copy keeps subtitle1's other settings, such as font family and line height, and
            // overrides only color, size and weight.
            Text(
                text = "Learn More",
                style = MaterialTheme.typography.subtitle1.copy(
                    color = Color.White,
                    fontSize = 18.sp,
                    fontWeight = FontWeight.SemiBold
                )
            )
        }

    // Bottom sheet with its own nav controller and shared view model
    val lambda2: @Composable () -> Unit = @Composable {
        // The NavController is remembered in this lambda's own composition slot, and hiltViewModel
        // scopes SharedViewModel to the nearest ViewModelStoreOwner; the last argument is the
        // fixed string "coach".
        LessonsLearnMoreModalSheet(rememberNavController(), hiltViewModel<SharedViewModel>(), "coach")
    }
}
