/*
 * Runs a voice-reply dialog that records audio, shows the elapsed time while recording, uploads
 * the finished file and keeps the reply state in the activity-scoped BabyCirclesDetailVM. A
 * finished recording's path goes from the recorder listener to TaskSelectVM.uploadVoice, and the
 * upload result comes back through uploadVoiceAction into audioUrl. controlVoice branches on
 * isEnabled to decide whether to start or stop, so controlVoice and resetRecording must keep that
 * flag in step with the recorder. Text-reply child fragments sit in flChildFragmentContainer, and
 * bindFragmentCallback wires their confirm, discard and cancel actions to submission and
 * dismissal.
 */
package com.melvovan.welvora.ui.dynamic.generalTask.fragment

import android.Manifest
import android.content.pm.PackageManager
import android.os.Build
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.viewbinding.ViewBinding
import com.melvovan.welvora.R
import com.melvovan.welvora.databinding.FragmentTaskDetailInputAudioLayoutBinding
import com.melvovan.welvora.media.audio.voice.IVoiceAudioListener
import com.melvovan.welvora.media.audio.voice.MediaRecorderManager
import com.melvovan.welvora.ui.dynamic.BabyCirclesDetailVM
import com.melvovan.welvora.ui.dynamic.generalTask.TaskSelectVM
import com.ms123.enginesdk.customView.dialog.BaseFragmentDialog
import com.ms123.enginesdk.utils.ToastUtil2
import java.io.File

/**
 * Feedback语音回复弹窗
 */
class InputAudioFragmentDialog : BaseFragmentDialog() {

    /**
     * Shared with the hosting activity, so audioUrl, audioTime, isEnabled and content written here
     * remain after this dialog is dismissed.
     */
    val babyCirclesVm: BabyCirclesDetailVM by activityViewModels()
    /**
     * Scoped to this dialog and used only to upload the voice file and observe the result.
     */
    private val taskSelectVm: TaskSelectVM by viewModels()

     /**
      * Read only in setupViews: true shows InputText2FragmentDialog as the child at setup, and
      * false removes any child.
      */
     var replyMode: Boolean= false

    lateinit var mBinding: FragmentTaskDetailInputAudioLayoutBinding

    /**
     * Checked below API 33 (TIRAMISU), where the per-media read permissions in mediaPermissions do
     * not exist.
     */
    private val storagePermissions =
        arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
    private val mediaPermissions = arrayOf(
        Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO,
        Manifest.permission.READ_MEDIA_AUDIO
    )
    /**
     * Created on first use with its listener attached once; onDestroy and resetRecording call
     * release() on it, which creates it even if recording never started.
     */
    private val recorderManager by lazy {
        MediaRecorderManager().apply {
            listener = object : IVoiceAudioListener {
                override fun onRecordFinished(path: String?) {
                    // A null or empty path skips the upload; the result otherwise arrives through
                    // uploadVoiceAction.
                    if (path.isNullOrEmpty()) {
                        ToastUtil2.showToast("voice link  is null")
                    } else {
                        val file = File(path)
                        taskSelectVm.uploadVoice(file)
                    }
                }

                // Builds zero-padded minutes and seconds: 75300 ms gives 75 seconds, so 1 minute
                // 15 seconds and "01:15"; 9000 ms gives "00:09".
                override fun onRecordProgress(millis: Long) {
                    val totalSeconds = millis / 1000
                    val minutes = (totalSeconds / 60).toInt()
                    val seconds = (totalSeconds % 60).toInt()
                     val timeFormatted = when {
                        minutes < 10 -> {
                            if (seconds < 10) {
                                // 分钟<10 且 秒数<10
                                "0${minutes}:0${seconds}"
                            } else {
                                // 分钟<10 且 秒数>=10
                                "0${minutes}:${seconds}"
                            }
                        }
                        else -> {
                            if (seconds < 10) {
                                // 分钟>=10 且 秒数<10
                                "${minutes}:0${seconds}"
                            } else {
                                // 分钟>=10 且 秒数>=10
                                "${minutes}:${seconds}"
                            }
                        }
                    }
                    babyCirclesVm.photoUrl= timeFormatted
                    mBinding.f.text = timeFormatted

                    // Once progress reaches 599500 ms, the recording is stopped through
                    // resetRecordingView without waiting for a user tap.
                    if (millis >= 599500) {
                        resetRecordingView()
                    }
                }
            }
        }
    }

