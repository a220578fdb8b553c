/*
 * Holds one drill for the local data source as a data class, so equality, hashing and copy cover
 * every field.
 */
package com.jallatro.mobile.data.scratchclub.datasource.entities

import com.jallatro.mobile.data.scratchclub.api.DrillRecord

/**
 * The id defaults to 0, and records is the only var, so it can be reassigned after construction.
 */
data class ScratchClubDrillEntity(
    val id: Int = 0,
    val name: String,
    val thumbnail: String?,
    val content: String,
    val video: String?,
    val average: String,
    var records: List<DrillRecord>,
    val tagline: String,
    val recordLabel: String,
    val recordStep: String,
    val percentage: Boolean,
    val proximity: Boolean,
    val sectionId: Int,
    val ordinal: Int
)
