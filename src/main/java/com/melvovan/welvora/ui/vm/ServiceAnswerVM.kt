/*
 * Backs a help screen. It loads the full help list, runs keyword searches, and turns rich HTML
 * content into a spannable with inline images. Both list methods check connectivity first, then
 * call getHelpList with "1" and "99", and post a VmEvent success or error to their own LiveData.
 * createSpannable collects every img src with Jsoup and downloads all images at once. It scales
 * each image to the screen width minus twice horizontalPadding and passes a URL-to-Drawable map to
 * richTxt. Set resources and horizontalPadding before calling it, because the image step reads
 * them.
 */
package com.melvovan.welvora.ui.vm

import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.blankj.utilcode.util.ScreenUtils
import com.melvovan.welvora.common.base.BaseVM
import com.melvovan.welvora.common.richText.richTxt
import com.melvovan.welvora.http.NetworkClient
import com.ms123.enginesdk.network.exception.ApiException
import com.ms123.enginesdk.utils.NetWorkUtil
import com.ms123.enginesdk.utils.ToastUtil2
import com.ms123.enginesdk.utils.VmEvent
import java.net.URL
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import org.jsoup.Jsoup

class ServiceAnswerVM : BaseVM() {

    /**
     * Holds the last non-empty keyword passed to searchHelp; doHelps sets it back to null.
     */
    var searchKeyword: String? = null
    val helpDataAction by lazy { MutableLiveData<VmEvent<List<*>>>() }

    fun doHelps() {

        searchKeyword = null

        // Failures here only post an error event, with no toast, unlike searchHelp.
        val onError: (message: String?) -> Unit = { message ->
            helpDataAction.postValue(VmEvent.error(message))
        }

        viewModelScope.launch(Dispatchers.IO + exceptionHandler) {
            // When offline, only networkAction receives false; helpDataAction gets no event at
            // all.
            if (NetWorkUtil.isNetworkUnavailable()) {
                networkAction.postValue(false)
                return@launch
            }
            try {
                val baseResult = (NetworkClient.getHostApi().getHelpList(
                    "1", "99"
                ))
                // A null result posts nothing to either LiveData.
                baseResult?.let {
                    if (it.error == 0) {
                        helpDataAction.postValue(VmEvent(VmEvent.Type.SUCCESS, it.result))
                    } else {
                        onError(it.errortip)
                    }
                }
            } catch (e: ClassCastException) {
                onError(e.message)
            } catch (e: ApiException) {
                // Code "2" also triggers onSessionExpired and code "3" adds nothing; in every case
                // the error message is still posted below.
                when (e.code) {
                    "3" -> {
                    }
                    "2" -> {
                        onSessionExpired()
                    }
                }
                onError(e.message)
            } catch (e: Exception) {
                onError(e.message)
            }
        }
    }

    val helpSearchAction by lazy { MutableLiveData<VmEvent<List<*>>>() }

    fun searchHelp(keyword: String?) {
        // A null or empty keyword returns without a request and leaves the previous searchKeyword
        // unchanged.
        if (keyword.isNullOrEmpty()) return
        searchKeyword = keyword
        // Search failures also show the message as a toast before posting the error event.
        val onError: (message: String?) -> Unit = { message ->
            ToastUtil2.showToast(message)
            helpSearchAction.postValue(VmEvent.error(message))
        }
        viewModelScope.launch(Dispatchers.IO + exceptionHandler) {
            if (NetWorkUtil.isNetworkUnavailable()) {
                networkAction.postValue(false)
                return@launch
            }
            try {
                // Same endpoint and arguments as doHelps, with the keyword added as a third
                // argument.
                val baseResult = (NetworkClient.getHostApi().getHelpList(
                    "1", "99", keyword
                ))
                baseResult?.let {
                    if (it.error == 0) {
                        helpSearchAction.postValue(VmEvent(VmEvent.Type.SUCCESS, it.result))
                    } else {
                        onError(it.errortip)
                    }
                }
            } catch (e: ClassCastException) {
                onError(e.message)
            } catch (e: ApiException) {
                when (e.code) {
                    "3" -> {
                    }
                    "2" -> {
                        onSessionExpired()
                    }
                }
                onError(e.message)
            } catch (e: Exception) {
                onError(e.message)
            }
        }
    }

    companion object {
        const val defaultFlag = 0
    }

    var resources: Resources? = null

    var horizontalPadding = 0

    val richSpannableData by lazy { MutableLiveData<VmEvent<*>>() }

