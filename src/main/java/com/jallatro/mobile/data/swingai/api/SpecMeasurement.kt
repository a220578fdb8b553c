/*
 * Units a spec measurement uses, each paired with its lowercase string value.
 */
package com.jallatro.mobile.data.swingai.api

enum class SpecMeasurement(val value: String) {
    DEGREES("degrees"),
    INCHES("inches")
}
