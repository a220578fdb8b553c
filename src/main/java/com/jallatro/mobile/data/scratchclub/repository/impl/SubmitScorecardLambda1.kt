/*
 * Predicate matching any ScorecardRecord whose recordId equals the captured scorecard's; other
 * fields are ignored in the comparison.
 */
package com.jallatro.mobile.data.scratchclub.repository.impl

import com.jallatro.mobile.data.scratchclub.api.ScorecardRecord

internal class SubmitScorecardLambda1(private val scorecard: ScorecardRecord) : Function1<ScorecardRecord, Boolean> {

    override fun invoke(item: ScorecardRecord): Boolean {
        return item.recordId == scorecard.recordId
    }

}
