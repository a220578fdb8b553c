/*
 * The two states of a recognition session: running or not.
 */
package com.jallatro.mobile.common.speechrecognizer

enum class SpeechRecognizerState {
    IDLE, LISTENING
}
