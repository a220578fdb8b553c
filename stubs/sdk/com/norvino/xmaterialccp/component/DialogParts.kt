// Stand-in written for this project: the dialog pieces of the xMaterialccp library copied into
// src/main/java/com/norvino/xmaterialccp that the given component files call and that the copy lacks.
package com.norvino.xmaterialccp.component

import android.content.Context
import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowDropDown
import androidx.compose.material.icons.filled.Clear
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.norvino.xmaterialccp.R
import com.norvino.xmaterialccp.data.CCPColors
import com.norvino.xmaterialccp.data.CountryData
import com.norvino.xmaterialccp.data.utils.getCountryName
import com.norvino.xmaterialccp.data.utils.getFlags

/**
 * The country list of the search dialog: the dialog's settings handed to [CountryListBuilder]. The
 * two ints are Compose's change masks of the decompiled caller and are not needed here.
 */
internal fun DialogCountryList(
    countryList: List<CountryData>,
    context: Context,
    searchValue: MutableState<String>,
    dialogItemBuilder: @Composable (CountryData, () -> Unit) -> Unit,
    pickedCountry: (CountryData) -> Unit,
    isPickCountry: MutableState<CountryData>,
    isOpenDialog: MutableState<Boolean>,
    isSearch: MutableState<Boolean>,
    @Suppress("UNUSED_PARAMETER") dirty2: Int,
    countryItemHorizontalPadding: Float,
    countryItemVerticalPadding: Float,
    colors: CCPColors,
    countryItemBgShape: RoundedCornerShape,
    modifier: Modifier,
    countryTextStyle: TextStyle,
    @Suppress("UNUSED_PARAMETER") dirty1: Int,
    showCountryCodeInDialog: Boolean,
    dialogCountryCodeTextStyle: TextStyle,
): LazyListScope.() -> Unit = CountryListBuilder(
    countryList,
    context,
    searchValue,
    dialogItemBuilder,
    pickedCountry,
    isPickCountry,
    isOpenDialog,
    isSearch,
    countryItemHorizontalPadding.dp,
    countryItemVerticalPadding.dp,
    colors,
    countryItemBgShape,
    modifier,
    countryTextStyle,
    showCountryCodeInDialog,
    dialogCountryCodeTextStyle,
)

/** The search field's change handler: writes the text into the shared search state. */
internal fun DialogSearchChange(searchValue: MutableState<String>): (String) -> Unit =
    SearchTextChange(searchValue)

/** The search field's trailing icon: a clear button while there is text. */
@Composable
internal fun DialogSearchIcon(searchValue: MutableState<String>, colors: CCPColors) {
    SearchClearIcon(searchValue, colors).invoke()
}

/** Empties the search text. */
internal fun ClearSearchAction(searchValue: MutableState<String>): () -> Unit = {
    searchValue.value = ""
}

/** The clear button's icon. */
internal fun ClearIconContent(colors: CCPColors): @Composable () -> Unit = {
    Icon(
        imageVector = Icons.Filled.Clear,
        contentDescription = stringResource(id = R.string.clear_icon),
        tint = colors.contentColor,
    )
}

/**
 * One row of the country dialog: flag, name and (optionally) dial code. A tap selects the country,
 * closes the dialog and then tells the caller.
 */
@Composable
internal fun DefaultDialogItem(
    showCountryCodeInDialog: Boolean,
    country: CountryData,
    horizontalPadding: Dp,
    countryCodeTextStyle: TextStyle,
    verticalPadding: Dp,
    countryTextStyle: TextStyle,
    bgShape: RoundedCornerShape,
    selectedCountry: MutableState<CountryData>,
    pickedCountry: (CountryData) -> Unit,
    showDialog: MutableState<Boolean>,
) {
    Row(
        modifier = Modifier
            .padding(horizontal = horizontalPadding, vertical = verticalPadding)
            .clip(bgShape)
            .fillMaxWidth()
            .clickable {
                selectedCountry.value = country
                showDialog.value = false
                pickedCountry(country)
            }
            .padding(10.dp),
        horizontalArrangement = Arrangement.spacedBy(12.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Image(
            painter = painterResource(id = getFlags(country.countryCode)),
            contentDescription = null,
            modifier = Modifier.width(30.dp),
        )
        Text(
            text = stringResource(id = getCountryName(country.countryCode)),
            modifier = Modifier.weight(1f),
            maxLines = 1,
            overflow = TextOverflow.Ellipsis,
            style = countryTextStyle,
        )
        if (showCountryCodeInDialog) {
            Text(text = country.countryPhoneCode, style = countryCodeTextStyle)
        }
    }
}

/** The picker's drop-down arrow, before the dial code. */
@Composable
internal fun dropDownIconLeading(@DrawableRes dropDownIcon: Int?, colors: CCPColors) {
    DropDownIcon(dropDownIcon, colors)
}

/** The picker's drop-down arrow, after the dial code. */
@Composable
internal fun dropDownIconTrailing(@DrawableRes dropDownIcon: Int?, colors: CCPColors) {
    DropDownIcon(dropDownIcon, colors)
}

@Composable
private fun DropDownIcon(@DrawableRes dropDownIcon: Int?, colors: CCPColors) {
    if (dropDownIcon == null) {
        Icon(imageVector = Icons.Filled.ArrowDropDown, contentDescription = null, tint = colors.contentColor)
    } else {
        Icon(painter = painterResource(id = dropDownIcon), contentDescription = null, tint = colors.contentColor)
    }
}
