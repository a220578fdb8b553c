/*
 * Keeps a boolean state in step with whether the soft keyboard is shown. Invoking it registers a
 * global layout listener that checks the view's root window insets on each layout pass. It returns
 * a result that removes that same listener when the effect is disposed.
 */
package com.jallatro.mobile.coaching

import android.view.View
import android.view.ViewTreeObserver
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.MutableState
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat

class KeyboardVisibilityEffect(
    private val viewTreeObserver: ViewTreeObserver,
    private val view: View,
    private val isKeyboardOpen: MutableState<Boolean>,
) : (DisposableEffectScope) -> DisposableEffectResult {
    override fun invoke(disposableEffectScope: DisposableEffectScope): DisposableEffectResult {
        val listener = ViewTreeObserver.OnGlobalLayoutListener {
            val rootWindowInsets = ViewCompat.getRootWindowInsets(view)
            // If no root insets are available, the state is set to true, so the keyboard counts as
            // open.
            isKeyboardOpen.value =
                rootWindowInsets?.isVisible(WindowInsetsCompat.Type.ime()) ?: true
        }
        viewTreeObserver.addOnGlobalLayoutListener(listener)
        return RemoveGlobalLayoutListener(viewTreeObserver, listener)
    }
}
