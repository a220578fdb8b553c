/*
 * Declares the suspending Swing AI operations the data layer offers. Each one reports its outcome
 * as a SwingAIRepositoryResult, so callers branch on that sealed type rather than on raw API
 * models.
 */
package com.jallatro.mobile.data.swingai.repository

import com.jallatro.mobile.ballflight.data.model.QuestionnaireAnswers
import java.io.File

interface SwingAIRepository {
    // Swing AI Service
    suspend fun getSwingUploadURL(userId: String): SwingAIRepositoryResult
    suspend fun checkSwingStatus(videoIds: List<String>): SwingAIRepositoryResult
    /**
     * flaw is nullable, so an analysis can be requested without naming a flaw.
     */
    suspend fun analyzeSwing(videoId: String, flaw: String?): SwingAIRepositoryResult
    suspend fun updateQuestionnaire(userId: String, answers: QuestionnaireAnswers): SwingAIRepositoryResult
    suspend fun getUserFlaws(userId: String): SwingAIRepositoryResult
    suspend fun getFlawData(videoId: String): SwingAIRepositoryResult

    /**
     * Overload of getFlawData that looks up a flaw by user and flaw name instead of by video id.
     */
    suspend fun getFlawData(userId: String, flaw: String): SwingAIRepositoryResult
    suspend fun getUserSwings(userId: String): SwingAIRepositoryResult
    suspend fun setTopFlaw(userId: String, videoId: String): SwingAIRepositoryResult
    suspend fun fixSwing(userId: String, videoId: String): SwingAIRepositoryResult
    suspend fun getProTips(userId: String): SwingAIRepositoryResult
    suspend fun deleteUserSwing(videoId: String): SwingAIRepositoryResult
    /**
     * Takes the destination url directly instead of a user or video id.
     */
    suspend fun uploadFile(url: String, file: File): SwingAIRepositoryResult

}
