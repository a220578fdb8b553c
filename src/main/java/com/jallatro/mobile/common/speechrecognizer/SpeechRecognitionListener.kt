/*
 * Callback that receives the candidate strings from each completed recognition result.
 */
package com.jallatro.mobile.common.speechrecognizer

interface SpeechRecognitionListener {
    fun onWordsDetected(words: List<String>)
}
