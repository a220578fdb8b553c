/*
 * Outcome type for GatewayRepository calls. Because the class is sealed, a when expression over
 * its variants must handle every one.
 */
package com.jallatro.mobile.data.gateway.repository

import com.jallatro.mobile.scratchclub.scorecard.data.CourseDTO
import com.jallatro.mobile.scratchclub.scorecard.data.CourseDetailsDTO

sealed class GatewayRepositoryResult {
    data class Success(val data: String?) : GatewayRepositoryResult()
    data class Failed(val message: String?) : GatewayRepositoryResult()
    /**
     * A single shared object, since the loading state carries no data.
     */
    data object Loading : GatewayRepositoryResult()
    data class SuccessGettingCourseList(
        val data: List<CourseDTO>
    ) : GatewayRepositoryResult()

    data class SuccessGettingCourseDetail(
        val data: CourseDetailsDTO
    ) : GatewayRepositoryResult()
}
