/*
 * Drives a two-step free-course flow from a FreeQuizViewModel whose state selects which screen is
 * shown: first a questionnaire, then a phone-number form. User actions go to the view model as
 * method calls, and new state comes back through viewStates to recompose the screen. One-off
 * effects from the same view model either navigate to the dashboard or show a generic error toast.
 * The phone form gets its header text from the questionnaire choice that is marked selected, so
 * the questionnaire has to leave a selection before the SMS step is reached.
 */
package com.jallatro.mobile.ballflight.view

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavHostController
import com.jallatro.mobile.R
import com.jallatro.mobile.activity.SharedViewModel
import com.jallatro.mobile.ballflight.vieweffect.BallFlightViewEffect
import com.jallatro.mobile.ballflight.viewmodel.FreeQuizViewModel
import com.jallatro.mobile.ballflight.viewstate.FreeQuizStep
import com.jallatro.mobile.ballflight.viewstate.FreeQuizViewState
import com.jallatro.mobile.common.theme.size48
import com.jallatro.mobile.common.theme.woodsmoke
import com.jallatro.mobile.common.util.toastMessage
import com.jallatro.mobile.common.view.CustomTopBarScreenLayout
import com.jallatro.mobile.common.view.LaunchedEffectWithViewModel
import com.jallatro.mobile.common.view.LoadingIndicator
import com.jallatro.mobile.common.view.PrimaryButton
import com.jallatro.mobile.nav.Route
import com.jallatro.mobile.nav.topnav.view.TOP_BAR_HEIGHT
import com.jallatro.mobile.questionnaire.view.FreeQuestionnaire
import unnamed.PhoneNumberPicker

@Composable
fun BallFlightFreeScreen(
  navHostController: NavHostController,
  sharedViewModel: SharedViewModel,
  model: FreeQuizViewModel = hiltViewModel(),
) {
  // collectAsStateWithLifecycle recomposes on every new state and only collects while the
  // lifecycle is at least STARTED.
  val viewState by model.viewStates.collectAsStateWithLifecycle()

  val context = LocalContext.current

  // Any step other than these two renders nothing, though the effect handler below still runs.
  when (viewState.freeQuizStep) {
    // The questionnaire hands over a string resource id, which is resolved here with the Android
    // context so the view model gets plain text along with the current bottom navigation item.
    FreeQuizStep.QUESTIONNAIRE -> FreeQuestionnaire(
      state = viewState.questionnaireViewState,
      onAnswerSelected = { choiceId, message ->
        val nextScreenMessage = context.getString(message)
        model.onChoiceSelected(
          choiceId,
          sharedViewModel.currentBottomNavItem,
          nextScreenMessage,
        )
      },
      onCloseClick = { navHostController.popBackStack() },
      onContinueClick = model::onContinueClick,
      onSkipClick = model::onSkipClick,
      onPreviousClick = model::onPreviousClick,
    )

    // The SMS step is wrapped in a top bar whose only control closes the flow.
    FreeQuizStep.SMS_QUESTION -> CustomTopBarScreenLayout(
      startContent = {
        CloseButton {
          // Closing pops the back stack and discards the whole quiz. Nothing is sent to the view
          // model first.
          navHostController.popBackStack()
        }
      },
      content = { SmsEntryScreen(model, viewState) },
    )

    else -> {}
  }

  // Effects are consumed once each, unlike viewState. Effect types other than these two are
  // ignored here.
  LaunchedEffectWithViewModel(model) { effect ->
    when (effect) {
      is BallFlightViewEffect.NavigateToDashboard -> navHostController.navigate(
        Route.Dashboard.route,
      )

      is BallFlightViewEffect.ShowError -> context.toastMessage(
        context.getString(R.string.generic_error_message),
      )

      else -> {}
    }
  }
}

/**
 * The tap target is one top bar high and size48 wide, larger than the icon. The icon has no
 * content description, so screen readers get no label for it.
 */
@Composable
fun CloseButton(onClick: () -> Unit) {
  Box(
    modifier = Modifier
      .clickable(onClick = onClick)
      .height(TOP_BAR_HEIGHT)
      .width(size48),
    contentAlignment = Alignment.Center,
  ) {
    Icon(
      imageVector = ImageVector.vectorResource(id = R.drawable.ic_x_circle),
      contentDescription = null,
      tint = woodsmoke,
    )
  }
}


@Composable
fun SmsEntryScreen(viewModel: FreeQuizViewModel, viewState: FreeQuizViewState) {
  // first throws if no choice is selected, so this screen depends on a questionnaire choice having
  // been selected. If several are selected, the first one in list order wins.
  val trainingTypeChoice =
    viewState.questionnaireViewState.quizViewState.choices.first { it.isSelected }
  val trainingTypeText = stringResource(trainingTypeChoice.textResId)

  // The selected choice's label is formatted into the header resource's placeholder.
  val header = stringResource(R.string.sms_request_header, trainingTypeText)
  val subTitle1 = stringResource(R.string.sms_request_subtitle_1)
  val body = stringResource(R.string.sms_request_body)

  val cta = stringResource(R.string.unlock_free_training_course)

  // A Box is used so the loading indicator, drawn last, can sit on top of the scrolling column.
  Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.TopStart) {

    // Padding is applied before verticalScroll, so the 32/48 dp insets stay outside the scrolling
    // area on small screens.
    Column(
      modifier = Modifier
        .fillMaxSize()
        .padding(horizontal = 32.dp, vertical = 48.dp)
        .verticalScroll(rememberScrollState()),
      verticalArrangement = Arrangement.Top,
      horizontalAlignment = Alignment.Start,
    ) {
      Text(
        modifier = Modifier
          .align(Alignment.CenterHorizontally)
          .fillMaxWidth(),
        text = header,
        style = MaterialTheme.typography.h4.copy(
          color = woodsmoke,
          fontSize = 28.sp,
          fontWeight = FontWeight.ExtraBold,
        ),
        textAlign = TextAlign.Center,
      )

      Spacer(modifier = Modifier.height(32.dp))

      Text(
        modifier = Modifier
          .align(Alignment.CenterHorizontally)
          .fillMaxWidth(),
        text = subTitle1,
        style = MaterialTheme.typography.h6.copy(
          color = woodsmoke,
        ),
        textAlign = TextAlign.Center,
      )

      Spacer(modifier = Modifier.height(32.dp))

      Text(
        modifier = Modifier
          .align(alignment = Alignment.CenterHorizontally)
          .fillMaxWidth(),
        text = body,
        style = MaterialTheme.typography.subtitle1.copy(
          color = woodsmoke,
          fontSize = 14.sp,
        ),
        textAlign = TextAlign.Center,
      )

      Spacer(modifier = Modifier.height(32.dp))

      // The picker reports each edit with its own validity flag. The view model stores both, and
      // that is what sets isValidPhone.
      PhoneNumberPicker { value: String, isValid: Boolean ->
        viewModel.onPhoneChanged(phoneNumber = value, isValid = isValid)
      }

      Spacer(modifier = Modifier.height(32.dp))

      // The button's enabled state comes from the view state rather than from the picker directly,
      // so it changes only after the view model has taken in a valid number.
      PrimaryButton(
        text = cta,
        enabled = viewState.isValidPhone,
        leadingAccessory = {},
        onClick = {
          viewModel.onUnlockPressed()
        },
      )
    }

    // Shown while viewState.isLoading is set, over the form that stays drawn underneath.
    LoadingIndicator(isLoading = viewState.isLoading)
  }
}
