/*
 * Function object that returns a CountryData's countryCode, typed as Any for generic callers.
 */
package com.norvino.xmaterialccp.component

import com.norvino.xmaterialccp.data.CountryData

internal object CountryCodeOf : (CountryData) -> Any {
    override fun invoke(countryData: CountryData) = countryData.countryCode
}
