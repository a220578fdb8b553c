/*
 * Predicate that matches a ScorecardRecord whose recordId equals that of the record it was built
 * with; FetchScoreTrackerBlock uses it to drop duplicates.
 */
package com.jallatro.mobile.data.scratchclub.repository.impl

import com.jallatro.mobile.data.scratchclub.api.ScorecardRecord

internal class ScorecardRecordIdFilter(
    private val responseScoreCard: ScorecardRecord
) {

    operator fun invoke(record: ScorecardRecord): Boolean {
        return record.recordId == responseScoreCard.recordId
    }
}
