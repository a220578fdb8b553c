/*
 * One selected survey answer and its position among the kept answers.
 */
package com.jallatro.mobile.scratchclub.data

data class AnswerObject(
    val answerIndex: Int,
    val answerText: String
)
