// Stand-in written for this project: the country model of the xMaterialccp library copied into
// src/main/java/com/norvino/xmaterialccp, whose data package no registry serves.
package com.norvino.xmaterialccp.data

/**
 * One country of the picker: its lower-case ISO 3166 code (e.g. "us"), its dial code with the plus
 * sign (e.g. "+1") and its name in English and in Portuguese.
 */
data class CountryData(
    val countryCode: String,
    val countryPhoneCode: String,
    val countryEnglishName: String,
    val countryPortugueseName: String,
)
