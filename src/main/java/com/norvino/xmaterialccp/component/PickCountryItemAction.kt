/*
 * Click handler for one country row. It passes the chosen country to the callback first, then
 * stores it as the picked country. Finally it closes the dialog and clears both the search text
 * and the search flag.
 */
package com.norvino.xmaterialccp.component

import androidx.compose.runtime.MutableState
import com.norvino.xmaterialccp.data.CountryData

internal class PickCountryItemAction(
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
