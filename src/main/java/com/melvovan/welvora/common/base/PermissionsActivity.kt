/*
 * Gives activities one place to check, request and follow up runtime permissions through
 * EasyPermissions, choosing permission sets by API level: from Android 13 (TIRAMISU) the
 * READ_MEDIA_* pair replaces the legacy external-storage pair. Each apply* method checks with
 * hasPermissions and, if anything is missing, requests it under its own request code.
 * onRequestPermissionsResult forwards the results to EasyPermissions, which calls
 * onPermissionsGranted or onPermissionsDenied and reruns the @AfterPermissionGranted method for
 * that code once all its permissions are held. When every denied permission is permanently denied,
 * showWarningDialog names them, and its cancel button opens the app's system settings page.
 */
package com.melvovan.welvora.common.base

import android.Manifest
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.provider.Settings
import androidx.activity.result.contract.ActivityResultContracts
import com.melvovan.welvora.R
import com.melvovan.welvora.common.dialog.CommonDialog
import com.ms123.enginesdk.utils.ToastUtil2
import pub.devrel.easypermissions.AfterPermissionGranted
import pub.devrel.easypermissions.EasyPermissions
import pub.devrel.easypermissions.helper.PermissionHelper

/**
 * 给予默认实现:
 *  检查权限
 *  提示要申请的权限
 *  申请权限
 *  申请权限结果返回
 */
abstract class PermissionsActivity : BaseActivity(), EasyPermissions.PermissionCallbacks {

