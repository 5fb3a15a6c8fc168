/*
 * Lets the user attach voice, photos or a video to a task reply and then submit it, passing
 * results through two view models. Each picker first checks its runtime permissions with
 * EasyPermissions; when they are missing, a CommonDialog is shown, and its cancel callback
 * requests them through RxPermissions and then either goes ahead or calls showWarningDialog.
 * Picked photos are uploaded by the fragment-scoped TaskSelectVM, while the video file and reply
 * fields live in the activity-scoped BabyCirclesDetailVM. Submitting runs as a chain of LiveData
 * observers registered in initEvent: the image result arrives, an attached video is uploaded if
 * there is one, and then submitTaskReply runs.
 */
package com.melvovan.welvora.ui.dynamic.generalTask.fragment

import android.Manifest
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.viewbinding.ViewBinding
import com.alibaba.fastjson.JSON
import com.bumptech.glide.Glide
import com.melvovan.welvora.R
import com.melvovan.welvora.common.base.PermissionsFragment
import com.melvovan.welvora.common.dialog.CommonDialog
import com.melvovan.welvora.common.dialog.TakeCameraDialog
import com.melvovan.welvora.common.dialog.TakeVideoDialog
import com.melvovan.welvora.common.utils.setOnClickFirstListener
import com.melvovan.welvora.databinding.FragmentTaskDetailSelectLayoutBinding
import com.melvovan.welvora.media.video.custom.MediaRecorderVideoActivity
import com.melvovan.welvora.ui.dynamic.BabyCirclesDetailVM
import com.melvovan.welvora.ui.dynamic.BabyCircleDrawTarget
import com.melvovan.welvora.ui.dynamic.generalTask.TaskSelectVM
import com.ms123.enginesdk.utils.ToastUtil2
import com.tbruyelle.rxpermissions3.RxPermissions
import io.reactivex.rxjava3.functions.Consumer
import pub.devrel.easypermissions.EasyPermissions
import java.io.File

class SelectFragment : PermissionsFragment() {

    /**
     * Assigned only in createBinding, so it must not be read before the base class has inflated
     * the view.
     */
    private lateinit var mBinding: FragmentTaskDetailSelectLayoutBinding
    /**
     * Registered in initWidgets and used only to start MediaRecorderVideoActivity for a new
     * recording.
     */
    private lateinit var launcherActivity: ActivityResultLauncher<Intent>
    /**
     * Kept in a field so onPause can reach the dialog that is showing; each tap on the voice
     * button replaces it with a new instance.
     */
    private var audioDialog: InputAudioFragmentDialog? = null
    /**
     * Shared with the host activity, so the fields written here (videoFile, url, imageUrls,
     * videoUrl) can be seen by other fragments of the same activity.
     */
    val babyCirclesVM: BabyCirclesDetailVM by activityViewModels()
    /**
     * Scoped to this fragment, so its upload state does not outlive the fragment.
     */
    val taskSelectVM: TaskSelectVM by viewModels()
    /**
     * Built lazily, so RxPermissions is only created from this fragment when a permission is first
     * requested.
     */
    private val rxPermissions: RxPermissions by lazy { RxPermissions(this) }

    override fun createBinding(inflater: LayoutInflater, group: ViewGroup?): ViewBinding {
        mBinding = FragmentTaskDetailSelectLayoutBinding.inflate(inflater, group, false)
        return mBinding
    }

