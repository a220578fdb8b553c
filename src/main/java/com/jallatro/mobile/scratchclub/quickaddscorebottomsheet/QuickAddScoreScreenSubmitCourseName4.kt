/*
 * A callback taking a TeeDTO whose empty body does nothing with the value.
 */
package com.jallatro.mobile.scratchclub.quickaddscorebottomsheet

import com.jallatro.mobile.scratchclub.scorecard.data.TeeDTO

private object QuickAddScoreScreenSubmitCourseName4 : (TeeDTO) -> Unit {
    override fun invoke(dto: TeeDTO) {
    }
}
