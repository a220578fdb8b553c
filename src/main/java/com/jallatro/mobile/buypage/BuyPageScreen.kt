/*
 * Renders the premium purchase screen: a close control that routes back according to where the
 * user came from, a hero image and feature list picked by the view model, one selectable price row
 * per billing option, a purchase button and legal links. BuyPageScreen reads its content from
 * BuyPageViewModel state and copies the chosen plan and analytics events into SharedViewModel.
 * PriceButton draws a single option and reports taps back through a callback. Billing is
 * initialized in a one-time effect and cleaned up in the matching dispose, so both calls bracket
 * the screen's time in composition. The selected row index lives in saveable state inside
 * BuyPageScreen and is passed to every PriceButton, so exactly one row matches it.
 */
package com.jallatro.mobile.buypage

import android.app.Activity
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.ClickableText
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.AlertDialog
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.zIndex
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.tooling.preview.PreviewLightDark
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavController
import com.jallatro.mobile.R
import com.jallatro.mobile.activity.SharedViewModel
import com.jallatro.mobile.common.theme.JallaTroTheme
import com.jallatro.mobile.common.theme.padding16
import com.jallatro.mobile.common.theme.padding8
import com.jallatro.mobile.common.theme.pricingGray
import com.jallatro.mobile.common.theme.pricingRadioBorderGray
import com.jallatro.mobile.common.theme.punch
import com.jallatro.mobile.common.theme.royalBlue
import com.jallatro.mobile.common.theme.size1
import com.jallatro.mobile.common.theme.size2
import com.jallatro.mobile.common.theme.size4
import com.jallatro.mobile.common.theme.size8
import com.jallatro.mobile.common.theme.trialOrange
import com.jallatro.mobile.common.theme.woodsmoke
import com.jallatro.mobile.common.util.encodeUriOrUrl
import com.jallatro.mobile.common.view.LoadingIndicator
import com.jallatro.mobile.moengageCard.MoengageCard
import com.jallatro.mobile.moengageCard.moengageModel
import com.jallatro.mobile.nav.Route

/**
 * Hosts the purchase flow and every way out of it: the dialog's OK button, the close icon, the
 * legal links, an empty billing list once loading ends, and the model's goBack flag.
 */
