/*
 * Loads a student's photo album from the host API in pages and publishes the results through
 * LiveData for the UI to observe. Both list loaders advance the shared page counter before they
 * request, so a caller resets page to 0 to start over or to switch between the two lists. The
 * current isEdit value is copied onto each loaded photo. A failed load shows a toast and posts
 * null. Adding or removing a collection posts true only on success.
 */
package com.melvovan.welvora.ui.studentAlbum

import androidx.lifecycle.MutableLiveData
import com.melvovan.welvora.common.base.BaseVM
import com.melvovan.welvora.common.model.response.PhotoTimeModel
import com.melvovan.welvora.common.model.response.StuAlbumCollectionList
import com.melvovan.welvora.common.model.response.StuAlbumTimeModel
import com.melvovan.welvora.http.NetworkClient
import com.ms123.enginesdk.utils.ToastUtil2

class StudentAlbumVM : BaseVM() {

    /**
     * Holds the last requested page. Starting from 0, the first load requests page 1.
     */
    var page: Int = 0
    /**
     * Sent unchanged as the filter argument of getPicturesCollect.
     */
    var type: Int = 0
    /**
     * Read only while results are being built, so changing it later does not update photos that
     * were already posted.
     */
    var isEdit = false

    /**
     * Null means the last request failed, while an empty list means the request succeeded with no
     * data.
     */
    val timeListAction by lazy { MutableLiveData<List<StuAlbumTimeModel>?>() }
    val collectionListAction by lazy { MutableLiveData<ArrayList<PhotoTimeModel>?>() }

    val collectionAddSuccessAction by lazy { MutableLiveData<Boolean?>() }
    val collectionCancelSuccessAction by lazy { MutableLiveData<Boolean?>() }

    fun albumTimeList() {
        // The page is incremented even if the request then fails, so retrying after an error asks
        // for the next page.
        page++
        fastRequest(request = {
            NetworkClient.getHostApi().getPicturesList(page, 4)
        }, onSuccess = { _, data ->
            val result = data as List<StuAlbumTimeModel>
            for (resultData in result) {
                // Groups whose photo list is null are passed through without changes.
                resultData.photo?.forEach {
                    it.isEdit = isEdit
                }
            }
            timeListAction.postValue(result)
        }, onError = {
            ToastUtil2.showToast(it)
            timeListAction.postValue(null)
        })
    }

    fun albumTypeList() {
        page++
        fastRequest(request = {
            NetworkClient.getHostApi().getPicturesCollect(page, type, 20)
        }, onSuccess = { _, data ->
            val stuAlbumCollectionList = data as StuAlbumCollectionList
            val arrayList = ArrayList<PhotoTimeModel>()
            stuAlbumCollectionList.list?.forEach {
                // Each collection entry is turned into a PhotoTimeModel. A null list produces an
                // empty list rather than null.
                val photoTimeModel =
                    PhotoTimeModel(
                        it.collect_id,
                        it.photos_id,
                        it.photos_imgdetial,
                        it.photos_imgurl,
                        it.photos_starlevel,
                        it.photos_videourl
                    )
                photoTimeModel.isEdit = isEdit
                arrayList.add(photoTimeModel)
            }

            collectionListAction.postValue(arrayList)
        }, onError = {
            ToastUtil2.showToast(it)
            collectionListAction.postValue(null)
        })
    }

    /**
     * The JSON string is sent as given. A failure only shows a toast and posts nothing.
     */
    fun addCollection(jsonStr: String) {
        fastRequest(request = {
            NetworkClient.getHostApi().addCollectAlbumPhotos(jsonStr)
        }, onSuccess = { _, _ ->
            collectionAddSuccessAction.postValue(true)
        }, onError = {
            ToastUtil2.showToast(it)
        })
    }

    fun cancelCollection(jsonStr: String) {
        fastRequest(request = {
            NetworkClient.getHostApi().delCollectAlbumPhotos(jsonStr)
        }, onSuccess = { _, _ ->
            collectionCancelSuccessAction.postValue(true)
        }, onError = {
            ToastUtil2.showToast(it)
        })
    }

}
