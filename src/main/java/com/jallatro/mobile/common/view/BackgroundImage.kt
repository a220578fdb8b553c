/*
 * Composables that fill the screen with a background photo, drawn in Box layers that stack in
 * order: a solid woodsmoke base, a cropped image pinned to the top, then a full-size overlay that
 * darkens it. Two of the three overlays fade the photo into woodsmoke towards the bottom, and the
 * golf-ball one tints it evenly with woodsmoke90.
 */
package com.jallatro.mobile.common.view

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource

import com.jallatro.mobile.R
import com.jallatro.mobile.common.theme.woodsmoke
import com.jallatro.mobile.common.theme.woodsmoke90

@Composable
fun GolferBackgroundImage() {


    Box(
        Modifier
            .background(color = woodsmoke)
            .fillMaxSize()
    ) {
        // Crop scales the image evenly until it covers the whole box, and TopCenter keeps the top
        // of the photo so any excess is cut from the bottom and both sides.
        Image(
            painter = painterResource(id = R.drawable.golfer2),
            contentDescription = null,
            modifier = Modifier.fillMaxSize(),
            alignment = Alignment.TopCenter,
            contentScale = ContentScale.Crop
        )


        // Declared after the Image, so it draws above the photo; the getter builds a new Brush on
        // each read.
        Box(
            Modifier
                .background(brush = verticalGradient)
                .fillMaxSize()
        )
    }
}

@Composable
fun GolfBallBackgroundImage() {
    Box(
        Modifier
            .background(color = woodsmoke)
            .fillMaxSize()
    ) {
        Image(
            painter = painterResource(id = R.drawable.golf_ball),
            contentDescription = null,
            modifier = Modifier.fillMaxSize(),
            alignment = Alignment.TopCenter,
            contentScale = ContentScale.Crop
        )


        // A flat woodsmoke90 layer darkens the whole photo evenly rather than fading it.
        Box(
            Modifier
                .background(color = woodsmoke90)
                .fillMaxSize()
        )
    }
}

@Composable
fun GolfingSeniorBackgroundImage(isBlurred: Boolean = true) {
    Box(
        Modifier
            .background(color = woodsmoke)
            .fillMaxSize()
    ) {
        // isBlurred defaults to true, so callers that pass nothing get senior_man_golfing.
        val painter = if (isBlurred) {
            painterResource(id = R.drawable.senior_man_golfing)
        } else {
            painterResource(id = R.drawable.sporty_senior_man_practing_golf)
        }

        Image(
            painter = painter,
            contentDescription = null,
            modifier = Modifier.fillMaxSize(),
            alignment = Alignment.TopCenter,
            contentScale = ContentScale.Crop
        )


        Box(
            Modifier
                .background(brush = verticalGradient)
                .fillMaxSize()
        )
    }
}

// Fades from transparent at the top into the background colour at the bottom.
private val verticalGradient: Brush
    get() = Brush.verticalGradient(
        colors = listOf(Color.Transparent, woodsmoke90, woodsmoke)
    )
