/*
 * Shows a web page in a WebView and exposes a JavaScript bridge named "android", through which the
 * page can close the screen, share content, open photo or video pickers and report a student
 * switch. onInit reads the URL and title from the launching intent, configures the WebView and
 * loads either the URL or a placeholder page. initEvent then wires the view model's upload and
 * progress LiveData to observers. A student switch reported by the page is kept in three fields
 * and returned to the caller with result code 900 when the screen is closed through the title bar
 * button or pageBack.
 */
package com.melvovan.welvora.ui.web

import android.Manifest
import app.dispatch.MultiplexedListener
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.webkit.JavascriptInterface
import android.webkit.WebSettings
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.core.view.isVisible
import androidx.fragment.app.DialogFragment
import androidx.viewbinding.ViewBinding
import com.google.gson.Gson
import com.melvovan.welvora.R
import com.melvovan.welvora.common.base.BaseWebViewActivity2
import com.melvovan.welvora.common.base.BaseWebViewActivity2.IJsInterAction
import com.melvovan.welvora.common.base.BaseWebViewActivity2.IJsInterAction.CallBack
import com.melvovan.welvora.common.dialog.CommonDialog
import com.melvovan.welvora.common.dialog.TakeCameraDialog
import com.melvovan.welvora.common.dialog.TakeVideoDialog
import com.melvovan.welvora.common.model.WebShareModel
import com.melvovan.welvora.common.utils.ShareUtil
import com.melvovan.welvora.databinding.ActivityWebCommunityLayoutBinding
import com.ms123.enginesdk.utils.ToastUtil2
import pub.devrel.easypermissions.EasyPermissions
import kotlin.jvm.internal.Ref

