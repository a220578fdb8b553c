/*
 * Tests UploadVideoUseCaseImpl with both of its dependencies made by fake, a dynamic proxy that
 * logs every call into calls and answers it by method name from a map. upload collects everything
 * the use case's flow emits, then drops the account store's entries so that calls holds only the
 * repository's steps, in order. Each test checks the emitted results and which steps ran with
 * which arguments.
 */
package com.jallatro.mobile.swingai.addswing

import com.jallatro.mobile.data.account.datasource.AccountLocalStore
import com.jallatro.mobile.data.account.datasource.entities.Account
import com.jallatro.mobile.data.account.datasource.entities.Memberships
import com.jallatro.mobile.data.account.datasource.entities.User
import com.jallatro.mobile.data.swingai.api.SwingVideoAnalysisStarted
import com.jallatro.mobile.data.swingai.api.URLModel
import com.jallatro.mobile.data.swingai.repository.SwingAIRepository
import com.jallatro.mobile.data.swingai.repository.SwingAIRepositoryResult
import com.jallatro.mobile.data.upload.repository.UploadRepositoryResult
import com.jallatro.mobile.swingai.addswing.usecase.impl.UploadVideoUseCaseImpl
import java.io.File
import java.lang.reflect.Proxy
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test

/** Adding a swing: get an upload URL, upload the file there, then start the analysis of that upload. */
class UploadVideoUseCaseTest {
    /**
     * Shared by both fakes and never cleared, so within one test it keeps growing across upload
     * calls.
     */
    private val calls = mutableListOf<String>()
    private val file = File("swing.mp4")
    /**
     * Its upload link is what uploadFile receives, and its second value, v1, is the id that
     * analyzeSwing receives.
     */
    private val url = SwingAIRepositoryResult.SuccessGettingUploadURL(URLModel("https://bucket.s3.amazonaws.com/v1?sig=x", "v1", "https://bucket/v1"))

    /** A stand-in for the given interface that records each call (name and arguments) and gives answers[name]. */
    private inline fun <reified T> fake(answers: Map<String, Any?>): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, method, args ->
            calls += method.name + args.orEmpty().filter { it !is kotlin.coroutines.Continuation<*> }
            // Suspend methods get a Continuation as their last argument, which the log leaves out.
            // The filtered list prints in brackets, so uploadFile(link, file) logs as
            // uploadFile[link, swing.mp4]. A method name missing from answers returns null.
            answers[method.name]
        } as T

    private fun upload(account: Account?, flaw: String?, vararg answers: Pair<String, SwingAIRepositoryResult>): List<UploadRepositoryResult> {
        val useCase = UploadVideoUseCaseImpl(fake(answers.toMap()), fake<AccountLocalStore>(mapOf("getAccount" to account)))
        // toList runs the flow to completion, so every emitted result is returned.
        return runBlocking { useCase(file, flaw).toList() }.also { calls.removeAll { it.startsWith("getAccount") } }
    }

    /**
     * Its id, 7, is the value getSwingUploadURL is called with.
     */
    private val account = Account(7, User(7, "", "Ann", "Lee", "ann", "ann@example.com", "", "", "right", ""),
        Memberships(id = 7, scratchClub = false, vipCoaching = false, swingfixAI = true), emptyList(), emptyList())

    @Test
    fun uploadsToTheGivenUrlAndAnalysesThatUpload() {
        val started = SwingVideoAnalysisStarted(success = true, videoId = "v1")
        val results = upload(account, "early_extension", "getSwingUploadURL" to url,
            "uploadFile" to SwingAIRepositoryResult.SuccessUploadingFile,
            "analyzeSwing" to SwingAIRepositoryResult.SuccessAnalyzingVideo(started))
        // A full run emits Uploading, then Success carrying the started analysis.
        assertEquals(listOf(UploadRepositoryResult.Uploading, UploadRepositoryResult.Success(started)), results)
        assertEquals(listOf("getSwingUploadURL[7]", "uploadFile[https://bucket.s3.amazonaws.com/v1?sig=x, swing.mp4]",
            "analyzeSwing[v1, early_extension]"), calls)
    }

    @Test
    fun eachFailedStepEndsTheUploadWithItsMessage() {
        // Passes no account and no flaw, and compares only the last emitted result.
        fun failure(vararg answers: Pair<String, SwingAIRepositoryResult>) = upload(null, null, *answers).last()
        assertEquals(UploadRepositoryResult.Failed("Failed getting upload URL."),
            failure("getSwingUploadURL" to SwingAIRepositoryResult.GetURLFailed))
        // Without an account the id passed is 0, and no step runs after the failed first one.
        assertEquals(listOf("getSwingUploadURL[0]"), calls)
        assertEquals(UploadRepositoryResult.Failed("Failed uploading file."),
            failure("getSwingUploadURL" to url, "uploadFile" to SwingAIRepositoryResult.UploadFileFailed))
        assertEquals(UploadRepositoryResult.Failed("Failed analyzing video."),
            failure("getSwingUploadURL" to url, "uploadFile" to SwingAIRepositoryResult.SuccessUploadingFile,
                "analyzeSwing" to SwingAIRepositoryResult.AnalyzeSwingFailed))
        // analyzeSwing itself succeeds here, but a started analysis whose success is false still
        // ends in a failure with its own message.
        assertEquals(UploadRepositoryResult.Failed("Swing analysis failed."),
            failure("getSwingUploadURL" to url, "uploadFile" to SwingAIRepositoryResult.SuccessUploadingFile,
                "analyzeSwing" to SwingAIRepositoryResult.SuccessAnalyzingVideo(SwingVideoAnalysisStarted(false, "v1"))))
        // The null flaw reaches analyzeSwing unchanged.
        assertEquals("analyzeSwing[v1, null]", calls.last())
    }
}
