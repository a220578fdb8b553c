/*
 * Predicate object that matches a DrillRecord whose drillRecordId equals the id it was built with.
 */
package com.jallatro.mobile.data.scratchclub.repository.impl

import com.jallatro.mobile.data.scratchclub.api.DrillRecord

internal class DrillRecordIdFilter(private val recordId: Int) {

    operator fun invoke(drillRecord: DrillRecord): Boolean =
        drillRecord.drillRecordId == recordId
}