    @Suppress("DuplicatedCode")
    fun createSpannable(richContent: String?) {
        // Empty content posts nothing to richSpannableData.
        if (richContent.isNullOrEmpty()) return
        viewModelScope.launch(Dispatchers.IO + exceptionHandler) {
            val imageObj = HashMap<String, Drawable>()
            val imageUrlsData = when {
                !richContent.isNullOrEmpty() -> {
                    val doc = Jsoup.parse(richContent)
                    // Select only imgs with src attributes
                    val elements = doc.select("img[src]")
                    val imagList = ArrayList<String>()
                    for (ele in elements) {
                        val imgUrl = ele.attr("src")
                        // URLs are kept in document order and duplicates stay in the list; the map
                        // built later holds one entry per distinct URL.
                        imagList.add(imgUrl)
                    }
                    imagList
                }
                else -> null
            }

            //如果富文本中的图片URL不为空则异步多线程加载所有图像，全部下载完后再生成内容

            if (!imageUrlsData.isNullOrEmpty()) {

                val screenWidth = ScreenUtils.getScreenWidth()

                // For example, a 1080 px screen with horizontalPadding 32 gives 1080 - 64 = 1016
                // px per image.
                val dataWidth = screenWidth - horizontalPadding * 2

                val kotlinDeferredAwaitExtImages = ArrayList<Deferred<Bitmap>>()

                for (imageUrl in imageUrlsData) {
                    // Each download gets its own SupervisorJob as parent. If any download fails,
                    // awaitAll throws, the launched coroutine ends, and nothing is posted.
                    val task = async(SupervisorJob()) {
                        createImgToBitmap(imageUrl)
                    }
                    kotlinDeferredAwaitExtImages.add(task)
                }
                // Results come back in the same order as imageUrlsData, so index maps each bitmap
                // to its source URL.
                val images = kotlinDeferredAwaitExtImages.awaitAll()
                images.forEachIndexed { index, image ->
                    image.let {
                        //计算等比例的图像尺寸
                        val scaleRatio = image.width.toDouble() / image.height
                        // An 800x400 image has ratio 2.0, so at width 1016 its height becomes 508.
                        val dataHeight = (dataWidth.toDouble() / scaleRatio).toInt()
                        //重新设置图像尺寸
                        val bitmap = Bitmap.createScaledBitmap(it, dataWidth, dataHeight, false)
                        //Bitmap转Drawable，需要一个Resources对象
                        val dra = BitmapDrawable(resources, bitmap)
                        // 获取 bitmap 宽高
                        val bw = bitmap.width
                        val bh = bitmap.height
                        // In that example the bounds span 0..1015 by 0..507.
                        dra.setBounds(0, 0, bw - 1, bh - 1)

                        // Keyed by the raw src string so richTxt can match images by URL; a
                        // repeated URL overwrites its earlier entry.
                        imageObj[imageUrlsData[index]] = dra
                    }
                }
            }

            // With no images, richTxt receives an empty map.
            val resultS = richTxt(richContent, imageObj)

            richSpannableData.postValue(VmEvent.success(resultS))
        }
    }

    /**
     * Turns a callback-style download into a suspend call that resumes with the decoded bitmap or
     * an exception.
     */
    private suspend fun createImgToBitmap(url: String?): Bitmap {
        return suspendCancellableCoroutine { it ->
            if (!url.isNullOrEmpty()) {
                viewModelScope.launch(Dispatchers.IO + exceptionHandler) {
                    try {
                    val url2 = URL(url)
                    val conn2 = url2.openConnection()
                    // Header field 0 is the HTTP status line. Any line containing "200" counts as
                    // success, and a null line throws and is caught below.
                    val headContent = conn2.getHeaderField(0)
                    val statusCode = 200
                    if (headContent.indexOf(statusCode.toString()) >= 0) {
                        // A second request is opened to read the body for decoding.
                        val httpStream2 = url2.openStream()
                        val bitmap2 = BitmapFactory.decodeStream(httpStream2)
                        it.resume(bitmap2)
                    } else {
                        it.resumeWithException(Exception("url 转 bitmap 失败"))
                    }
                    } catch (e: Exception) {
                        it.resumeWithException(e)
                    }
                }
            } else {
                // A null or empty URL fails at once, which makes awaitAll in createSpannable fail
                // as well.
                it.resumeWithException(Exception("url 转 bitmap 失败"))
            }
        }
    }

}
