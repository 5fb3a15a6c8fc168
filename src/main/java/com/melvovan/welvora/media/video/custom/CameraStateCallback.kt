/*
 * Tracks camera device state for MediaRecorderVideoManager: an opened device is stored there and
 * previewed, and a disconnected or failed one is closed and cleared.
 */
package com.melvovan.welvora.media.video.custom

import android.hardware.camera2.CameraDevice

class CameraStateCallback: CameraDevice.StateCallback() {
    override fun onDisconnected(currentCameraDevice: CameraDevice) {
        currentCameraDevice.close()
        MediaRecorderVideoManager.cameraDevice = null
    }

    override fun onError(currentCameraDevice: CameraDevice, error: Int) {
        currentCameraDevice.close()
        MediaRecorderVideoManager.cameraDevice = null
    }

    override fun onOpened(currentCameraDevice: CameraDevice) {
        MediaRecorderVideoManager.cameraDevice = currentCameraDevice

        // Must follow the assignment above, because startPreview reads cameraDevice.
        MediaRecorderVideoManager.startPreview()
    }


}
