// Stand-in written for this project: the country helpers of the xMaterialccp library copied into
// src/main/java/com/norvino/xmaterialccp, whose data.utils package no registry serves. Dial codes and
// the phone number check come from Google's libphonenumber.
package com.norvino.xmaterialccp.data.utils

import android.content.Context
import android.telephony.TelephonyManager
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.google.i18n.phonenumbers.NumberParseException
import com.google.i18n.phonenumbers.PhoneNumberUtil
import com.norvino.xmaterialccp.R
import com.norvino.xmaterialccp.data.CountryData
import java.util.Locale

private const val FALLBACK_COUNTRY = "us"

/**
 * Every country of the table that has a dial code, in the order of their English names.
 */
private val countries: List<CountryData> by lazy {
    val phoneUtil = PhoneNumberUtil.getInstance()
    COUNTRY_RESOURCES.keys.mapNotNull { code ->
        val dialCode = phoneUtil.getCountryCodeForRegion(code.uppercase())
        if (dialCode == 0) {
            null
        } else {
            val locale = Locale("", code.uppercase())
            CountryData(
                countryCode = code,
                countryPhoneCode = "+$dialCode",
                countryEnglishName = locale.getDisplayCountry(Locale.ENGLISH),
                countryPortugueseName = locale.getDisplayCountry(Locale("pt")),
            )
        }
    }.sortedBy { it.countryEnglishName }
}

fun getLibCountries(): List<CountryData> = countries

/**
 * The flag of a country by its two-letter code; an unknown code gets the library's blank flag.
 */
@DrawableRes
fun getFlags(countryCode: String): Int =
    COUNTRY_RESOURCES[countryCode.lowercase()]?.first ?: R.drawable.xx

/**
 * The name string of a country by its two-letter code; an unknown code gets "Unknown".
 */
@StringRes
fun getCountryName(countryCode: String): Int =
    COUNTRY_RESOURCES[countryCode.lowercase()]?.second ?: R.string.unkown

/**
 * The country of the SIM's network, else of the device locale, as a lower-case code of the list.
 */
fun Context.getDefaultLangCode(): String {
    val telephony = getSystemService(Context.TELEPHONY_SERVICE) as? TelephonyManager
    return listOfNotNull(telephony?.networkCountryIso, Locale.getDefault().country)
        .map { it.lowercase() }
        .firstOrNull { code -> countries.any { it.countryCode == code } }
        ?: FALLBACK_COUNTRY
}

/**
 * The dial code (e.g. "+1") of [getDefaultLangCode]'s country.
 */
fun Context.getDefaultPhoneCode(): String {
    val code = getDefaultLangCode()
    return countries.first { it.countryCode == code }.countryPhoneCode
}

/**
 * Whether [fullPhoneNumber] (dial code and number) is a valid number of the country [countryCode];
 * the receiver is the number as typed, without the dial code.
 */
fun String.checkPhoneNumber(fullPhoneNumber: String, countryCode: String): Boolean {
    if (isBlank()) return false
    val region = countryCode.uppercase()
    val phoneUtil = PhoneNumberUtil.getInstance()
    return try {
        phoneUtil.isValidNumberForRegion(phoneUtil.parse(fullPhoneNumber, region), region)
    } catch (e: NumberParseException) {
        false
    }
}
