/*
 * Builds the scrolling list of a user's swing flaws. It has a top-flaw section, a section listing
 * what getFirstFourSecondaryFlaws returns, and a fixed-flaws section that shows a placeholder when
 * that list is empty, followed by a clickable pro-tips header. Every flaw row goes through
 * SwingFlawRow, which maps a Flaw, its displayed rank and a SwingFlawType onto SwingFlawItem and
 * reports flaw.flaw to onFlawClick when tapped. Ranks run across sections: the top flaw is 1 and
 * additional flaws continue from 2, while fixed flaws restart at 1. Reused item content is kept in
 * file-level vals, so every call passes the same lambda instances.
 */
package com.jallatro.mobile.swingai.priority.view

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.font.FontWeight
import com.jallatro.mobile.R
import com.jallatro.mobile.common.theme.padding16
import com.jallatro.mobile.common.theme.royalBlue
import com.jallatro.mobile.common.theme.size14
import com.jallatro.mobile.common.theme.size24
import com.jallatro.mobile.common.theme.size8
import com.jallatro.mobile.data.swingai.api.Flaw
import com.jallatro.mobile.data.swingai.api.UserFlaws

/**
 * A size14 spacer comes before the royalBlue chevron. The RowScope receiver lets the pro-tips Row
 * call this lambda directly.
 */
private val swingFlawChevronIcon: @Composable RowScope.() -> Unit = {
    Spacer(modifier = Modifier.width(size14))
    Icon(
        imageVector = ImageVector.vectorResource(id = R.drawable.ic_chevron_right),
        contentDescription = null,
        tint = royalBlue
    )
}

/**
 * This is the size24 gap item placed before, between and after sections.
 */
private val swingFlawSpacerItem: @Composable LazyItemScope.() -> Unit = {
    Spacer(modifier = Modifier.height(size24))
}

/**
 * It has the same height as swingFlawSpacerItem and is used only after the additional-flaws
 * section.
 */
private val swingFlawSpacerItemAfterSecond: @Composable LazyItemScope.() -> Unit = {
    Spacer(modifier = Modifier.height(size24))
}

/**
 * Wraps NoFixedFlawsView so it can be passed as item content when the fixed list is empty.
 */
private val swingFlawNoFixedFlawsItem: @Composable LazyItemScope.() -> Unit = {
    NoFixedFlawsView()
}

/**
 * The view is stateless: userFlaws alone decides the content, and the two callbacks report taps to
 * the caller.
 */
@Composable
fun SwingFlawView(
    userFlaws: UserFlaws,
    onFlawClick: (String) -> Unit,
    onProTipsClick: () -> Unit,
) {
    // Only horizontal padding is applied, so the vertical breathing room comes from the leading
    // and trailing spacer items.
    LazyColumn(
        modifier = Modifier
            .fillMaxSize()
            .padding(horizontal = padding16)
    ) {
        item(content = swingFlawSpacerItem)
        item { SwingFlawSectionTitle(stringResource(R.string.swing_flaw_top_swing_flaw)) }
        // The description text and its size8 gap form one lazy item, so they always scroll and
        // recycle together.
        item {
            Text(
                text = stringResource(R.string.swing_flaw_top_swing_flaw_description),
                style = MaterialTheme.typography.body2
            )
            Spacer(modifier = Modifier.height(size8))
        }
        // When topFlaw is null, no row is added, but the section title and description still
        // appear. A present top flaw is always typed TOP_FLAW, whatever its acceptable flag says.
        userFlaws.topFlaw?.let { topFlaw ->
            item { SwingFlawRow(topFlaw, 1, SwingFlawType.TOP_FLAW, onFlawClick) }
        }
        item(content = swingFlawSpacerItem)
        item { SwingFlawSectionTitle(stringResource(R.string.swing_flaw_additional_swing_flaws)) }
        item {
            Text(
                text = stringResource(R.string.swing_flaw_measuring_last_uploads),
                style = MaterialTheme.typography.body2
            )
            Spacer(modifier = Modifier.height(size8))
        }
        // The rank is the index plus 2, so it continues after the top flaw; for example, the entry
        // at index 2 shows rank 4. The type follows the flaw's acceptable flag.
        itemsIndexed(userFlaws.getFirstFourSecondaryFlaws()) { index, flaw ->
            SwingFlawRow(
                flaw,
                index + 2,
                if (flaw.acceptable) SwingFlawType.ACCEPTABLE else SwingFlawType.FLAW,
                onFlawClick
            )
            // The gap sits inside each row's item, so it also follows the last row before the
            // section spacer.
            Spacer(modifier = Modifier.height(size8))
        }
        item(content = swingFlawSpacerItemAfterSecond)
        item { SwingFlawSectionTitle(stringResource(R.string.swing_flaw_fixed_swing_flaws)) }
        // An empty fixed list yields the single placeholder item instead of any rows.
        if (userFlaws.fixedFlaws.isEmpty()) {
            item(content = swingFlawNoFixedFlawsItem)
        } else {
            // Fixed flaws restart their ranks at 1, so the second fixed flaw shows rank 2. All of
            // them are typed ACCEPTABLE, regardless of their own acceptable flag.
            itemsIndexed(userFlaws.fixedFlaws) { index, flaw ->
                SwingFlawRow(flaw, index + 1, SwingFlawType.ACCEPTABLE, onFlawClick)
                Spacer(modifier = Modifier.height(size8))
            }
        }
        item(content = swingFlawSpacerItem)
        item {
            // The whole full-width row is clickable. SpaceBetween pushes the title to the start
            // and the chevron to the end.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .clickable(onClick = onProTipsClick),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            ) {
                SwingFlawSectionTitle(stringResource(R.string.swing_analysis_pro_tips))
                swingFlawChevronIcon()
            }
        }
        item(content = swingFlawSpacerItem)
    }
}

/**
 * Every section heading, including the pro-tips label, uses this extra-bold h6 style.
 */
@Composable
private fun SwingFlawSectionTitle(title: String) {
    Text(
        text = title,
        style = MaterialTheme.typography.h6.copy(fontWeight = FontWeight.ExtraBold)
    )
}

/**
 * Maps title to flawDescription and swingsInRange to videoCount. A tap passes flaw.flaw, not the
 * displayed title, to onFlawClick.
 */
@Composable
private fun SwingFlawRow(
    flaw: Flaw,
    priorityRank: Int,
    type: SwingFlawType,
    onFlawClick: (String) -> Unit,
) {
    SwingFlawItem(
        flawDescription = flaw.title,
        swingType = flaw.swingType,
        priorityRank = priorityRank,
        type = type,
        videoCount = flaw.swingsInRange,
        onRowClick = { onFlawClick(flaw.flaw) }
    )
}
