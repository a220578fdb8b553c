/*
 * Builds the rows of a country picker inside a LazyColumn. CountryListBuilder is a function on
 * LazyListScope: each call reads the current search text, narrows the country list, and emits one
 * keyed item per country. Each item is either a built-in row (flag, localized name, optional phone
 * code) or a row drawn by the caller's dialogItemBuilder. Picking a country calls pickedCountry,
 * then writes the shared MutableState holders to record the choice, close the dialog and reset the
 * search.
 */
package com.norvino.xmaterialccp.component

import android.content.Context
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.norvino.xmaterialccp.data.CCPColors
import com.norvino.xmaterialccp.data.CountryData
import com.norvino.xmaterialccp.data.utils.getCountryName
import com.norvino.xmaterialccp.data.utils.getFlags
import com.norvino.xmaterialccp.utils.searchCountry

/**
 * The modifier parameter is applied only to the flag image; the row itself starts from a fresh
 * Modifier.
 */
internal class CountryListBuilder(
    private val countryList: List<CountryData>,
    private val context: Context,
    private val searchValue: MutableState<String>,
    private val dialogItemBuilder: (@Composable (CountryData, () -> Unit) -> Unit)?,
    private val pickedCountry: (CountryData) -> Unit,
    private val isPickCountry: MutableState<CountryData>,
    private val isOpenDialog: MutableState<Boolean>,
    private val isSearch: MutableState<Boolean>,
    private val horizontalPadding: Dp,
    private val verticalPadding: Dp,
    private val colors: CCPColors,
    private val bgShape: RoundedCornerShape,
    private val modifier: Modifier,
    private val countryTextStyle: TextStyle,
    private val showCountryCodeInDialog: Boolean,
    private val countryCodeTextStyle: TextStyle
) : (LazyListScope) -> Unit {

    /**
     * Joins phone code and country code as plain strings, so "+44" and "GB" give "+44GB".
     * LazyColumn keys must be unique, so two entries with the same pair would clash.
     */
    private fun countryKey(data: CountryData) = data.countryPhoneCode + data.countryCode

    /**
     * Returns a closure rather than acting at once, so it can be remembered per item and handed to
     * a custom item builder.
     */
    private fun pickFromDialog(
        data: CountryData
    ): () -> Unit {
        return {
            // The caller's callback runs first, before any of the shared state below is changed.
            pickedCountry.invoke(data)
            isPickCountry.value = data
            isOpenDialog.value = false
            // Clearing the query makes the next invoke show the full list again.
            searchValue.value = ""
            isSearch.value = false
        }
    }

    /**
     * Used as the click action of the built-in row; it applies the same callback and state updates
     * in the same order.
     */
    private fun pickInline(
        data: CountryData
    ): () -> Unit {
        return {
            pickedCountry.invoke(data)
            isPickCountry.value = data
            isOpenDialog.value = false
            searchValue.value = ""
            isSearch.value = false
        }
    }

    @OptIn(ExperimentalFoundationApi::class)
    override fun invoke(lazyColumn: LazyListScope) {
        // An empty query shows the whole list
        val countries = if (searchValue.value.isEmpty()) {
            countryList
        } else {
            // Any non-empty query, even a single space, goes through searchCountry, which also
            // receives the context.
            searchCountry(countryList, searchValue.value, context)
        }
        // Items are keyed by country rather than by position, so rows keep their identity while
        // the filtered list changes.
        lazyColumn.items(
            count = countries.size,
            key = { index: Int -> countryKey(countries[index]) },
        ) { index: Int ->
            val data = countries[index]
            // With no custom builder each country gets the built-in row; otherwise the builder
            // draws the whole item.
            when (dialogItemBuilder) {
                null -> {
                    Row(
                        modifier = Modifier
                            .padding(
                                horizontal = horizontalPadding,
                                vertical = verticalPadding
                            )
                            .background(color = colors.countryItemBgColor, shape = bgShape)
                            .animateItemPlacement()
                            .fillMaxWidth()
                            .wrapContentHeight()
                            .padding(10.dp)
                            .clickable(onClick = remember(pickedCountry, data, isPickCountry, isOpenDialog, searchValue, isSearch) {
                                // The closure is remembered with the callback, the country and the
                                // state holders as keys, so a new one is made only when one of
                                // them changes.
                                pickInline(data)
                            }),
                        horizontalArrangement = Arrangement.SpaceBetween,
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        Image(
                            painter = painterResource(id = getFlags(data.countryCode)),
                            contentDescription = null,
                            modifier = modifier
                                .width(30.dp)
                        )
                        // The name resource is looked up by the lowercased code, so "GB" is passed
                        // as "gb".
                        val locale = data.countryCode.lowercase()
                        val country =
                            stringResource(id = getCountryName(locale))
                        // At least 200dp wide and cut to one line with an ellipsis, so long names
                        // do not push the phone code off the row.
                        Text(
                            text = country,
                            modifier = Modifier.widthIn(min = 200.dp),
                            textAlign = TextAlign.Start,
                            overflow = TextOverflow.Ellipsis,
                            maxLines = 1,
                            style = countryTextStyle
                        )
                        // Because of SpaceBetween, the phone code sits at the right end of the
                        // row.
                        if (showCountryCodeInDialog) {
                            Text(
                                text = data.countryPhoneCode,
                                style = countryCodeTextStyle
                            )
                        }
                    }
                }

                else -> {
                    // The custom builder gets the country and the remembered pick action, which it
                    // must call to select that country.
                    dialogItemBuilder.invoke(
                        data,
                        remember(pickedCountry, data, isPickCountry, isOpenDialog, searchValue, isSearch) {
                            pickFromDialog(data)
                        }
                    )
                }
            }
        }
    }

}
