/*
 * Immutable value for one flaw: description, acceptability, rank and video count.
 */
package com.jallatro.mobile.swingai.priority.data.model

data class SwingFlaw(
    val description: String,
    val isAcceptable: Boolean,
    val priorityRank: Int,
    val videoCount: Int
)
