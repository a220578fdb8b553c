/*
 * Drives a five-question ball-flight questionnaire one question at a time and submits the
 * collected answers. The questions and their choices are built once, at construction. A state flow
 * holding the current index is collected in init, and each new index rebuilds the screen state
 * with progress, the back button and any answer saved for that question. Continue stores the
 * displayed selection before moving on, while skip moves on without storing. On the last question,
 * both submit the map of question id to choice id through the use case and send a close effect for
 * each value it emits.
 */
package com.jallatro.mobile.ballflight.viewmodel

import androidx.lifecycle.viewModelScope
import com.jallatro.mobile.R
import com.jallatro.mobile.ballflight.data.model.Choice
import com.jallatro.mobile.ballflight.data.model.Question
import com.jallatro.mobile.ballflight.data.model.QuestionnaireAnswers
import com.jallatro.mobile.ballflight.vieweffect.BallFlightViewEffect
import com.jallatro.mobile.ballflight.viewstate.BallFlightViewState
import com.jallatro.mobile.common.viewmodel.BaseViewModel
import com.jallatro.mobile.questionnaire.viewstate.QuestionnaireViewState
import com.jallatro.mobile.quiz.viewstate.QuizChoiceViewState
import com.jallatro.mobile.quiz.viewstate.QuizViewState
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
     * Zero-based position into questions and choices. Every change is bounded to
     * 0..totalQuestions-1. Because a StateFlow only emits distinct values, a move clamped to the
     * same index does not rebuild the screen.
     */
    private val currentQuestionIndex = MutableStateFlow(0)

    /**
     * Both questions and choices are read out of this one map, so index i of each refers to the
     * same question. toMap keeps insertion order, so index 0 is the first question.
     */
    private val questionnaires = generateQuestionnaires()
    private val questions = questionnaires.keys.toList()
    private val choices = questionnaires.values.toList()
    private val totalQuestions = questions.size
    /**
     * Answers are keyed by question id. A null value means continue was pressed with nothing
     * selected. A skipped question has no entry unless it was answered on an earlier visit.
     */
    private val questionAndSelectedChoiceId = mutableMapOf<String, String?>()

    override fun getInitialViewState() = BallFlightViewState()

    init {
        // Rebuild the questionnaire screen whenever the current question changes,
        // restoring any previously saved answer for that question.
        viewModelScope.launch {
            currentQuestionIndex.collect { index ->
                val progress = ((index + 1).toFloat() / totalQuestions).coerceIn(0f, 1f)
                val currentQuestion = questions[index]
                // Selection is restored only from the saved map, so a choice that was tapped but
                // not confirmed with continue is not shown again when the user returns.
                val currentChoices = choices[index].map { state ->
                    state.copy(isSelected = state.id == questionAndSelectedChoiceId[currentQuestion.id])
                }

                nextState {
                    it.copy(
                        questionnaireViewState = QuestionnaireViewState(
                            progress = progress,
                            showPreviousButton = index > 0,
                            quizViewState = buildQuizViewState(
                                currentChoices,
                                isSkippable = true,
                                question = currentQuestion.textResId
                            )
                        ),
                    )
                }
            }
        }
    }

    /**
     * Skip leaves any answer already stored for this question unchanged, and on the last question
     * it still submits.
     */
    fun onSkipClick() {
        if (currentQuestionIndex.value == totalQuestions - 1) {
            submitQuestionnaires()
        } else {
            incrementCurrentQuestionIndex()
        }
    }

    /**
     * Going back does not store the current selection. At index 0 the value stays 0, so nothing is
     * re-emitted.
     */
    fun onPreviousClick() {
        currentQuestionIndex.update { current ->
            (current - 1).coerceIn(0, totalQuestions - 1)
        }
    }

    fun onContinueClick() {
        // This must run before the index changes, because it reads the selection from the view
        // state of the question still on screen.
        saveCurrentState()
        if (currentQuestionIndex.value == totalQuestions - 1) {
            submitQuestionnaires()
        } else {
            incrementCurrentQuestionIndex()
        }
    }

    /**
     * The payload wraps the shared answer map as it stands when submit is called.
     */
    private fun submitQuestionnaires() {
        val payload = QuestionnaireAnswers(questionAndSelectedChoiceId)
        viewModelScope.launch {
            withContext(Dispatchers.IO) {
                // The close effect is sent once for each value the use case flow emits, from the
                // IO dispatcher.
                updateBallFlightUseCase(payload).collect {
                    nextEffect(BallFlightViewEffect.CloseModal)
                }
            }
        }
    }

    /**
     * Selection is single: the tapped id becomes the only selected choice and all others are
     * cleared. Only the view state changes here; the answer is kept only once continue calls
     * saveCurrentState.
     */
    fun onChoiceSelected(id: String, add: Boolean? = true) {
        nextState { viewState ->
            viewState.copy(
                questionnaireViewState = viewState.questionnaireViewState.copy(
                    quizViewState = viewState.questionnaireViewState.quizViewState.copy(
                        choices = viewState.questionnaireViewState.quizViewState.choices.map { state ->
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
        currentQuestionIndex.update { current ->
            (current + 1).coerceIn(0, totalQuestions - 1)
        }
    }

    private fun saveCurrentState() {
        val state = viewStates.value
        val index = currentQuestionIndex.value
        val question = state.questionnaireViewState.quizViewState.choices
        val questionId = questions[index].id
        // This relies on onChoiceSelected leaving at most one choice selected. With none selected
        // the result is null, and null is stored for this question.
        val choiceId = question.firstOrNull { it.isSelected }

        questionAndSelectedChoiceId[questionId] = choiceId?.id
    }
}

private const val MAX_PROGRESS = 1.0f
private const val MIN_PROGRESS = 0.0f

/**
 * Copies a model choice field by field into the shape the quiz screen renders.
 */
private fun Choice.toQuizChoiceViewState(): QuizChoiceViewState =
    QuizChoiceViewState(
        id = id,
        image = image,
        isSelected = isSelected,
        textResId = textResId
    )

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
 * Question ids are their position as a string, "0" to "4", and choice ids restart at "0" within
 * each question. A choice id therefore only means something together with its question id. Every
 * choice starts unselected, and every question has isFirstQuestion set to false.
 */
private fun generateQuestionnaires(): Map<Question, List<Choice>> {
    return listOf(
        R.string.ball_flight_question_1,
        R.string.ball_flight_question_2,
        R.string.ball_flight_question_3,
        R.string.ball_flight_question_4,
        R.string.ball_flight_question_5
    )
        .asSequence().mapIndexed { index, questionResId ->
            index to Question(
                id = "$index",
                textResId = questionResId,
                isFirstQuestion = false
            )
        }.map { (questionIndex, question) ->
            question to when (questionIndex) {
                0 -> {
                    listOf(
                        R.drawable.ball_flight_straight_target to R.string.ball_flight_question_1_choice_1,
                        R.drawable.ball_flight_right_target to R.string.ball_flight_question_1_choice_2,
                        R.drawable.ball_flight_left_target to R.string.ball_flight_question_1_choice_3
                    )

                }

                1 -> {
                    listOf(
                        R.drawable.ball_flight_push_slice to R.string.ball_flight_question_2_choice_1,
                        R.drawable.ball_flight_pull_slice to R.string.ball_flight_question_2_choice_2,
                        R.drawable.ball_flight_push_hook to R.string.ball_flight_question_2_choice_3,
                        R.drawable.ball_flight_pull_hook to R.string.ball_flight_question_2_choice_4,
                        R.drawable.ball_flight_two_way to R.string.ball_flight_question_2_choice_5,
                        R.drawable.ball_flight_heel_shank to R.string.ball_flight_question_2_choice_6,
                        R.drawable.ball_flight_toe_shank to R.string.ball_flight_question_2_choice_7
                    )
                }

                2 -> {
                    listOf(
                        R.drawable.ball_flight_no_curve to R.string.ball_flight_question_3_choice_1,
                        R.drawable.ball_flight_curve_0_10 to R.string.ball_flight_question_3_choice_2,
                        R.drawable.ball_flight_curve_10_20 to R.string.ball_flight_question_3_choice_3,
                        R.drawable.ball_flight_curve_20 to R.string.ball_flight_question_3_choice_4
                    )
                }

                3 -> {
                    listOf(
                        R.drawable.ball_flight_fat_shot to R.string.ball_flight_question_4_choice_1,
                        R.drawable.ball_flight_thin_shot to R.string.ball_flight_question_4_choice_2,
                        R.drawable.ball_flight_fat_thin_shot to R.string.ball_flight_question_4_choice_3,
                        R.drawable.ball_flight_good_contact to R.string.ball_flight_question_4_choice_4,
                        R.drawable.ball_flight_idk to R.string.ball_flight_question_4_choice_5
                    )
                }

                else -> {
                    // Index 4, the fifth question, lands here. Any further question added to the
                    // list above would also receive these choices.
                    listOf(
                        R.drawable.ball_flight_heel_miss to R.string.ball_flight_question_5_choice_1,
                        R.drawable.ball_flight_toe_miss to R.string.ball_flight_question_5_choice_2,
                        R.drawable.ball_flight_center_contact to R.string.ball_flight_question_5_choice_3,
                        R.drawable.ball_flight_idk to R.string.ball_flight_question_5_choice_4
                    )
                }
            }.mapIndexed { choiceIndex, (drawableResId, choiceText) ->
                Choice(
                    id = "$choiceIndex",
                    image = drawableResId,
                    isSelected = false,
                    textResId = choiceText
                )
            }
        }.toMap()
}
