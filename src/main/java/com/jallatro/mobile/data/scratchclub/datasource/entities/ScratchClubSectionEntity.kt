/*
 * Holds one section for the local data source, and its id defaults to 0.
 */
package com.jallatro.mobile.data.scratchclub.datasource.entities

data class ScratchClubSectionEntity(
    val id: Int = 0,
    val name: String,
    val tagline: String,
    val averageScore: String
)
