/*
 * Suspends until CameraX's process-wide camera provider is ready, then returns it, and exposes the
 * main-thread executor on which that wait resumes.
 */
package com.jallatro.mobile.common.cameramanager

import android.content.Context
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.core.content.ContextCompat
import java.util.concurrent.Executor
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

/**
 * Obtain an instance of [ProcessCameraProvider].
 */
suspend fun Context.getCameraProvider(): ProcessCameraProvider = suspendCoroutine { continuation ->
    val cameraProviderFuture = ProcessCameraProvider.getInstance(this)
    // The listener runs only after the future completes, so get() returns without blocking, and
    // the caller resumes on the main thread.
    cameraProviderFuture.addListener(
        { continuation.resume(cameraProviderFuture.get()) },
        executor
    )
}

/**
 * Main thread [Executor] of this [Context].
 */
val Context.executor: Executor
    get() = ContextCompat.getMainExecutor(this)
