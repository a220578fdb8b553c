/*
 * Drives a one-question "ball flight" quiz and the unlock step that follows it. A StateFlow of the
 * question index is collected in init and rebuilt into the questionnaire view state each time it
 * changes. Choice taps only mark the choice in the view state, and saveCurrentState copies that
 * mark into a per-question map during unlock. Unlock then fetches a free course picked from the
 * saved choice, reads the cached account, sends an SMS request and, on success, force-refreshes
 * the course list before navigating to the dashboard.
 */
package com.jallatro.mobile.ballflight.viewmodel

import android.util.Log
import androidx.lifecycle.viewModelScope
import com.jallatro.mobile.R
import com.jallatro.mobile.ballflight.data.model.Choice
import com.jallatro.mobile.ballflight.data.model.Question
import com.jallatro.mobile.ballflight.vieweffect.BallFlightViewEffect
import com.jallatro.mobile.ballflight.viewstate.FreeQuizStep
import com.jallatro.mobile.ballflight.viewstate.FreeQuizViewState
import com.jallatro.mobile.common.viewmodel.BaseViewModel
import com.jallatro.mobile.data.account.repository.AccountRepository
import com.jallatro.mobile.data.account.repository.AccountRepositoryResult
import com.jallatro.mobile.data.courses.repository.CoursesRepositoryResult
import com.jallatro.mobile.data.gateway.api.request.CommunicationSmsRequest
import com.jallatro.mobile.data.gateway.repository.GatewayRepositoryResult
import com.jallatro.mobile.events.SendEventUseCase
import com.jallatro.mobile.questionnaire.viewstate.QuestionnaireViewState
import com.jallatro.mobile.quiz.viewstate.QuizChoiceViewState
import com.jallatro.mobile.quiz.viewstate.QuizViewState
import com.jallatro.mobile.usecase.communicationemail.CommunicationSmsUseCase
import com.jallatro.mobile.usecase.getcourses.GetCoursesUseCase
import com.jallatro.mobile.usecase.getfreecourse.GetFreeCourseUseCase
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class FreeQuizViewModel @Inject constructor(
    private val getFreeCourseUseCase : GetFreeCourseUseCase,
    private val sendEventUseCase : SendEventUseCase,
    private val getCoursesUseCase: GetCoursesUseCase,
    private val sendCommunicationSmsUseCase : CommunicationSmsUseCase,
    private val getAccountRepository : AccountRepository
) : BaseViewModel<FreeQuizViewState, BallFlightViewEffect>() {

    /**
     * Single source of truth for which question is shown; every change re-renders through the
     * collector in init, while writing the same value again does not re-emit.
     */
    private val currentQuestionIndex = MutableStateFlow(0)
    private val questionnaires = generateQuestionnaireFree()

    /**
     * Keys and values come from the same map in the same iteration order, so questions[i] and
     * choices[i] belong together.
     */
    private val questions = questionnaires.keys.toList()
    private val choices = questionnaires.values.toList()

    override fun getInitialViewState(): FreeQuizViewState = FreeQuizViewState()
    /**
     * Question id mapped to selected choice id (null if none); written only by saveCurrentState,
     * so taps are not recorded here until unlock.
     */
    private var questionAndSelectedChoiceId : MutableMap<String,String?> = mutableMapOf()
    private val totalQuestions = questions.size

    init {
        viewModelScope.launch {
            // Progress is (index + 1) / total, so with the one generated question index 0 gives 1
            // / 1 = 1.0. Choices are rebuilt from the saved map, so a tap that was never saved is
            // not shown as selected after a re-emission.
            currentQuestionIndex.collect { index ->
                val progress = ((index + 1) / totalQuestions.toFloat()).coerceIn(0f, 1f)
                val currentQuestion = questions[index]

                // Which choice is selected right now for this question
                val selectedId = questionAndSelectedChoiceId[currentQuestion.id]
                val updatedChoices = choices[index].map { choice ->
                    choice.copy(isSelected = choice.id == selectedId)
                }
                nextState {
                    val questionnaireViewState = QuestionnaireViewState(
                        progress = progress,
                        showPreviousButton = index > 0,
                        quizViewState = buildQuizViewState(
                            choices = updatedChoices,
                            isSkippable = true,
                            question = currentQuestion.textResId
                        )
                    )
                    it.copy(questionnaireViewState = questionnaireViewState)
                }
            }
        }
    }

    fun onSkipClick() {
        // With a single question, index 0 is also the last index, so this branch submits rather
        // than advancing.
        if (currentQuestionIndex.value == totalQuestions - 1) {
            // Last question → finish quiz

            submitQuestionnaires()
        } else {
            // Go to next question
            incrementCurrentQuestionIndex()
        }
    }

    fun onPreviousClick() {
        // Clamped to 0..total-1; at index 0 the value stays 0 and the StateFlow emits nothing new.
        currentQuestionIndex.update { (it - 1).coerceIn(0, totalQuestions - 1) }
    }

    /**
     * Only switches the step to the SMS question; quiz selections and phone fields are kept as
     * they are.
     */
    fun onContinueClick()
    {
        nextState {
            it.copy(freeQuizStep = FreeQuizStep.SMS_QUESTION)
        }
    }

    private fun submitQuestionnaires() {

        nextEffect(BallFlightViewEffect.NavigateToSwingAnalysis)
    }

    fun onChoiceSelected(
        id: String,
        currentBottomPage: String,
        selectedString: String
    ) {

         // Marks exactly one choice, the one whose id matches, in the current view state and
         // clears the rest; the saved map is left untouched.
         nextState { viewState ->
             val quizViewState = viewState.questionnaireViewState.quizViewState.copy(
                 choices = (viewState.questionnaireViewState.quizViewState.choices.map { choice ->
                     choice.copy(isSelected = choice.id == id)
                 })
             )
             viewState.copy(questionnaireViewState = viewState.questionnaireViewState.copy(quizViewState = quizViewState))
         }
        // Sent after the state update in its own coroutine, so the tap is not delayed by the event
        // call.
        sendMissSelectedEvent(selectedString,currentBottomPage)
    }

    /**
     * The stored number is what onUnlockPressed later puts into the SMS request, whether or not
     * isValid is true.
     */
    fun onPhoneChanged(phoneNumber: String,isValid : Boolean) {
        nextState {
            it.copy(
                phoneNumber = phoneNumber,
                isValidPhone = isValid
            )
        }
    }

    private fun incrementCurrentQuestionIndex()
    {
        // Clamped at the last index, so calling this there leaves the index unchanged.
        currentQuestionIndex.update { (it + 1).coerceIn(0, totalQuestions - 1) }
    }
    /**
     * Reads the selection from the rendered view state, not from the map, and stores null when no
     * choice is marked.
     */
    private fun saveCurrentState() {
        val index = currentQuestionIndex.value
        val currentQuestion = questions[index]
        val currentState = viewStates.value.questionnaireViewState.quizViewState.choices
        val selectedChoice = currentState.find { it.isSelected }?.id
        questionAndSelectedChoiceId[currentQuestion.id] = selectedChoice
    }

     private fun sendMissSelectedEvent(selection: String, currentPage: String) {
        // Launched without being awaited; failures stay inside this coroutine.
        viewModelScope.launch {
            sendEventUseCase.invoke(
                "Miss Selected", mapOf("Type" to selection, "Page" to currentPage)
            )
        }
    }


    fun onUnlockPressed() {
        viewModelScope.launch {

            nextState {
                it.copy(isLoading = true)
            }
            // Must run before the when below, because the course choice is read from the map this
            // fills.
            saveCurrentState()
            sendEventUseCase.invoke(
                "Unlock Free Training Course"
            )
            // Matches the map's values printed as a list. With one question and choice id "2"
            // selected, the map is {"0"="2"}, the text is "[2]" and "Pull Hook" is requested. With
            // no selection the text is "[null]", no branch runs and no course is requested.
            when(questionAndSelectedChoiceId.values.toString()) {
                "[0]" -> {
                    // collect() suspends until the course flow completes; its emitted results are
                    // not inspected.
                    getFreeCourseUseCase.invoke("Push Slice").collect()
                    Log.d("MylogChoice", "Case [0]")
                }

                "[1]" -> {
                    getFreeCourseUseCase.invoke("Pull Slice").collect()
                    Log.d("MylogChoice", "Case [1]")
                }

                "[2]" -> {
                    getFreeCourseUseCase.invoke("Pull Hook").collect()
                    Log.d("MylogChoice", "Case [2]")
                }

                "[3]" -> {
                    getFreeCourseUseCase.invoke("Straight Push").collect()
                    Log.d("MylogChoice", "Case [3]")
                }

                "[4]" -> {
                    getFreeCourseUseCase.invoke("Straight Pull").collect()
                    Log.d("MylogChoice", "Case [4]")
                }
            }

            val getAccountResult = getAccountRepository.getAccount()
            // Only a cached account continues. Any other result clears loading, shows an error and
            // ends this coroutine.
            val userObj = (getAccountResult as? AccountRepositoryResult.Success.CachedAccountFound)?.account
                ?: run {
                    nextState { it.copy(isLoading = false) }
                    nextEffect(BallFlightViewEffect.ShowError)
                    return@launch
                }
            val firstName = userObj.user.firstName
            val lastName = userObj.user.lastName
            val email = userObj.user.email
            val sms = viewStates.value.phoneNumber
            // Name, surname and email come from the account; the phone comes from the view state
            // set by onPhoneChanged.
            val smsRequest = CommunicationSmsRequest(
                email = email,
                phone = sms,
                name = firstName,
                surname = lastName
            )
            val resultantData = sendCommunicationSmsUseCase.invoke(smsRequest)
            // Each gateway result is handled as it arrives. Loading keeps the spinner, Success
            // starts the course refresh, and Failed or any other result clears loading.
            resultantData.onEach { result ->
                when(result) {
                    is GatewayRepositoryResult.Loading -> {
                        // Nothing
                    }
                    is GatewayRepositoryResult.Success-> {

                        // forceFetch = true asks for a fresh course list. Navigation to the
                        // dashboard happens only after it reports success, and the outer collect
                        // waits for this nested collect to finish.
                        getCoursesUseCase.invoke(forceFetch = true)
                            .onEach { result ->
                                when (result) {
                                    is CoursesRepositoryResult.SuccessFetchingCourses -> {
                                        nextState { it.copy(isLoading = false) }
                                        nextEffect(BallFlightViewEffect.NavigateToDashboard)
                                    }

                                    is CoursesRepositoryResult.Failed -> {
                                        nextState { it.copy(isLoading = false) }
                                        nextEffect(BallFlightViewEffect.ShowError)
                                    }
                                    else -> {
                                        // Results other than success or failure leave loading on
                                        // and only print.
                                        println("else is $result")
                                    }
                                }
                            }.collect()
                    }

                    is GatewayRepositoryResult.Failed -> {
                        nextState { it.copy(isLoading = false) }
                        nextEffect(BallFlightViewEffect.ShowError)
                    }
                    else -> {
                        nextState { it.copy(isLoading = false) }
                    }
                }
            }.collect()

        }
    }
}

