/*
 * Requests Android runtime permissions from the top activity and reports grants to one stored
 * callback. registerLaunchers must first be called on a ComponentActivity; request then picks one
 * permission or a group by the enum's ordinal. If every permission is already granted it calls
 * onSuccess straight away, and otherwise it launches the single or multiple launcher. A denial is
 * turned into a comma-separated list of labels shown in a non-cancelable dialog, whose cancel
 * action opens the app's settings page and rechecks each time the activity resumes. The pending
 * fields and the callback are shared object state, so a newer request replaces an older one's
 * values.
 */
package com.melvovan.welvora.common.utils.permission

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.provider.Settings

import androidx.activity.ComponentActivity
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.annotation.RequiresApi
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

import com.melvovan.welvora.common.dialog.CommonDialog
import com.ms123.enginesdk.utils.ActivityRoom

/**
 * 权限申请
 */
object PermissionsHelper {
    /**
     * Holds the group last launched by requestMultiplePermissions; after a denial the whole group,
     * not only the denied entries, is what the settings recheck waits for.
     */
    private var pendingPermissions: Array<String> = arrayOf("")
    /**
     * Holds the permission last launched by requestPermission; the single-result callback reports
     * a denial only once this has been set.
     */
    private var pendingPermission: String = ""
    /**
     * Replaced on every request that passes its guards, and called from both launcher callbacks
     * and the already-granted paths.
     */
    private var permissionCallback: IPermissionCallback? = null
    // Observer waiting for the return from the settings page; only the latest one reports.
    private var settingsObserver: DefaultLifecycleObserver? = null

    //定义需要申请的权限
    //位置
    private val locationPermissions = arrayOf(
        Manifest.permission.ACCESS_COARSE_LOCATION, // 大致位置权限
        Manifest.permission.ACCESS_FINE_LOCATION) // 精确定位权限

    //存储
    private val storagePermissions = arrayOf(
        Manifest.permission.READ_EXTERNAL_STORAGE,
        Manifest.permission.WRITE_EXTERNAL_STORAGE
    )
    //媒体
    @RequiresApi(Build.VERSION_CODES.TIRAMISU)
    private val mediaPermissions = arrayOf(
        Manifest.permission.READ_MEDIA_IMAGES,
        Manifest.permission.READ_MEDIA_VIDEO,
        Manifest.permission.READ_MEDIA_AUDIO
    )

    // 单权限回调
    private val singlePermissionCallback: ActivityResultCallback<Boolean> = ActivityResultCallback<Boolean> { isGranted ->
        if (isGranted) {
            permissionCallback?.onSuccess()
        }else{
            // A denial that arrives before any single request has set pendingPermission shows
            // nothing.
            if( pendingPermission.isNotEmpty())
            {
                val builder = StringBuilder()
                appendPermissionLabel(builder,pendingPermission)
                onPermissionsDenied(arrayOf(pendingPermission),builder)
            }
        }
    }

    // 多权限回调
    private val multiplePermissionsCallback: ActivityResultCallback<Map<String, Boolean>> = ActivityResultCallback<Map<String, Boolean>> { permissions ->
        val denied = ArrayList<String>()
        // The map holds each requested permission with its result; only the ones that were refused
        // are collected.
        permissions.forEach{ (permission, granted) ->
            if (!granted) {
                denied.add(permission)
            }
        }
        if (denied.isEmpty()) {
            permissionCallback?.onSuccess()
        }else{
            // Labels are deduplicated per group, so refusing both location permissions yields just
            // "位置,".
            val builder = StringBuilder()
            denied.forEach {
                appendPermissionLabel(builder, it)
            }
            // The builder stays empty only when no denied permission has a label, and in that case
            // no dialog is shown.
            if (builder.isNotEmpty()) {
                onPermissionsDenied(pendingPermissions,builder)
            }
        }
    }

    /**
     * Both launchers are lateinit, and request returns silently until registerLaunchers has set
     * them.
     */
    private lateinit var singlePermissionLauncher: ActivityResultLauncher<String>
    private lateinit var multiplePermissionsLauncher: ActivityResultLauncher<Array<String>>

