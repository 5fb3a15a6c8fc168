/*
 * Takes the picked image Uri and its compressed files, then uploads the files in a coroutine on
 * the view model's scope; the Uri itself is not used.
 */
package com.melvovan.welvora.ui.web

import android.net.Uri
import androidx.lifecycle.viewModelScope
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class ChooseFileUploadCallback(
    private val activity: WebCommunityActivity
) : (Uri, List<File>) -> Unit {

  override fun invoke(uri: Uri, compressFiles: List<File>) {
    // Runs on the IO dispatcher joined with the view model's exceptionHandler.
    activity.viewModel.viewModelScope.launch(Dispatchers.IO + activity.viewModel.exceptionHandler) { activity.viewModel.uploadImgList(compressFiles) }
  }
}
