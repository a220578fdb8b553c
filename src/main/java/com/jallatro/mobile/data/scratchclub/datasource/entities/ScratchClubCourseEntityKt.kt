/*
 * Maps courses between the API model and the Room row field by field, keeping the API id so that a
 * REPLACE insert overwrites the matching row.
 */
package com.jallatro.mobile.data.scratchclub.datasource.entities

import com.jallatro.mobile.data.scratchclub.api.ScratchClubCourse

fun ScratchClubCourse.asEntity() = ScratchClubCourseEntity(
    id = this.id,
    name = this.name,
    thumbnail = this.thumbnail,
    progress = this.progress,
    content = this.content,
    introVideo = this.introVideo,
    lessons = this.lessons,
    filters = this.filters,
    sectionId = this.sectionId ?: 0
)

/**
 * The reverse mapping returns every field as stored, so a section id that was null in the API
 * model comes back as 0.
 */
fun ScratchClubCourseEntity.asScratchClubCourse() = ScratchClubCourse(
    id = this.id,
    name = this.name,
    thumbnail = this.thumbnail,
    progress = this.progress,
    content = this.content,
    introVideo = this.introVideo,
    lessons = this.lessons,
    filters = this.filters,
    sectionId = this.sectionId
)