    override fun initWidgets(savedInstanceState: Bundle?) {
        // Results from the video recorder activity go to VideoResultCallback, which is given this
        // fragment.
        launcherActivity = registerForActivityResult(ActivityResultContracts.StartActivityForResult(), VideoResultCallback(this))
        mBinding.selectVoiceBtn.setOnClickFirstListener(lifecycleScope, 1000L) {
            // If RECORD_AUDIO is already granted, the recorder dialog opens at once. Otherwise the
            // explanation dialog is shown first.
            if (EasyPermissions.hasPermissions(requireContext(), Manifest.permission.RECORD_AUDIO)) {
                audioDialog = InputAudioFragmentDialog().apply {
                    position = 74497
                }
                audioDialog?.show(childFragmentManager, "InputAudioFragment")
            } else {
                val recordDialog = CommonDialog(
                    getString(R.string.record_voice),
                    getString(R.string.permission_warning),
                )
                // The confirm callback does nothing, so only the cancel button leads on to the
                // system permission request.
                recordDialog.confirmCallback = {
                }
                recordDialog.cancelCallback = {
                    rxPermissions.request(Manifest.permission.RECORD_AUDIO)
                        .subscribe(Consumer<Boolean> {
                            if (it) {
                                audioDialog = InputAudioFragmentDialog().apply {
                                    position = 74497
                                }
                                audioDialog?.show(childFragmentManager, "InputAudioFragment")
                            } else {
                                showWarningDialog(arrayListOf(Manifest.permission.RECORD_AUDIO))
                            }
                        })
                }
                // This dialog is shown on the parent fragment manager, while the recorder dialog
                // uses childFragmentManager.
                recordDialog.show(parentFragmentManager, null)
            }
        }
        mBinding.selectPhotoBtn.setOnClickFirstListener(lifecycleScope, 1000L) {
            val dialog = TakeCameraDialog(9)
            dialog.position = 74497
            // For TakeCameraDialog, onCancel leads to the camera and onDismiss leads to the photo
            // album. Both read permissions through the dialog's own context and show their prompts
            // on the dialog's parent fragment manager.
            dialog.onCancel = {
                if (EasyPermissions.hasPermissions(dialog.requireContext(), Manifest.permission.CAMERA)) {
                    dialog.openCamera()
                } else {
                    val recordDialog = CommonDialog(
                        dialog.getString(R.string.open_camera),
                        dialog.getString(R.string.permission_warning),
                    )
                    recordDialog.confirmCallback = {
                    }
                    recordDialog.cancelCallback = {
                        rxPermissions.request(Manifest.permission.CAMERA)
                            .subscribe(
                                    Consumer<Boolean> {
                                        if (it) {
                                            dialog.openCamera()
                                        } else {
                                            showWarningDialog(arrayListOf(Manifest.permission.CAMERA))
                                        }
                                    })
                    }
                    recordDialog.show(dialog.parentFragmentManager, null)
                }
            }
            dialog.onDismiss = {
                if (EasyPermissions.hasPermissions(dialog.requireContext(), *storagePermissions)) {
                    dialog.openPhoto()
                } else {
                    val recordDialog = CommonDialog(
                        dialog.getString(R.string.open_photo_album),
                        dialog.getString(R.string.permission_warning),
                    )
                    recordDialog.confirmCallback = {
                    }
                    recordDialog.cancelCallback = {
                        rxPermissions.request(*storagePermissions)
                            .subscribe(
                                    Consumer<Boolean> {
                                        if (it) {
                                            dialog.openPhoto()
                                        } else {
                                            showWarningDialog(storagePermissions.toList())
                                        }
                                    })
                    }
                    recordDialog.show(dialog.parentFragmentManager, null)
                }
            }
            // Only the compressed files are uploaded and the first argument is ignored. The
            // uploaded list comes back through uploadPhotoAction in initEvent.
            dialog.onMediaSelected = { _, compressFiles ->
                taskSelectVM.uploadImgList(compressFiles)
            }
            dialog.show(childFragmentManager, "TakeCameraDialog")
        }
        mBinding.selectVideoBtn.setOnClickFirstListener(lifecycleScope, 1000L) {
            val dialog = TakeVideoDialog()
            dialog.position = 74497
            // For TakeVideoDialog, onCancel records a new video through launcherActivity and needs
            // every permission in superPermissions, while onDismiss picks an existing video from
            // the album and needs storagePermissions.
            dialog.onCancel = {
                if (EasyPermissions.hasPermissions(requireContext(), *superPermissions)) {
                    launcherActivity.launch(Intent(requireContext(), MediaRecorderVideoActivity::class.java))
                } else {
                    val recordDialog = CommonDialog(
                        getString(R.string.record_voice),
                        getString(R.string.permission_warning),
                    )
                    recordDialog.confirmCallback = {
                    }
                    recordDialog.cancelCallback = {
                        rxPermissions.request(*superPermissions)
                            .subscribe(
                                    Consumer<Boolean> {
                                        if (it) {
                                            launcherActivity.launch(Intent(requireContext(), MediaRecorderVideoActivity::class.java))
                                        } else {
                                            showWarningDialog(superPermissions.toList())
                                        }
                                    })
                    }
                    recordDialog.show(parentFragmentManager, null)
                }
            }
            dialog.onDismiss = {
                if (EasyPermissions.hasPermissions(dialog.requireContext(), *storagePermissions)) {
                    dialog.openVideoPhoto()
                } else {
                    val recordDialog = CommonDialog(
                        dialog.getString(R.string.open_photo_album),
                        dialog.getString(R.string.permission_warning),
                    )
                    recordDialog.confirmCallback = {
                    }
                    recordDialog.cancelCallback = {
                        rxPermissions.request(*storagePermissions)
                            .subscribe(
                                    Consumer<Boolean> {
                                        if (it) {
                                            dialog.openVideoPhoto()
                                        } else {
                                            showWarningDialog(storagePermissions.toList())
                                        }
                                    })
                    }
                    recordDialog.show(dialog.parentFragmentManager, null)
                }
            }
            // The picked file is stored only when checkFileSize returns true. In that case
            // videoShowAction is set to true so observers can show it. When the check returns
            // false, nothing happens here.
            dialog.onVideoPicked = {
                taskSelectVM.checkFileSize(it).takeIf { isTrue -> isTrue }?.let { _ ->
                    babyCirclesVM.let { vm ->
                        vm.videoFile = it
                        vm.videoShowAction.setValue(true)
                    }
                }
            }
            dialog.show(childFragmentManager, "TakeVideoDialog")
        }
        mBinding.submitBtn.setOnClickFirstListener(lifecycleScope, 1000L) {
            // Every check below reads the shared BabyCirclesDetailVM, so content can also come
            // from other fragments of the activity.
            with(babyCirclesVM) {
                // Without a dynamicId, the click is ignored and no message is shown.
                if (dynamicId.isNullOrEmpty()) return@setOnClickFirstListener
                // A reply needs at least one of text, image URLs, a video file or an audio URL. If
                // all four are empty, a toast is shown and nothing is sent.
                if (content.isNullOrEmpty() && imageUrls.isNullOrEmpty() && videoFile == null && audioUrl.isNullOrEmpty()) {
                    ToastUtil2.showToast("任务内容不能为空！")
                    return@setOnClickFirstListener
                }
                val himg = circleModel?.himg
                // With no himg, the reply goes straight out, uploading the video first if one is
                // attached. Otherwise this branch submits nothing itself, and submitting is left
                // to the uploadImgAction observer in initEvent.
                if (himg.isNullOrEmpty()) {
                    if (videoFile == null) {
                        submitTaskReply()
                    } else {
                        uploadVideo(videoFile!!)
                    }
                } else {
                    // Glide loads himg as a bitmap into BabyCircleDrawTarget. The target is given
                    // honortemp_parametJson, the view model and the same context that Glide uses.
                    val context = requireContext()
                    val honortemp_parametJson = circleModel?.honortemp_parametJson
                    Glide.with(context)
                        .asBitmap()
                        .load(himg)
                        .into(BabyCircleDrawTarget(honortemp_parametJson, this, context))
                }
            }
        }
    }

