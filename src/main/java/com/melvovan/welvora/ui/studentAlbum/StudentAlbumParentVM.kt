/*
 * Holds the LiveData channels shared between the student album activity and its pages, and
 * receives download callbacks as a FastDownloadProgressListener. On completion and on error it
 * posts false to loadingProgressShowAction so observers can hide the loading indicator. It uses
 * postValue, which LiveData permits from background threads.
 */
package com.melvovan.welvora.ui.studentAlbum

import androidx.lifecycle.MutableLiveData
import com.melvovan.welvora.common.base.BaseVM
import com.melvovan.welvora.common.model.response.AlbumLinkModel
import com.melvovan.welvora.common.model.response.StuAlbumUpdateSateModel
import com.melvovan.welvora.ui.studentAlbum.download.FastDownloadProgressListener
import com.ms123.enginesdk.utils.ToastUtil2

class StudentAlbumParentVM : BaseVM(), FastDownloadProgressListener {
    /**
     * Each channel is created lazily on first access, so observers and posters share one instance.
     */
    val updateStatusAction by lazy { MutableLiveData<StuAlbumUpdateSateModel>()}
    val fragmentShowCloseSettingAction by lazy { MutableLiveData<Any>() }
    val notificationDownloadAction by lazy { MutableLiveData<Any>() }
    val readyDownloadAction by lazy { MutableLiveData<ArrayList<AlbumLinkModel>?>() }
    val loadingProgressShowAction by lazy { MutableLiveData<Any>() }
    val loadingProgressAction by lazy { MutableLiveData<Any>() }
    val downloadVideoAction by lazy { MutableLiveData<Any>() }

    override fun onComplete() {
        loadingProgressShowAction.postValue(false)
    }

    /**
     * Per-file progress is ignored; only completion and errors change state.
     */
    override fun onProgress(progress: Int, url: String) {

    }

    override fun onError(url: String, error: Throwable) {
        ToastUtil2.showToast("下载失败")
        loadingProgressShowAction.postValue(false)
    }

    override fun onStart(url: String) {
        ToastUtil2.showToast("下载完成")
    }
}
