/*
 * Runs the add-swing screen. At startup it picks the first modal, either the top-flaw-or-all
 * choice or how-to-capture, from navigation arguments or the user's priority flaws. It tracks
 * upload state while picked videos are uploaded and sends navigation as one-off effects through
 * nextEffect, while screen state changes through nextState and is read back from currentViewState.
 * A swing counter in SharedPreferences decides whether ball flight comes first. The
 * reanalyzeSelected flag, set by the modal clicks, decides whether uploads and the select-club
 * route carry the flaw value.
 */
package com.jallatro.mobile.swingai.addswing.viewmodel

import android.content.Context
import android.content.SharedPreferences
import android.net.Uri
import android.util.Log
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavController
import com.jallatro.mobile.common.util.FileUtils
import com.jallatro.mobile.common.viewmodel.BaseViewModel
import com.jallatro.mobile.data.swingai.repository.SwingAIRepositoryResult
import com.jallatro.mobile.data.upload.repository.UploadRepositoryResult
import com.jallatro.mobile.events.SendEventUseCase
import com.jallatro.mobile.nav.Route
import com.jallatro.mobile.swingai.addswing.usecase.UploadVideoUseCase
import com.jallatro.mobile.swingai.addswing.vieweffect.AddSwingViewEffect
import com.jallatro.mobile.swingai.addswing.viewstate.AddSwingModalState
import com.jallatro.mobile.swingai.addswing.viewstate.AddSwingViewState
import com.jallatro.mobile.swingai.addswing.viewstate.UploadState
import com.jallatro.mobile.swingai.analyzeswings.usecase.SetTopFlawUseCase
import com.jallatro.mobile.swingai.priority.usecase.GetPriorityUseCase
import java.io.File
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.merge
import logcat.logcat

