/*
 * Lets a web page play full-screen video and pick files by working directly on the fields of the
 * BaseWebViewActivity2 it was built with. Showing a custom view moves it into a new full-window
 * container on the window's decor view and hides the WebView. Hiding it removes that container and
 * shows the WebView again. The customView field links the two calls: a second show is declined
 * while one is up, and hide does nothing until a show has happened. File requests store the page's
 * callback on the activity, then either open the image chooser or go through a permission dialog
 * first.
 */
package com.melvovan.welvora.common.base

import android.view.View
import android.view.ViewGroup
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.net.Uri
import android.widget.FrameLayout
import com.melvovan.welvora.R
import com.melvovan.welvora.common.dialog.CommonDialog
import pub.devrel.easypermissions.EasyPermissions

class BaseWebChromeClient(private val activity: BaseWebViewActivity2) : WebChromeClient() {

    /**
     * Called by WebView when the page leaves full screen; it undoes what onShowCustomView set up.
     */
    override fun onHideCustomView() {
        // With nothing on screen there is no container to remove, so a hide before any show does
        // nothing.
        if (null == activity.customView) {
            return
        }

        val decor = activity.window.decorView as ViewGroup
        decor.removeView(activity.customViewContainer)
        activity.customViewContainer = null
        activity.customView = null
        activity.webView.visibility = View.VISIBLE
        // The WebView is visible again before it is told the custom view is gone.
        activity.customViewCallback?.onCustomViewHidden()
    }

    override fun onShowCustomView(view: View, callback: CustomViewCallback) {
        // Only one custom view is kept at a time; a second request is declined at once through its
        // own callback, so nothing is left waiting.
        if (null != activity.customView) {
            callback.onCustomViewHidden()
            return
        }

        activity.customViewContainer = FrameLayout(activity)
        activity.customViewContainer?.let {
            // -1 is MATCH_PARENT for both width and height, so the container fills the decor view.
            it.layoutParams = FrameLayout.LayoutParams(-1, -1)
            it.addView(view)
        }
        val decor = activity.window.decorView as ViewGroup
        decor.addView(activity.customViewContainer)
        activity.customView = view
        activity.customViewCallback = callback
        // GONE also takes the WebView out of layout, so only the full-screen container is seen.
        activity.webView.visibility = View.GONE
    }

    override fun onShowFileChooser(webView: WebView?, filePathCallback: ValueCallback<Array<Uri>>?,
                                   fileChooserParams: FileChooserParams?): Boolean {
        // The callback is stored first because the gallery or camera result is delivered later in
        // the activity's onActivityResult, which answers it and clears it.
        activity.filePathCallback = filePathCallback

        if (EasyPermissions.hasPermissions(activity, *PermissionsActivity.getCameraAndStoragePermissions())) {
            activity.openImageChooser()
        } else {
            val dialog = CommonDialog(activity.getString(R.string.web_camera_permission_title), activity.getString(R.string.open_permission_desc))
            dialog.confirmCallback = {
                activity.filePathCallback?.onReceiveValue(null)
                activity.filePathCallback = null
            }
            // Permissions are requested from the cancel callback, while confirm answers the page
            // with no file.
            dialog.cancelCallback = {
                activity.rxPermissions.request(*PermissionsActivity.getCameraAndStoragePermissions()).subscribe {
                    // RxPermissions emits true here only when every requested permission was
                    // granted.
                    if (it) {
                        activity.openImageChooser()
                    } else {
                        // A denied request still answers the page, with null, so the pending file
                        // request is not left open.
                        activity.filePathCallback?.onReceiveValue(null)
                        activity.filePathCallback = null
                        activity.showWarningDialog(PermissionsActivity.getCameraAndStoragePermissions().toList())
                    }
                }
            }
            dialog.show(activity.supportFragmentManager, null)
        }
        // Returning true tells WebView this client has taken the callback and will answer it.
        return true
    }
}
