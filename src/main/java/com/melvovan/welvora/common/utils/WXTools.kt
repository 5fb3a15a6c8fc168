/*
 * Wraps the WeChat open SDK for launching a mini program and for sharing an image, text or web
 * page to a chat or the timeline. Each method first checks that WeChat is installed, showing a
 * toast if not. It then builds a media message, picks a scene from the video flag and sends the
 * request through the app-wide API object. Transaction ids combine a type prefix with the current
 * time.
 */
package com.melvovan.welvora.common.utils

import com.melvovan.welvora.R
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import com.melvovan.welvora.App
import com.ms123.enginesdk.utils.ActivityRoom
import com.ms123.enginesdk.utils.ToastUtil2
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX
import com.tencent.mm.opensdk.modelmsg.WXImageObject
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage
import com.tencent.mm.opensdk.modelmsg.WXTextObject
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject
import java.io.ByteArrayOutputStream

object WXTools {
    /**
     * Prefix plus milliseconds, e.g. "img" and 1234 give "img1234"; two calls in the same
     * millisecond share an id.
     */
    fun makeTransaction(type: String): String {
        return type + System.currentTimeMillis()
    }

    /**
     * This is a getter, so every read queries the SDK and shows the toast again when WeChat is
     * missing.
     */
    val isWxInstalled: Boolean
        get() = if (App.wxApi.isWXAppInstalled){
            true
        }else{
            ToastUtil2.showToast("请先安装微信...")
            false
        }

    /**
     * Does nothing beyond the toast when WeChat is missing, and returns silently on a null or
     * empty mini program id.
     */
    fun launchMiniProgram(wxdata:String?,path:String?) {
        if (!App.wxApi.isWXAppInstalled) {
            ToastUtil2.showToast("当前设备没有安装微信")
            return
        }
        if (wxdata.isNullOrEmpty()) return
        val req = WXLaunchMiniProgram.Req()
        req.userName = wxdata
        req.path = path
        req.miniprogramType = 0
        App.wxApi.sendReq(req)
    }

    /**
     * The caller's bitmap is recycled here, so it must not be drawn or reused after this call.
     */
    fun shareImage(bitmap: Bitmap,video:Int) {
        if (!isWxInstalled) return
        //初始化 WXImageObject 和 WXMediaMessage 对象
        //初始化 WXImageObject 和 WXMediaMessage 对象
        val imgObj = WXImageObject(bitmap)
        val msg = WXMediaMessage()
        msg.mediaObject = imgObj

        //设置缩略图
        val thumbBmp = BitmapFactory.decodeResource(ActivityRoom.getTopActivity().resources, R.mipmap.ic_launcher)
        bitmap.recycle()
        val baos = ByteArrayOutputStream()
        // Throws if the icon could not be decoded.
        thumbBmp!!.compress(Bitmap.CompressFormat.PNG,100,baos)
        val thumbData = baos.toByteArray()
        msg.thumbData = thumbData

        //构造一个Req
        //构造一个Req
        val req = SendMessageToWX.Req()
        req.transaction = makeTransaction("img")
        req.message = msg
        // A video value of 0 sends to a single chat and any other value sends to the timeline; the
        // other share methods use the same rule.
        if(video==0){
            req.scene = SendMessageToWX.Req.WXSceneSession
        }else{
            req.scene = SendMessageToWX.Req.WXSceneTimeline
        }

        //调用api接口，发送数据到微信
        //调用api接口，发送数据到微信
        App.wxApi.sendReq(req)
    }

    fun shareText(video:Int,text:String) {
        if (!isWxInstalled) return

        //初始化一个WXTextObject对象
        //初始化一个WXTextObject对象
        val textObj = WXTextObject()
        textObj.text = text

        //用WXTextObject对象初始化一个WXMediaMessage对象
        //用WXTextObject对象初始化一个WXMediaMessage对象
        val msg = WXMediaMessage()
        msg.mediaObject = textObj
        // The text doubles as the message description.
        msg.description = text

        //构造一个Req
        //构造一个Req
        val req = SendMessageToWX.Req()
        req.transaction = makeTransaction("text")
        req.message = msg
        if(video==0){
            req.scene = SendMessageToWX.Req.WXSceneSession
        }else{
            req.scene = SendMessageToWX.Req.WXSceneTimeline
        }

        //调用api接口，发送数据到微信
        //调用api接口，发送数据到微信
        App.wxApi.sendReq(req)
    }

    fun shareWebpage(webTile:String,webDesc:String,webUrl:String, bitmap: Bitmap,video:Int) {
        if (!isWxInstalled) return
        val webpage = WXWebpageObject()
        webpage.webpageUrl = webUrl
        val msg = WXMediaMessage(webpage)
        msg.title = webTile
        msg.description = webDesc

        // Here the given bitmap itself becomes the thumbnail, compressed to PNG, where the quality
        // value has no effect; it is not recycled.
        val baos = ByteArrayOutputStream()
        bitmap.compress(Bitmap.CompressFormat.PNG,100,baos)
        val thumbData = baos.toByteArray()
        msg.thumbData = thumbData

        val req = SendMessageToWX.Req()
        req.transaction = makeTransaction("webpage")
        req.message = msg
        if(video==0){
            req.scene = SendMessageToWX.Req.WXSceneSession
        }else{
            req.scene = SendMessageToWX.Req.WXSceneTimeline
        }

        App.wxApi.sendReq(req)
    }
}