class AddSwingViewModel @Inject constructor(
    private val uploadVideoUseCase: UploadVideoUseCase,
    private val getSwingFlawsUseCase: GetPriorityUseCase,
    private val setTopFlawUseCase: SetTopFlawUseCase,
    private val savedStateHandle: SavedStateHandle,
    val userSettingsSharedPreferences: SharedPreferences,
    private val sendEventUseCase: SendEventUseCase
) : BaseViewModel<AddSwingViewState, AddSwingViewEffect>() {
    /**
     * Set to true when the modal ends on how-to-capture, when loading flaws fails, or when the
     * user picks an option; nothing in this class resets it to false.
     */
    var isNavigationEligable = false

    override fun getInitialViewState(): AddSwingViewState = initialViewState

    /**
     * Assigned in init from the "flaw_name" and "flaw" navigation arguments, so both re-analysis
     * fields start as null when the screen opens without them.
     */
    private val initialViewState: AddSwingViewState

    init {
        val flawName = savedStateHandle.get<String>("flaw_name")
        val flawValue = savedStateHandle.get<String>("flaw")
        initialViewState = AddSwingViewState(flawValueToReAnalyze = flawValue, flawNameToReAnalyze = flawName)
        // A flaw value passed as an argument opens the screen straight on the top-flaw-or-all
        // choice.
        if(currentViewState.flawValueToReAnalyze != null){
            nextState { it.copy(modalState = AddSwingModalState.TOP_FLAW_OR_ALL) }
        }

        viewModelScope.launch {
            withContext(Dispatchers.IO) {
                // The fetch is skipped only when a flaw name was passed; a flaw value alone still
                // triggers it, and a successful result then replaces both flaw fields and the
                // modal.
                if(currentViewState.flawNameToReAnalyze != null) return@withContext
                getSwingFlawsUseCase.invoke()
                    .collect {
                        when (it) {
                            is SwingAIRepositoryResult.SuccessGettingUserFlaws -> {
                                // With no top flaw the user counts as first-time: the modal
                                // becomes how-to-capture, both flaw fields become null and
                                // navigation is allowed. Otherwise the flaw's flaw and title
                                // become the re-analysis target.
                                val topFlaw = it.userFlaws.topFlaw
                                nextState {
                                    it.copy(
                                        modalState = if (topFlaw == null) {
                                            isNavigationEligable = true
                                            AddSwingModalState.HOW_TO_CAPTURE
                                        } else{
                                            AddSwingModalState.TOP_FLAW_OR_ALL
                                        },
                                        flawValueToReAnalyze = topFlaw?.flaw,
                                        flawNameToReAnalyze = topFlaw?.title,
                                        firstTime = topFlaw == null
                                    )
                                }
                            }

                            else -> {
                                // Any non-success result leaves the state unchanged and only
                                // allows navigation.
                                isNavigationEligable = true
                                logcat {
                                    "SWINGFLAWS - Error loading swing flaws."
                                }
                            }
                        }
                    }
            }
        }
    }

    fun setUploading() {
        nextState { it.copy(uploadState = UploadState.UPLOADING) }
    }

    // The swing counter cycles 1..3, so ball flight is needed on the first swing and every third one after it.
    fun doesUserNeedBallFlight(): Boolean {
        val prefs = userSettingsSharedPreferences
        // Worked cycle: stored 0 (or missing) gives 1 and true, 1 gives 2 and false, 2 gives 3 and
        // false, 3 gives 4, which wraps to 1 and true. Each call advances the counter, so every
        // caller uses up one swing.
        val previousCount = prefs.getInt(NUMBER_OF_SWINGS, 0)
        var swingCount = previousCount + 1
        swingCount = if (swingCount == 4) 1 else swingCount
        userSettingsSharedPreferences.edit().putInt(NUMBER_OF_SWINGS, swingCount).apply()

        return (previousCount == 0 || swingCount == 1)
    }

    fun shouldGoToHowToAddSwingOrBallFlight(currentSwingTab: String) {

        // The ball-flight branch sends no analytics; only the add-swing branch sends the two
        // events.
        if (doesUserNeedBallFlight()) {
            nextEffect(AddSwingViewEffect.GoToBallFlight)
        } else {
            nextEffect(AddSwingViewEffect.GoToAddSwing)
            sendRecordSwingCTAEvent(currentSwingTab)
            sendSwingAIFlawsActionEvent("Record Swing")
        }
    }

    private fun sendRecordSwingCTAEvent(currentSwingTab: String) {
        viewModelScope.launch {
            sendEventUseCase.invoke("Record Swing CTA", mapOf("Section" to currentSwingTab))
        }
    }

    fun sendSwingAIFlawsActionEvent(action: String) {
        viewModelScope.launch {
            sendEventUseCase.invoke("Swing AI Flaws Action", mapOf("Action" to action))
        }
    }

    fun uploadSelectedFiles(uris: List<Uri>, context: Context, currentTab: String) {
        // Set before the coroutine starts so the UI shows uploading at once.
        nextState { it.copy(uploadState = UploadState.UPLOADING) }
        viewModelScope.launch {
            withContext(Dispatchers.IO) {
                uris
                    .map { uri ->
                        async {
                            val fileInfo = FileUtils.getFileInfo(context, uri)
                            val file = File(fileInfo["path"].toString())
                            if(currentViewState.reanalyzeSelected) {
                                uploadVideoUseCase.invoke(file, currentViewState.flawValueToReAnalyze)
                            } else{
                                uploadVideoUseCase.invoke(file)
                            }
                        }
                    }
                    .awaitAll()
                    .merge()
                    .collect { result ->
                        logcat { "Uploading $result" }
                        // Uploading emissions are ignored. Each success or failure overwrites
                        // uploadState (and videoId on success), so with several files the last
                        // result to arrive decides the final state. Every such result also sends
                        // one analytics event.
                        when (result) {
                            is UploadRepositoryResult.Uploading -> {}
                            is UploadRepositoryResult.Success -> {
                                nextState {
                                    it.copy(
                                        uploadState = UploadState.UPLOADED,
                                        videoId = result.analysis.videoId
                                    )
                                }
                                sendUploadedSwingEvent(currentTab, "Yes")
                            }

                            is UploadRepositoryResult.Failed -> {
                                nextState { it.copy(uploadState = UploadState.ERROR) }
                                sendUploadedSwingEvent(currentTab, "No")
                            }
                        }
                    }
                // Written only after the merged flow completes, whether uploads succeeded or
                // failed; an exception from collect skips it.
                userSettingsSharedPreferences.edit().putBoolean(IS_FIRST_SWING_KEY, false).apply()
            }
        }
    }

    /**
     * The source is always "Upload from Videos", since only the picked-file upload path calls
     * this.
     */
    private fun sendUploadedSwingEvent(currentTab: String, uploaded: String) {
        viewModelScope.launch {
            sendEventUseCase.invoke(
                "Uploaded Swing",
                mapOf(
                    "Page" to currentTab,
                    "Source" to "Upload from Videos",
                    "Upload Success" to uploaded
                )
            )
        }
    }

    /**
     * Only a Success result navigates to pro tips; any other result is just logged.
     */
    fun setTopFlawAndViewProTips(videoId: String) {
        viewModelScope.launch {
            withContext(Dispatchers.IO) {
                setTopFlawUseCase.invoke(videoId)
                    .collect {
                        when (it) {
                            is SwingAIRepositoryResult.Success -> {
                                nextEffect(AddSwingViewEffect.GoToProTips)
                            }

                            else -> {
                                Log.d("TAG", "Set Top Flaw")
                            }
                        }
                    }
            }
        }
    }

    /**
     * Same as reanalyzeFlawClicked except that reanalyzeSelected becomes false, so later uploads
     * and navigation ignore the flaw value. It also advances the swing counter.
     */
    fun analyzeAllFlawsClicked() {
        isNavigationEligable = true
        nextState { it.copy(uploadState = UploadState.NONE, reanalyzeSelected = false, modalState = AddSwingModalState.HOW_TO_CAPTURE) }
        if (doesUserNeedBallFlight()) {
            nextEffect(AddSwingViewEffect.GoToBallFlight)
        }
    }

    fun reanalyzeFlawClicked() {
        isNavigationEligable = true
        nextState { it.copy(uploadState = UploadState.NONE, reanalyzeSelected = true, modalState = AddSwingModalState.HOW_TO_CAPTURE) }
        if (doesUserNeedBallFlight()) {
            nextEffect(AddSwingViewEffect.GoToBallFlight)
        }
    }

    fun navigateToSelectClub(navController: NavController) {
        if (currentViewState.reanalyzeSelected) {
            // A null flaw value gives the route with "?flaw=" and an empty value.
            val flawValue = currentViewState.flawValueToReAnalyze ?: ""
            navController.navigate("${Route.SelectClub.route}?flaw=$flawValue")
        } else {
            navController.navigate(Route.SelectClub.route)
        }
    }

    fun goToHowToSwing() {
        viewModelScope.launch {
            // Runs in viewModelScope, so the effect is dropped if the ViewModel is cleared within
            // the 700 ms.
            delay(700)
            nextEffect(AddSwingViewEffect.GoToHowTo)
        }
    }

    companion object {
        /**
         * This class only writes this key, setting it to false after an upload run finishes.
         */
        private const val IS_FIRST_SWING_KEY = "is-first-swing"
        private const val NUMBER_OF_SWINGS = "number-of-swings"
    }
}
