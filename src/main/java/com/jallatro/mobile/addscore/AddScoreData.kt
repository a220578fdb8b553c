/*
 * Holds one score entry's values; date, record id and shot count may be null.
 */
package com.jallatro.mobile.addscore

import java.time.LocalDate

data class AddScoreData(
    val date: LocalDate?,
    val drillId: Int,
    val drillRecordId: Int?,
    val numberOfShots: Int?,
    val tagline: String,
)