class WebCommunityActivity : BaseWebViewActivity2() {
    /**
     * Lazily inflated; inflateBinding returns this same instance, so the base class and this
     * activity share one view tree.
     */
    val mBinding by lazy { ActivityWebCommunityLayoutBinding.inflate(layoutInflater) }
    /**
     * Assigned in onInit; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var activityResultLauncher: ActivityResultLauncher<Intent>

    val viewModel by viewModels<WebVM>()
    private val gson by lazy { Gson() }

    override fun isLightNavigationBar(): Boolean = true

    override fun isLightStatusBar(): Boolean = true

    /**
     * Lazy so that the same callback instance is registered in onInit and removed in onDestroy.
     */
    private val mBackPressedCallback by lazy {
        object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                // Example: after the page navigates from A to B, the first back press returns to A
                // and the second finishes the activity without setting a result.
                if (mBinding.webView.canGoBack()) {
                    mBinding.webView.goBack()
                } else {
                    finish()
                }
            }
        }
    }

    /**
     * -1 means no switch was reported; finishWithResult only sets a result when this is above -1,
     * so an index of 0 from the page still counts.
     */
    private var studentIndex: Int = -1
    var studentId: String? = null
    var schoolId: String? = null

    override fun onInit(savedInstanceState: Bundle?) {
        // registerForActivityResult has to be called before the activity reaches STARTED, which is
        // why it is done here rather than on demand.
        activityResultLauncher =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult(), MultiplexedListener(this, 25))
        onBackPressedDispatcher.addCallback(this, mBackPressedCallback)

        // Both extras are written by start(); a missing URL falls through to the placeholder page
        // at the end of this method.
        val url = intent.getStringExtra("WEB_PATH_KEY")
        val title = intent.getStringExtra("WEB_TITLE_KEY")
        // An empty or missing title hides both the status spacer and the title bar, so the page
        // fills the screen.
        if (title.isNullOrEmpty()) {
            mBinding.statusView.isVisible = false
            mBinding.titleBar.isVisible = false
        } else {
            mBinding.statusView.isVisible = true
            mBinding.titleBar.isVisible = true
            mBinding.titleView.text = title
            // Unlike the system back key, this button closes the screen even when the WebView has
            // history, and it passes any recorded student switch back.
            mBinding.backButton.setOnClickListener { finishWithResult(this) }
        }
        // The inherited webView field is set first because the settings, bridge injection and load
        // calls below all go through it.
        webView = mBinding.webView
        webViewConfig()
        val webSettings = webView.settings
        webSettings.javaScriptEnabled = true //支持js
        // Methods of JsInterAction marked @JavascriptInterface become callable from the page as
        // window.android.<name>.
        webView.addJavascriptInterface(getJsInterAction(), "android") //注入js交互对象
        //单列布局，适应屏幕
        webSettings.layoutAlgorithm = WebSettings.LayoutAlgorithm.SINGLE_COLUMN
        //支持viewport
        webSettings.useWideViewPort = true
        //缩小内容以适应屏幕
        webSettings.loadWithOverviewMode = true
        //支持手动缩放
        webSettings.setSupportZoom(true)
        //启用内置缩放，不显示缩放控件
        webSettings.builtInZoomControls = true
        webSettings.displayZoomControls = false
        // Every load goes to the network, so page updates appear without clearing any cache.
        webSettings.cacheMode = WebSettings.LOAD_NO_CACHE //不使用缓存
        webSettings.allowFileAccess = true
        webSettings.javaScriptCanOpenWindowsAutomatically = true
        // 加载图片
        webSettings.loadsImagesAutomatically = true
        // 设置默认的文本编码名称
        webSettings.defaultTextEncodingName = "utf-8"
        webSettings.blockNetworkImage = false
        // 允许混合内容
        webSettings.mixedContentMode = WebSettings.MIXED_CONTENT_ALWAYS_ALLOW
        webSettings.mediaPlaybackRequiresUserGesture = false
        // 通知H5拥有对DOM存储API的访问权
        webSettings.domStorageEnabled = true
        webSettings.databaseEnabled = true
        webSettings.setGeolocationEnabled(true)
        // Geolocation data is kept in an app-private directory named database, which getDir
        // creates if it is absent.
        webSettings.setGeolocationDatabasePath(applicationContext.getDir("database", Context.MODE_PRIVATE).path)

        if (url != null) webView.loadUrl(url)
        else webView.loadDataWithBaseURL(null, "<html><head><meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0, user-scalable=no\"> <style>img{max-width: 100%; width:100%; height:auto;}*{margin:0px;}</style></head><body>" + "暂无内容" + "</body></html>", "text/html", "utf-8", null)
    }

    /**
     * Sizes the status spacer to the reported status bar height, so the title bar sits below the
     * system bar.
     */
    override fun onStatusBarHeightChanged(height: Int) {
        val statusParams = mBinding.statusView.layoutParams
        statusParams.height = height
        mBinding.statusView.layoutParams = statusParams
    }

    override fun initEvent() {
        // The upload progress dialog, shared by the show/hide observer and the progress observer.
        val dialog = Ref.ObjectRef<DialogFragment?>()
        viewModel.loadingProgressShowAction.observe(this, ObserverAdapter(VideoProgressDialogObserver(dialog, this)))
        viewModel.loadingProgressAction.observe(this, ObserverAdapter(VideoProgressListener(dialog)))
        viewModel.uploadPhotoAction.observe(this, ObserverAdapter(PhotoListCallback(this)))
        viewModel.uploadVideoAction.observe(this, ObserverAdapter(PhotoPathCallback(this)))
    }

    override fun inflateBinding(): ViewBinding {
        return mBinding
    }

    override fun onDestroy() {
        // Detaches the back handler before the base class runs its own teardown.
        mBackPressedCallback.remove()
        super.onDestroy()
    }

    /**
     * Builds a new bridge around the base class's action callback each time it is called; onInit
     * calls it once when injecting the bridge.
     */
    fun getJsInterAction(): JsInterAction = JsInterAction(mActionCallBack)

    /**
     * Inner class so the bridge methods can reach the activity's fields and gson. Calls from the
     * page arrive on a WebView-owned background thread, not the main thread.
     */
    inner class JsInterAction(private val mCallBack: CallBack) : IJsInterAction {

        override fun getCallBack(): CallBack = mCallBack

        @JavascriptInterface
        fun pageBack() {
            finishWithResult(this@WebCommunityActivity)
        }

        // These overrides only add @JavascriptInterface, so the inherited behaviour becomes
        // visible to the page.
        @JavascriptInterface
        override fun jsAndroidStatusBarViewHeight(): String {
            return super.jsAndroidStatusBarViewHeight()
        }

        @JavascriptInterface
        override fun onClose() {
            super.onClose()
        }

        // data is JSON parsed into WebShareModel. Any failure, whether from JSON that parses to
        // null, a parse error or an error thrown by the share call, shows a toast instead of
        // propagating.
        @JavascriptInterface
        fun appShare(type: Int, data: String) {
            runCatching {
                val model = gson.fromJson(data, WebShareModel::class.java)!!
                ShareUtil.shareToPlatform(this@WebCommunityActivity, type, model)
            }.onFailure {
                ToastUtil2.showToast("交互-分享 数据解析异常")
            }
        }

        @JavascriptInterface
        fun chooseFileType(type: Int, maxCount: Int) {
            // type 1 opens the photo dialog and 2 the video dialog; any other value does nothing.
            when (type) {
                1 -> {
                    // The cameraDialog label lets the nested permission dialogs be shown on this
                    // dialog's parent fragment manager.
                    TakeCameraDialog(maxCount).apply cameraDialog@{
                        this.position = 74497
                        // In this dialog, onCancel leads to the camera and onDismiss to the photo
                        // picker. Each checks its permission first and, if it is missing, shows an
                        // explanation dialog.
                        onCancel = {
                            if (EasyPermissions.hasPermissions(requireContext(), Manifest.permission.CAMERA)) {
                                openCamera()
                            } else {
                                CommonDialog(getString(R.string.ms123_camera_permission), getString(R.string.ms123_camera_system_setting)).apply {
                                    confirmCallback = {}
                                    // The runtime request starts only from the explanation
                                    // dialog's cancel button; confirm does nothing. A grant opens
                                    // the camera, and a denial shows the warning dialog for
                                    // CAMERA.
                                    cancelCallback = {
                                        rxPermissions.request(Manifest.permission.CAMERA).subscribe { granted ->
                                            if (granted) {
                                                openCamera()
                                            } else {
                                                showWarningDialog(arrayListOf(Manifest.permission.CAMERA))
                                            }
                                        }
                                    }
                                    show(this@cameraDialog.parentFragmentManager, null)
                                }
                            }
                        }
                        onDismiss = {
                            if (EasyPermissions.hasPermissions(requireContext(), *storagePermissions)) {
                                openPhoto()
                            } else {
                                CommonDialog(getString(R.string.ms123_import_file_permission), getString(R.string.ms123_camera_system_setting)).apply {
                                    confirmCallback = {}
                                    cancelCallback = {
                                        rxPermissions.request(*storagePermissions).subscribe { granted ->
                                            if (granted) {
                                                openPhoto()
                                            } else {
                                                showWarningDialog(storagePermissions.toMutableList())
                                            }
                                        }
                                    }
                                    show(this@cameraDialog.parentFragmentManager, null)
                                }
                            }
                        }
                        onMediaSelected = ChooseFileUploadCallback(this@WebCommunityActivity)
                        show(this@WebCommunityActivity.supportFragmentManager, TakeCameraDialog::class.java.simpleName)
                    }
                }

                2 -> {
                    // Follows the same flow as the photo case, but the permission handling lives
                    // in separate action classes.
                    TakeVideoDialog().apply {
                        this.position = 74497
                        onCancel = OpenVideoAction(this@WebCommunityActivity)
                        onDismiss = CheckVideoPermissionAction(this, this@WebCommunityActivity)
                        onVideoPicked = ProcessPickedVideoAction(this@WebCommunityActivity)
                        show(this@WebCommunityActivity.supportFragmentManager, TakeVideoDialog::class.java.simpleName)
                    }
                }
            }
        }

        @JavascriptInterface
        fun switchStudent(index: Int, studentID: String, schoolId: String) {
            this@WebCommunityActivity.studentIndex = index
            this@WebCommunityActivity.studentId = studentID
            this@WebCommunityActivity.schoolId = schoolId
        }
    }

    companion object {

        fun start(mContext: Context, url: String?, title: String?) {
            // A null or empty URL shows a toast and launches nothing, so this entry point never
            // reaches the placeholder page.
            if (url.isNullOrEmpty()) {
                ToastUtil2.showToast("路径为空")
            } else {
                mContext.startActivity(Intent(mContext, WebCommunityActivity::class.java).also {
                    it.putExtra("WEB_PATH_KEY", url)
                    it.putExtra("WEB_TITLE_KEY", title)
                })
            }
        }

        /**
         * Example: after switchStudent(2, "s1", "k1"), closing sets result 900 with index 2 and
         * both ids. If the page never called it, the activity finishes with no result data.
         */
        private fun finishWithResult(activity: WebCommunityActivity) {
            if (activity.studentIndex > -1) {
                val intent = Intent()
                intent.putExtra("WEB_SWITCH_STUDENT_INDEX", activity.studentIndex)
                intent.putExtra("WEB_SWITCH_STUDENT_ID", activity.studentId)
                intent.putExtra("WEB_SWITCH_SCHOOL_ID", activity.schoolId)
                activity.setResult(900, intent)
            }
            activity.finish()
        }
    }
}
