/*
 * Routes clicks inside InputAudioFragmentDialog by the index fixed at construction. Index 0
 * confirms, 1 requests storage permission through a MicPermissionCallback bound to the dialog, and
 * any other index resets the recording. In reply mode, confirming opens ReplyCommentFragment as a
 * child and binds it to the dialog's callback. Otherwise it resets the timer text to 00:00, posts
 * the audio URL to voiceSuccessAction and dismisses the dialog.
 */
package com.melvovan.welvora.ui.dynamic.generalTask.fragment

import android.view.View
import com.melvovan.welvora.common.utils.permission.PermissionCodeEnum
import com.melvovan.welvora.common.utils.permission.PermissionsHelper
import com.ms123.enginesdk.customView.dialog.BaseFragmentDialog.Companion.showChildFragment

//audio fragment dialog view click listener
class InputAudioClickListener(val dialog: InputAudioFragmentDialog, val index: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (index) {
            //确定
            0 -> {
                if (dialog.replyMode) {
                    dialog.showChildFragment(ReplyCommentFragment::class.java) {
                        dialog.bindFragmentCallback(this)
                    }
                } else {
                    dialog.mBinding.f.text = "00:00"
                    dialog.babyCirclesVm.voiceSuccessAction.setValue(dialog.babyCirclesVm.audioUrl)
                    // dismissAllowingStateLoss still dismisses after the host's state has been
                    // saved, where plain dismiss would throw.
                    dialog.dismissAllowingStateLoss()
                }
            }
            1 -> {
                PermissionsHelper.request(PermissionCodeEnum.CODE_STORAGE,
                    MicPermissionCallback(dialog))
            }
            else -> {
                dialog.resetRecording()
            }
        }
    }
}
