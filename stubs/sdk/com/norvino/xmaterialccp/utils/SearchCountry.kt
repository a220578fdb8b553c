// Stand-in written for this project: the country search of the xMaterialccp library copied into
// src/main/java/com/norvino/xmaterialccp, whose utils package no registry serves.
package com.norvino.xmaterialccp.utils

import android.content.Context
import com.norvino.xmaterialccp.data.CountryData
import com.norvino.xmaterialccp.data.utils.getCountryName

/**
 * The countries whose shown name, English name, two-letter code or dial code contains [searchText],
 * ignoring case; a dial code matches with or without its plus sign.
 */
fun searchCountry(countryList: List<CountryData>, searchText: String, context: Context): List<CountryData> {
    val query = searchText.trim()
    val digits = query.removePrefix("+")
    return countryList.filter { country ->
        context.getString(getCountryName(country.countryCode)).contains(query, ignoreCase = true) ||
            country.countryEnglishName.contains(query, ignoreCase = true) ||
            country.countryCode.equals(query, ignoreCase = true) ||
            (digits.isNotEmpty() && digits.all(Char::isDigit) &&
                country.countryPhoneCode.removePrefix("+").startsWith(digits))
    }
}
