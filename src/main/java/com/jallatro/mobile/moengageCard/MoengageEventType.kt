/*
 * Lists the two card events: a card being shown or clicked.
 */
package com.jallatro.mobile.moengageCard

enum class MoengageEventType {
    SHOWN,CLICKED
}
