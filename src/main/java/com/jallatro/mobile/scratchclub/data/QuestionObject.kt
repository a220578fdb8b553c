/*
 * One survey question's text, its position and its selected answers.
 */
package com.jallatro.mobile.scratchclub.data

data class QuestionObject(
    val questionIndex: Int,
    val questionText: String,
    val answers: List<AnswerObject>
)
