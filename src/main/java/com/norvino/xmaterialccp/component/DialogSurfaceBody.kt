/*
 * Draws the body of the country picker dialog: a padded search row on top and a lazily built
 * country list beneath it, stacked in a top- and start-aligned column. The constructor only stores
 * values, and all layout happens when invoke runs during composition. The search text lives in the
 * shared searchValue state, which the search field shows and edits and which is also handed to the
 * list builder with the other dialog state holders.
 */
package com.norvino.xmaterialccp.component

import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.lazy.LazyColumn
import com.norvino.xmaterialccp.R
import com.norvino.xmaterialccp.data.CCPColors
import com.norvino.xmaterialccp.data.CountryData

/**
 * Every field comes from the caller and is forwarded unchanged. dirty1, dirty2 and modifier play
 * no part in this class's own layout: they only reach DialogCountryList, and modifier is never
 * applied to the column or the search row.
 */
internal class DialogSurfaceBody(
    private val colors: CCPColors,
    private val searchFieldPlaceHolderTextStyle: TextStyle,
    private val searchFieldTextStyle: TextStyle,
    private val searchFieldShapeCornerRadiusInPercentage: Int,
    private val picker: MaterialCodePicker,
    private val searchValue: MutableState<String>,
    private val dirty2: Int,
    private val countryList: List<CountryData>,
    private val context: Context,
    private val dialogItemBuilder: @Composable (country: CountryData, pickCountry: () -> Unit) -> Unit,
    private val pickedCountry: (CountryData) -> Unit,
    private val isPickCountry: MutableState<CountryData>,
    private val isOpenDialog: MutableState<Boolean>,
    private val isSearch: MutableState<Boolean>,
    private val countryItemHorizontalPadding: Float,
    private val countryItemVerticalPadding: Float,
    private val countryItemBgShape: RoundedCornerShape,
    private val modifier: Modifier,
    private val countryTextStyle: TextStyle,
    private val dirty1: Int,
    private val showCountryCodeInDialog: Boolean,
    private val dialogCountryCodeTextStyle: TextStyle
) {
    /**
     * Must be called from a composable context. Reading searchValue.value below subscribes this
     * call to the search state, so each edit recomposes the body and builds a fresh
     * DialogCountryList for the list content.
     */
    @Composable
    operator fun invoke() {
        Column(
            verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start
        ) {
            Row(
                modifier = Modifier.padding(10.dp),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The background shape's radius is a percentage of the shorter side. With the
                // field fixed at 40dp tall and wider than that, 50 gives 20dp corners and fully
                // round ends, while 0 gives square corners. Typed text uses colors.textColor, and
                // the placeholder uses the same color at 70 percent opacity.
                picker.SearchTextField(modifier = Modifier.background(
                    color = colors.searchFieldBgColor, shape = RoundedCornerShape(
                        percent = searchFieldShapeCornerRadiusInPercentage
                    )
                ).fillMaxWidth()
                    .height(40.dp), trailingIcon = {
                    DialogSearchIcon(searchValue, colors)
                }, value = searchValue.value, onValueChange = remember(
                    searchValue
                ) {
                    // The change handler is remembered with searchValue as its key. Recompositions
                    // reuse one instance, and a new one is built only when a different state
                    // object is passed in.
                    DialogSearchChange(searchValue)
                }, hint = stringResource(id = R.string.search), cursorColor = Color(colors.cursorColor), searchFieldTextStyle = searchFieldTextStyle.copy(
                    color = colors.textColor
                ), searchFieldPlaceHolderTextStyle = searchFieldPlaceHolderTextStyle.copy(
                    color = colors.textColor.copy(
                        alpha = .7f
                    )
                ))
            }
            // Country list below the search row
            LazyColumn(
                content = DialogCountryList(
                    countryList,
                    context,
                    searchValue,
                    dialogItemBuilder,
                    pickedCountry,
                    isPickCountry,
                    isOpenDialog,
                    isSearch,
                    dirty2,
                    countryItemHorizontalPadding,
                    countryItemVerticalPadding,
                    colors,
                    countryItemBgShape,
                    modifier,
                    countryTextStyle,
                    dirty1,
                    showCountryCodeInDialog,
                    dialogCountryCodeTextStyle
                )
            )
        }
    }
}
