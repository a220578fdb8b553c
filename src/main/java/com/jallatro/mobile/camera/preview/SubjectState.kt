/*
 * Lists three subject states: in bound, out of bound, or unknown.
 */
package com.jallatro.mobile.camera.preview

enum class SubjectState {
    IN_BOUND,
    OUT_BOUND,
    UNKNOWN
}
