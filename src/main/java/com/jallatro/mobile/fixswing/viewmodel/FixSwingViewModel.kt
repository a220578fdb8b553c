/*
 * Gives the fix-swing screen a fixed starting state through getInitialViewState: a set swing type
 * and five fix videos numbered 1 to 5, titled "Title 1" to "Title 5", with no thumbnails.
 */
package com.jallatro.mobile.fixswing.viewmodel

import com.jallatro.mobile.common.viewmodel.BaseViewModel
import com.jallatro.mobile.fixswing.viewstate.FixSwingViewState
import com.jallatro.mobile.fixswing.viewstate.FixVideo

class FixSwingViewModel : BaseViewModel<FixSwingViewState, Any>() {

    private val initialViewState = FixSwingViewState(
        "Trail Shoulder External Rotation In Backswing",
        List(5) { index ->
            FixVideo(index + 1, title = "Title ${index + 1}")
        }
    )

    override fun getInitialViewState(): FixSwingViewState {
        return initialViewState
    }

    fun onRecordAnotherSwingClick() {

    }

    fun onFixVideoClick(fixNumber: Int) {

    }

}
