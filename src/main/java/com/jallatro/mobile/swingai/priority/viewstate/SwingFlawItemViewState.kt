/*
 * Display data for one swing flaw: text, acceptability, rank, video count.
 */
package com.jallatro.mobile.swingai.priority.viewstate

data class SwingFlawItemViewState(
    val description: String,
    val isAcceptable: Boolean,
    val priorityRank: Int,
    val videoCount: Int,
)
