/*
 * Turns lesson modules from two sources into ModuleViewState and gives each lesson a
 * LessonViewState tagged with its module's title. Missing response fields become empty strings,
 * zero or false. It also classifies lessons as marketing or video.
 */
package com.jallatro.mobile.lessons.viewmodel

import com.jallatro.mobile.data.lessons.datasource.entities.Module
import com.jallatro.mobile.data.lessons.response.CtaResponse
import com.jallatro.mobile.data.lessons.response.LessonModuleResponse
import com.jallatro.mobile.data.scratchclub.api.CourseModule
import com.jallatro.mobile.lessons.viewstate.CtaViewState
import com.jallatro.mobile.lessons.viewstate.LessonViewState
import com.jallatro.mobile.lessons.viewstate.ModuleViewState

internal fun Module.toModuleViewState() =
    ModuleViewState(
        title = title,
        lessonViewStates = lessons.map { it.toLessonViewState(title) }
    )

/**
 * This matches the Module mapping, except that the module title comes from name instead of title.
 */
internal fun CourseModule.toModuleViewState() =
    ModuleViewState(
        title = name,
        lessonViewStates = lessons.map { it.toLessonViewState(name) }
    )

/**
 * A missing url or text becomes an empty string, so any CTA in a response yields a non-null state,
 * even if it has neither field.
 */
private fun CtaResponse.toCtaViewState() =
    CtaViewState(
        url = this.url ?: "",
        label = this.text ?: "",
    )

// RSVP lessons and call-to-action lessons are treated as marketing content.
internal fun LessonModuleResponse.isMarketingLesson() =
    (name ?: "").startsWith("RSVP") || lessonType == "cta"

internal fun LessonModuleResponse.isVideoLesson() =
    lessonType == "video"

/**
 * linkUrl, linkLabel and lessonType stay nullable, and cta is null when the response has none.
 */
private fun LessonModuleResponse.toLessonViewState(moduleTitle: String) =
    LessonViewState(
        lessonId = id ?: "",
        url = video?.url ?: "",
        title = name ?: "",
        duration = video?.duration ?: 0L,
        progress = video?.progress ?: 0.0f,
        isMarkedComplete = complete ?: false,
        isMarkedFavorite = favorite ?: false,
        linkUrl = link?.url,
        linkLabel = link?.label,
        moduleTitle = moduleTitle,
        lessonType = lessonType,
        cta = cta?.toCtaViewState()
    )
