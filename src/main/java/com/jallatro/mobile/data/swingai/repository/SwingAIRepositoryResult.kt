/*
 * Models the outcome of every SwingAIRepository call as one sealed hierarchy. Successes that carry
 * data wrap an API model in a data class, while plain success and every failure are singleton
 * objects. Every failure object extends the nested sealed Failure, so a caller can check `is
 * Failure` to catch any error without listing each operation's failure.
 */
package com.jallatro.mobile.data.swingai.repository

import com.jallatro.mobile.data.swingai.api.ProTipsResponse
import com.jallatro.mobile.data.swingai.api.SwingHistoryContainer
import com.jallatro.mobile.data.swingai.api.SwingVideoAnalysisStarted
import com.jallatro.mobile.data.swingai.api.SwingVideoStatusModel
import com.jallatro.mobile.data.swingai.api.URLModel
import com.jallatro.mobile.data.swingai.api.UserFlaws

sealed class SwingAIRepositoryResult {
    /**
     * Because Failure is sealed, its set of kinds is closed, and exhaustive when expressions over
     * it need no else branch.
     */
    sealed class Failure : SwingAIRepositoryResult()
    /**
     * Payload-free success, which is not a Failure subtype.
     */
    object Success : SwingAIRepositoryResult()
    /**
     * Failure counterpart to Success that is not tied to any one operation.
     */
    object Failed : Failure()

    // Get Swing Upload URL
    data class SuccessGettingUploadURL(val urlModel: URLModel) : SwingAIRepositoryResult()
    object GetURLFailed : Failure()

    // Check Swing Status
    data class SuccessGettingSwingStatuses(val swingData: List<SwingVideoStatusModel>) : SwingAIRepositoryResult()

    // Get User Swings
    data class SuccessGettingUserSwings(val swingHistory: SwingHistoryContainer) : SwingAIRepositoryResult()
    object GetUserSwingsFailed : Failure()

    // Get User Flaws
    data class SuccessGettingUserFlaws(val userFlaws: UserFlaws) : SwingAIRepositoryResult()
    object GetUserFlawsFailed : Failure()

    // Analyze Swing
    data class SuccessAnalyzingVideo(val analysis: SwingVideoAnalysisStarted) : SwingAIRepositoryResult()
    object AnalyzeSwingFailed : Failure()

    // Get Flaw Data
    data class SuccessGettingFlawData(val flawData: SwingVideoStatusModel) : SwingAIRepositoryResult()
    object GetFlawDataFailed : Failure()

    // Get Pro Tips
    data class SuccessGettingProTips(val proTips: ProTipsResponse) : SwingAIRepositoryResult()
    object GetProTipsFailed : Failure()

    // Delete User Swing
    object DeleteSwingFailed : Failure()

    // Upload File
    object SuccessUploadingFile : SwingAIRepositoryResult()
    /**
     * Like every failure here, this is a stateless object, so it carries no error detail for the
     * caller.
     */
    object UploadFileFailed : Failure()

}
