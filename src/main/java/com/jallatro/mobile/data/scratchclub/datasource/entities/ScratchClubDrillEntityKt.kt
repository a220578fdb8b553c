/*
 * Maps drills between the API model and the stored entity, with one extension function for each
 * direction. The JvmName fixes the class name Java callers see for these functions.
 */
@file:JvmName("ScratchClubDrillEntityKt")

package com.jallatro.mobile.data.scratchclub.datasource.entities

import com.jallatro.mobile.data.scratchclub.api.ScratchClubDrill

/**
 * A null sectionId or ordinal from the API becomes 0, so a round trip turns null into 0. The
 * records list reference is passed on as it is.
 */
fun ScratchClubDrill.asEntity(): ScratchClubDrillEntity {
    return ScratchClubDrillEntity(
        id = this.id,
        name = this.name,
        thumbnail = this.thumbnail,
        content = this.content,
        video = this.video,
        average = this.average,
        records = this.records,
        tagline = this.tagline,
        recordLabel = this.recordLabel,
        recordStep = this.recordStep,
        percentage = this.percentage,
        proximity = this.proximity,
        sectionId = this.sectionId ?: 0,
        ordinal = this.ordinal ?: 0
    )
}

/**
 * A null thumbnail or video becomes an empty string. The arguments are positional, so their order
 * must match the ScratchClubDrill constructor.
 */
fun ScratchClubDrillEntity.asScratchClubDrill(): ScratchClubDrill {
    return ScratchClubDrill(
        this.id,
        this.name,
        this.thumbnail ?: "",
        this.content,
        this.video ?: "",
        this.average,
        this.records,
        this.tagline,
        this.recordLabel,
        this.recordStep,
        this.percentage,
        this.proximity,
        this.sectionId,
        this.ordinal
    )
}
