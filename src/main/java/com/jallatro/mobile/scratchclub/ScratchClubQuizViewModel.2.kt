package com.jallatro.mobile.scratchclub

import android.app.Application
import android.content.Context
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.jallatro.mobile.ballflight.data.model.Choice
import com.jallatro.mobile.ballflight.data.model.Question
import com.jallatro.mobile.common.viewmodel.BaseViewModel
import com.jallatro.mobile.data.account.datasource.AccountLocalStore
import com.jallatro.mobile.data.scratchclub.repository.ScratchClubCoursesRepositoryResult
import com.jallatro.mobile.events.SendEventUseCase
import com.jallatro.mobile.questionnaire.viewstate.QuestionnaireViewState
import com.jallatro.mobile.scratchclub.data.AnswerObject
import com.jallatro.mobile.scratchclub.data.ScratchClubSurveyAnswers
import com.jallatro.mobile.scratchclub.survey.usecase.SendSurveyUseCase
import com.jallatro.mobile.scratchclub.survey.vieweffect.ScratchClubSurveyViewEffect
import com.jallatro.mobile.scratchclub.viewstate.ScratchClubQuizViewState
import com.jallatro.mobile.usecase.updateballflight.UpdateBallFlightUseCase
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class ScratchClubQuizViewModel @Inject constructor(
    private val application: Application,
    private val updateBallFlightUseCase: UpdateBallFlightUseCase,
    private val sendEventUseCase: SendEventUseCase,
    private val sendSurveyResult: SendSurveyUseCase,
    @ApplicationContext private val context: Context,
    savedStateHandle: SavedStateHandle,
    accountLocalStore: AccountLocalStore,
) : BaseViewModel<ScratchClubQuizViewState, ScratchClubSurveyViewEffect>() {

    private var nextScreen: String? = savedStateHandle["navigationPage"]
    private var fromOnboarding: String? = savedStateHandle["fromOnboarding"]
    private val isFromOnboarding = fromOnboarding == "true"
    private val currentQuestionIndex = MutableStateFlow(0)

    private var questionnaires: Map<Question, List<Choice>> =
        generateQuestionnaires(questionsAndAnswers = null, surveyResponse = emptyList(), context = context)

    private var questions: List<Question> = questionnaires.keys.toMutableList()
    private var choices: List<List<Choice>> = questionnaires.values.toMutableList()
    private var totalQuestions: Int = 2

    private val questionAndSelectedChoiceId = mutableMapOf<String, MutableList<String>>()

    override val initialViewState: ScratchClubQuizViewState = ScratchClubQuizViewState(
        questionnaireViewState = QuestionnaireViewState(0f, false, false, isFromOnboarding = isFromOnboarding)
    )

    init {
        viewModelScope.launch {
            val surveyResponse = accountLocalStore?.getAccount()?.surveyResponse
            // Every index change regenerates the questionnaire from the first question's saved
            // answers and the stored survey response, so later questions and their count can
            // change once question one is answered.
            currentQuestionIndex.collect { index ->
                questionnaires =
                    generateQuestionnaires(
                        questionsAndAnswers = questionAndSelectedChoiceId[questions[0].id],
                        surveyResponse = surveyResponse ?: emptyList(),
                        context = context
                    )
                sendEventUseCase.invoke(
                    name = "Survey Question Viewed",
                    properties = mapOf("Question" to (index + 1))
                )
                questions = questionnaires.keys.toMutableList()
                choices = questionnaires.values.toMutableList()
                // While on the first question only two steps are assumed; the rest depend on its answer
                totalQuestions = if (index == 0) 2 else questions.size
                // Progress is the 1-based position over the current total, e.g. index 0 of 2 gives
                // 0.5 and index 2 of 4 gives 0.75; coerceIn keeps it within 0..1 if the total
                // shrinks.
                val progress = (((index + 1) / totalQuestions.toFloat())
                    .coerceIn(0f, 1f))
                // Assumes the regenerated list still has at least index + 1 questions; a shorter
                // list would throw here.
                val question = questions[index]
                // Selection is restored from saved answers so returning to a question shows what
                // was picked before.
                val newChoices = choices[index].map { choice ->
                    choice.copy(
                        isSelected = questionAndSelectedChoiceId[question.id]?.contains(choice.id)
                            ?: false
                    )
                }
                nextState { state ->
                    state.copy(
                        questionnaireViewState = QuestionnaireViewState(
                            progress = progress,
                            false,
                            false,
                            quizViewState = buildQuizViewState(
                                newChoices,
                                false,
                                question.textResId,
                                Question(
                                    id = question.id,
                                    textResId = question.textResId,
                                    isMultiSelect = question.isMultiSelect,
                                    twoColumns = question.twoColumns,
                                    isFirstQuestion = question.isFirstQuestion,
                                    questionInfo = question.questionInfo
                                ),
                            ),
                            isFromOnboarding = isFromOnboarding,
                        )
                    )
                }
            }
        }
    }

    fun onCloseClick() {
        navigateToNextScreen()
    }

    fun onSkipClick() {
        // On the last question, skipping submits whatever has been saved so far instead of moving
        // on.
        if (currentQuestionIndex.value == totalQuestions - 1) {
            submitQuestionnaires()
        } else {
            incrementCurrentQuestionIndex()
        }
    }

    fun onPreviousClick() {
        // Removes the entry keyed by the index as text, while answers are saved under question
        // ids, so this only drops an entry whose question id equals that string.
        questionAndSelectedChoiceId.remove(currentQuestionIndex.value.toString())
        // Clamped so stepping back from the first question stays on index 0.
        currentQuestionIndex.update {
            (it - 1).coerceIn(0, totalQuestions - 1)
        }
    }

    fun onContinueClick() {
        // The index is captured before saving so the answer event reports the question just
        // answered.
        val currentIndex = currentQuestionIndex.value
        // Saving must happen before the index moves, because it reads the current question and the
        // on-screen selection.
        saveCurrentState()
        sendAnswerEvent(currentIndex)

        if (currentQuestionIndex.value < totalQuestions - 1) {
            incrementCurrentQuestionIndex()
        } else if (isFromOnboarding) {
            showInformationScreen()
        } else {
            submitQuestionnaires()
        }
    }

    private fun showInformationScreen() {
        viewModelScope.launch {
            nextState { state ->
                state.copy(
                    questionnaireViewState = state.questionnaireViewState.copy(
                        isInformationScreen = true
                    )
                )
            }
        }
    }

    fun continueToSubmit() {
        viewModelScope.launch {
            // Waits two seconds before submitting, leaving the information screen visible for that
            // time.
            delay(2000)
            submitQuestionnaires()
        }
    }

    private fun submitQuestionnaires() {
        viewModelScope.launch {
            val questionsAndAnswers = ScratchClubSurveyAnswers(
                context,
                questionAndSelectedChoiceId,
                questions,
                choices
            ).getQuestionsAndAnswers()
            // Only the first answer of each question is sent; this cast and index assume every
            // question yields at least one AnswerObject.
            val questionAnswersString = questionsAndAnswers.map {
                (it.answers[0] as AnswerObject).answerText
            }
            // Loading stays on after success, since navigation follows; it is cleared only on a
            // Failed result.
            nextState { state -> state.copy(isLoading = true) }
            sendSurveyResult(
                questionAnswersString
            ).onEach { result ->
                if (result is ScratchClubCoursesRepositoryResult.SuccessSendingSurveyResult) {
                    navigateToNextScreen()
                } else if (result is ScratchClubCoursesRepositoryResult.Failed) {
                    nextState { state -> state.copy(isLoading = false) }
                }
            }.collect()
        }
    }

    private fun navigateToNextScreen() {
        viewModelScope.launch {
            // Any navigationPage other than "BUY_PAGE", including null, leads to training.
            when (nextScreen) {
                "TRAINING" -> nextEffect(ScratchClubSurveyViewEffect.NavigateToTraining)
                "BUY_PAGE" -> nextEffect(ScratchClubSurveyViewEffect.NavigateToBuyPage)
                else -> nextEffect(ScratchClubSurveyViewEffect.NavigateToTraining)
            }
        }
    }

    /**
     * With add false the choice is deselected; on single-select questions every other choice is
     * cleared either way.
     */
    fun onChoiceSelected(id: String, add: Boolean = true) {
        nextState { state ->
            val quizViewState = state.questionnaireViewState.quizViewState
            state.copy(
                questionnaireViewState = state.questionnaireViewState.copy(
                    quizViewState = quizViewState.copy(
                        choices = quizViewState.choices.map { choice ->
                            if (choice.id == id) {
                                choice.copy(isSelected = add)
                            } else {
                                if (quizViewState.question?.isMultiSelect == true) {
                                    choice
                                } else {
                                    choice.copy(isSelected = false)
                                }
                            }
                        }
                    )
                )
            )
        }
    }

    fun sendAnswerEvent(questionIndex: Int) {
        viewModelScope.launch {
            // Indexes past 2 fall back to the first question's event name.
            val event = when (questionIndex) {
                0 -> "Survey Question 1 Answered"
                1 -> "Survey Question 2 Answered"
                2 -> "Survey Question 3 Answered"
                else -> "Survey Question 1 Answered"
            }
            // The event carries the display texts of the selected choices, read from saved
            // answers, so it must run after saveCurrentState.
            val answersString =
                choices[questionIndex].filter { choice ->
                    questionAndSelectedChoiceId[questions[questionIndex].id]?.contains(choice.id) == true
                }
                    .map { choice ->
                        context.getString(choice.textResId)
                    }
            sendEventUseCase.invoke(
                name = event,
                properties = mapOf("Answer" to answersString)
            )
        }
    }

    private fun incrementCurrentQuestionIndex() {
        // Clamped to the current total, so a call on the last question leaves the index unchanged.
        currentQuestionIndex.update { (it + 1).coerceIn(0, totalQuestions - 1) }
    }

    private fun saveCurrentState() {
        val currentState = viewStates.value
        val currentQuestionIndex = currentQuestionIndex.value
        val currentQuestion = questions[currentQuestionIndex]
        // Reads selections from the view state, which onChoiceSelected updates, rather than from
        // the saved map.
        val selectedChoices = currentState.questionnaireViewState.quizViewState.choices
            .filter { it.isSelected }
            .map { it.id }
            .toMutableList()
        // Overwrites any earlier answer for this question; an empty list is stored when nothing is
        // selected.
        questionAndSelectedChoiceId[currentQuestion.id] = selectedChoices
    }
}
