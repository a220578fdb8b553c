/*
 * Immutable screen state holding edit mode, an optional notification, the swing video statuses, an
 * unsaved-change flag and exit-warning visibility.
 */
package com.jallatro.mobile.swingai.analyzeswings.viewstate

import com.jallatro.mobile.data.swingai.api.SwingVideoStatusModel

data class AnalyzeSwingsViewState(
    val isEditing: Boolean = false,
    val notification: String? = null,
    val swingVideos: List<SwingVideoStatusModel> = listOf(),
    val isChanged: Boolean = false,
    val showExitWarningDialog: Boolean = false,
)
