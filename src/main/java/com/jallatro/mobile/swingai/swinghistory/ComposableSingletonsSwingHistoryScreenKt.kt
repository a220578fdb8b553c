/*
 * Keeps the record button's leading content as one shared composable lambda, built once inside an
 * object rather than on each recomposition.
 */
package com.jallatro.mobile.swingai.swinghistory

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.vectorResource

import com.jallatro.mobile.R
import com.jallatro.mobile.common.theme.size12

/**
 * The lambda's RowScope receiver suits Row-based content slots. Its icon has a null
 * contentDescription, so accessibility services treat it as decorative, and the size12 spacer
 * separates it from the content that follows.
 */
internal object ComposableSingletonsSwingHistoryScreenKt {

    // Leading content of the record button: record icon followed by a small gap.
    val lambda_1: @Composable RowScope.() -> Unit =
        {
            Icon(imageVector = ImageVector.vectorResource(R.drawable.ic_record), contentDescription = null, tint = Color.White)
            Spacer(modifier = Modifier.width(size12))
        }
}
