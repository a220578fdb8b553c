package com.jallatro.mobile.data.scratchclub.api.response

/**
 * Saving a scorecard answers like recording a drill score: "data" holds the record_id the server
 * gave the record.
 */
typealias ScorecardResponse = ScratchClubDrillRecordResponse
