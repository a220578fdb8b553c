/*
 * Layout callback that passes the node's top-left offset, relative to the window, to the supplied
 * setter.
 */
package com.jallatro.mobile.trainingprogram.view

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.positionInWindow

class ReportButtonPosition(private val setButtonPosition: (Offset) -> Unit) : (LayoutCoordinates) -> Unit {

    override fun invoke(layoutCoordinates: LayoutCoordinates) {
        setButtonPosition(layoutCoordinates.positionInWindow())
    }

}
