/*
 * Screen state: the available clubs, the chosen club's id and the flaw.
 */
package com.jallatro.mobile.swingai.selectclub.viewstate

data class SelectClubViewState(
    val clubs: List<Club> = emptyList(),
    val selectedClubId: String? = null,
    val flawToAnalyze: String? = null
)