@Composable
fun BuyPageScreen(navController: NavController, sharedViewModel: SharedViewModel, model: BuyPageViewModel = hiltViewModel()) {
    // Index into buyPageUiModelState.billingModel of the chosen plan. rememberSaveable keeps it
    // across configuration changes. It starts at 0, so the first option is preselected, which
    // matches the purchaseType written for index 0 further down.
    val selectedIndex = rememberSaveable{ mutableIntStateOf(0) }
    // Used for string lookups and, cast to Activity, for starting the billing flow.
    val context = LocalContext.current

    // Keyed on Unit, so it runs once each time the screen enters composition. It sets up billing,
    // sends the explore event with the model's event SKU, then copies the account's first name
    // into the model, or an empty string when account, user or first name is null.
    LaunchedEffect(Unit) {
        with(model) {
            initializeBilling()
            sharedViewModel.sendExploreGoPremium(getSkuForEvent())

            accountName = sharedViewModel.account?.user?.firstName ?: ""
        }
    }

    // Keyed on the pair itself, so it reruns whenever the model assigns a new value. Only a pair
    // whose first element is true forwards its second element to SharedViewModel, and
    // resetSndGoPremiumState is called right after the send.
    LaunchedEffect(model.sendGoPremium) {
        if (model.sendGoPremium.first) {
            sharedViewModel.sendGoPremium(model.sendGoPremium.second)
            model.resetSndGoPremiumState()
        }
    }

    // Counterpart of the one-time setup above: cleanupBilling runs when BuyPageScreen leaves
    // composition.
    DisposableEffect(Unit) {
        onDispose {
            model.cleanupBilling()
        }
    }

    // Shown while dialogState.isVisible is true. A dismiss outside the button only calls
    // hideModal. OK runs BuyPageNavigateAction and clears the premium-screen flag. If the user
    // came from the pre-account flow, it also resets that flag and raises navigateToPreAccLanding.
    if(model.dialogState.isVisible) {
        AlertDialog(
            onDismissRequest = {
                model.hideModal()
            },
            confirmButton = {
                Button(onClick = {
                    BuyPageNavigateAction(model, navController, sharedViewModel)
                    sharedViewModel.setPremiumScreen(false)

                    if(sharedViewModel.preAccountFormerScreen){
                        sharedViewModel.setPreAccountFormerScreen(false)
                        sharedViewModel.navigateToPreAccLanding.value = true
                    }
                }) {
                    Text(text = "OK")
                }
            },
            title = {
                val title = model.dialogState.title
                Text(text = title)
            },
            text = {
                val desc = model.dialogState.desc
                Text(text = desc)
            },
        )
    }

    // Fills the screen on a white background and scrolls vertically, so a long feature list and
    // several price rows still fit on small screens.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(Color.White)
            .verticalScroll(state = rememberScrollState()),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The close icon is laid over the hero image: TopEnd alignment and zIndex 1 place it above
        // the image's top-right corner inside this Box.
        Box {
            Icon(
                modifier = Modifier
                    .padding(end = 6.dp, top = 8.dp)
                    .zIndex(1f)
                    .align(alignment = Alignment.TopEnd)
                    .clickable(
                               onClick = {
                                   // Return to the screen that opened the buy page
                                   when(model.formerScreen){
                                       // Each benefits source sends the close event with its own
                                       // label, pops the buy page and then pushes that source's
                                       // benefits route on what remains of the back stack.
                                       BuyPageNavigationScreen.COACHING_BENEFITS -> {
                                           model.sendCloseEvent("Coaching")
                                           navController.popBackStack()
                                           navController.navigate(Route.CoachingBenefits.route)
                                       }
                                       BuyPageNavigationScreen.SWING_AI_BENEFITS -> {
                                           model.sendCloseEvent("Swing AI")
                                           navController.popBackStack()
                                           navController.navigate(Route.SwingAiIntro.route)
                                       }
                                       BuyPageNavigationScreen.SCRATCH_CLUB_BENEFITS -> {
                                           model.sendCloseEvent("Scratch Club")
                                           navController.popBackStack()
                                           navController.navigate(Route.ScratchClubBenefitsScreen.route)
                                       }
                                       // Search only pops, which leaves the user on whatever
                                       // screen was below the buy page.
                                       BuyPageNavigationScreen.SEARCH -> {
                                           model.sendCloseEvent("Search")
                                           navController.popBackStack()
                                       }

                                       else -> {
                                           // Any other formerScreen value sends the close event
                                           // with its default argument, pops, and then opens the
                                           // Training route.
                                           model.sendCloseEvent()
                                           navController.popBackStack()
                                           navController.navigate(Route.Training.route)
                                       }
                                   }

                               }
                    ),
                painter = painterResource(id = R.drawable.ic_x_white_circle),
                contentDescription ="close",
                tint = Color.White.copy(alpha = .5f),
            )
            // Hero art is picked by buyPageModel. Scratch club and VIP coaching each have their
            // own drawable, and every other state falls back to the default image. FillBounds
            // stretches it to full width by 220 dp without keeping its aspect ratio.
            Image(
                painter = painterResource(
                    when (model.buyPageModel) {
                        BuyPageState.SCRATCH_CLUB          -> R.drawable.sc_buypage_img
                        BuyPageState.VIP_COACHING          -> R.drawable.vip_coaching_chat
                        else                               -> R.drawable.img_champpass
                    }
                ),
                contentDescription = "Champion's Pass",
                modifier = Modifier
                    .fillMaxWidth()
                    .height(220.dp)
                ,
                contentScale = ContentScale.FillBounds
            )
        }

        Spacer(modifier = Modifier.height(16.dp))

        // Each heading line is emitted only when its text is non-empty, so the model can supply
        // one, both or neither.
        if (model.buyPageUiModelState.titleText.isNotEmpty()) {
            Text(
                text = model.buyPageUiModelState.titleText,
                modifier = Modifier.align(Alignment.CenterHorizontally),
                style = MaterialTheme.typography.h4.copy(
                    color = woodsmoke,
                    fontSize = 32.sp,
                    fontWeight = FontWeight.Bold
                )
            )
        }
        if (model.buyPageUiModelState.titleText1.isNotEmpty()) {
            Text(
                text = model.buyPageUiModelState.titleText1,
                modifier = Modifier
                    .align(Alignment.CenterHorizontally)
                    .padding(horizontal = 10.dp),
                style = MaterialTheme.typography.h5.copy(
                    color = woodsmoke,
                    fontSize = 22.sp,
                    fontWeight = FontWeight.Bold
                )
            )
        }
        Spacer(modifier = Modifier.height(16.dp))

        // One checkmark row per description string, in list order; an empty list emits no rows.
        model.buyPageUiModelState.descTexts.forEach {
            Row(modifier = Modifier.padding(horizontal = 20.dp) , horizontalArrangement = Arrangement.Start , verticalAlignment = Alignment.CenterVertically) {
                Image(painter = painterResource(id = R.drawable.ic_check_champ_blue) , contentDescription = "tick")
                Spacer(modifier = Modifier.width(10.dp))
                Text(text = it,
                    style = MaterialTheme.typography.subtitle2.copy(
                    color =  woodsmoke,
                    fontWeight = FontWeight.Medium
                ))
            }
        }

        Spacer(modifier =  Modifier.height(16.dp))

        // The plan list, purchase button and legal links are composed only after loading has
        // finished.
        if(!model.isLoading){

            // Once loading is done and there are no billing options, the screen pops itself and
            // returns from composition. This keeps the later billingModel[selectedIndex] lookups
            // from running on an empty list.
            if(model.buyPageUiModelState.billingModel.isEmpty()) {
                navController.popBackStack()
                return
            }

            // Item 0 writes its period label into purchaseType each time this loop composes,
            // matching the default selection. A tap then writes the tapped plan's label.
            model.buyPageUiModelState.billingModel.forEachIndexed { index, item ->
                if(index == 0)
                    sharedViewModel.purchaseType = context.getString(item.periodResourceId)

                // A tap stores the row's index in the saveable state, which recomposes every row
                // against the new selection, and records that plan's period label as purchaseType.
                PriceButton(
                    index,
                    item,
                    selectedIndex.intValue,
                    sharedViewModel,
                    model.monthlyYearPrice
                ) { selectedItemIndex, billingModel ->
                    selectedIndex.intValue = selectedItemIndex

                    sharedViewModel.purchaseType = context.getString(billingModel.periodResourceId)
                }
            }

            Spacer(modifier = Modifier.height(16.dp))

            // Starts the purchase for the plan at the current selected index, passing LocalContext
            // cast to Activity as the host for the billing flow.
            Button(onClick = {
                model.launchBillingFlow(context as Activity, model.buyPageUiModelState.billingModel[selectedIndex.intValue])
            },
                modifier = Modifier
                    .align(alignment = Alignment.CenterHorizontally)
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp),
                shape = RoundedCornerShape(4.dp),
                colors = ButtonDefaults.buttonColors(backgroundColor = royalBlue)
            ) {
                Text(
                    text = stringResource(R.string.start_free_trial),
                    textAlign = TextAlign.Center,
                    modifier = Modifier.padding(vertical = 10.dp),
                    style = MaterialTheme.typography.button.copy(
                        color = Color.White,
                        fontWeight = FontWeight.Bold
                    )
                )
            }

            Spacer(modifier = Modifier.height(16.dp))

            // Both remembers have no keys, so the item and its text are fixed to the plan that was
            // selected when this block first composed. A plan with hasTrial shows the free-trial
            // text with its trialDays, and any other plan shows the cancel-anytime text.
            val selectedItem = remember { mutableStateOf(model.buyPageUiModelState.billingModel[selectedIndex.intValue]) }
            val cancellationTrialText = remember{
                mutableStateOf(
                    if(selectedItem.value.hasTrial) context.getString(R.string.totally_free_n_days_free_trial , selectedItem.value.trialDays)
                    else context.getString(R.string.cancel_anytime)
            ) }

            Text(text = cancellationTrialText.value ,modifier = Modifier.align(Alignment.CenterHorizontally), textAlign = TextAlign.Center)

            Spacer(modifier = Modifier.height(8.dp))

            // Builds the legal line from two underlined, blue, semibold labels joined by an
            // ampersand. Each label carries a string annotation whose tag and value are the label
            // text itself, so the click handler can identify it by comparing against the same
            // string resources.
            val annotatedString = buildAnnotatedString {
                withStyle(
                    style = SpanStyle(
                        color = royalBlue,
                        fontWeight = FontWeight.SemiBold,
                        textDecoration = TextDecoration.Underline
                    )
                ) {
                    val termsOfService = stringResource(R.string.sign_in_terms_of_service)
                    pushStringAnnotation(
                        tag = termsOfService,
                        annotation = termsOfService
                    )
                    append(termsOfService)
                }
                append(" & ")
                withStyle(
                    style = SpanStyle(
                        color = royalBlue,
                        fontWeight = FontWeight.SemiBold,
                        textDecoration = TextDecoration.Underline
                    )
                ) {
                    val privacyPolicy = stringResource(R.string.sign_in_privacy_policy)
                    pushStringAnnotation(
                        tag = privacyPolicy,
                        annotation = privacyPolicy
                    )
                    append(privacyPolicy)
                }
            }

            // On tap, the annotations at the tapped character offset are looked up, and the first
            // one's value decides which legal page opens in SimpleWebView. The page address goes
            // through encodeUriOrUrl so it can be appended as a single route segment after a
            // slash. A tap with no annotation does nothing.
            ClickableText(
                modifier = Modifier
                    .padding(
                        start = padding16,
                        end = padding16,
                        bottom = padding8,
                    )
                    .align(Alignment.CenterHorizontally),
                text = annotatedString,
                onClick = { offset ->
                    annotatedString.getStringAnnotations(
                        start = offset,
                        end = offset
                    ).firstOrNull()
                        ?.let { annotation ->
                            when (annotation.item) {
                                context.getString(R.string.sign_in_privacy_policy)    ->
                                    navController.navigate(Route.SimpleWebView.route + "/" + "https://www.golf-app.example/privacy-policy".encodeUriOrUrl())

                                context.getString(R.string.sign_in_terms_of_service) ->
                                    navController.navigate(Route.SimpleWebView.route + "/" + "https://www.golf-app.example/terms-of-service".encodeUriOrUrl())
                            }
                        }
                },
            )
        }
    }

    // Driven by the same isLoading flag that gates the plan section, so the indicator is shown
    // while the plans are still absent.
    LoadingIndicator(isLoading = model.isLoading, backgroundColor = Color.White, loadingColor = royalBlue)

    // When the model sets goBack, the screen pops itself directly from composition.
    if(model.goBack)
        navController.popBackStack()

}

