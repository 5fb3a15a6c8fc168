package com.melvovan.welvora.ui.dynamic.generalTask.fragment

import android.content.Intent
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import com.ms123.enginesdk.utils.ToastUtil2
import java.io.File

class VideoResultCallback(
    val fragment: SelectFragment,
) : ActivityResultCallback<ActivityResult> {
    override fun onActivityResult(result: ActivityResult) {
        // Only result code 2000 is handled; any other result, including a cancelled one, does
        // nothing.
        if (result.resultCode == 2000) {
            val data: Intent? = result.data
            // 获取对应的视频
            val s = data?.getStringExtra("VIDEO_PATH")
            val video = File(s ?: "")
            if (video.exists()) {
                // A file that fails checkFileSize gets no message from this callback. Only a
                // passing file is stored and videoShowAction is signalled.
                if (fragment.taskSelectVM.checkFileSize(video)) {
                    fragment.babyCirclesVM.videoFile = video
                    fragment.babyCirclesVM.videoShowAction.setValue(true)// 标识视频创建成功
                }
            } else {
                ToastUtil2.showToast("视频文件不存在")
            }
        }
    }
}
