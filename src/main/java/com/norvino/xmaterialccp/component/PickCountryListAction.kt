/*
 * Click handler that hands the chosen country to the callback before it updates shared state. The
 * country becomes the picked one, the dialog closes, and the search text is emptied with search
 * mode switched off.
 */
package com.norvino.xmaterialccp.component

import androidx.compose.runtime.MutableState
import com.norvino.xmaterialccp.data.CountryData

internal class PickCountryListAction(
    private val pickedCountry: (CountryData) -> Unit,
    private val countryItem: CountryData,
    private val isPickCountry: MutableState<CountryData>,
    private val isOpenDialog: MutableState<Boolean>,
    private val searchValue: MutableState<String>,
    private val isSearch: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        pickedCountry(countryItem)
        isPickCountry.value = countryItem
        isOpenDialog.value = false
        searchValue.value = ""
        isSearch.value = false
    }
}
