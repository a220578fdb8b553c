/*
 * Keeps Android's speech recognizer listening again and again while a lifecycle owner is started
 * or resumed, and passes each batch of recognized strings to a SpeechRecognitionListener.
 * Construction registers this object as a lifecycle observer and installs a RecognitionListener.
 * Lifecycle events start or cancel recognition, and each result or error starts it again. Two
 * shared fields control restarts: the last lifecycle event and an IDLE/LISTENING state. Together
 * they let startListening act only when the owner isn't paused, stopped or destroyed and no
 * session is running.
 */
package com.jallatro.mobile.common.speechrecognizer

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.speech.RecognitionListener
import android.speech.RecognizerIntent
import android.util.Log
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import logcat.logcat

private const val TAG = "SpeechRecognizer.kt"

class SpeechRecognizer(
    val context: Context,
    val listener: SpeechRecognitionListener,
    val lifecycleOwner: LifecycleOwner
) : LifecycleEventObserver {
    private var speechRecognizer: android.speech.SpeechRecognizer =
        android.speech.SpeechRecognizer.createSpeechRecognizer(context)
    private val speechRecognizerIntent: Intent =
        Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH)
    /**
     * Set by onStateChanged before it acts. It is null until the first event, and startListening
     * lets a start go ahead on null.
     */
    private var lastLifeCycleEvent: Lifecycle.Event? = null
    /**
     * Only startListening sets LISTENING; end of speech, errors and stopListening reset it to
     * IDLE. It blocks a second start while a session is running.
     */
    private var speechRecognizerState: SpeechRecognizerState = SpeechRecognizerState.IDLE

    init {
        lifecycleOwner.lifecycle.addObserver(this)
        speechRecognizerIntent.putExtra(
            RecognizerIntent.EXTRA_LANGUAGE_MODEL,
            RecognizerIntent.LANGUAGE_MODEL_FREE_FORM
        )

        speechRecognizer.setRecognitionListener(object : RecognitionListener {
            override fun onReadyForSpeech(params: Bundle?) {}
            override fun onBeginningOfSpeech() {}
            override fun onRmsChanged(rmsdB: Float) {}
            override fun onBufferReceived(buffer: ByteArray?) {}
            override fun onEndOfSpeech() {
                // Speech input has ended
                speechRecognizerState = SpeechRecognizerState.IDLE
            }

            // State goes to IDLE first so the startListening call below passes its IDLE check and
            // retries. That call still does nothing after ON_PAUSE, ON_STOP or ON_DESTROY.
            override fun onError(error: Int) {
                speechRecognizerState = SpeechRecognizerState.IDLE
                logcat(TAG) { "Speech recognition error : ${getErrorMessage(error)}" }
                startListening()
            }

            override fun onResults(results: Bundle) {
                val recognizedText = results.getStringArrayList(
                    android.speech.SpeechRecognizer.RESULTS_RECOGNITION
                )
                // A missing results key gives null, which skips the callback, but the restart
                // below still runs.
                val words = recognizedText?.toList()

                if (words != null) {
                    logcat(TAG) { "words detected: $words" }
                    listener.onWordsDetected(words)
                }

                // onResults doesn't reset the state itself, so this restart goes ahead only if
                // onEndOfSpeech has already set it to IDLE.
                startListening()
            }

            override fun onPartialResults(partialResults: Bundle) {
                // Intermediate recognition results
            }

            override fun onEvent(eventType: Int, params: Bundle?) {}
        })

    }

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        // Recorded before the when so that startListening, called from here, sees the new event.
        // For example, ON_RESUME after ON_PAUSE allows starting again.
        lastLifeCycleEvent = event
        when (event) {
            Lifecycle.Event.ON_START,
            Lifecycle.Event.ON_RESUME -> {
                startListening()
            }

            Lifecycle.Event.ON_PAUSE,
            Lifecycle.Event.ON_STOP -> {
                stopListening()
            }

            Lifecycle.Event.ON_DESTROY -> {
                speechRecognizer.destroy()
            }

            else -> {
                Log.d("SpeechRecognizer", "LifeCycleEvent - ${event.name}")
            }
        }
    }

    fun startListening() {
        // Example: a result that arrives after ON_PAUSE still calls this, but nothing starts until
        // ON_START or ON_RESUME records a new event.
        if (lastLifeCycleEvent != Lifecycle.Event.ON_PAUSE &&
            lastLifeCycleEvent != Lifecycle.Event.ON_STOP &&
            lastLifeCycleEvent != Lifecycle.Event.ON_DESTROY &&
            speechRecognizerState == SpeechRecognizerState.IDLE
        ) {
            speechRecognizerState = SpeechRecognizerState.LISTENING
            speechRecognizer.startListening(speechRecognizerIntent)
        }
    }

    fun stopListening() {
        // Cancels only a session that was started here. The state goes to IDLE so a later ON_START
        // or ON_RESUME can start again.
        if (speechRecognizerState == SpeechRecognizerState.LISTENING) {
            speechRecognizerState = SpeechRecognizerState.IDLE
            speechRecognizer.cancel()
        }
    }

    /**
     * Turns SpeechRecognizer error constants into log text; any code not listed gets a generic
     * message.
     */
    private fun getErrorMessage(errorCode: Int): String {
        val message: String = when (errorCode) {
            android.speech.SpeechRecognizer.ERROR_AUDIO -> "Audio recording error"
            android.speech.SpeechRecognizer.ERROR_CLIENT -> "Client side error"
            android.speech.SpeechRecognizer.ERROR_INSUFFICIENT_PERMISSIONS -> "Insufficient permissions"
            android.speech.SpeechRecognizer.ERROR_NETWORK -> "Network error"
            android.speech.SpeechRecognizer.ERROR_NETWORK_TIMEOUT -> "Network timeout"
            android.speech.SpeechRecognizer.ERROR_NO_MATCH -> "No match"
            android.speech.SpeechRecognizer.ERROR_RECOGNIZER_BUSY -> "RecognitionService busy"
            android.speech.SpeechRecognizer.ERROR_SERVER -> "Error from server"
            android.speech.SpeechRecognizer.ERROR_SPEECH_TIMEOUT -> "No speech input"
            else -> "Didn't understand, please try again."
        }
        return message
    }
}
