package com.jallatro.mobile.swingai.swinganalysis.view

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.vectorResource
import com.jallatro.mobile.R
import com.jallatro.mobile.common.theme.royalBlue
import com.jallatro.mobile.common.theme.size14

// Trailing chevron shown after the clickable result text.
internal val chevronRightTrailingIcon: @Composable RowScope.() -> Unit = {
    Spacer(modifier = Modifier.width(size14))
    Icon(
        imageVector = ImageVector.vectorResource(id = R.drawable.ic_chevron_right),
        contentDescription = null,
        tint = royalBlue,
    )
}
