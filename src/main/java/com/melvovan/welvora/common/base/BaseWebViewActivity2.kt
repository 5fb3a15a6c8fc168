/*
 * Base screen for a WebView page, handling navigation, full-screen video, file picking and a small
 * JavaScript bridge. A subclass must assign webView before calling webViewConfig, and before the
 * back key or onDestroy runs, since it is lateinit. webViewConfig attaches the link and chrome
 * clients, which read and write the public fields below. openImageChooser starts a chooser
 * offering the gallery and a camera capture. onActivityResult then answers filePathCallback once
 * and clears it.
 */
package com.melvovan.welvora.common.base

import android.content.Intent
import android.media.MediaScannerConnection
import android.net.Uri
import android.os.Bundle
import android.os.Environment
import android.os.Parcelable
import android.provider.MediaStore
import android.text.format.DateFormat
import android.util.DisplayMetrics
import android.view.KeyEvent
import android.view.View
import android.webkit.JavascriptInterface
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.widget.FrameLayout
import androidx.core.content.FileProvider
import com.blankj.utilcode.util.ScreenUtils
import com.ms123.enginesdk.utils.ToastUtil2
import com.tbruyelle.rxpermissions3.RxPermissions
import java.io.File
import java.util.Calendar
import java.util.Locale

abstract class BaseWebViewActivity2 : PermissionsActivity() {

    companion object {
        /**
         * Not read by any code shown here.
         */
        const val DEFAULT_REQUEST_FLAG = 0
    }

    /**
     * 文件选择器接口
     */
    var filePathCallback: ValueCallback<Array<Uri>>? = null

    /**
     * 相机拍摄兼容
     */
    var cameraImageUri: Uri? = null

    /**
     * Must be assigned by the subclass before it is used.
     */
    lateinit var webView: WebView

    /**
     * 自定义viewLayout
     */
    var customViewContainer: FrameLayout? = null

    /**
     * CustomViewCallback
     */
    var customViewCallback: WebChromeClient.CustomViewCallback? = null

    /**
     * 自定义View
     */
    var customView: View? = null

    /**
     * 文件选择回调码
     */
    val FILECHOOSER_REQUESTCODE = 666

    /**
     * Set by openImageChooser and read in onActivityResult to check for the captured file and to
     * scan the folder.
     */
    private var photoDirPath = ""


    /**
     * Created on first use, which is the permission request in the chrome client.
     */
    val rxPermissions by lazy { RxPermissions(this) }

    override fun onInit(b: Bundle?) {

    }

    /**
     * Hands the page's links, full-screen video and file chooser to this screen.
     */
    fun webViewConfig() {
        // Both clients keep this activity and work on its fields directly.
        webView.webViewClient = BaseWebViewClient(this)
        webView.webChromeClient = BaseWebChromeClient(this)
    }

    interface IJsInterAction {

        fun getCallBack(): CallBack

        @JavascriptInterface
        fun onClose() {
            getCallBack().onClose()
        }

        @JavascriptInterface
        fun jsAndroidStatusBarViewHeight(): String {
            return getCallBack().getStatusBarSize()
        }

        interface CallBack {
            fun onClose()

            fun getStatusBarSize(): String
        }
    }

    /**
     * Default bridge callback; subclasses may override it.
     */
    open val mActionCallBack = object : IJsInterAction.CallBack {

        override
        // Returns "statusBar,totalHeight" in pixels, for example "63,2400" for a 63 px status bar
        // on a 2400 px tall display.
        fun getStatusBarSize(): String {

            // Kept as the value when the system has no status_bar_height dimension.
            var statusBarSize = 100
            val rId = resources.getIdentifier(
                "status_bar_height",
                "dimen", "android"
            )

            if (rId > 0) {
                statusBarSize = resources.getDimensionPixelSize(rId)
            }
            val metric = DisplayMetrics()
            // Real metrics measure the whole display, including system bars.
            windowManager.defaultDisplay.getRealMetrics(metric)
            val totalHeightpixels = metric.heightPixels
            ScreenUtils.getScreenHeight()
            return "$statusBarSize,$totalHeightpixels"
        }

        override
        fun onClose() {
            finish()
        }

    }

    /**
     * Builds the target path for a camera photo and starts the chooser. The file itself is not
     * created here: the camera app writes to cameraImageUri.
     */
    fun openImageChooser() {
        val imageStorageDir = File(
            Environment.getExternalStorageDirectory(),
            Environment.DIRECTORY_PICTURES
        )
        photoDirPath = imageStorageDir.toString() + File.separator
        // Gives names of the form IMG_yyyyMMdd_hhmmss.jpg.
        val fileName = "IMG_" + DateFormat.format("yyyyMMdd_hhmmss", Calendar.getInstance(Locale.CHINA)) + ".jpg"
        val file = File(photoDirPath + fileName)

        // A content Uri from the app's FileProvider: a file Uri may not leave the app.
        cameraImageUri = FileProvider.getUriForFile(this, "$packageName.provider", file)

        // 调用相机拍照
        val captureIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        captureIntent.putExtra(MediaStore.EXTRA_OUTPUT, cameraImageUri)

        // 调用相册
        val chooserIntent = Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI)
        val i = Intent.createChooser(chooserIntent, "Image Chooser")
        // ACTION_PICK is the main choice and the camera capture is added as an extra entry, so the
        // user sees both in one chooser.
        i.putExtra(Intent.EXTRA_INITIAL_INTENTS, arrayOf<Parcelable>(captureIntent))
        startActivityForResult(i, FILECHOOSER_REQUESTCODE)
    }

    /**
     * Works out which Uri to return. Data with a Uri means a gallery pick. Data without a Uri
     * falls back to the camera Uri only if the photo file exists. No data at all means a camera
     * capture. Any other result code sends null. The callback is cleared afterwards in every case,
     * so each request is answered once.
     */
    final override fun onActivityResult(requestCode: Int, resultCode: Int, intent: Intent?) {
        super.onActivityResult(requestCode, resultCode, intent)
        if (requestCode == FILECHOOSER_REQUESTCODE) {
            if (filePathCallback == null) {
                ToastUtil2.showToast("异常")
                return
            }
            if (RESULT_OK == resultCode) {
                // The scan requests let other apps see the new photo in the gallery.
                val scanIntent = Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE)
                scanIntent.data = cameraImageUri
                sendBroadcast(scanIntent)
                MediaScannerConnection.scanFile(
                    this, arrayOf(photoDirPath), null
                ) { _, _ -> }

                if (intent != null) {
                    val imageUri = intent.data
                    if (imageUri != null) {
                        imageUri.toString()
                        filePathCallback?.onReceiveValue(arrayOf(imageUri))
                    } else {
                        filePathCallback?.onReceiveValue(cameraImageUri?.takeIf { File(photoDirPath + it.lastPathSegment).exists() }?.let { arrayOf(it) })
                    }
                } else {
                    // 没有返回数据时使用相机拍摄的图片
                    cameraImageUri.toString()
                    filePathCallback?.onReceiveValue(arrayOf(cameraImageUri!!))
                }
            } else {
                filePathCallback?.onReceiveValue(null)
            }
            filePathCallback = null
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Child views are removed before the WebView is destroyed.
        webView.removeAllViews()
        webView.destroy()
    }

    final override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // Back walks the page history first and only falls through to normal handling at its first
        // page.
        if (keyCode == KeyEvent.KEYCODE_BACK && webView.canGoBack()) {
            webView.goBack()   //后退
            return true
        }
        return super.onKeyDown(keyCode, event)
    }
}
