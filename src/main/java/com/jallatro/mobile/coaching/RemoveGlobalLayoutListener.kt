/*
 * Serves as a Compose effect's disposal result. It removes the given global layout listener from
 * the observer it was added to, which undoes that registration.
 */
package com.jallatro.mobile.coaching

import android.view.ViewTreeObserver
import androidx.compose.runtime.DisposableEffectResult

class RemoveGlobalLayoutListener(
    private val viewTreeObserver: ViewTreeObserver,
    private val listener: ViewTreeObserver.OnGlobalLayoutListener,
) : DisposableEffectResult {
    override fun dispose() {
        viewTreeObserver.removeOnGlobalLayoutListener(listener)
    }
}
