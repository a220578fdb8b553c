/*
 * Shows a club picker and turns the view model's one-off effects into navigation. It reads state
 * from the injected SelectClubViewModel and lays it out as a three-column grid: a heading, driver
 * clubs, a divider, then iron clubs. A select button sits below the grid. Taps go back to the
 * model as onClubSelected, onSelectClick and onBackClick calls. The model answers through
 * viewEffects, which a LaunchedEffect maps to NavController calls. Those calls use the flaw from
 * the current state to build the record route.
 */
package com.jallatro.mobile.swingai.selectclub.view

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavController

import com.jallatro.mobile.R
import com.jallatro.mobile.common.theme.headline4
import com.jallatro.mobile.common.theme.padding16
import com.jallatro.mobile.common.theme.padding24
import com.jallatro.mobile.common.theme.text14
import com.jallatro.mobile.common.theme.text16
import com.jallatro.mobile.common.theme.text18
import com.jallatro.mobile.common.theme.woodsmoke
import com.jallatro.mobile.common.view.ButtonsVisibility
import com.jallatro.mobile.common.view.DismissableScreenLayout
import com.jallatro.mobile.common.view.PrimaryButton
import com.jallatro.mobile.nav.Route
import com.jallatro.mobile.swingai.selectclub.vieweffect.SelectClubViewEffect
import com.jallatro.mobile.swingai.selectclub.viewmodel.SelectClubViewModel
import com.jallatro.mobile.swingai.selectclub.viewstate.ClubType

/**
 * The model comes from Hilt by default, so callers normally pass only the NavController.
 */
@Composable
fun SelectClubScreen(navController: NavController, model: SelectClubViewModel = hiltViewModel()) {

    // Collection stops while the lifecycle is below STARTED. Every read of viewState.value below
    // takes the latest snapshot during recomposition.
    val viewState = model.viewStates.collectAsStateWithLifecycle()

    DismissableScreenLayout(
        buttonVisibility = ButtonsVisibility.ONLY_BACK_BUTTON,
        onBackClick = { model.onBackClick() }) {

        Column(
            modifier = Modifier.background(woodsmoke),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // weight(1f) makes the grid fill the height the Column has left, which keeps the
            // button Box pinned below it.
            LazyVerticalGrid(
                columns = GridCells.Fixed(MAX_COLUMNS),
                modifier = Modifier.fillMaxHeight().weight(1f),
                contentPadding = PaddingValues(padding16, padding24, padding16, padding16),
                verticalArrangement = Arrangement.spacedBy(padding16),
                horizontalArrangement = Arrangement.spacedBy(padding16)
            ) {
                // A span of MAX_COLUMNS gives the header its own full row, so the first club
                // always starts a new row.
                item(span = { GridItemSpan(MAX_COLUMNS) }) {
                    Text(
                        style = TextStyle(
                            lineHeight = headline4.sp,
                            fontFamily = FontFamily(Font(R.font.lato_bold)),
                            fontSize = text18.sp
                        ),
                        text = stringResource(R.string.select_club_title_text),
                        textAlign = TextAlign.Start
                    )
                }

                item(span = { GridItemSpan(MAX_COLUMNS) }) {
                    Text(
                        style = TextStyle(
                            lineHeight = text16.sp,
                            fontFamily = FontFamily(Font(R.font.lato_regular)),
                            fontSize = text16.sp
                        ),
                        text = stringResource(R.string.select_club_subtitle_text),
                        textAlign = TextAlign.Start
                    )
                }

                // Each club takes one cell, so drivers wrap three per row. A club is marked
                // selected only when its id equals selectedClubId, so nothing is highlighted while
                // that id is null. Clubs whose type is neither DRIVER nor IRONS are not shown
                // anywhere.
                viewState.value.clubs.filter { it.type == ClubType.DRIVER }.forEach { item ->
                    item(span = { GridItemSpan(MIN_COLUMNS) }) {
                        ClubButton(
                            indicator = item.indicator,
                            isSelected = item.id == viewState.value.selectedClubId,
                            name = item.name
                        ) {
                            model.onClubSelected(item.id)
                        }
                    }
                }

                // This full-width row ends any partly filled driver row, so irons always start in
                // the first column.
                item(span = { GridItemSpan(MAX_COLUMNS) }) {
                    Text(
                        style = TextStyle(
                            lineHeight = text16.sp,
                            fontFamily = FontFamily(Font(R.font.lato_regular)),
                            fontSize = text14.sp
                        ),
                        text = stringResource(R.string.select_club_divider_text),
                        textAlign = TextAlign.Start
                    )
                }

                viewState.value.clubs.filter { it.type == ClubType.IRONS }.forEach { item ->
                    item(span = { GridItemSpan(MIN_COLUMNS) }) {
                        ClubButton(
                            indicator = item.indicator,
                            isSelected = item.id == viewState.value.selectedClubId,
                            name = item.name
                        ) {
                            model.onClubSelected(item.id)
                        }
                    }
                }
            }

            Box(
                modifier = Modifier
                    .padding(
                        horizontal = padding16,
                        vertical = padding24
                    ),
                contentAlignment = Alignment.TopStart
            ) {
                // The button stays disabled until a club id is selected, so onSelectClick is only
                // reachable with a selection.
                PrimaryButton(
                    enabled = viewState.value.selectedClubId != null,
                    onClick = model::onSelectClick,
                    text = stringResource(R.string.select_club_select_button_text)
                )
            }
        }
    }

    // Handle side-effects
    val viewEffect = model.viewEffects.collectAsStateWithLifecycle(null)
    // The block restarts only when the effect value changes. The initial null lands in the else
    // branch and does nothing. An effect equal to the previous one does not restart the block.
    LaunchedEffect(viewEffect.value) {
        when (val effect = viewEffect.value) {

            is SelectClubViewEffect.GoToHowToRecord -> {
                // The flaw is read from the state at the moment the effect arrives, not when the
                // selection was made.
                val flaw = viewState.value.flawToAnalyze
                val uri = effect.uri
                // With no flaw this is the plain record route. Otherwise the flaw is added as a
                // query parameter: a route r and flaw f give "r?flaw=f".
                val routeToNavigate =
                    if (flaw == null) Route.Record.route else "${Route.Record.route}?flaw=$flaw"
                // The modal video screen gets the effect's uri as a path segment. It gets the
                // record route as the NEXT_ROUTE_ARG_KEY query value.
                navController.navigate(
                    "${Route.ModalVideoScreen.route}/$uri?NEXT_ROUTE_ARG_KEY=$routeToNavigate"
                )
            }

            SelectClubViewEffect.GoBack -> {
                // Pops this screen off the back stack and returns to whatever opened it.
                navController.popBackStack()
            }

            // Skips the video and navigates straight to the record route, built the same way as in
            // GoToHowToRecord.
            SelectClubViewEffect.GoToRecordScreen -> {
                val flaw = viewState.value.flawToAnalyze
                val routeToNavigate =
                    if (flaw == null) Route.Record.route else "${Route.Record.route}?flaw=$flaw"
                navController.navigate(routeToNavigate)
            }

            else -> {}
        }
    }
}

/**
 * MAX_COLUMNS sets both the grid width and the span of full-row items. MIN_COLUMNS is the span of
 * one club.
 */
private const val MAX_COLUMNS = 3
private const val MIN_COLUMNS = 1
