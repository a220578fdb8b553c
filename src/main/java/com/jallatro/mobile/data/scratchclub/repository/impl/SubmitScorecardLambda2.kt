/*
 * Same-id predicate: returns true for an item whose recordId equals the held scorecard's,
 * regardless of its other fields.
 */
package com.jallatro.mobile.data.scratchclub.repository.impl

import com.jallatro.mobile.data.scratchclub.api.ScorecardRecord

internal class SubmitScorecardLambda2(private val scorecard: ScorecardRecord) : Function1<ScorecardRecord, Boolean> {

    override fun invoke(item: ScorecardRecord): Boolean {
        return item.recordId == scorecard.recordId
    }

}