    /**
     * 注册权限申请处理
     *
     * @param currentActivity 当前需要申请权限的Activity
     */
    fun registerLaunchers(currentActivity: ComponentActivity) {
        // The launchers are bound to this activity; a later call replaces them with launchers
        // bound to the new activity.
        singlePermissionLauncher = currentActivity.registerForActivityResult(
            ActivityResultContracts.RequestPermission(),
            singlePermissionCallback)
        multiplePermissionsLauncher = currentActivity.registerForActivityResult(
            ActivityResultContracts.RequestMultiplePermissions(),
            multiplePermissionsCallback)
    }
    /**
     * 按照传入的权限类型,处理对应功能的权限申请,自动处理申请通过和拒绝之后的处理,授权成功后通过参数callback通知
     *
     * @param requestCode 权限请求码（按枚举顺序），以下几种功能权限
     *  1.设备唯一标识 READ_PHONE_STATE
     *  2.相机 CAMERA
     *  3.位置 ACCESS_COARSE_LOCATION,ACCESS_FINE_LOCATION
     *  4.存储 READ_EXTERNAL_STORAGE,WRITE_EXTERNAL_STORAGE（Android 13及以上为 READ_MEDIA_IMAGES,READ_MEDIA_VIDEO,READ_MEDIA_AUDIO）
     *  5.麦克风 RECORD_AUDIO
     *
     * @param callback 权限申请结果完成,跳转以及处理交给业务接管
     */
    fun request(requestCode: PermissionCodeEnum, callback: PermissionCallback) {
        // If the top activity is not a ComponentActivity, the method returns before storing the
        // callback, so nothing is reported.
        val activity = ActivityRoom.getTopActivity()
        if(activity !is ComponentActivity){
            return
        }
        if (!this::singlePermissionLauncher.isInitialized || !this::multiplePermissionsLauncher.isInitialized) {
            return
        }
        permissionCallback = callback
        // Dispatch is by ordinal, so the enum's declaration order must match cases 0 to 4; any
        // other ordinal does nothing.
        when (requestCode.ordinal) {
            // 设备唯一标识
            0 -> {
                requestPermission(activity,Manifest.permission.READ_PHONE_STATE)
            }
            // 相机
            1 -> {
                requestPermission(activity,Manifest.permission.CAMERA)
            }
            // 位置
            2 -> {
                requestMultiplePermissions(activity, locationPermissions)
            }
            // 存储
            3 -> {
                // On Android 13 and above the three media-read permissions are requested instead
                // of the external-storage pair.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    requestMultiplePermissions(activity,mediaPermissions)
                }else{
                    requestMultiplePermissions(activity,storagePermissions)
                }
            }
            // 麦克风
            4 -> {
                requestPermission(activity,Manifest.permission.RECORD_AUDIO)
            }
        }
    }


    /**
     * Returns false at the first permission that is not granted, and returns true for an empty
     * list.
     */
    private fun hasPermissions(context: Context, vararg permissions: String): Boolean {
        for (permission in permissions) {
            if (ContextCompat.checkSelfPermission(context, permission) !=
                PackageManager.PERMISSION_GRANTED) {
                return false
            }
        }
        return true
    }
    /**
     * When everything is already granted, success is reported without launching, and
     * pendingPermissions keeps its previous value.
     */
    private fun requestMultiplePermissions(activity: ComponentActivity, permissions: Array<String>) {
        if (hasPermissions(activity, *permissions)) {
            permissionCallback?.onSuccess()
            return
        }
        pendingPermissions = permissions
        multiplePermissionsLauncher.launch(permissions)
    }

    /**
     * Same early-success path as the multiple case; pendingPermission is set only when a launch
     * actually happens.
     */
    private fun requestPermission(activity: ComponentActivity, permission: String) {
        if (hasPermissions(activity, permission)) {
            permissionCallback?.onSuccess()
            return
        }
        pendingPermission = permission
        singlePermissionLauncher.launch(permission)
    }

    /**
     * Storage and location labels are added only if the builder does not already contain them. For
     * example, READ_EXTERNAL_STORAGE plus WRITE_EXTERNAL_STORAGE gives "存储,". Camera, microphone
     * and device-identifier labels are always appended.
     */
    private fun appendPermissionLabel(builder:StringBuilder,permission: String) {
        when (permission) {
            Manifest.permission.READ_EXTERNAL_STORAGE -> {
                if (!builder.contains("存储")) {
                    builder.append("存储").append(",")
                }
            }
            Manifest.permission.WRITE_EXTERNAL_STORAGE -> {
                if (!builder.contains("存储")) {
                    builder.append("存储").append(",")
                }
            }
            Manifest.permission.READ_MEDIA_IMAGES -> {
                if (!builder.contains("存储")) {
                    builder.append("存储").append(",")
                }
            }
            Manifest.permission.READ_MEDIA_VIDEO -> {
                if (!builder.contains("存储")) {
                    builder.append("存储").append(",")
                }
            }
            Manifest.permission.READ_MEDIA_AUDIO -> {
                if (!builder.contains("存储")) {
                    builder.append("存储").append(",")
                }
            }
            Manifest.permission.READ_PHONE_STATE -> {
                builder.append("设备标识").append(",")
            }
            Manifest.permission.CAMERA -> {
                builder.append("相机").append(",")
            }
            Manifest.permission.ACCESS_COARSE_LOCATION -> {
                if (!builder.contains("位置")) {
                    builder.append("位置").append(",")
                }
            }
            Manifest.permission.ACCESS_FINE_LOCATION -> {
                if (!builder.contains("位置")) {
                    builder.append("位置").append(",")
                }
            }
            Manifest.permission.RECORD_AUDIO -> {
                builder.append("麦克风").append(",")
            }
            else -> {
            }
        }
    }

    /**
     * 监听Activity生命周期,判断跳转至设置界面后，此Activity是否回到onResume状态，在onResume里检测权限是否都已赋予
     *
     * @param activity 当前需要申请权限的Activity
     * @param permissions 权限
     */
    private fun registerActivityLifecycle(activity: ComponentActivity, permissions: Array<out String>) {
        // On each resume after returning from settings, rechecks all the permissions and reports
        // success once, when each one is granted, then stops observing.
        val callback = permissionCallback
        // The observer captures the callback that was current when it was registered, so a later
        // request does not change who gets notified.
        val observer = object : DefaultLifecycleObserver {
            override fun onResume(owner: LifecycleOwner) {
                // Only the most recently registered observer may report; older ones remove
                // themselves on their next resume.
                if (settingsObserver !== this) {
                    owner.lifecycle.removeObserver(this)
                    return
                }
                // While any permission is still missing, the observer stays attached and checks
                // again on the next resume.
                if (hasPermissions(activity, *permissions)) {
                    owner.lifecycle.removeObserver(this)
                    settingsObserver = null
                    callback?.onSuccess()
                }
            }
        }
        settingsObserver = observer
        activity.lifecycle.addObserver(observer)
    }

    private fun onPermissionsDenied(permissions: Array<out String>,builder :StringBuilder) {
        if (builder.isNotEmpty()) {
            // Drops the trailing comma, so "存储,位置," becomes "存储,位置".
            builder.setLength(builder.length-1)
        }
        // Assumes the top activity is a FragmentActivity, because its supportFragmentManager hosts
        // the dialog.
        val activity = ActivityRoom.getTopActivity() as FragmentActivity
        val content = "此功能需要${builder.toString()} 权限，否则无法正常使用，是否申请权限?"
        val dialog = CommonDialog(content, "设置权限")
        dialog.isCancelable = false
        // Confirm does nothing here; only the cancel action leads to the settings page.
        dialog.confirmCallback = {

        }
        // Registers a launcher under the key "setting" with an empty result handler, then opens
        // this package's details page in settings.
        dialog.cancelCallback = {
            // 跳转到系统设置页
            val activityResultLauncher = activity.activityResultRegistry.register("setting", ActivityResultContracts.StartActivityForResult(), ActivityResultCallback<ActivityResult> {

            })
            val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
            intent.data = Uri.fromParts("package", activity.packageName, null)
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            activityResultLauncher.launch(intent)
            //监听当前Activity回到可操作状态,判断权限做相应处理
            registerActivityLifecycle(activity,permissions)
        }
        // Shown without a tag, so nothing here looks up or replaces an earlier dialog.
        dialog.show(activity.supportFragmentManager, null)
    }
}
