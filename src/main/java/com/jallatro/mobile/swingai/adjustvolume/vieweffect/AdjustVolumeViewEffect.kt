/*
 * Navigation effects the volume view model sends: going back, or on to the record screen.
 */
package com.jallatro.mobile.swingai.adjustvolume.vieweffect

sealed class AdjustVolumeViewEffect {
    object GoBack : AdjustVolumeViewEffect()
    object GoToRecordScreen : AdjustVolumeViewEffect()
}