private const val MAX_PROGRESS = 1.0f
private const val MIN_PROGRESS = 0.0f

/**
 * One-to-one field copy from the data model to the view-state type.
 */
private fun Choice.toQuizChoiceViewState(): QuizChoiceViewState =
    QuizChoiceViewState(
        id = id,
        image = image,
        isSelected = isSelected,
        textResId = textResId
    )

/**
 * Wraps mapped choices with the question text resource. The only caller passes isSkippable = true,
 * so skip is offered for every question.
 */
private fun buildQuizViewState(
    choices: List<Choice>,
    isSkippable: Boolean,
    question: Int
): QuizViewState {
    return QuizViewState(
        choices = choices.map { it.toQuizChoiceViewState() },
        isSkippable = isSkippable,
        questionResId = question
    )
}

/**
 * Every question index must have a matching entry in choices, or choices[questionIndex] throws.
 * Question ids and choice ids are their positional indexes as strings, which is what
 * onUnlockPressed matches against.
 */
private fun generateQuestionnaireFree(): Map<Question, List<Choice>> {
    // Choices per question, in question order
    val choices = listOf(
        listOf(
            R.drawable.ball_flight_push_slice to R.string.ball_flight_question_2_choice_1,
            R.drawable.ball_flight_pull_slice to R.string.ball_flight_question_2_choice_2,
            R.drawable.ball_flight_pull_hook to R.string.ball_flight_question_2_choice_4,
            R.drawable.ball_flight_right_target to R.string.straight_push,
            R.drawable.ball_flight_left_target to R.string.straight_pull,
        )
    )
    // toMap keeps insertion order, which the index-based lookups in the view model rely on.
    return listOf(
        R.string.ball_flight_question_2,
    )
        .asSequence().mapIndexed { index, questionResId ->
            index to Question(
                id = "$index",
                textResId = questionResId,
                isFirstQuestion = false,
            )
        }.map { (questionIndex, question) ->
            question to choices[questionIndex].mapIndexed { choiceIndex, (drawableResId, choiceText) ->
                Choice(
                    id = "$choiceIndex",
                    image = drawableResId,
                    isSelected = false,
                    textResId = choiceText
                )
            }
        }.toMap()
}
