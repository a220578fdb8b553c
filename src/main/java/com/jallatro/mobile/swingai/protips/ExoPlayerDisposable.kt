/*
 * Cleanup result for a Compose disposable effect: disposing detaches the lifecycle observer, then
 * releases the shared player.
 */
package com.jallatro.mobile.swingai.protips

import androidx.compose.runtime.DisposableEffectResult
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.media3.exoplayer.ExoPlayer
import kotlin.jvm.internal.Ref

class ExoPlayerDisposable(
    private val lifecycleOwner: LifecycleOwner,
    private val observer: LifecycleEventObserver,
    private val exoplayerRef: Ref.ObjectRef<ExoPlayer?>
) : DisposableEffectResult {

    override fun dispose() {
        lifecycleOwner.lifecycle.removeObserver(observer)
        exoplayerRef.element?.release()
        // Clearing the reference means a repeated dispose finds null and skips release.
        exoplayerRef.element = null
    }
}
