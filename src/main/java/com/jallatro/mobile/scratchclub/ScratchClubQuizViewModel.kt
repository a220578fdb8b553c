/*
 * Runs a survey of up to three questions: the first question's saved answer decides which second
 * question follows, and a fixed last question is appended whenever the first has a non-empty
 * answer. The view model keeps the current index in a state flow. Each index change regenerates
 * the question list, recomputes progress, restores saved selections and publishes a new view
 * state. Selections stay in the view state until Continue copies them into a map keyed by question
 * id, which is the question's index as a string. On the last question the answers are either
 * submitted or, when opened from onboarding, an information screen is shown first.
 */
package com.jallatro.mobile.scratchclub

import android.content.Context

import com.jallatro.mobile.R
import com.jallatro.mobile.ballflight.data.model.Choice
import com.jallatro.mobile.ballflight.data.model.Question
import com.jallatro.mobile.ballflight.data.model.QuestionInfo
import com.jallatro.mobile.moengageCard.getOrNull
import com.jallatro.mobile.quiz.viewstate.QuizChoiceViewState
import com.jallatro.mobile.quiz.viewstate.QuizViewState
import android.app.Application
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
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

private const val MAX_PROGRESS = 1f

private const val MIN_PROGRESS = 0f

/**
 * Converts model choices into view-state choices one to one, keeping their order; question is the
 * string resource shown as the question text.
 */
internal fun buildQuizViewState(
    choices: List<Choice>, isSkippable: Boolean,
    question: Int, questionObject: Question? = null
) = QuizViewState(
    choices = choices.map { choice -> choice.toQuizChoiceViewState() },
    questionResId = question, isSkippable = isSkippable, question = questionObject
)

/**
 * Builds the ordered question-to-choices map. Questions and choices are appended in lockstep to
 * two lists, so index i of one matches index i of the other. firstAnswer holds the choice ids
 * saved for the first question, and only its first element is read.
 */
internal fun generateQuestionnaires(
    firstAnswer: List<String>?, previousAnswers: List<String>,
    context: Context?
): Map<Question, List<Choice>> {
    // Info entries are picked by question index, so when there are only two questions the fixed
    // last question gets the second entry.
    val questionInfos = mutableListOf<QuestionInfo>()
    questionInfos.add(
        QuestionInfo(
            R.string.sc_survey_question_info_title_1, R.string.sc_survey_question_info_description_1,
            R.drawable.ic_fix_your_swing_fast, R.string.sc_survey_question_info_sub_description_1
        )
    )
    questionInfos.add(
        QuestionInfo(
            R.string.sc_survey_question_info_title_2, R.string.sc_survey_question_info_description_2,
            R.drawable.ic_sc_search
        )
    )
    questionInfos.add(
        QuestionInfo(
            R.string.sc_survey_question_info_title_3, R.string.sc_survey_question_info_description_3,
            R.drawable.ic_sc_measure
        )
    )
    val questions = mutableListOf<Int>()
    questions.add(R.string.sc_survey_question_1)
    val choices = mutableListOf<List<Pair<Int, Int>>>()
    choices.add(
        listOf(
            R.drawable.sc_survey_question_driver to R.string.sc_survey_choice_1_1,
            R.drawable.sc_survey_question_fairway_woods to R.string.sc_survey_choice_1_2,
            R.drawable.sc_survey_question_irons to R.string.sc_survey_choice_1_3,
            R.drawable.sc_survey_question_wedges to R.string.sc_survey_choice_1_4,
            R.drawable.sc_survey_question_chipping to R.string.sc_survey_choice_1_5,
            R.drawable.sc_survey_question_bunker_play to R.string.sc_survey_choice_1_6,
            R.drawable.sc_survey_question_putting to R.string.sc_survey_choice_1_7
        )
    )

    // With no saved first answer, whether null or an empty selection, only the first question is
    // produced.
    if (!firstAnswer.isNullOrEmpty()) {
        addSecondQuestion(firstAnswer, questions, choices)
        addThirdQuestion(questions, choices)
    }

    // Each question's id is its index as a string, which the view model's answer map and
    // onPreviousClick rely on. The next two boolean arguments are true only for the fixed last
    // question, and the last boolean is true only for the first question. A choice is marked
    // previously selected only on the first question, and only when previousAnswers is non-empty,
    // context is present and previousAnswers[0] equals the choice's resolved text. For example, if
    // previousAnswers[0] matches the seventh choice's text, only that choice is marked.
    return questions.asSequence().mapIndexed { index, question ->
        index to Question(
            index.toString(), question, question == R.string.sc_survey_question_3,
            question == R.string.sc_survey_question_3, question == R.string.sc_survey_question_1,
            questionInfos.getOrNull(index)
        )
    }.map { question ->
        question.second to choices[question.first].mapIndexed { index, pair ->
            Choice(
                id = index.toString(),
                image = pair.first,
                isSelected = false,
                textResId = pair.second,
                isPreviouslySelected = previousAnswers.isNotEmpty() && context != null && previousAnswers
                    .getOrNull(question.first) == context.getString(pair.second) && question.first == 0
            )
        }
    }.toMap()
}

