/*
 * Shows one web page full-screen, either a remote address or a raw HTML string. Callers go through
 * start, which puts the path and an optional title into the Intent. onInit reads them back, sets
 * up the WebView, registers a script bridge object under the name "android" and then loads the
 * page. The back key first steps back through the WebView's history. onStatusBarHeightChanged
 * sizes a spacer view to the status bar height.
 */
package com.melvovan.welvora.ui.web

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.view.KeyEvent
import android.webkit.JavascriptInterface
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.viewbinding.ViewBinding
import com.melvovan.welvora.common.base.BaseActivity
import com.melvovan.welvora.databinding.ActivityWebOnlyShowBinding
import com.ms123.enginesdk.utils.ToastUtil2

/**
 * 网页资源单独展示
 * 页面静态网页资源，本地加载 ; 或者远程地址
 * 如果传递的是远程地址则必须已http开头
 */
class WebOnlyShowActivity : BaseActivity() {
    companion object {
        private const val WEB_PATH_KEY = "WEB_PATH_KEY"
        private const val WEB_TITLE_KEY = "WEB_TITLE_KEY"

        @JvmStatic
        fun start(mContext: Context, path: String?, title: String?) {
            // A null or empty path shows a toast and launches nothing, so screens opened through
            // start always carry a non-empty path.
            if (path .isNullOrEmpty()){
                ToastUtil2.showToast("路径为空")
                return
            }

            val intent = Intent(mContext, WebOnlyShowActivity::class.java)
            intent.putExtra(WEB_PATH_KEY, path)
            // An empty title is left out of the Intent, so onInit reads null and keeps whatever
            // title the layout already shows.
            if (!title .isNullOrEmpty()){
                intent.putExtra(WEB_TITLE_KEY, title)
            }
            mContext.startActivity(intent)
        }
    }

    private val actionCallBack: IJsInterAction = object : IJsInterAction {
        @JavascriptInterface //重要：js交互注解，用于js调用时交互
        fun resize(height: Float, width: Float) {

        }
    }

    /**
     * This handler takes the runnable posted from onPageFinished, so that work runs in a later
     * pass of the handler's looper instead of inside the WebView callback.
     */
    val handler:Handler = object :Handler(){
        override fun handleMessage(msg: Message) {
            // 不处理任何消息
        }
    }

    /**
     * The binding is created lazily, and this one instance is shared by inflateBinding and onInit,
     * so the views set up in onInit are the ones on screen.
     */
    val binding by lazy {
        ActivityWebOnlyShowBinding.inflate(layoutInflater)
    }

    override fun onInit(bundle: Bundle?) {
        val path= intent.getStringExtra(WEB_PATH_KEY)
        val title= intent.getStringExtra(WEB_TITLE_KEY)
        if (!title .isNullOrEmpty()){
            binding.tvTitle.text=title
        }

        binding.webView.webChromeClient = WebChromeClient()
        binding.webView.webViewClient = object : WebViewClient() {
            override fun onPageFinished(view: WebView, url: String) {
                super.onPageFinished(view, url)
               handler.post(OnPageFinishedRunnable())
            }
        }

        val settings = binding.webView.settings
        settings.run {
            javaScriptEnabled = true
        }
        //设置Js交互接口  名字自己随便更改  对应加载页面的时候更改 网页中调用js方法的代码参照引用页面的js代码
        binding.webView.addJavascriptInterface(actionCallBack, "android")

        //设置自适应屏幕，两者合用
        settings.layoutAlgorithm = WebSettings.LayoutAlgorithm.SINGLE_COLUMN //将图片调整到适合webview的大小
        settings.useWideViewPort = true // 设置此属性，可任意比例缩放。大视图模式
        settings.loadWithOverviewMode = true // 和setUseWideViewPort(true)一起解决网页自适应问题
        settings.setSupportZoom(true) // 设置可以支持缩放
        settings.builtInZoomControls = true // 设置出现缩放工具 是否使用WebSettings.setBuiltInZoomControls()
        settings.displayZoomControls = false //隐藏原生的缩放控件
        settings.cacheMode = 2
        settings.allowFileAccess = false // 不允许访问本地文件
        settings.javaScriptCanOpenWindowsAutomatically = true // 支持通过JS打开新窗口
        settings.loadsImagesAutomatically = true // 支持自动加载图片
        settings.defaultTextEncodingName = "utf-8" // 设置默认编码格式

        settings.blockNetworkImage = false
        settings.mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE

        settings.mediaPlaybackRequiresUserGesture = false

        settings.setDomStorageEnabled(true) // 启用DOM存储
        settings.setDatabaseEnabled(true) // 启用数据库存储
        settings.setGeolocationEnabled(true) // 启用地址定位
        settings.setGeolocationDatabasePath(applicationContext.getDir("database", MODE_PRIVATE).path)

        if (!path.isNullOrEmpty()){
            if (path.startsWith("http")){
                binding.webView.loadUrl(path)
            }else{
                binding.webView.loadDataWithBaseURL(null, path, "text/html", "utf-8", null)
            }
        }

        binding.ivBack.setOnClickListener {
            finish()
        }
    }

    override fun inflateBinding(): ViewBinding {
        return binding
    }


    override fun isLightStatusBar(): Boolean {
        return true
    }

    override fun isLightNavigationBar(): Boolean {
        return true
    }

    /**
     * 处理返回键,后退，不退出
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // Back is consumed only while the page has history to go back to. Otherwise the default
        // handling runs, which lets the activity close.
        if (keyCode == KeyEvent.KEYCODE_BACK && binding.webView.canGoBack()) {
            binding.webView.goBack() // 后退
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    override fun onStatusBarHeightChanged(height: Int) {
        // The spacer's height is set to the reported status bar height, which pushes the title bar
        // and web content below the status bar.
        binding.statusView .run {
            val layoutParams = layoutParams
            layoutParams.height = height
            setLayoutParams(layoutParams)
        }
    }

    private class OnPageFinishedRunnable : Runnable {
        override fun run() {
        }
    }


    interface IJsInterAction


}
