/*
 * Four recording states; RecordedItem defaults to IDLE, not the first-declared ERROR.
 */
package com.jallatro.mobile.swingai.record.viewstate

enum class RecordingState {
    ERROR,
    IDLE,
    RECORDING,
    SUCCESS
}
