package com.melvovan.welvora.ui.web

import com.ms123.enginesdk.utils.ToastUtil2
import java.io.File

class ProcessPickedVideoAction(
    private val activity: WebCommunityActivity
) : (File) -> Unit {

  override fun invoke(file: File) {
    // 200 * 1024 * 1024 bytes is 200 MB; larger files get a toast and are never uploaded.
    if (file.length() > (200L * 1024 * 1024)) {
      ToastUtil2.showToast("视频大小不可超过200MB")
    } else {
      activity.viewModel.uploadVideo(file)
    }
  }
}