/**
 * Appends the fixed last question and its seven choices, which all share one drawable and differ
 * only in text. It must run after any second question is added, so that the two lists stay
 * aligned.
 */
fun addThirdQuestion(
    questions: MutableList<Int>,
    choices: MutableList<List<Pair<Int, Int>>>
) {
    questions.add(R.string.sc_survey_question_3)
    val px1Drawable = R.drawable.px1

    choices.add(
        listOf(
            px1Drawable to R.string.sc_survey_choice_3_1,
            px1Drawable to R.string.sc_survey_choice_3_2,
            px1Drawable to R.string.sc_survey_choice_3_3,
            px1Drawable to R.string.sc_survey_choice_3_4,
            px1Drawable to R.string.sc_survey_choice_3_5,
            px1Drawable to R.string.sc_survey_choice_3_6,
            px1Drawable to R.string.sc_survey_choice_3_7
        )
    )
}

/**
 * Picks the second question from the first selected choice id, which is that option's index. Ids
 * "0" and "1" share one question, and "2", "3", "4" and "6" each get their own. Any other id, such
 * as "5", adds nothing, so the fixed last question becomes the second and the survey has two
 * questions.
 */
private fun addSecondQuestion(
    firstAnswer: List<String>, questions: MutableList<Int>,
    choices: MutableList<List<Pair<Int, Int>>>
) {
    when (firstAnswer[0]) {
        "0", "1" -> {
            questions.add(R.string.sc_survey_question_2_1)
            choices.add(
                listOf(
                    R.drawable.sc_survey_question_ball_fly_right to
                            R.string.sc_survey_choice_2_1_1,
                    R.drawable.sc_survey_question_ball_fly_left to
                            R.string.sc_survey_choice_2_1_2
                )
            )
        }

        "2" -> {
            questions.add(R.string.sc_survey_question_2_2)
            choices.add(
                listOf(
                    R.drawable.sc_survey_question_ball_fly_fat to R.string.sc_survey_choice_2_2_1,
                    R.drawable.sc_survey_question_ball_fly_thin to
                            R.string.sc_survey_choice_2_2_2,
                    R.drawable.sc_survey_question_ball_fly_fat_thin to
                            R.string.sc_survey_choice_2_2_3
                )
            )
        }

        "3" -> {
            questions.add(R.string.sc_survey_question_2_3)
            choices.add(
                listOf(
                    R.drawable.sc_survey_question_ball_fly_fat to R.string.sc_survey_choice_2_3_1,
                    R.drawable.sc_survey_question_ball_fly_thin to R.string.sc_survey_choice_2_3_2,
                    R.drawable.sc_survey_question_ball_distance_control to
                            R.string.sc_survey_choice_2_3_3,
                    R.drawable.sc_survey_question_ball_fly_fat_thin to
                            R.string.sc_survey_choice_2_3_4
                )
            )
        }

        "4" -> {
            questions.add(R.string.sc_survey_question_2_4)
            choices.add(
                listOf(
                    R.drawable.sc_survey_question_ball_fly_fat to R.string.sc_survey_choice_2_4_1,
                    R.drawable.sc_survey_question_ball_fly_thin to R.string.sc_survey_choice_2_4_2,
                    R.drawable.sc_survey_question_ball_fly_fat_thin to
                            R.string.sc_survey_choice_2_4_3
                )
            )
        }

        "6" -> {
            questions.add(R.string.sc_survey_question_2_5)
            choices.add(
                listOf(
                    R.drawable.sc_survey_question_short_putts to R.string.sc_survey_choice_2_5_1,
                    R.drawable.sc_survey_question_puttingpng to R.string.sc_survey_choice_2_5_2,
                    R.drawable.sc_survey_question_ball_fly_direction_control to
                            R.string.sc_survey_choice_2_5_3
                )
            )
        }
    }
}

/**
 * Copies every field unchanged into the view-state type.
 */
private fun Choice.toQuizChoiceViewState() = QuizChoiceViewState(
    id = id, image = image, isSelected = isSelected, textResId = textResId,
    isPreviouslySelected = isPreviouslySelected
)

