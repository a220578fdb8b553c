/*
 * Supplies a composable that draws nothing, for drawer slots with no content.
 */
package com.jallatro.mobile.nav.drawer

import androidx.compose.runtime.Composable

internal val DrawerEmptyContent: @Composable () -> Unit = {}
