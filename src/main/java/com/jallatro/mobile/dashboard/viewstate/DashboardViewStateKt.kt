@file:JvmName("DashboardViewStateKt")

package com.jallatro.mobile.dashboard.viewstate

// Highest of the category handicaps, treating missing ones as 0.
fun Stats.worstHandicap(): Int = listOf(
    greenInRegulationHandicap ?: 0,
    wedgeGameHandicap ?: 0,
    fairwaysHitHandicap ?: 0,
    upAndDownHandicap ?: 0,
    puttsHandicap ?: 0,
    mentalScoreHandicap ?: 0
).max()
