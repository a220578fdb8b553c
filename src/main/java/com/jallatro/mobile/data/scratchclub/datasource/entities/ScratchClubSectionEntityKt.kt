/*
 * Maps sections between the API model and the stored entity, with one extension function for each
 * direction, passing all four fields through unchanged.
 */
@file:JvmName("ScratchClubSectionEntityKt")

package com.jallatro.mobile.data.scratchclub.datasource.entities

import com.jallatro.mobile.data.scratchclub.api.ScratchClubSection

fun ScratchClubSection.asEntity(): ScratchClubSectionEntity {
    // The arguments are positional in the order id, name, tagline, averageScore, so they must
    // follow the constructor.
    return ScratchClubSectionEntity(
        this.id,
        this.name,
        this.tagline,
        this.averageScore
    )
}

fun ScratchClubSectionEntity.asScratchClubSection(): ScratchClubSection {
    return ScratchClubSection(
        this.id,
        this.name,
        this.tagline,
        this.averageScore
    )
}
