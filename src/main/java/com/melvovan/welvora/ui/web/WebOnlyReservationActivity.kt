/*
 * Shows a web page or an HTML string passed in as a path, with an optional title and a draggable
 * floating button. start checks the path and launches the activity. onInit reads the extras, adds
 * the floating view unless the saved language is zh-rTW, and configures the WebView for
 * JavaScript, zoom, storage and geolocation. It also registers a JavaScript bridge named android
 * before loading the content. Back presses first step back through the WebView history before
 * leaving the activity.
 */
package com.melvovan.welvora.ui.web

import com.melvovan.welvora.R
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
import android.widget.RelativeLayout
import androidx.viewbinding.ViewBinding
import com.melvovan.welvora.common.base.BaseActivity
import com.melvovan.welvora.databinding.ActivityWebOnlyShowBinding
import com.ms123.enginesdk.utils.SP_Util
import com.ms123.enginesdk.utils.ToastUtil2

class WebOnlyReservationActivity : BaseActivity() {

    companion object {
        const val DEFAULT_FLAGS = 0

        fun start(mContext: Context, path: String) {
            // An empty path shows a toast and launches nothing.
            if (path.isEmpty()) {
                ToastUtil2.showToast("路径为空")
                return
            }
            val intent = Intent(mContext, WebOnlyReservationActivity::class.java)
            intent.putExtra("WEB_PATH_KEY", path)
            val title = ""
            if (title.isNotEmpty()) {
                intent.putExtra("WEB_TITLE_KEY", title)
            }
            mContext.startActivity(intent)
        }
    }

    val mBinding by lazy { ActivityWebOnlyShowBinding.inflate(layoutInflater) }

    override fun onInit(savedInstanceState: Bundle?) {

        val path = intent.getStringExtra("WEB_PATH_KEY")
        // The title extra is optional; if it is absent or empty, the layout's default title stays.
        val title = intent.getStringExtra("WEB_TITLE_KEY")
        if (title != null && title.isNotEmpty()) {
            mBinding.tvTitle.text = title
        }

        mBinding.webView.setWebChromeClient(WebChromeClient())

        if (SP_Util.getLanguage() != "zh-rTW") {
            val mFloat = DragView(this).apply {
                // The size and bottom margin are raw pixel values, not dp, so the button's
                // physical size varies with screen density.
                val params = RelativeLayout.LayoutParams(294, 396)
                params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM)
                params.addRule(RelativeLayout.ALIGN_PARENT_END)
                params.marginEnd = 0
                params.bottomMargin = 16
                layoutParams = params
                setBackgroundResource(R.mipmap.icon_reservation_float)
            }
            // Action 1 is for the floating button; the back icon below uses action 0.
            mFloat.setOnClickListener(WebOnlyClickListener(this, 1))
            mBinding.rlContainer.addView(mFloat)
        }

        mBinding.webView.setWebViewClient(object : WebViewClient() {
            override fun onPageFinished(view: WebView, url: String) {
                super.onPageFinished(view, url)
                // Posting through the handler and then onto the view defers the runnable until
                // after the current callback has returned.
                mHandler.post { view.post(PageFinishedRunnable()) }
            }
        })
        val settings = mBinding.webView.settings

        settings.setJavaScriptEnabled(true) //设置使用够执行JS脚本
        // Pages reach this object as window.android; only methods annotated with
        // @JavascriptInterface are exposed to script.
        mBinding.webView.addJavascriptInterface(mActionCallBack, "android")

        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN) //自适应屏幕
        settings.setUseWideViewPort(true)
        settings.setLoadWithOverviewMode(true)
        settings.setSupportZoom(true) //支持缩放
        settings.setBuiltInZoomControls(true) //启用内置缩放装置
        settings.setDisplayZoomControls(false) //不显示缩放按钮
        settings.setCacheMode(WebSettings.LOAD_NO_CACHE) //不使用缓存
        settings.setAllowFileAccess(true) //设定文件访问
        settings.setJavaScriptCanOpenWindowsAutomatically(true) //设置是否可以通过JS打开新窗口
        settings.setLoadsImagesAutomatically(true) //设置WebView是否自动加载图片

        settings.setDefaultTextEncodingName("utf-8") //设置默认WEB文本编码
        settings.setBlockNetworkImage(false) //设置WebView是否不从网络上加载图片资源(图片显示)
        settings.setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW) //设置安全类型

        //播放音频，多媒体需要用户手动？设置为false为可自动播放
        settings.setMediaPlaybackRequiresUserGesture(false)
        settings.setDomStorageEnabled(true) //开启DOM存储

        settings.setDatabaseEnabled(true) //开启DatabaseStorage(数据库存储API)功能
        settings.setGeolocationEnabled(true) //开启地理定位
        // The geolocation database lives in the app-private directory named database, which getDir
        // creates if it is missing.
        val appCacheDir = this.applicationContext.getDir(
            "database", MODE_PRIVATE
        )
        settings.setGeolocationDatabasePath(appCacheDir.path)
        // A null or empty path loads nothing and leaves the WebView blank.
        if (!path.isNullOrEmpty()) {
            // Any path starting with "http" is loaded as a URL. Anything else is rendered as
            // raw HTML with no base URL.
            if (path.startsWith("http")) mBinding.webView.loadUrl(path) else mBinding.webView.loadDataWithBaseURL(
                null,
                path,
                "text/html",
                "utf-8",
                null
            )
        }

        mBinding.ivBack.setOnClickListener(WebOnlyClickListener(this, 0))
    }

    override fun inflateBinding(): ViewBinding {
        return mBinding
    }

    override fun isLightStatusBar(): Boolean {
        return true
    }

    override fun isLightNavigationBar(): Boolean {
        return true
    }

    //网页可后退时，返回键先后退网页
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // Returning true consumes the back key, so the activity stays open while the WebView still
        // has history.
        if (keyCode == KeyEvent.KEYCODE_BACK && mBinding.webView.canGoBack()) {
            mBinding.webView.goBack()
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    /**
     * handleMessage does nothing; the handler is used only for post, which runs on the looper of
     * the thread that constructs the activity.
     */
    private val mHandler = object : Handler() {
        override fun handleMessage(msg: Message) {
        }
    }

    interface IJsInterAction

    private val mActionCallBack = object : IJsInterAction {
        @JavascriptInterface
        fun resize(width: Float, height: Float) {
        }
    }

    private class PageFinishedRunnable() : Runnable {
        override fun run() {
        }

    }

    override fun onStatusBarHeightChanged(height: Int) {
        // The spacer follows the status bar height reported by the base activity.
        mBinding.statusView.layoutParams = mBinding.statusView.layoutParams.apply {
            this.height = height
        }
    }
}