    /**
     * Observers are bound to viewLifecycleOwner, so they are removed when the view is destroyed
     * and not added twice when it is recreated.
     */
    override fun initEvent() {
        babyCirclesVM.uploadImgAction.observe(viewLifecycleOwner) {
            // The emitted value is saved as url before anything is submitted. Example with a video
            // attached: uploadImgAction emits, uploadVideo runs, uploadVideoAction emits a URL,
            // and submitTaskReply runs once with both values set.
            babyCirclesVM.url = it
            if (babyCirclesVM.videoFile == null) {
                babyCirclesVM.submitTaskReply()
            } else {
                babyCirclesVM.uploadVideo(babyCirclesVM.videoFile!!)
            }
        }
        taskSelectVM.uploadPhotoAction.observe(viewLifecycleOwner) {
            // imageUrls stores the list as a JSON string for the request, and photoSuccessAction
            // receives the same list.
            babyCirclesVM.imageUrls = JSON.toJSONString(it)
            babyCirclesVM.photoSuccessAction.setValue(it)
        }
        babyCirclesVM.uploadVideoAction.observe(viewLifecycleOwner) {
            // A null or empty video URL (a failed upload) is ignored. A non-empty one is the
            // uploaded video, and the reply is submitted with it.
            if (!it.isNullOrEmpty()) {
                // The URL is saved before submitTaskReply is called, so the reply includes it.
                babyCirclesVM.videoUrl = it
                babyCirclesVM.submitTaskReply()
            }
        }
    }

    override fun onPause() {
        super.onPause()
        // The recording is reset only when the audio dialog exists and is showing; otherwise
        // pausing leaves it alone.
        audioDialog?.dialog?.takeIf { it.isShowing }?.let {
            audioDialog?.resetRecording()
        }
    }

}
