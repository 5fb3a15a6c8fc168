/*
 * Receives scan outcomes for ScanActivity from two sources: an image picked from the gallery
 * through the Activity Result API, and live hits from the scanner view. Both paths take the first
 * result only when its original value is non-empty. They show it in a toast, return it to the
 * caller with RESULT_OK under the "scanResult" extra, and finish the activity. In any other case
 * the screen stays open.
 */
package com.melvovan.welvora.ui.common

import android.app.Activity
import android.content.Intent
import android.provider.MediaStore
import android.text.TextUtils
import android.view.View

import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback

import com.huawei.hms.hmsscankit.OnLightVisibleCallBack
import com.huawei.hms.hmsscankit.OnResultCallback
import com.huawei.hms.hmsscankit.ScanUtil
import com.huawei.hms.ml.scan.HmsScan
import com.huawei.hms.ml.scan.HmsScanAnalyzerOptions
import com.ms123.enginesdk.utils.ToastUtil2

class ScanResultListener(private val activity: ScanActivity) : ActivityResultCallback<ActivityResult>,
    OnResultCallback, OnLightVisibleCallBack {
    override fun onActivityResult(result: ActivityResult) {
        if (result.resultCode == Activity.RESULT_OK) {
            // A cancelled pick, or one that returns no data intent, leaves the screen unchanged.
            val data = result.data ?: return
            val bitmap = MediaStore.Images.Media.getBitmap(activity.contentResolver, data.data)
            // Photo mode decodes the still bitmap; if no usable code is found, nothing happens and
            // the user can pick again.
            val hmsScans = ScanUtil.decodeWithBitmap(activity, bitmap, HmsScanAnalyzerOptions.Creator()
                .setPhotoMode(true).create())
            if (hmsScans != null && hmsScans.isNotEmpty() && hmsScans[0] != null &&
                !TextUtils.isEmpty(hmsScans[0].getOriginalValue())) {
                val scanResult = hmsScans[0].getOriginalValue()
                ToastUtil2.showToast(scanResult)
                val intent = Intent()
                intent.putExtra("scanResult", scanResult)
                activity.setResult(Activity.RESULT_OK, intent)
                activity.finish()
            }
        }
    }

    override fun onResult(result: Array<out HmsScan>?) {
        if (result != null && result.isNotEmpty() && result[0] != null && !TextUtils.isEmpty(result[0].originalValue)) {
            val scanResult = result[0].getOriginalValue()
            ToastUtil2.showToast(scanResult)
            val intent = Intent()
            intent.putExtra("scanResult", scanResult)
            activity.setResult(Activity.RESULT_OK, intent)
            activity.finish()
        }
    }

    override fun onVisibleChanged(visible: Boolean) {
        // The light button is only ever made visible here and is never hidden again.
        if (visible) {
            activity.mBinding.ivLight.visibility = View.VISIBLE
        }
    }
}
