/*
 * Binds CameraX use cases to a lifecycle for the chosen camera side. Subclasses supply the use
 * case group through setCameraUseCases. A later side switch rebinds that same group. The camera
 * provider is fetched once and cached.
 */
package com.jallatro.mobile.common.cameramanager

import android.content.Context
import androidx.camera.core.UseCaseGroup
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.camera.view.PreviewView
import androidx.lifecycle.LifecycleOwner
import logcat.asLog
import logcat.logcat

abstract class CameraManager(
    private var cameraSide: CameraSide,
    private val context: Context,
    private val lifecycleOwner: LifecycleOwner
) {

    private var cameraProvider: ProcessCameraProvider? = null

    abstract suspend fun bindToPreviewView(previewView: PreviewView)

    private lateinit var cameraUseCases: UseCaseGroup

    suspend fun selectCameraSide(cameraSide: CameraSide) {
        // Choosing the current side does nothing, which avoids a needless unbind and rebind.
        if (this.cameraSide == cameraSide) return
        this.cameraSide = cameraSide
        bindToLifeCycle()
    }

    protected suspend fun setCameraUseCases(cameraUseCases: UseCaseGroup) {
        this.cameraUseCases = cameraUseCases
        bindToLifeCycle()
    }

    private suspend fun bindToLifeCycle() {
        if (cameraProvider == null) {
            cameraProvider = context.getCameraProvider()
        }
        // Unbinding everything first clears the old binding before the new selector is used. Any
        // failure is only logged, including the case where use cases were never set.
        try {
            val processCameraProvider = cameraProvider
            processCameraProvider?.unbindAll()
            processCameraProvider?.bindToLifecycle(
                lifecycleOwner, cameraSide.cameraSelector, cameraUseCases
            )
        } catch (e: Exception) {
            logcat { "Use case binding failed.  ${e.asLog()}" }
        }
    }

}
