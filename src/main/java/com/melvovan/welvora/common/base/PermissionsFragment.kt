/*
 * Base fragment that checks and requests runtime permissions through EasyPermissions, picking
 * storage permissions by SDK level: the media read permissions on 33 and above, and external
 * storage read/write below that. Each request method carries @AfterPermissionGranted with the same
 * code it passes to requestPermissions. Once EasyPermissions sees the grant, it runs the method
 * again, which then takes its granted branch. System results come in through
 * onRequestPermissionsResult and go to EasyPermissions, which calls onPermissionsGranted or
 * onPermissionsDenied. A permanent denial leads to showWarningDialog and the app settings screen.
 * The camera and storage requests show a CommonDialog first and keep it in permissionDialog, so a
 * later granted call can dismiss it before or after the subclass hook runs.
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
import pub.devrel.easypermissions.AfterPermissionGranted
import pub.devrel.easypermissions.EasyPermissions
import pub.devrel.easypermissions.helper.PermissionHelper

/**
 * 常见权限检测的 Fragment
 * {@link pub.devrel.easypermissions.EasyPermissions.PermissionCallbacks}
 */
abstract class PermissionsFragment : BaseFragment(),
    EasyPermissions.PermissionCallbacks {

    /**
     * Rationale dialog currently shown by the camera or storage request, or null when none is
     * shown. The granted branches dismiss it and clear it.
     */
    private var permissionDialog: CommonDialog? = null

    /**
     * Permission sets shared by every instance and used by applyStoragePermission for both the
     * check and the request.
     */
    companion object {

        /**
         * 获取Android 13 之前的存储权限
         */
        private val legacyStoragePermissions: Array<String> = arrayOf(
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
        )

        /**
         * 获取Android 13 及以后的存储权限
         */
        private val mediaStoragePermissions: Array<String> = arrayOf(
            Manifest.permission.READ_MEDIA_IMAGES,
            Manifest.permission.READ_MEDIA_VIDEO
        )

    }

    /**
     * 获取存储权限组，兼容Android13
     */
    val storagePermissions: Array<String>
        get() = if (Build.VERSION.SDK_INT >= 33) {
            // On SDK 33 and above, media access is granted per type, so images and video are asked
            // for instead of external storage.
            mediaStoragePermissions
        } else {
            legacyStoragePermissions
        }

    /**
     * 获取录音、相机和存储权限组，兼容Android13
     */
    val superPermissions: Array<String>
        get() = if (Build.VERSION.SDK_INT >= 33) {
            // A new array is built on each read. It holds the same four permissions that
            // applySuperPermission uses for the current SDK level.
            arrayOf(
                Manifest.permission.RECORD_AUDIO,
                Manifest.permission.CAMERA,
                Manifest.permission.READ_MEDIA_IMAGES,
                Manifest.permission.READ_MEDIA_VIDEO
            )
        } else {
            arrayOf(
                Manifest.permission.RECORD_AUDIO,
                Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            )
        }


    override fun onPermissionsGranted(requestCode: Int, list: List<String>) {
        list.size
    }


    /**
     * 应用录音麦克风权限
     */
    @AfterPermissionGranted(15)
    fun applyAudioPermission() {
        // Request code 15 matches the annotation, so the method runs again after a grant. It has
        // no granted hook, so that second run does nothing further.
        if (!EasyPermissions.hasPermissions(
                requireContext(),
                Manifest.permission.RECORD_AUDIO
            )
        ) {
            //申明申请权限
            EasyPermissions.requestPermissions(
                this,
                "需要申请权限",
                15,
                Manifest.permission.RECORD_AUDIO
            )
        }

    }

    /**
     * 相机权限
     */
    @AfterPermissionGranted(14)
    fun applyCameraPermission() {
        // Camera already held: dismiss any rationale dialog left from an earlier call, then notify
        // the subclass.
        if (EasyPermissions.hasPermissions(requireContext(), Manifest.permission.CAMERA)) {
            permissionDialog?.dismissAllowingStateLoss()
            permissionDialog = null
            this.onCameraPermissionGranted()
        } else {
            // Camera not held: show a rationale dialog. The system request is made only from the
            // dialog's cancel callback, using code 14 so that this method runs again after a
            // grant.
            val dialog = CommonDialog(
                getString(R.string.permission_global_manifest_camera),
                getString(R.string.resume_authorization)
            )
            dialog.confirmCallback = {

            }
            dialog.cancelCallback = {
                EasyPermissions.requestPermissions(
                    this,
                    "需要申请权限",
                    14,
                    Manifest.permission.CAMERA
                )
            }
            // Kept so that the run triggered by the grant can dismiss this dialog.
            permissionDialog = dialog
            dialog.show(parentFragmentManager, null)
        }
    }

    /**
     * 存储权限，兼容Android13
     */
    @AfterPermissionGranted(13)
    fun applyStoragePermission() {
        // Both branches are the same except for the permission set, which is media permissions on
        // 33 and above and legacy storage below.
        if (Build.VERSION.SDK_INT >= 33) {
            if (EasyPermissions.hasPermissions(
                    requireContext(),
                    *mediaStoragePermissions
                )
            ) {
                // Here the hook runs before the dialog is dismissed, the opposite order to the
                // camera path.
                this.onStoragePermissionGranted()
                permissionDialog?.dismissAllowingStateLoss()
                permissionDialog = null
            } else {
                val dialog = CommonDialog(
                    getString(R.string.permission_read_storage_rationale),
                    getString(R.string.resume_authorization)
                )
                // Only the resume action is offered. Its callback makes the request with code 13,
                // which re-runs this method after a grant.
                dialog.hideCancel = true
                dialog.requestCode = 74499
                dialog.resumeCallback = {
                    //申明申请权限
                    EasyPermissions.requestPermissions(
                        this,
                        "需要申请权限",
                        13,
                        * mediaStoragePermissions
                    )
                }
                permissionDialog = dialog
                dialog.show(parentFragmentManager, null)
            }

        } else {
            if (EasyPermissions.hasPermissions(
                    requireContext(),
                    * legacyStoragePermissions
                )
            ) {
                // Same granted handling as the SDK 33 branch, but checked against the legacy read
                // and write storage pair.
                this.onStoragePermissionGranted()
                permissionDialog?.dismissAllowingStateLoss()
                permissionDialog = null
            } else {
                val dialog = CommonDialog(
                    getString(R.string.permission_read_storage_rationale),
                    getString(R.string.resume_authorization)
                )
                dialog.hideCancel = true
                dialog.requestCode = 74499
                dialog.resumeCallback = {
                    //申明申请权限
                    EasyPermissions.requestPermissions(
                        this,
                        "需要申请权限",
                        13,
                        * legacyStoragePermissions
                    )
                }
                permissionDialog = dialog
                dialog.show(parentFragmentManager, null)
            }
        }
    }

    /**
     * Overridable hook. It is called only from the granted branch of applyCameraPermission,
     * including the run that follows a grant.
     */
    open fun onCameraPermissionGranted() {}

    /**
     * Overridable hook. It is called only from the granted branches of applyStoragePermission.
     */
    open fun onStoragePermissionGranted() {}

    /**
     * 相机、录音和存储权限一起申请
     */
    @AfterPermissionGranted(16)
    fun applySuperPermission() {
        // Audio, camera and storage permissions are requested together under code 16. A request is
        // made only if at least one of the four is missing, and there is no granted hook.
        if (Build.VERSION.SDK_INT >= 33) {
            val superStoragePermissions1: Array<String> = arrayOf(
                Manifest.permission.RECORD_AUDIO,
                Manifest.permission.CAMERA,
                Manifest.permission.READ_MEDIA_IMAGES,
                Manifest.permission.READ_MEDIA_VIDEO
            )
            if (!EasyPermissions.hasPermissions(
                    requireContext(),
                    *superStoragePermissions1
                )
            ) {
                EasyPermissions.requestPermissions(
                    this,
                    "需要申请权限",
                    16,
                    *superStoragePermissions1
                )
            }
        } else {
            // Pre-33 set: the same as superPermissions below SDK 33, rebuilt locally.
            val superStoragePermissions2: Array<String> = arrayOf(
                Manifest.permission.RECORD_AUDIO,
                Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            )
            if (!EasyPermissions.hasPermissions(
                    requireContext(),
                    *superStoragePermissions2
                )
            ) {
                EasyPermissions.requestPermissions(
                    this,
                    "需要申请权限",
                    16,
                    *superStoragePermissions2
                )
            }
        }
    }

    /**
     * 读取短信权限
     */
    @AfterPermissionGranted(12)
    fun smsTask() {
        // The SMS read request uses code 12, which matches the annotation, so this method runs
        // again after a grant.
        if (!EasyPermissions.hasPermissions(
                requireContext(),
                Manifest.permission.READ_SMS
            )
        ) {
            EasyPermissions.requestPermissions(
                this,
                "申请权限",
                12,
                Manifest.permission.READ_SMS
            )
        }
    }


    /**
     * 只要有一个权限未通过 PermissionHelper 的检查，就提示去系统设置中授权
     */
    override fun onPermissionsDenied(requestCode: Int, perms: List<String>) {
        perms.size
        // PermissionHelper tells whether each denied permission was permanently refused. In that
        // case a new request shows no system prompt, so the only path left is the settings screen.
        val permissionHelper = PermissionHelper.newInstance(this)
        // isShow is true only when permissionPermanentlyDenied returns true for every entry. An empty list gives true, so no
        // dialog is shown.
        val isShow = perms.none { per ->
            return@none !permissionHelper.permissionPermanentlyDenied(per)
        }
        // Example: with [CAMERA, RECORD_AUDIO] where only CAMERA is permanently denied, isShow is
        // false and no dialog appears. The warning shows only when every listed permission is
        // permanently denied.
        if (isShow && perms.isNotEmpty()) {
            this.showWarningDialog(perms)
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int, permissions: Array<String>, grantResults: IntArray
    ) {
        // EasyPermissions maps the result to the granted or denied callbacks and to the
        // @AfterPermissionGranted method with the same code.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        //交给 EasyPermissions 分发权限结果
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this)
    }

    /**
     * 提示用户去系统设置中开启被拒绝的权限
     */
    fun showWarningDialog(deniedPermissions: List<String?>?) {
        // Null entries are dropped. A null list leaves the tip with no permission names, but the
        // dialog is still shown.
        val tempDeniedPermissions = deniedPermissions?.filterNotNull()
        // Collects Chinese labels for the denied permissions, each followed by a comma.
        val permissionTip = StringBuilder()
        if (tempDeniedPermissions != null) {
            for (it in tempDeniedPermissions) {
                when (it) {
                    // The location and storage labels are added once, however many of their
                    // permissions appear, by checking for the label first. Camera, microphone and
                    // device-ID labels are appended on every occurrence. Permissions not listed
                    // add nothing.
                    Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION -> {
                        if (!permissionTip.contains("位置")) {
                            permissionTip.append("位置").append(",")
                        }
                    }
                    Manifest.permission.CAMERA -> permissionTip.append("相机").append(",")
                    Manifest.permission.RECORD_AUDIO -> permissionTip.append("麦克风").append(",")
                    Manifest.permission.READ_EXTERNAL_STORAGE -> {
                        if (!permissionTip.contains("存储")) {
                            permissionTip.append("存储").append(",")
                        }
                    }
                    Manifest.permission.WRITE_EXTERNAL_STORAGE -> {
                        if (!permissionTip.contains("存储")) {
                            permissionTip.append("存储").append(",")
                        }
                    }

                    Manifest.permission.READ_MEDIA_IMAGES -> if (!permissionTip.contains("存储")) {
                        permissionTip.append("存储").append(",")
                    }
                    Manifest.permission.READ_MEDIA_VIDEO -> if (!permissionTip.contains("存储")) {
                        permissionTip.append("存储").append(",")
                    }
                    Manifest.permission.READ_MEDIA_AUDIO -> if (!permissionTip.contains("存储")) {
                        permissionTip.append("存储").append(",")
                    }
                    Manifest.permission.READ_PHONE_STATE -> permissionTip.append("设备标识").append(",")
                }
            }
        }
        // Example: for [READ_EXTERNAL_STORAGE, WRITE_EXTERNAL_STORAGE, CAMERA], permissionTip is
        // "存储,相机,", and the tip keeps that trailing comma before " 权限".
        val tip =
            "此功能需要$permissionTip" + " 权限，否则无法正常使用，" +
                    "是否申请权限?"
        val dialog = CommonDialog(tip, "设置权限")
        // Not cancelable, so the user has to press one of the dialog's buttons to close it.
        dialog.isCancelable = false
        dialog.confirmCallback = {


        }
        // The cancel button opens this app's details page in system settings, built from a
        // "package" URI with the app's package name. The launcher is registered on the activity's
        // registry under the key "setting" each time the button is pressed. Its result callback is
        // empty, so coming back from settings triggers nothing here.
        dialog.cancelCallback = { //去系统应用中进行授权管理
            val mActivity = requireActivity()
            val startActivityForResult =
                mActivity.activityResultRegistry.register(
                    "setting",
                    ActivityResultContracts.StartActivityForResult()
                ) {
                }
            val intent =
                Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
            val uri = Uri.fromParts("package", mActivity.packageName, null)
            intent.data = uri
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            startActivityForResult.launch(intent)
        }
        dialog.show(parentFragmentManager, null)
    }
}
