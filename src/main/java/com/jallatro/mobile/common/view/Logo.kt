/*
 * Shows the logo drawable with a null content description, so accessibility services treat it as
 * decorative; the caller's modifier sets its size and place.
 */
package com.jallatro.mobile.common.view

import androidx.compose.foundation.Image
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import com.jallatro.mobile.R

/**
 * The app's logo with its name.
 */
@Composable
fun Logo(modifier: Modifier = Modifier) {
    Image(
        painter = painterResource(id = R.drawable.performance_golf_logo_with_name),
        contentDescription = null,
        modifier = modifier
    )
}
