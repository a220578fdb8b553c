/*
 * Lists capture events: none, or record, pause, resume and stop.
 */
package com.jallatro.mobile.camera.viewstate

enum class CaptureEvent {
    NONE,
    PAUSE,
    RECORD,
    RESUME,
    STOP
}
