package com.jallatro.mobile.ballflight.viewmodel

import androidx.lifecycle.viewModelScope
import com.jallatro.mobile.ballflight.data.model.QuestionnaireAnswers
import com.jallatro.mobile.ballflight.vieweffect.BallFlightViewEffect
import com.jallatro.mobile.ballflight.viewstate.BallFlightViewState
import com.jallatro.mobile.common.viewmodel.BaseViewModel
import com.jallatro.mobile.questionnaire.viewstate.QuestionnaireViewState
import com.jallatro.mobile.usecase.updateballflight.UpdateBallFlightUseCase
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class BallFlightViewModel @Inject constructor(
    private val updateBallFlightUseCase: UpdateBallFlightUseCase,
) : BaseViewModel<BallFlightViewState, BallFlightViewEffect>() {

    /**
     * Starting at 0 makes the collector below build the first question right away.
     */
    private val currentQuestionIndex = MutableStateFlow(0)

    private val questionnaires = generateQuestionnaires()
    private val questions = questionnaires.keys.toList()
    private val choices = questionnaires.values.toList()
    private val totalQuestions = questions.size
    /**
     * Keyed by question id; a null value means Continue was pressed with no choice selected.
     */
    private val questionAndSelectedChoiceId = mutableMapOf<String, String?>()

    override val initialViewState = BallFlightViewState()

    init {
        // Rebuild the questionnaire screen whenever the current question changes,
        // restoring any previously saved answer for that question.
        viewModelScope.launch {
            currentQuestionIndex.collect { index ->
                val progress = ((index + 1).toFloat() / totalQuestions).coerceIn(0f, 1f)
                val currentQuestion = questions[index]
                // Selection is restored only from the saved answers, and onChoiceSelected changes
                // just the view state, so a choice is kept only after Continue saves it.
                val currentChoices = choices[index].map { state ->
                    state.copy(isSelected = state.id == questionAndSelectedChoiceId[currentQuestion.id])
                }

                nextState {
                    copy(
                        questionnaireViewState = QuestionnaireViewState(
                            progress = progress,
                            showBackButton = index > 0,
                            quizViewState = buildQuizViewState(
                                currentChoices,
                                showSkip = true,
                                questionTextResId = currentQuestion.textResId
                            )
                        ),
                    )
                }
            }
        }
    }

    fun onSkipClick() {
        // On the last question Skip submits instead of advancing, and this path records no answer
        // for the current question.
        if (currentQuestionIndex.value == totalQuestions - 1) {
            submitQuestionnaires()
        } else {
            incrementCurrentQuestionIndex()
        }
    }

    fun onPreviousClick() {
        currentQuestionIndex.update { current ->
            (current - 1).coerceIn(0, totalQuestions - 1)
        }
    }

    fun onContinueClick() {
        // Save before the index moves, because saveCurrentState reads the question at the current
        // index and would otherwise file the answer under the next question.
        saveCurrentState()
        if (currentQuestionIndex.value == totalQuestions - 1) {
            submitQuestionnaires()
        } else {
            incrementCurrentQuestionIndex()
        }
    }

    private fun submitQuestionnaires() {
        val payload = QuestionnaireAnswers(questionAndSelectedChoiceId)
        viewModelScope.launch {
            withContext(Dispatchers.IO) {
                // CloseModal is sent once for each value the use case emits, and never if it
                // completes empty.
                updateBallFlightUseCase(payload).collect {
                    nextEffect(BallFlightViewEffect.CloseModal)
                }
            }
        }
    }

    fun onChoiceSelected(id: String, add: Boolean? = true) {
        nextState {
            copy(
                questionnaireViewState = questionnaireViewState.copy(
                    quizViewState = questionnaireViewState.quizViewState.copy(
                        choices = questionnaireViewState.quizViewState.choices.map { state ->
                            state.copy(
                                isSelected = state.id == id
                            )
                        },
                    )
                )
            )
        }
    }

    private fun incrementCurrentQuestionIndex() {
        // Clamping keeps the index valid for questions[index]; at the bound the value is
        // unchanged, so the StateFlow emits nothing new.
        currentQuestionIndex.update { current ->
            (current + 1).coerceIn(0, totalQuestions - 1)
        }
    }

    private fun saveCurrentState() {
        val state = viewStates.value
        val index = currentQuestionIndex.value
        val question = state.questionnaireViewState.quizViewState.choices
        val questionId = questions[index].id
        val choiceId = question.firstOrNull { it.isSelected }

        questionAndSelectedChoiceId[questionId] = choiceId?.id
    }
}
