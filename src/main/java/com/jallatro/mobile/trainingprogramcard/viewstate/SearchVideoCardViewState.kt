/*
 * Immutable video card state; all fields except filters have defaults, so every construction must
 * pass filters.
 */
package com.jallatro.mobile.trainingprogramcard.viewstate

data class SearchVideoCardViewState(
    val id: Int = 0,
    val thumbnailUrl: String? = null,
    val title: String = "",
    val subTitle: String = "",
    val videoUrl: String = "",
    val hasAccess: Boolean = false,
    val filters: List<String>
)