    companion object {
        /**
         * These arrays are single shared instances, and storagePermissions hands them out
         * directly, so any write into one changes what every later caller sees.
         */
        val legacyStoragePermissions = arrayOf(
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
        )

        val mediaStoragePermissions = arrayOf(
            Manifest.permission.READ_MEDIA_IMAGES,
            Manifest.permission.READ_MEDIA_VIDEO
        )

        @JvmStatic
        fun getCameraAndStoragePermissions(): Array<String> {
            // TIRAMISU is API 33. A device on API 32 therefore gets CAMERA, READ_EXTERNAL_STORAGE
            // and WRITE_EXTERNAL_STORAGE, while API 33 or higher gets CAMERA plus the two
            // media-read permissions.
            return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                arrayOf(
                    Manifest.permission.CAMERA,
                    Manifest.permission.READ_MEDIA_IMAGES,
                    Manifest.permission.READ_MEDIA_VIDEO
                )
            } else {
                arrayOf(
                    Manifest.permission.CAMERA,
                    Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE
                )
            }
        }
    }


    private var storageDialog: CommonDialog? = null
    private var warningDialog: CommonDialog? = null

    /**
     * Same split as getCameraAndStoragePermissions, with RECORD_AUDIO added first.
     */
    val audioCameraStoragePermissions: Array<String>
        get() = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            arrayOf(
                android.Manifest.permission.RECORD_AUDIO,
                android.Manifest.permission.CAMERA,
                Manifest.permission.READ_MEDIA_IMAGES,
                Manifest.permission.READ_MEDIA_VIDEO
            )
        } else {
            arrayOf(
                android.Manifest.permission.RECORD_AUDIO,
                android.Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            )
        }

    /**
     * Returns the companion array itself, not a copy.
     */
    val storagePermissions: Array<String>
        get() = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            mediaStoragePermissions
        } else {
            legacyStoragePermissions
        }
    /**
     * 检查权限的实现方法
     */
    final override fun onPermissionsDenied(requestCode: Int, perms: List<String>) {
        if (perms.size > 0) {

        }
        // The helper is bound to this activity and answers whether the user has blocked further
        // prompts for a permission.
        val permissionHelper = PermissionHelper.newInstance(this)
        for (perm in perms) {
            if (!permissionHelper.permissionPermanentlyDenied(perm)) {
                break
            }
        }
        // The warning appears only when the list is non-empty and every entry is permanently
        // denied. For example, CAMERA permanently denied plus RECORD_AUDIO merely denied shows
        // nothing, because the system can still prompt for RECORD_AUDIO.
        if (perms.isNotEmpty() && perms.all { permissionHelper.permissionPermanentlyDenied(it) }) showWarningDialog(perms)
    }

    /**
     * 权限申请成功后的回调
     */
    final override fun onPermissionsGranted(requestCode: Int, perms: List<String>) {
        if (perms.size > 0){

        }
    }

    /**
     * Hook for subclasses. applyStoragePermission calls it whenever the storage set for the
     * running API level is already held, including on the automatic rerun after a grant.
     */
    open fun onStoragePermissionGranted() {

    }

    /**
     * 展示提示框, 通知权限用途
     */
    fun showWarningDialog(perms: List<String?>) {
        // Null entries are dropped, and any permission not matched in the when below adds nothing
        // to the text.
        val warnPerms = perms.filterNotNull()
        val sb = StringBuilder()
        //权限过滤
        warnPerms.forEach {
            when (it) {
                Manifest.permission.RECORD_AUDIO -> {
                    sb.append("麦克风")
                    sb.append(",")
                }

                Manifest.permission.CAMERA -> {
                    sb.append("相机")
                    sb.append(",")
                }

                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_MEDIA_VIDEO,
                Manifest.permission.READ_MEDIA_IMAGES,
                Manifest.permission.READ_MEDIA_AUDIO
                -> {
                    // All five storage-related permissions share one label, so READ_MEDIA_IMAGES,
                    // READ_MEDIA_VIDEO and CAMERA produce 存储,相机, with storage named once. Location
                    // is deduplicated the same way in the next branch.
                    if (sb.contains("存储", false)) return@forEach
                    sb.append("存储")
                    sb.append(",")
                }

                android.Manifest.permission.ACCESS_FINE_LOCATION,
                android.Manifest.permission.ACCESS_COARSE_LOCATION
                -> {
                    if (sb.contains("位置", false)) return@forEach
                    sb.append("位置")
                    sb.append(",")
                }

                android.Manifest.permission.READ_PHONE_STATE -> {
                    sb.append("设备标识")
                    sb.append(",")
                }
            }
        }
        // sb keeps the comma after its last label. If no permission is recognised, nothing appears
        // between 需要 and 权限.
        val tip = "此功能需要" + sb + " 权限，否则无法正常使用，是否申请权限?"
        val title = "设置权限"
        // Each call replaces warningDialog with a new dialog that cannot be dismissed by back
        // press or outside touch.
        warningDialog = CommonDialog(tip, title).apply {
            isCancelable = false
            confirmCallback = {}
            // The cancel button is the route to system settings. It registers a launcher on the
            // activity's result registry under the key "setting" and starts the
            // application-details screen for this package, where the user can grant permissions by
            // hand; the result callback does nothing.
            cancelCallback = {
                val storagePermissions = legacyStoragePermissions
                // 打开应用详情设置页, 让用户手动授权
                val getPermissions = this@PermissionsActivity.activityResultRegistry.register(
                    "setting",
                    ActivityResultContracts.StartActivityForResult()
                ) {
                }
                val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS).apply {
                    data = Uri.fromParts("package", packageName, null);
                    flags = Intent.FLAG_ACTIVITY_NEW_TASK
                }
                getPermissions.launch(intent)
            }

        }
        // The cast holds because warningDialog was assigned just above, so the visibility check
        // refers to this new instance.
        if (!(warningDialog as CommonDialog).isVisible) {
            warningDialog?.show(supportFragmentManager, null)
        }
        return

    }

    /**
     * 申请音频权限
     */
    @AfterPermissionGranted(15)
    fun applyAudioPermission() {
        // Request code 15 matches @AfterPermissionGranted(15). After a grant, EasyPermissions
        // calls this method again, the check then passes, and no new request is made.
        val perm = Manifest.permission.RECORD_AUDIO
        if (!EasyPermissions.hasPermissions(this, perm)) {
            // Request one permission
            EasyPermissions.requestPermissions(this, "需要申请权限", 15, perm)
        }
    }

    /**
     * 申请相机权限
     */
    @AfterPermissionGranted(14)
    fun applyCameraPermission() {
        val perm = Manifest.permission.CAMERA
        if (!EasyPermissions.hasPermissions(this, perm)) {

            // Code 14 ties this request to the annotation. If CAMERA is already held, the method
            // just returns.
            EasyPermissions.requestPermissions(this, "需要申请权限", 14, perm)
        }
    }

    /**
     * 申请存储权限
     */
    @AfterPermissionGranted(13)
    fun applyStoragePermission() {
        // Storage is not requested straight away. A hint dialog with its cancel button hidden is
        // shown first, and its resumeCallback issues the request under code 13.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            // This check is reached both on a direct call and on the rerun EasyPermissions makes
            // for code 13 after a grant. That rerun is what dismisses the hint dialog left by the
            // earlier call and clears the field.
            if (EasyPermissions.hasPermissions(this, *mediaStoragePermissions)) {
                onStoragePermissionGranted()
                storageDialog?.dismissAllowingStateLoss()
                storageDialog = null
                return
            }
            //没有权限才申请的
            storageDialog =
                CommonDialog(getString(R.string.storage_permission_hint), getString(R.string.tip))
            storageDialog?.apply {
                hideCancel = true
                requestCode = 74499
                resumeCallback = {
                    EasyPermissions.requestPermissions(this@PermissionsActivity, "需要申请权限", 13, *mediaStoragePermissions)
                }
            }
            storageDialog?.show(supportFragmentManager, null)
        } else {
            // Same flow as the branch above, using the legacy read/write pair.
            if (EasyPermissions.hasPermissions(this, *legacyStoragePermissions)) {
                onStoragePermissionGranted()
                storageDialog?.dismissAllowingStateLoss()
                storageDialog = null
                return
            }
            //没有权限才申请的
            storageDialog =
                CommonDialog(getString(R.string.storage_permission_hint), getString(R.string.tip))
            storageDialog?.apply {
                hideCancel = true
                requestCode = 74499
                resumeCallback = {
                    EasyPermissions.requestPermissions(this@PermissionsActivity, "需要申请权限", 13, *legacyStoragePermissions)
                }
            }
            storageDialog?.show(supportFragmentManager, null)
        }

    }

    /**
     * 申请音频,相机,存储三合一权限
     */
    @AfterPermissionGranted(16)
    fun applySuperPermission() {
        // Code 16 covers all four permissions in one request. EasyPermissions reruns this method
        // only when every one is granted, and the rerun then finds them held and does nothing
        // further.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            val perm = arrayOf(
                Manifest.permission.RECORD_AUDIO,
                Manifest.permission.CAMERA,
                Manifest.permission.READ_MEDIA_IMAGES,
                Manifest.permission.READ_MEDIA_VIDEO
            )
            if (!EasyPermissions.hasPermissions(this, *perm)) {

                EasyPermissions.requestPermissions(
                    this, "需要申请权限",
                    16,
                    *perm
                )
            }
        } else {
            val perm = arrayOf(
                Manifest.permission.RECORD_AUDIO,
                Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            )
            if (!EasyPermissions.hasPermissions(this, *perm)) {

                EasyPermissions.requestPermissions(
                    this, "需要申请权限",
                    16,
                    *perm
                )
            }
        }
    }

    /**
     * Code 12: when READ_SMS is held a toast is shown; otherwise one request is made, and a grant
     * reruns this method to reach the toast.
     */
    @AfterPermissionGranted(12)
    fun smsTask() {
        if (EasyPermissions.hasPermissions(this, Manifest.permission.READ_SMS)) {
            // Have permission, do the thing!
            ToastUtil2.showToast("可以做事")
        } else {
            // Ask for one permission
            EasyPermissions.requestPermissions(
                this, "申请权限", 12,
                Manifest.permission.READ_SMS
            )
        }
    }

    final override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Forward results to EasyPermissions
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this)
    }

}
