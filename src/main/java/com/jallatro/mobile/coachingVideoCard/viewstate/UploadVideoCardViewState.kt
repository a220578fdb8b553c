/*
 * Immutable display data for a video card; text fields default empty, thumbnail null.
 */
package com.jallatro.mobile.coachingVideoCard.viewstate

data class UploadVideoCardViewState(
    val thumbnailUrl: String? = null,
    val timeStamp: String = "",
    val title: String = "",
    val videoUrl: String = "",
)
