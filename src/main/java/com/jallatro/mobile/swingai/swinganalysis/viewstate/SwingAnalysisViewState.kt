/*
 * Immutable state for the swing analysis screen; the defaults give NO_FLAW, with flaw, video id
 * and flaw data all null.
 */
package com.jallatro.mobile.swingai.swinganalysis.viewstate

import com.jallatro.mobile.data.swingai.api.SwingVideoStatusModel

data class SwingAnalysisViewState(
    val swingAnalysisResult: SwingAnalysisResult = SwingAnalysisResult.NO_FLAW,
    val flaw: String? = null,
    val videoId: String? = null,
    val flawData: SwingVideoStatusModel? = null
)
