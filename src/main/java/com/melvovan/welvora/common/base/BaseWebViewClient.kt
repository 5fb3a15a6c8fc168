package com.melvovan.welvora.common.base

import android.content.Intent
import android.net.Uri
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import com.melvovan.welvora.common.utils.WXTools

class BaseWebViewClient(private val activity: BaseWebViewActivity2) : WebViewClient() {

    override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
        // A null request turns into an empty string, which matches no scheme and goes to the
        // default handling.
        val url: String = (request?.url ?: "").toString()
        if (url.startsWith("weixin://")) { //加载的url是微信url
            try {
                val intent = Intent(Intent.ACTION_VIEW)
                intent.data = Uri.parse(url)
                if (WXTools.isWxInstalled) {
                    activity.startActivity(intent)
                }
                // Returns true even when nothing was launched, so the WebView does not try to load
                // the scheme itself.
                return true
            } catch (e: Throwable) {
                // 启动失败时交给默认处理
            }
        }
        return super.shouldOverrideUrlLoading(view, request)
    }

    override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {

        if (url.contains("uniwebview://pageBack")) {// 关闭页面,返回
            activity.finish()
        } else if (url.startsWith("weixin://")) {  //加载的url是微信注册的标准url
            if(WXTools.isWxInstalled) {
                val intent = Intent()
                intent.action = Intent.ACTION_VIEW
                intent.data = Uri.parse(url)
                activity.startActivity(intent)
            }
        } else {
            view.loadUrl(url)
        }

        // Every URL is marked as handled here, since each branch has already acted on it.
        return true
    }
}