/**
 * Draws one billing option: a trial badge when the plan has a trial, a rounded row with a
 * radio-style dot, the period label, an extra price line for yearly plans, and the per-period
 * price on the right. It holds no state of its own. Selected styling comes from comparing index
 * with selectedIndex, and taps go back through onItemSelected with this row's index and model.
 */
@Composable
fun PriceButton(
    index: Int,
    billingModel: BuyPageBillingModel,
    selectedIndex: Int,
    sharedViewModel: SharedViewModel,
    monthlyYearPrice: Double,
    onItemSelected: (Int, BuyPageBillingModel) -> Unit
) {

    // The outer Box takes the click with indication set to null, so tapping anywhere on the
    // option, badge included, selects it without a ripple.
    Box(
        modifier = Modifier
            .clickable(
                interactionSource = remember { MutableInteractionSource() },
                indication = null
            ) {
                onItemSelected(
                    index,
                    billingModel
                )

            }
    ) {
        // The trial badge is inset 35 dp from the end and raised with zIndex 1. Because the row
        // below starts 12 dp lower, the badge overlaps the row's top edge.
        Box(
            modifier = Modifier
                .padding(end = 35.dp)
                .clip(RoundedCornerShape(size4))
                .background(trialOrange)
                .padding(horizontal = 6.dp)
                .zIndex(1f)
                .align(alignment = Alignment.TopEnd)


        ) {
            // The badge text is emitted only for plans with a trial and is filled with trialDays.
            if(billingModel.hasTrial) Text(
                text = stringResource(R.string.n_days_free_trial , billingModel.trialDays),
                style = MaterialTheme.typography.subtitle1.copy(
                    color = Color.White,
                    fontWeight = FontWeight.Bold,
                    fontSize = 15.sp
                ),
            )
        }
        // Selected and unselected rows share the same padding, 60 dp height and size8 rounded
        // corners. Only the selected row gets a royal-blue border of width size2 on white; the
        // others get a plain pricingGray fill.
        Box(
            modifier = if (index == selectedIndex) Modifier
                .padding(start = 16.dp, top = 12.dp, end = 16.dp)
                .height(60.dp)
                .clip(RoundedCornerShape(size8))
                .border(
                    width = size2,
                    color = royalBlue,
                    shape = RoundedCornerShape(size8)
                )
                .background(Color.White)
                .padding(horizontal = 10.dp)
            else Modifier
                .padding(start = 16.dp, top = 12.dp, end = 16.dp)
                .height(60.dp)
                .clip(RoundedCornerShape(size8))
                .background(pricingGray)
                .padding(horizontal = 10.dp),
            contentAlignment = Alignment.CenterStart
        ) {
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {

                // Radio-style dot with no content: filled royal blue when this row is selected,
                // otherwise white with a pricingRadioBorderGray outline.
                Box(
                    modifier = if (index == selectedIndex)
                        Modifier
                            .clip(CircleShape)
                            .background(royalBlue)
                            .size(19.dp)
                    else
                        Modifier
                            .clip(CircleShape)
                            .background(Color.White)
                            .size(19.dp)
                            .border(
                                width = size1,
                                color = pricingRadioBorderGray,
                                shape = CircleShape,
                            ),
                    contentAlignment = Alignment.CenterStart,
                ) {

                }
                Spacer(modifier = Modifier.width(7.dp))

                Column(modifier = Modifier.weight(1f)) {
                    // The period label is passed through SharedViewModel.getPurchaseTypeText,
                    // which can return null; a null renders as an empty string.
                    val purchaseType =
                        sharedViewModel.getPurchaseTypeText(stringResource(id = billingModel.periodResourceId))
                    Text(
                        text = purchaseType ?: "",
                        style = MaterialTheme.typography.h6.copy(
                            color = woodsmoke,
                            fontSize = 16.sp,
                            fontWeight = FontWeight.ExtraBold,
                            letterSpacing = 0.sp
                        )
                    )

                    // Yearly plans get a second line. It shows getMonthlyTotalYearPrice, which
                    // formats monthlyYearPrice in the plan's currency, in punch with a
                    // strike-through, followed by formattedPriceForYearly. Both texts are capped
                    // at 60 dp wide.
                    if (billingModel.periodResourceId == R.string.year) {
                        Row(
                            modifier = Modifier,
                            horizontalArrangement = Arrangement.Start,
                            verticalAlignment = Alignment.Top
                        ) {
                            Text(
                                text = sharedViewModel.getMonthlyTotalYearPrice(
                                    monthlyYearPrice,
                                    billingModel.currency
                                ),
                                modifier = Modifier.widthIn(min = 0.dp, max = 60.dp),
                                style = MaterialTheme.typography.h6.copy(
                                    color = punch,
                                    fontSize = 12.sp,
                                    textDecoration = TextDecoration.LineThrough,
                                    fontWeight = FontWeight.ExtraBold,
                                    letterSpacing = 0.sp,
                                    lineHeight = 10.sp
                                )
                            )
                            Spacer(modifier = Modifier.width(4.dp))
                            Text(
                                text = billingModel.formattedPriceForYearly,
                                modifier = Modifier
                                    .width(60.dp)
                                    .widthIn(min = 0.dp, max = 60.dp),
                                style = MaterialTheme.typography.h6.copy(
                                    color = woodsmoke,
                                    fontSize = 12.sp,
                                    fontWeight = FontWeight.ExtraBold,
                                    letterSpacing = 0.sp,
                                    lineHeight = 10.sp
                                )
                            )
                        }
                    }


                }

                // Lifetime plans show formattedPrice alone. Other plans append a slash and a unit:
                // yearly plans use the month string and all others use their own period string.
                // For example, a yearly plan whose formattedPrice is "$4.99" shows "$4.99/"
                // followed by the R.string.month text.
                val price =
                    if(billingModel.periodResourceId == R.string.lifetime) billingModel.formattedPrice
                    else "${billingModel.formattedPrice}/${if(billingModel.periodResourceId == R.string.year)
                        stringResource(R.string.month)
                    else
                        stringResource(billingModel.periodResourceId)}"
                Text(
                    text = price,
                    style = MaterialTheme.typography.h6.copy(
                        color = woodsmoke,
                        fontSize = 16.sp,
                        fontWeight = FontWeight.ExtraBold,
                        letterSpacing = 0.sp
                    )
                )
            }
        }
    }
}

/**
 * Renders PriceButton with index equal to selectedIndex, so the selected styling appears, and
 * passes 0.0 as the monthlyYearPrice used for the yearly comparison text.
 */
@PreviewLightDark
@Composable
fun priceButtonPreview() {
    val billingModel = BuyPageBillingModel(
        "",
        "LifeTime",
        "",
        "$19.99",
        false,
        true,
        R.string.year,
        7,
        null,
        0L,
        "15.123.12"
    )

    // The option is wrapped in the app theme so the preview uses the same typography it gets on
    // the buy page.
    JallaTroTheme {
        PriceButton(
            index = 0,
            billingModel = billingModel,
            selectedIndex = 0,
            sharedViewModel = hiltViewModel(),
            monthlyYearPrice = 0.0
        ) { _, _ -> }
    }
}

@PreviewLightDark
@Composable
fun BuyPageScreenPreview(
    card : MoengageCard = moengageModel
){

    JallaTroTheme {

    }

}
