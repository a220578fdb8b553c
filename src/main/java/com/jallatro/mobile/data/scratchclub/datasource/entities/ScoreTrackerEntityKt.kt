/*
 * Converts between API score-tracker data and its Room row; reading back sorts scorecards by
 * descending createdAt and always reports status 200.
 */
package com.jallatro.mobile.data.scratchclub.datasource.entities

import com.jallatro.mobile.data.scratchclub.api.ScorecardTrackerData

fun ScorecardTrackerData.asEntity() = ScoreTrackerEntity(scorecards = data)

fun ScoreTrackerEntity.asScorecardTrackerData() =
    ScorecardTrackerData(status = 200, data = scorecards.sortedByDescending { it.createdAt })
