/*
 * Holds dashboard stats as text values, six of them paired with a nullable integer handicap, plus
 * float-and-label pairs in columnData.
 */
package com.jallatro.mobile.dashboard.viewstate

/**
 * Defaults let Stats() build an empty state, and the handicaps start at 0, not null.
 */
data class Stats(
    val score: String = "",
    val greenInRegulation: String = "",
    val greenInRegulationHandicap: Int? = 0,
    val fairwaysHit: String = "",
    val fairwaysHitHandicap: Int? = 0,
    val upAndDownPercent: String = "",
    val upAndDownHandicap: Int? = 0,
    val putts: String = "",
    val puttsHandicap: Int? = 0,
    val mentalScore: String = "",
    val mentalScoreHandicap: Int? = 0,
    val wedgeGame: String = "",
    val wedgeGameHandicap: Int? = 0,
    val dateString: String = "",
    val handicap: String = "",
    val columnData: List<Pair<Float, String>> = emptyList(),
    val handicapShowcase: String = ""
)
