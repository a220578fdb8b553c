package com.jallatro.mobile.swingai.priority.view

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.vectorResource
import com.jallatro.mobile.R
import com.jallatro.mobile.common.theme.royalBlue
import com.jallatro.mobile.common.theme.size14
import com.jallatro.mobile.common.theme.size24

/**
 * The spacer sits before the chevron so the trailing arrow keeps a fixed 14 gap from the row
 * content; tinted royal blue and decorative only.
 */
private val swingFlawChevronIcon: @Composable RowScope.() -> Unit = {
    Spacer(modifier = Modifier.width(size14))
    Icon(
        imageVector = ImageVector.vectorResource(id = R.drawable.ic_chevron_right),
        contentDescription = null,
        tint = royalBlue
    )
}

private val swingFlawSpacerItem: @Composable LazyItemScope.() -> Unit = {
    Spacer(modifier = Modifier.height(size24))
}

/**
 * Identical 24-high spacer to the item above; kept as its own lambda so the spacing after the
 * second item can change independently.
 */
private val swingFlawSpacerItemAfterSecond: @Composable LazyItemScope.() -> Unit = {
    Spacer(modifier = Modifier.height(size24))
}

/**
 * Wraps the empty-state view so it can be emitted as a lazy list item.
 */
private val swingFlawNoFixedFlawsItem: @Composable LazyItemScope.() -> Unit = {
    NoFixedFlawsView()
}
