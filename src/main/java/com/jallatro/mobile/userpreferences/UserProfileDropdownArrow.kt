/*
 * Composable that draws the standard filled drop-down arrow icon, tinted with the theme colour
 * pinkSwan.
 */
package com.jallatro.mobile.userpreferences

import androidx.compose.material.Icon
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowDropDown
import androidx.compose.runtime.Composable

import com.jallatro.mobile.common.theme.pinkSwan

@Composable
fun UserProfileDropdownArrow() {
    // Screen readers announce this content description for the icon.
    Icon(
        imageVector = Icons.Default.ArrowDropDown,
        contentDescription = "Dropdown Arrow",
        tint = pinkSwan,
    )
}
