/*
 * Builds a sample view state and renders TrainingProgramCard with it, so the card can be shown
 * without real data or navigation.
 */
package com.jallatro.mobile.trainingprogramcard.view

import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.navigation.compose.rememberNavController

import com.jallatro.mobile.trainingprogramcard.viewstate.TrainingProgramCardViewState

public object ComposableSingletonsTrainingProgramCard {
  // Sample card with no-op callbacks, rendered at a fixed width.
  @JvmField
  internal var lambda_1: @Composable () -> Unit = @Composable {
    // Remembered across recompositions; no navigation graph is set up here, so the card only
    // receives the controller.
    val navController = rememberNavController()
    // Title and description repeat their text, giving long strings to fit within the fixed width.
    val mockVS = TrainingProgramCardViewState(
      progressPercent = 0.65f,
      cardThumblinkUrl = "https://cdn.example/wp-content/uploads/2022/07/SSTS-course-thumb.png",
      cardTitle = "Simple Strike Sequence Simple Strike Sequence",
      isPopular = true,
      cardDescription = "Golf Digest Top-10 Coach Alex Rowan permanently fixes fat shots and thin shots in minutes using a 10-ball perfect contact drill.Golf Digest Top-10 Coach Alex Rowan permanently fixes fat shots and thin shots in minutes using a 10-ball perfect contact drill.",
      additionalTitle = "Popular on Fairway Academy",
    )
    val testMod = Modifier.width(200.dp)
    // Unnamed arguments bind by position, so reordering the card's parameters would rebind the
    // false flags and lambdas; each lambda's arity must match its callback type.
    TrainingProgramCard(
      navController = navController,
      onTPCNavigation = { _, _, _, _ -> },
      vs = mockVS,
      false,
      modifier = testMod,
      { _, _ -> },
      { _, _, _, _, _, _ -> },
      false,
      false,
    )
  }
}
