/*
 * Loads the honor screen's data page by page and publishes it through honorListAction as one flat
 * list of typed UI entities. Each myHonorListInfo call runs on the IO dispatcher and increments
 * page. On page 1 it first fetches the honor info header. It then fetches 20 records for the page
 * and flattens each one into a date row, an optional row of small pictures and any single-image
 * rows. Callers share the page counter and reset it to 0 before a refresh, so the next call loads
 * page 1.
 */
package com.melvovan.welvora.ui.myHonor

import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.melvovan.welvora.common.base.BaseVM
import com.melvovan.welvora.common.model.response.MyHonorInfoModel
import com.melvovan.welvora.common.model.response.MyHonorUiEntity
import com.melvovan.welvora.http.NetworkClient
import com.ms123.enginesdk.utils.NetWorkUtil
import com.ms123.enginesdk.utils.ToastUtil2
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch

public class MyHonorVM: BaseVM() {
    /**
     * Each posted list holds only the entities built during that one call, not the pages loaded
     * before it.
     */
    val honorListAction by lazy {
        MutableLiveData<ArrayList<MyHonorUiEntity>>()
    }
    /**
     * Holds the number of the last page requested, with 0 meaning none yet. It is incremented
     * before each request, so the first request asks for page 1.
     */
    var page = 0
    var honorItems: List<String>? = null
    /**
     * Set only when the page-1 info request succeeds, and read by the click listener when it opens
     * the info dialog.
     */
    var honorInfo: MyHonorInfoModel? = null

    fun myHonorListInfo() {
        viewModelScope.launch(Dispatchers.IO + exceptionHandler) {
            // With no network, nothing is posted and page is left unchanged. Only the loading
            // indicator is turned off.
            if (NetWorkUtil.isNetworkUnavailable()) {
                loadingDialog.postValue(false)
                return@launch
            }
            page++
            val list = ArrayList<MyHonorUiEntity>()
            // the honor info header is only loaded with the first page
            if (page == 1) {
                val info = async { NetworkClient.getHostApi().getStuHonour() }
                runCatching {
                    val result = info.await()
                    // 0 is success. 1 shows the server's tip, 3 a fixed message, any other code a
                    // prefixed tip, and every failure calls hideLoading.
                    when (result.error) {
                        0 -> {
                            val model = result.result
                            // The header is added before any other entity, so on page 1 it
                            // precedes all date and image rows.
                            val infoEntity = MyHonorUiEntity(1048577)
                            infoEntity.mMyHonorInfoModel = model
                            honorInfo = model
                            list.add(infoEntity)
                        }
                        1 -> {
                            ToastUtil2.showToast(result.errortip.toString())
                            hideLoading()
                        }
                        3 -> {
                            ToastUtil2.showToast("token\u5df2\u7ecf\u8fc7\u671f")
                            hideLoading()
                        }
                        else -> {
                            ToastUtil2.showToast("\u672a\u77e5\u5f02\u5e38" + result.errortip)
                            hideLoading()
                        }
                    }
                }.onFailure {
                    // A thrown error from the info request is only logged here. There is no toast
                    // and no hideLoading call.
                    Log.e("TAG", "myHonorListInfo:  \u8363\u8a89\u4fe1\u606fapi\u5f02\u5e38")
                }
            }
            val honorList = async { NetworkClient.getHostApi().getMyHonour(page, 20) }
            runCatching {
                val result = honorList.await()
                when (result.error) {
                    0 -> {
                        // A null list adds nothing. A successful but empty page therefore posts
                        // just the header on page 1, or an empty list on later pages.
                        val models = result.result?.list
                        if (models != null) {
                            for (model in models) {
                                // For a record whose honourdata has types 16, 16, 15, the output
                                // is a date row, then one 1048579 row holding two style-0
                                // pictures, then one 1048580 row. Entries with null or empty image
                                // URLs are dropped.
                                val dateEntity = MyHonorUiEntity(1048578)
                                dateEntity.dateItem = model.now_createtime
                                list.add(dateEntity)
                                // entries of type "16" are grouped into one row of small pictures
                                val miniPics = ArrayList<MyHonorUiEntity>()
                                for (honour in model.honourdata) {
                                    if (honour.codemodels_id == "16") {
                                        val url = honour.dynamic_listimgurl
                                        if (!url.isNullOrEmpty()) {
                                            val picEntity = MyHonorUiEntity(0)
                                            picEntity.imgUrl = url
                                            miniPics.add(picEntity)
                                        }
                                    }
                                }
                                // A record with no usable type-16 pictures gets no mini-picture
                                // row at all.
                                if (miniPics.isNotEmpty()) {
                                    val miniEntity = MyHonorUiEntity(1048579)
                                    miniEntity.miniPicUrlList = miniPics
                                    list.add(miniEntity)
                                }
                                // entries of type "15" are shown as single images
                                for (honour in model.honourdata) {
                                    if (honour.codemodels_id == "15") {
                                        val url = honour.dynamic_listimgurl
                                        if (!url.isNullOrEmpty()) {
                                            val imgEntity = MyHonorUiEntity(1048580)
                                            imgEntity.imgUrl = url
                                            list.add(imgEntity)
                                        }
                                    }
                                }
                            }
                        }
                    }
                    1 -> {
                        ToastUtil2.showToast(result.errortip.toString())
                        hideLoading()
                    }
                    3 -> {
                        ToastUtil2.showToast("token\u5df2\u7ecf\u8fc7\u671f")
                        hideLoading()
                    }
                    else -> {
                        ToastUtil2.showToast("\u672a\u77e5\u5f02\u5e38" + result.errortip)
                        hideLoading()
                    }
                }
            }.onFailure {
                Log.e("TAG", "myHonorListInfo:  \u8363\u8a89\u5217\u8868api\u5f02\u5e38")
            }
            // The list is posted after both requests have finished, even when one of them failed.
            // Observers then get whatever was built, which can be an empty list.
            honorListAction.postValue(list)
        }
    }
}
