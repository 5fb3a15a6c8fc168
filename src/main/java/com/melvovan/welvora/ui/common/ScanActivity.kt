/*
 * Hosts a live code scanner: a RemoteView limited to a centered square is added to the scan
 * container, and each Activity lifecycle callback is forwarded to it. Hits from the camera or from
 * a gallery image are handled by ScanResultListener, which returns the decoded text to the caller
 * and closes the screen. Buttons are wired in onInit to ScanClickListener with an action code, and
 * the album path asks for storage permission before the picker opens.
 */
package com.melvovan.welvora.ui.common

import android.content.Intent
import android.graphics.Rect
import android.os.Bundle
import android.provider.MediaStore
import android.widget.FrameLayout

import androidx.activity.result.contract.ActivityResultContracts
import androidx.viewbinding.ViewBinding

import com.huawei.hms.hmsscankit.RemoteView
import com.melvovan.welvora.R
import com.melvovan.welvora.common.base.PermissionsActivity
import com.melvovan.welvora.databinding.ActivityScanBinding

@Suppress("deprecation")
class ScanActivity : PermissionsActivity() {
    val mBinding: ActivityScanBinding by lazy { ActivityScanBinding.inflate(layoutInflater) }
    /**
     * Built lazily on first use in onInit, so resources and display metrics are ready; the
     * bounding box is a square 240 dp on a side, centered on the screen.
     */
    val remoteView: RemoteView? by lazy {
        RemoteView.Builder()
            .setContext(this)
            .setBoundingBox(Rect().apply {
                val diameter = (resources.displayMetrics.density * 240).toInt()
                val width = resources.displayMetrics.widthPixels
                val height = resources.displayMetrics.heightPixels

                // For example, density 3.0 gives a 720 px side, and on a 1080 x 2340 screen the
                // box spans left 180, right 900, top 810 and bottom 1530.
                val l: Int = width / 2 - diameter / 2
                val r: Int = width / 2 + diameter / 2
                val t: Int = height / 2 - diameter / 2
                val b: Int = height / 2 + diameter / 2
                left = l
                right = r
                top = t
                bottom = b
            })
            .setFormat(8191)
            .build()
    }
    /**
     * Registered as a field initializer so it exists before the Activity is started, as the
     * Activity Result API requires; picked images come back to
     * ScanResultListener.onActivityResult.
     */
    private val pickImageLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(),
        ScanResultListener(this)
    )

    override fun onStatusBarHeightChanged(statusBarHeight: Int) {
        // Sizes the state view to the status bar height.
        mBinding.stateView.layoutParams = mBinding.stateView.layoutParams.apply {
            height = statusBarHeight
        }
    }

    override fun onInit(savedInstanceState: Bundle?) {
        remoteView?.setOnResultCallback(ScanResultListener(this))
        remoteView?.setOnLightVisibleCallback(ScanResultListener(this))
        // The scanner view gets its onCreate call before it is attached, and it then fills the
        // whole container.
        this.remoteView?.onCreate(savedInstanceState)
        this.mBinding.scanContainer.addView(this.remoteView, FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT))
        // Action codes: 1 closes the screen, 2 opens the album and 0 toggles the light.
        mBinding.ivBack.setOnClickListener(ScanClickListener(this, 1))
        mBinding.album.setOnClickListener(ScanClickListener(this, 2))
        mBinding.ivLight.setOnClickListener(ScanClickListener(this, 0))
    }

    override fun inflateBinding(): ViewBinding {
        return mBinding
    }

    override fun isLightNavigationBar(): Boolean {
        return true
    }

    override fun onStoragePermissionGranted() {
        // 调用相册
        val pickIntent = Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI)
        pickIntent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*")
        this.pickImageLauncher.launch(pickIntent)
    }

    /**
     * Each lifecycle override calls super first and then passes the same event on to the scanner
     * view, so that the view follows the Activity's lifecycle.
     */
    override fun onDestroy() {
        super.onDestroy()
        this.remoteView?.onDestroy()
    }

    override fun onPause() {
        super.onPause()
        this.remoteView?.onPause()
    }

    override fun onResume() {
        super.onResume()
        this.remoteView?.onResume()
    }

    override fun onStart() {
        super.onStart()
        this.remoteView?.onStart()
    }

    override fun onStop() {
        super.onStop()
        this.remoteView?.onStop()
    }

    companion object {
        /**
         * Index 0 is shown after the light is switched on from off, and index 1 after it is
         * switched off.
         */
        val lightIcons = intArrayOf(R.drawable.bg_app_scan_light_open, R.drawable.bg_app_scan_light_close)
    }


}
