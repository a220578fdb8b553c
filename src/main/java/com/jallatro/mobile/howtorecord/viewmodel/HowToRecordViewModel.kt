/*
 * Holds a fixed, data-free view state and, when the user opts out, saves the do-not-show flag and
 * then emits GoToRecord.
 */
package com.jallatro.mobile.howtorecord.viewmodel

import android.content.SharedPreferences
import com.jallatro.mobile.common.viewmodel.BaseViewModel
import com.jallatro.mobile.howtorecord.vieweffect.HowToRecordViewEffect
import com.jallatro.mobile.howtorecord.viewstate.HowToRecordViewState
import javax.inject.Inject

class HowToRecordViewModel @Inject constructor(
  val settingsPreferences: SharedPreferences
) : BaseViewModel<HowToRecordViewState, HowToRecordViewEffect>() {

  /**
   * The state type is an object, so this is its one shared instance.
   */
  private val initialViewState = HowToRecordViewState

  fun playVideo() {
  }

  fun onDoNotShowAgainClick() {
    // apply() updates the in-memory preferences at once and writes to disk in the background, so
    // code reacting to the GoToRecord emitted next already reads true for this key.
    settingsPreferences.edit().putBoolean(HOW_TO_RECORD_DO_NOT_SHOW_KEY, true).apply()
    nextEffect(HowToRecordViewEffect.GoToRecord)
  }

  override fun getInitialViewState(): HowToRecordViewState {
    return initialViewState
  }

  companion object {
    const val HOW_TO_RECORD_DO_NOT_SHOW_KEY = "do-not-show-again-how-to-record"
  }
}
