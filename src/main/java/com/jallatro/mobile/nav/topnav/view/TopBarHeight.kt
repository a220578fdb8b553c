package com.jallatro.mobile.nav.topnav.view

import androidx.compose.ui.unit.dp

/**
 * Height of the top bar, shared with the screens and buttons laid out level with it.
 */
val TOP_BAR_HEIGHT = 48.dp
