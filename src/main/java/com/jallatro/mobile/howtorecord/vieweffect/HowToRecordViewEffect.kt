/*
 * Defines the effect type HowToRecordViewModel emits; GoToRecord is its only case.
 */
package com.jallatro.mobile.howtorecord.vieweffect

sealed class HowToRecordViewEffect {
    object GoToRecord : HowToRecordViewEffect()
}
