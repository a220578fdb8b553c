/*
 * Screen state holding the swing list, empty by default, and a mutable video id that is null by
 * default.
 */
package com.jallatro.mobile.swingai.swinghistory

import com.jallatro.mobile.data.swingai.api.SwingHistoryModel

data class SwingHistoryViewState(
    val swings: List<SwingHistoryModel> = emptyList(),
    var videoIdToDelete: String? = null,
)
