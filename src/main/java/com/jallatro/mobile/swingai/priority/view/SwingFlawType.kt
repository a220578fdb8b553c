/*
 * Three fixed kinds of swing flaw, with no fields or behavior.
 */
package com.jallatro.mobile.swingai.priority.view

enum class SwingFlawType {
    TOP_FLAW, FLAW, ACCEPTABLE
}