    /**
     * Stores the value returned by stop(), integer-divided by 1000, in audioTime, so 45900 becomes
     * 45; isEnabled is left for callers to manage.
     */
    private fun resetRecordingView() {
        val duration = recorderManager.stop() /1000
        babyCirclesVm.audioTime = duration
        mBinding.g.visibility = View.INVISIBLE
        mBinding.d.setImageResource(R.mipmap.icon_voice_record)
        mBinding.h.visibility = View.VISIBLE
    }

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): ViewBinding {
        mBinding = FragmentTaskDetailInputAudioLayoutBinding.inflate(
            inflater,
            container,
            false
        )
        return mBinding
    }

    /**
     * Attaches a callback that matches the child's type, and any other fragment type gets none.
     * Both onConfirm paths close the dialog only when submitTaskComment returns true; otherwise
     * the dialog stays open for another try.
     */
    fun bindFragmentCallback(fragment: Fragment) {
        when (fragment) {
            is ReplyCommentFragment -> {
                fragment.callback = object : ReplyCommentFragment.Callback {
                    override fun onConfirm() {
                        val submit=babyCirclesVm.submitTaskComment()
                        if(submit){
                            removeChildFragment()  // 直接移除Fragment
                            dismissAllowingStateLoss() // 关闭 DialogFragment

                        }

                    }

                    override fun onDiscard() {
                        // Swaps the reply child for the text input and rebinds its callback, then
                        // clears the recorded audio state and the timer text.
                        showChildFragment(InputText2FragmentDialog::class.java) {
                            bindFragmentCallback(this)
                        }
                        babyCirclesVm.isEnabled = false
                        babyCirclesVm.audioTime = 0L
                        babyCirclesVm.audioUrl = ""
                        mBinding.f.text = "00:00"
                        mBinding.h.visibility = View.GONE
                    }

                    override fun onCancel() {
                        removeChildFragment()  // 直接移除Fragment
                        dismissAllowingStateLoss() // 关闭 DialogFragment
                    }
                }
            }

            is InputText2FragmentDialog -> {
                fragment.callback = object : InputText2FragmentDialog.Callback {
                    override fun onConfirm() {
                        val submit=babyCirclesVm.submitTaskComment()
                        if(submit){
                            removeChildFragment()  // 直接移除Fragment
                            dismissAllowingStateLoss() // 关闭 DialogFragment

                        }
                    }

                    // Removes only the child, so the dialog itself stays open.
                    override fun onSubmit() {
                        removeChildFragment()  // 直接移除Fragment
                    }

                    override fun onCancel() {
                        // Clears the typed text before closing, unlike the reply child's onCancel,
                        // which leaves the view model untouched.
                        babyCirclesVm.content = ""
                        removeChildFragment()  // 直接移除Fragment
                        dismissAllowingStateLoss() // 关闭 DialogFragment

                    }
                }
            }
        }
    }

    override fun setupViews() {
        if (replyMode) {
            showChildFragment(InputText2FragmentDialog::class.java) {
                    bindFragmentCallback(this)
                }
        } else {
                    removeChildFragment()  // 直接移除Fragment
            }

        with(mBinding) {
            d.setOnClickListener(
                InputAudioClickListener(this@InputAudioFragmentDialog, 1)
            )
            c.setOnClickListener(
                InputAudioClickListener(this@InputAudioFragmentDialog, 2)
            )
            e.setOnClickListener(
                InputAudioClickListener(this@InputAudioFragmentDialog, 0)
            )
        }

        // Bound to viewLifecycleOwner, so results are not delivered while the view is destroyed;
        // each upload result replaces audioUrl.
        taskSelectVm.uploadVoiceAction.observe(viewLifecycleOwner) { path ->
            babyCirclesVm.audioUrl = path
        }
    }

    /**
     * Toggles on isEnabled: a call while it is false starts the recorder, and the next call stops
     * it and shows the record-again text. MicPermissionCallback invokes it after the permission
     * request succeeds.
     */
    fun controlVoice() {
        if (babyCirclesVm.isEnabled) {
            babyCirclesVm.isEnabled = false
            resetRecordingView()
            val text = getString(R.string.audio_record_again)
            mBinding.b.text = text
        } else {
            babyCirclesVm.isEnabled = true
            recorderManager.start(requireContext())
            mBinding.g.visibility = View.VISIBLE
            mBinding.d.setImageResource(R.mipmap.icon_voice_recording)
            mBinding.h.visibility = View.GONE
            val text = getString(R.string.audio_recording)
            mBinding.b.text = text
        }
    }

    /**
     * True only when every listed permission is granted; with no arguments, all() returns true.
     */
    private fun hasPermissions(vararg permissions: String): Boolean {
        return permissions.all {
            ContextCompat.checkSelfPermission(
                requireContext(), it
            ) == PackageManager.PERMISSION_GRANTED
        }
    }


    /**
     * Clears the audio state and frees the recorder, then dismisses only when both the storage or
     * media permissions and RECORD_AUDIO are granted; otherwise the dialog stays open.
     */
    fun resetRecording() {
        babyCirclesVm.isEnabled = false
        babyCirclesVm.audioTime = 0L
        babyCirclesVm.audioUrl = ""
        mBinding.f.text = "00:00"
        recorderManager.release()
        val storageGranted = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            hasPermissions(*mediaPermissions)
        } else {
            hasPermissions(*storagePermissions)
        }
        val recordAudio = hasPermissions(Manifest.permission.RECORD_AUDIO)
        if (storageGranted && recordAudio) {
            dismissAllowingStateLoss()
        }
    }


    /**
     * Removes the child and releases the recorder before the base teardown runs.
     */
    override fun onDestroy() {
        removeChildFragment()
        recorderManager.release()
        super.onDestroy()
    }


    /**
     * Commits only when a fragment is attached in flChildFragmentContainer, so a call with no
     * child changes nothing.
     */
    private fun removeChildFragment() {
        val containerId = R.id.flChildFragmentContainer
        val fragment = childFragmentManager.findFragmentById(containerId)

        val transaction = childFragmentManager.beginTransaction()
        if (fragment?.isAdded == true) {
            transaction.remove(fragment)
            transaction.commit()
        }
    }
}
