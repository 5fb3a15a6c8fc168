/*
 * Dispatches a click to one of several manual test actions: opening the video test screen, playing
 * a local or remote recording through startRemoteAudio, uploading a local file via the activity's
 * viewModel, or picking an image from the system gallery or the camera with PictureSelector. Each
 * picker branch attaches a TestVoiceCompressEngine and a callback class nested in
 * TestVoiceActivity, which receives the chosen images.
 */
package com.melvovan.welvora.ui.testTool

import android.content.Intent
import android.view.View
import com.melvovan.welvora.media.audio.voice.startRemoteAudio
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType

// One listener for all test buttons; actionIndex selects which test runs.
class TestVoiceClickListener(
    val activity: TestVoiceActivity,
    val actionIndex: Int
) : View.OnClickListener {
    override fun onClick(v: View?) {

        // Indexes 0 to 4 map to fixed actions; any other value, including a negative one, falls
        // through to camera capture.
        when (actionIndex) {
            0 -> {

                this.activity.startActivity(
                    Intent(
                        this.activity,
                        TestVideoActivity::class.java
                    )
                )
            }

            1 -> {
                startRemoteAudio(this.activity, "/storage/emulated/0/record/1709542597421.amr")
            }

            2 -> {
                this.activity.viewModel.uploadFile("/storage/emulated/0/record/1709542597421.amr")
            }

            3 -> {

                // The gallery result goes to SelectImgsCallback, which is given the activity,
                // while the camera callback below is built without it.
                PictureSelector.create(this.activity)
                    .openSystemGallery(SelectMimeType.ofImage())
                    .setSelectMaxFileSize(1)
                    .setCompressEngine(TestVoiceCompressEngine(this.activity, 1))
                    .forSystemResult(TestVoiceActivity.SelectImgsCallback(this.activity))
            }

            4 -> {
                startRemoteAudio(this.activity, "https://media.example/manage/202403111731x981671705.wav")
            }

            else -> {

                PictureSelector.create(this.activity)
                    .openCamera(SelectMimeType.ofImage())
                    .setCompressEngine(TestVoiceCompressEngine(this.activity, 0))
                    .forResult(TestVoiceActivity.OpenCreamerCallback())

            }

        }
    }
}
