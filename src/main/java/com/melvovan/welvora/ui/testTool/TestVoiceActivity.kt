/*
 * Wires a voice button and several action buttons to test listeners and routes their results to
 * uploads on TestVM. onInit gives the voice button a touch listener and all other buttons a shared
 * click listener, told apart by an integer. MediaRecorderManager's listener sends a finished
 * recording's path to viewModel.uploadFile. Picked images reach viewModel.uploadImgs through
 * SelectImgsCallback.
 */
package com.melvovan.welvora.ui.testTool

import android.os.Bundle
import androidx.activity.viewModels
import androidx.viewbinding.ViewBinding
import com.melvovan.welvora.common.base.BaseActivity
import com.melvovan.welvora.databinding.ActivityTestVoiceBinding
import com.melvovan.welvora.media.audio.voice.IVoiceAudioListener
import com.melvovan.welvora.media.audio.voice.MediaRecorderManager
import com.melvovan.welvora.ui.vm.TestVM
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnKeyValueResultCallbackListener
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import top.zibin.luban.OnNewCompressListener
import java.io.File

class TestVoiceActivity : BaseActivity() {

    private val mBinding: ActivityTestVoiceBinding by lazy {
        ActivityTestVoiceBinding.inflate(layoutInflater)
    }

    /**
     * viewModels scopes TestVM to this activity, so it outlives configuration changes, and the
     * nested callbacks reach it through the activity.
     */
    val viewModel: TestVM by viewModels<TestVM>()

    /**
     * The listener is assigned inside the initializer, so the manager is never handed out without
     * one.
     */
    val mMediaRecorderManager: MediaRecorderManager by lazy {
        val mediaRecorderManager = MediaRecorderManager()
        mediaRecorderManager.listener = object : IVoiceAudioListener {
            override fun onRecordFinished(file: String?) {
                // The path is passed on as it is, even when null.
                viewModel.uploadFile(file)
            }

            override fun onRecordProgress(progressValue: Long) {

            }

        }
        return@lazy mediaRecorderManager
    }


    override fun onInit(savedInstanceState: Bundle?) {
        mBinding.btnVoice.setOnTouchListener(TestVoiceRecordTouchListener(this))
        mBinding.btnCompress.setOnClickListener(TestVoiceClickListener(this, 1))
        mBinding.btnPlay.setOnClickListener(TestVoiceClickListener(this, 4))

        mBinding.btnStop.setOnClickListener(TestVoiceClickListener(this, 2))
        mBinding.btnSelectImages.setOnClickListener(TestVoiceClickListener(this, 3))
        mBinding.btnCamera.setOnClickListener(TestVoiceClickListener(this, 5))
        mBinding.btnUpload.setOnClickListener(TestVoiceClickListener(this, 0))
    }

    override fun inflateBinding(): ViewBinding {
        return mBinding
    }


    class OpenCreamerCallback :
        OnResultCallbackListener<LocalMedia> {
        override fun onResult(result: ArrayList<LocalMedia>) {

        }

        override fun onCancel() {

        }
    }

    /**
     * Turns a compression result into a key-value callback keyed by the source path.
     */
    class CompressImgListener(private val listener: OnKeyValueResultCallbackListener?) :
        OnNewCompressListener {
        override fun onStart() {

        }

        /**
         * Success reports the source with the compressed file's absolute path, and an error
         * reports null in its place; a null listener drops both.
         */
        override fun onSuccess(source: String, compressFile: File) {
            listener?.onCallback(source, compressFile.absolutePath)
        }

        override fun onError(source: String, e: Throwable) {
            listener?.onCallback(source, null)
        }
    }

    /**
     * Nested rather than inner, so the activity is passed in to reach its viewModel.
     */
    class SelectImgsCallback(private val activity: TestVoiceActivity) :
        OnResultCallbackListener<LocalMedia> {
        override fun onResult(result: ArrayList<LocalMedia>) {
            result.size
            // Sized to the result count up front; the files keep the picker's order and use each
            // item's compressPath.
            val files = ArrayList<File>(result.size)
            result.forEach {
                files.add(File(it.compressPath))
            }
            activity.viewModel.uploadImgs(files)
        }

        override fun onCancel() {

        }
    }


}
