/*
 * Turns calls to the swing analysis service into typed repository results. Every method switches
 * to the injected dispatcher; most then run one service call through a wrapper that is also given
 * a callback forwarding to the view-alert use case, and map the returned NetworkResponse to a
 * SwingAIRepositoryResult. Payloads are read with safe casts, so a success that carries null or an
 * unexpected type yields the same failure case as an error. Status checks, questionnaire updates
 * and uploads are handed to helper objects that receive this repository and use its internal api
 * and alert use case. No state is kept between calls beyond the injected dependencies.
 */
package com.jallatro.mobile.data.swingai.repository.impl

import com.jallatro.mobile.ballflight.data.model.QuestionnaireAnswers
import com.jallatro.mobile.data.swingai.api.ProTipsResponse
import com.jallatro.mobile.data.swingai.api.SwingAIService
import com.jallatro.mobile.data.swingai.api.SwingHistoryContainer
import com.jallatro.mobile.data.swingai.api.SwingVideoAnalysisStarted
import com.jallatro.mobile.data.swingai.api.SwingVideoStatusModel
import com.jallatro.mobile.data.swingai.api.URLModel
import com.jallatro.mobile.data.swingai.api.UserFlaws
import com.jallatro.mobile.data.swingai.repository.SwingAIRepository
import com.jallatro.mobile.data.swingai.repository.SwingAIRepositoryResult
import com.jallatro.mobile.di.NetworkResponse
import com.jallatro.mobile.di.makeCallWithTryCatch
import com.jallatro.mobile.di.makeCallWithTryCatchNullable
import com.jallatro.mobile.events.SendViewAlertUseCase

import java.io.File

import javax.inject.Inject

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

/**
 * The api and alert use case are internal, not private, so the helper objects built in
 * checkSwingStatus, updateQuestionnaire and uploadFile can reach them through the repository
 * reference.
 */
