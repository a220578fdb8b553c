/*
 * Turns a map of string answers keyed "0" to "4" into five integer fields, one per question, with
 * -1 meaning missing or unparsable.
 */
package com.jallatro.mobile.ballflight.data.model

import android.util.Log

class QuestionnaireAnswers(questionnaireMap: Map<String, String?>) {

    var questionOne: Int = -1
    var questionTwo: Int = -1
    var questionThree: Int = -1
    var questionFour: Int = -1
    var questionFive: Int = -1

    init {
        for (key in questionnaireMap.keys) {
            Log.d("BALLFLIGHT", "Key: $key - ${questionnaireMap[key]}")
            // Keys must match exactly, so "00" falls to else and is only logged; a null or
            // non-numeric value such as "abc" yields -1.
            when (key) {
                "0" -> questionOne = questionnaireMap[key]?.toIntOrNull() ?: -1
                "1" -> questionTwo = questionnaireMap[key]?.toIntOrNull() ?: -1
                "2" -> questionThree = questionnaireMap[key]?.toIntOrNull() ?: -1
                "3" -> questionFour = questionnaireMap[key]?.toIntOrNull() ?: -1
                "4" -> questionFive = questionnaireMap[key]?.toIntOrNull() ?: -1
                else -> Log.d("QuestionnaireAnswers", "Unable to map : $key")
            }
        }
    }

}
