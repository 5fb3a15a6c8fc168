/*
 * Splits rich-text HTML into plain markup plus media lists. parserRichMedia parses with Jsoup and
 * puts each img src into one list and each video or source src into another. It then removes those
 * elements from the tree and posts the remaining document, together with both lists, to
 * richTextParserData.
 */
package com.melvovan.welvora.ui.dynamic

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.melvovan.welvora.common.base.BaseVM
import com.melvovan.welvora.common.model.RichParserModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import org.jsoup.Jsoup
import java.net.URL
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

/**
 * 用于解析富文本，包含 video，img 的分离等等
 */
class RichTextVM: BaseVM() {

    val richTextParserData by lazy { MutableLiveData<RichParserModel>() }

    private suspend fun createImgToBitmap(
        url: String
    ): Bitmap? = suspendCancellableCoroutine { continuation ->
        viewModelScope.launch(Dispatchers.IO) {
            val u = URL(url)
            val msg = u.openConnection().getHeaderField(0)
            val index = msg.indexOf("200")
            if (index >= 0) {
                val bitmap = BitmapFactory.decodeStream(u.openStream())
                continuation.resume(bitmap)
            } else {
                continuation.resumeWithException(Exception("url 转 bitmap 失败"))
            }
        }
    }

    /**
     * 分离内容里面的图片与视频
     * img,video,source
     */
    fun parserRichMedia(html: String) {
        // viewModelScope runs on the main dispatcher, so setting the LiveData value directly is
        // allowed.
        viewModelScope.launch {
            val body = Jsoup.parse(html)
            val imgs = ArrayList<String>()
            val videos = ArrayList<String>()
            //获取内容中的富媒体内容
            val elems = body.select("img[src],source[src],video[src]")
            for (e in elems) {
                val src = e.attr("src")
                if (e.tagName() == "img") {
                    imgs.add(src)
                } else {
                    videos.add(src)
                }
            }

            for (e in body.allElements) {
                val tag = e.tagName()
                if (tag == "video" || tag == "source" || tag == "img") {
                    //移除富媒体
                    e.remove()
                }
            }

            // Jsoup.parse wraps fragments in html, head and body, so the posted string is the
            // whole document.
            richTextParserData.value = RichParserModel(body.toString(),imgs,videos)
        }
    }

}