class SwingAIRepositoryImpl @Inject constructor(
    internal val api: SwingAIService,
    private val ioDispatcher: CoroutineDispatcher,
    internal val sendViewAlertUseCase: SendViewAlertUseCase
) : SwingAIRepository {
    /**
     * The whole call, including the result mapping, runs on ioDispatcher, so callers can invoke it
     * from the main thread.
     */
    override suspend fun getUserSwings(userId: String) = withContext(ioDispatcher) {
        // The first lambda passes whatever value the wrapper gives it to the view-alert use case;
        // the second is the request itself.
        makeCallWithTryCatchNullable({ sendViewAlertUseCase.invoke(it) }, {
            api.getUserSwings(userId)
        }).let { networkResponse ->
            when (networkResponse) {
                is NetworkResponse.Success -> (networkResponse.data as? SwingHistoryContainer)?.let {
                    // Reached only when the payload is a SwingHistoryContainer; a null or
                    // differently typed payload falls to GetUserSwingsFailed, as an Error does.
                    SwingAIRepositoryResult.SuccessGettingUserSwings(it)
                } ?: SwingAIRepositoryResult.GetUserSwingsFailed

                is NetworkResponse.Error -> SwingAIRepositoryResult.GetUserSwingsFailed
            }
        }
    }

    override suspend fun getUserFlaws(userId: String) = withContext(ioDispatcher) {
        makeCallWithTryCatchNullable({ sendViewAlertUseCase.invoke(it) }, {
            api.getUserFlaws(userId)
        }).let { networkResponse ->
            when (networkResponse) {
                is NetworkResponse.Success -> (networkResponse.data as? UserFlaws)?.let {
                    // A missing or non-UserFlaws payload reports GetFlawDataFailed; this method
                    // has no failure case of its own.
                    SwingAIRepositoryResult.SuccessGettingUserFlaws(it)
                } ?: SwingAIRepositoryResult.GetFlawDataFailed

                is NetworkResponse.Error -> SwingAIRepositoryResult.GetFlawDataFailed
            }
        }
    }

    override suspend fun getFlawData(userId: String, flaw: String) = withContext(ioDispatcher) {
        makeCallWithTryCatchNullable({ sendViewAlertUseCase.invoke(it) }, {
            // The service returns a list for this request; only its first element is used.
            api.getFlawData(userId, flaw)
        }).let { networkResponse ->
            when (networkResponse) {
                is NetworkResponse.Success -> (((networkResponse.data as? List<*>)?.firstOrNull() as SwingVideoStatusModel?)
                    ?.let {
                        // An empty list gives null from firstOrNull and so GetFlawDataFailed; a
                        // list of three models yields SuccessGettingFlawData for the first one and
                        // drops the other two.
                        SwingAIRepositoryResult.SuccessGettingFlawData(it)
                    } ?: SwingAIRepositoryResult.GetFlawDataFailed)

                is NetworkResponse.Error -> SwingAIRepositoryResult.GetFlawDataFailed
            }
        }
    }

    /**
     * Overload keyed by video id rather than user and flaw; it parses the response the same way as
     * the method above.
     */
    override suspend fun getFlawData(videoId: String) = withContext(ioDispatcher) {
        makeCallWithTryCatchNullable({ sendViewAlertUseCase.invoke(it) }, {
            api.getFlawDataFromVideo(videoId)
        }).let { networkResponse ->
            when (networkResponse) {
                is NetworkResponse.Success -> (((networkResponse.data as? List<*>)?.firstOrNull() as SwingVideoStatusModel?)
                    ?.let {
                        SwingAIRepositoryResult.SuccessGettingFlawData(it)
                    } ?: SwingAIRepositoryResult.GetFlawDataFailed)

                is NetworkResponse.Error -> SwingAIRepositoryResult.GetFlawDataFailed
            }
        }
    }

    override suspend fun getProTips(userId: String) = withContext(ioDispatcher) {
        makeCallWithTryCatchNullable({ sendViewAlertUseCase.invoke(it) }, {
            api.getProTips(userId)
        }).let { networkResponse ->
            when (networkResponse) {
                is NetworkResponse.Success -> (networkResponse.data as? ProTipsResponse)?.let {
                    // Tips are passed on after withGeneratedIndexes is applied, not as the service
                    // returned them.
                    SwingAIRepositoryResult.SuccessGettingProTips(it.withGeneratedIndexes())
                } ?: SwingAIRepositoryResult.GetProTipsFailed

                is NetworkResponse.Error -> SwingAIRepositoryResult.GetProTipsFailed
            }
        }
    }

    override suspend fun getSwingUploadURL(userId: String) = withContext(ioDispatcher) {
        makeCallWithTryCatchNullable({ sendViewAlertUseCase.invoke(it) }, {
            api.getSwingUploadURL(userId)
        }).let { networkResponse ->
            when (networkResponse) {
                is NetworkResponse.Success -> (networkResponse.data as? URLModel)?.let {
                    // A null or non-URLModel payload maps to GetURLFailed.
                    SwingAIRepositoryResult.SuccessGettingUploadURL(it)
                } ?: SwingAIRepositoryResult.GetURLFailed

                is NetworkResponse.Error -> SwingAIRepositoryResult.GetURLFailed
            }
        }
    }

    /**
     * flaw may be null and is passed to the service unchanged.
     */
    override suspend fun analyzeSwing(videoId: String, flaw: String?) = withContext(ioDispatcher) {
        makeCallWithTryCatchNullable({ sendViewAlertUseCase.invoke(it) }, {
            api.analyzeSwing(videoId, flaw)
        }).let { networkResponse ->
            when (networkResponse) {
                is NetworkResponse.Success -> (networkResponse.data as? SwingVideoAnalysisStarted)?.let {
                    // The SwingVideoAnalysisStarted payload is wrapped; any other payload type
                    // counts as AnalyzeSwingFailed.
                    SwingAIRepositoryResult.SuccessAnalyzingVideo(it)
                } ?: SwingAIRepositoryResult.AnalyzeSwingFailed

                is NetworkResponse.Error -> SwingAIRepositoryResult.AnalyzeSwingFailed
            }
        }
    }

    override suspend fun checkSwingStatus(videoIds: List<String>): SwingAIRepositoryResult = withContext(ioDispatcher) {
        // The helper gets the id list and this repository, and is invoked with the current
        // coroutine scope; its result is returned as is.
        CheckSwingStatusBody(videoIds, this@SwingAIRepositoryImpl)(this)
    }

    /**
     * The response payload is ignored: any Success maps to Success and any Error to
     * DeleteSwingFailed.
     */
    override suspend fun deleteUserSwing(videoId: String) = withContext(ioDispatcher) {
        makeCallWithTryCatchNullable({ sendViewAlertUseCase.invoke(it) }, {
            api.deleteUserSwing(videoId)
        }).let { networkResponse ->
            when (networkResponse) {
                is NetworkResponse.Success -> SwingAIRepositoryResult.Success
                is NetworkResponse.Error -> SwingAIRepositoryResult.DeleteSwingFailed
            }
        }
    }

    /**
     * Only the Success or Error shape of the response matters; failure maps to the generic Failed
     * case.
     */
    override suspend fun fixSwing(userId: String, videoId: String) = withContext(ioDispatcher) {
        makeCallWithTryCatchNullable({ sendViewAlertUseCase.invoke(it) }, {
            api.fixSwing(userId, videoId)
        }).let { networkResponse ->
            when (networkResponse) {
                is NetworkResponse.Success -> SwingAIRepositoryResult.Success
                is NetworkResponse.Error -> SwingAIRepositoryResult.Failed
            }
        }
    }

    /**
     * Like fixSwing, the payload is ignored and failure maps to the generic Failed case.
     */
    override suspend fun setTopFlaw(userId: String, videoId: String) = withContext(ioDispatcher) {
        makeCallWithTryCatchNullable({ sendViewAlertUseCase.invoke(it) }, {
            api.setTopFlaw(userId, videoId)
        }).let { networkResponse ->
            when (networkResponse) {
                is NetworkResponse.Success -> SwingAIRepositoryResult.Success
                is NetworkResponse.Error -> SwingAIRepositoryResult.Failed
            }
        }
    }

    override suspend fun updateQuestionnaire(userId: String, answers: QuestionnaireAnswers) = withContext(ioDispatcher) {
        // Unlike the other methods, this uses makeCallWithTryCatch rather than the nullable
        // variant.
        makeCallWithTryCatch({ sendViewAlertUseCase.invoke(it) }, {
            // The request is built and sent by a helper given this repository, the user id and the
            // answers; calling it with no arguments performs the request.
            SwingAIRepositoryImplUpdateQuestionnaireResult(this@SwingAIRepositoryImpl, userId, answers)()
        }).let { networkResponse ->
            when (networkResponse) {
                is NetworkResponse.Success -> SwingAIRepositoryResult.Success
                is NetworkResponse.Error -> SwingAIRepositoryResult.AnalyzeSwingFailed
            }
        }
    }

    /**
     * The upload is handed to a helper that receives the file, this repository and the target URL,
     * run on ioDispatcher.
     */
    override suspend fun uploadFile(url: String, file: File): SwingAIRepositoryResult = withContext(ioDispatcher) {
        SwingAIRepositoryImplUploadFile(file, this@SwingAIRepositoryImpl, url)(this)
    }
}