class ScratchClubQuizViewModel @Inject constructor(
    private val application: Application,
    private val updateBallFlightUseCase: UpdateBallFlightUseCase,
    private val sendEventUseCase: SendEventUseCase,
    private val sendSurveyResult: SendSurveyUseCase,
    @ApplicationContext private val context: Context,
    savedStateHandle: SavedStateHandle,
    accountLocalStore: AccountLocalStore,
) : BaseViewModel<ScratchClubQuizViewState, ScratchClubSurveyViewEffect>() {

    // Only "BUY_PAGE" changes the destination used by navigateToNextScreen; any other value,
    // including null, leads to training.
    private var nextScreen: String? = savedStateHandle["navigationPage"]
    private var fromOnboarding: String? = savedStateHandle["fromOnboarding"]
    // True only for the exact string "true"; a missing key gives false.
    private val isFromOnboarding = fromOnboarding == "true"
    // Changing this value is what moves the survey, because the collector in init reacts to each
    // new index. As a StateFlow, it emits nothing when set to the value it already holds.
    private val currentQuestionIndex = MutableStateFlow(0)

    // Built with no first answer, so it holds only the first question until the collector
    // regenerates it.
    private var questionnaires: Map<Question, List<Choice>> =
        generateQuestionnaires(firstAnswer = null, previousAnswers = emptyList(), context = context)

    private var questions: List<Question> = questionnaires.keys.toMutableList()
    private var choices: List<List<Choice>> = questionnaires.values.toMutableList()
    // Navigation compares the index with this value to detect the last question; the collector
    // updates it on every index change.
    private var totalQuestions: Int = 2

    // Maps a question id to its selected choice ids and is filled by saveCurrentState. The first
    // question's id is "0", so its entry decides which questions generateQuestionnaires builds.
    private val questionAndSelectedChoiceId = mutableMapOf<String, MutableList<String>>()

    // Starts at zero progress with no quiz loaded; the collector's first emission replaces it.
    override fun getInitialViewState(): ScratchClubQuizViewState = ScratchClubQuizViewState(
        questionnaireViewState = QuestionnaireViewState(0f, false, false, fromOnboarding = isFromOnboarding)
    )

    init {
        viewModelScope.launch {
            // The stored survey response is read once and reused for every regeneration.
            val surveyResponse = accountLocalStore?.getAccount()?.surveyResponse
            // A StateFlow delivers its current value first, so this block runs for index 0 right
            // away and again after each index change.
            currentQuestionIndex.collect { index ->
                questionnaires =
                    generateQuestionnaires(
                        firstAnswer = questionAndSelectedChoiceId[questions[0].id],
                        previousAnswers = surveyResponse ?: emptyList(),
                        context = context
                    )
                sendEventUseCase.invoke(
                    eventName = "Survey Question Viewed",
                    properties = mapOf("Question" to (index + 1))
                )
                questions = questionnaires.keys.toMutableList()
                choices = questionnaires.values.toMutableList()
                // While on the first question only two steps are assumed; the rest depend on its answer
                totalQuestions = if (index == 0) 2 else questions.size
                // Progress is the one-based index divided by the total. Index 0 gives 1/2 = 0.5,
                // index 1 of 3 gives about 0.67, and index 2 of 3 gives 1.0. The clamp keeps the
                // result between 0 and 1.
                val progress = (((index + 1) / totalQuestions.toFloat())
                    .coerceIn(0f, 1f))
                val question = questions[index]
                // Selections are restored from the saved map, so returning to a question shows the
                // choices saved for it by Continue, not unsaved clicks from an earlier visit.
                val newChoices = choices[index].map { choice ->
                    choice.copy(
                        isSelected = questionAndSelectedChoiceId[question.id]?.contains(choice.id)
                            ?: false
                    )
                }
                // Builds a fresh questionnaire view state, so any showInformationScreen value set
                // earlier gives way to the constructor's default.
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
                            fromOnboarding = isFromOnboarding,
                        )
                    )
                }
            }
        }
    }

    // Leaves without submitting any answers.
    fun onCloseClick() {
        navigateToNextScreen()
    }

    // Skipping does not save the current selection; on the last question it submits only what was
    // saved before.
    fun onSkipClick() {
        if (currentQuestionIndex.value == totalQuestions - 1) {
            submitQuestionnaires()
        } else {
            incrementCurrentQuestionIndex()
        }
    }

    // Drops the saved answer of the question being left, found by its index string, then steps
    // back. On the first question the index stays 0, so no new state is emitted.
    fun onPreviousClick() {
        questionAndSelectedChoiceId.remove(currentQuestionIndex.value.toString())
        currentQuestionIndex.update {
            (it - 1).coerceIn(0, totalQuestions - 1)
        }
    }

    // The selection is saved before the answer event is sent and before the index changes, because
    // both the event and the next question's generation read the saved map.
    fun onContinueClick() {
        val currentIndex = currentQuestionIndex.value
        saveCurrentState()
        sendAnswerEvent(currentIndex)

        // While on the first question totalQuestions is 2, so Continue always advances from there.
        if (currentQuestionIndex.value < totalQuestions - 1) {
            incrementCurrentQuestionIndex()
        } else if (isFromOnboarding) {
            showInformationScreen()
        } else {
            submitQuestionnaires()
        }
    }

    // Only sets the flag on the current state; continueToSubmit is what later submits.
    private fun showInformationScreen() {
        viewModelScope.launch {
            nextState { state ->
                state.copy(
                    questionnaireViewState = state.questionnaireViewState.copy(
                        showInformationScreen = true
                    )
                )
            }
        }
    }

    // Waits two seconds before submitting.
    fun continueToSubmit() {
        viewModelScope.launch {
            delay(2000)
            submitQuestionnaires()
        }
    }

    // Each question contributes only the text of its first answer, taken from
    // ScratchClubSurveyAnswers built from the saved map and the current lists. Loading stays on
    // while the send flow is collected. Success navigates on, a Failed result clears loading and
    // shows its message or the generic one, and any other result is ignored.
    private fun submitQuestionnaires() {
        viewModelScope.launch {
            val questionsAndAnswers = ScratchClubSurveyAnswers(
                context,
                questionAndSelectedChoiceId,
                questions,
                choices
            ).questionsAndAnswers
            val questionAnswersString = questionsAndAnswers.map {
                (it.answers[0] as AnswerObject).answerText
            }
            nextState { state -> state.copy(loading = true) }
            sendSurveyResult(
                questionAnswersString
            ).onEach { result ->
                if (result is ScratchClubCoursesRepositoryResult.SuccessSendingSurveyResult) {
                    navigateToNextScreen()
                } else if (result is ScratchClubCoursesRepositoryResult.Failed) {
                    nextState { state -> state.copy(loading = false) }
                    nextEffect(ScratchClubSurveyViewEffect.ShowError(result.message ?: context.getString(R.string.generic_error_message)))
                }
            }.collect()
        }
    }

    // Emits a navigation effect: "BUY_PAGE" goes to the buy page and every other value goes to
    // training.
    private fun navigateToNextScreen() {
        viewModelScope.launch {
            when (nextScreen) {
                "TRAINING" -> nextEffect(ScratchClubSurveyViewEffect.NavigateToTraining)
                "BUY_PAGE" -> nextEffect(ScratchClubSurveyViewEffect.NavigateToBuyPage)
                else -> nextEffect(ScratchClubSurveyViewEffect.NavigateToTraining)
            }
        }
    }

    // Edits only the view state; nothing is saved until Continue. The matching choice gets
    // isSelected = add. On a single-select question every other choice is cleared, so if "1" is
    // selected, selecting "3" leaves only "3" selected. On a multi-select question the other
    // choices keep their state.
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

    // Runs in a coroutine after saveCurrentState, so the saved map already holds this question's
    // selection. Indices 0 to 2 map to their own event names, and any other index falls back to
    // the first name. The answer property is the list of resolved texts of the selected choices,
    // in choice order.
    fun sendAnswerEvent(questionIndex: Int) {
        viewModelScope.launch {
            val event = when (questionIndex) {
                0 -> "Survey Question 1 Answered"
                1 -> "Survey Question 2 Answered"
                2 -> "Survey Question 3 Answered"
                else -> "Survey Question 1 Answered"
            }
            val answersString =
                choices[questionIndex].filter { choice ->
                    questionAndSelectedChoiceId[questions[questionIndex].id]?.contains(choice.id) == true
                }
                    .map { choice ->
                        context.getString(choice.textResId)
                    }
            sendEventUseCase.invoke(
                eventName = event,
                properties = mapOf("Answer" to answersString)
            )
        }
    }

    // Clamped to the last question, so calling it there leaves the index unchanged and triggers
    // nothing.
    private fun incrementCurrentQuestionIndex() {
        currentQuestionIndex.update { (it + 1).coerceIn(0, totalQuestions - 1) }
    }

    // Copies the selected ids from the current view state into the map under the current
    // question's id, replacing any earlier entry. An empty selection is stored as an empty list.
    private fun saveCurrentState() {
        val currentState = viewStates.value
        val currentQuestionIndex = currentQuestionIndex.value
        val currentQuestion = questions[currentQuestionIndex]
        val selectedChoices = currentState.questionnaireViewState.quizViewState.choices
            .filter { it.isSelected }
            .map { it.id }
            .toMutableList()
        questionAndSelectedChoiceId[currentQuestion.id] = selectedChoices
    }
}
