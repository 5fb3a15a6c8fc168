/*
 * Gathers Fragment and Context helpers for picking images, videos and camera shots, counting down,
 * compressing images, formatting durations, routing a VisitModel and previewing downloaded
 * documents. The picker helpers configure PictureSelector, launch it with forResult and turn the
 * returned LocalMedia into paths and Files for the caller; cancelling calls nothing. navigate and
 * openWebWithParams both merge the stored login JSON, student id and branch from the default MMKV
 * store with values from App.dataStorage into one JSON object, whose text is appended to a link
 * after "?params=". previewOfficeFile downloads into filesDir/BBT_Download and picks a MIME type
 * from the saved file's extension.
 */
package com.melvovan.welvora.common.utils

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.widget.TextView
import android.widget.Toast

import androidx.activity.result.ActivityResultLauncher
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope

import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.JSONObject
import com.melvovan.welvora.App
import com.melvovan.welvora.R
import com.melvovan.welvora.common.model.VisitModel
import com.melvovan.welvora.common.view.BabyTextView
import com.melvovan.welvora.http.DownloadFile
import com.melvovan.welvora.ui.attendanceRecord.AttendanceRecordActivity
import com.melvovan.welvora.ui.earlyTask.EarlyTaskActivity
import com.melvovan.welvora.ui.familyConnection.FamilyConnectionActivity
import com.melvovan.welvora.ui.helpCenter.HelpAllAnswerActivity
import com.melvovan.welvora.ui.launch.MainActivity
import com.melvovan.welvora.ui.learning.progress.LearningProgressActivity
import com.melvovan.welvora.ui.myAppointment.MyAppointmentActivity
import com.melvovan.welvora.ui.myHonor.MyHonorActivity
import com.melvovan.welvora.ui.stuTimeTable.HaokeTimeTableActivity
import com.melvovan.welvora.ui.stuTimeTable.StuTimeTableActivity
import com.melvovan.welvora.ui.studentAlbum.StudentAlbumActivity
import com.melvovan.welvora.ui.studentWarm.StudentWarmActivity
import com.melvovan.welvora.ui.warmTips.WarmTipsActivity
import com.melvovan.welvora.ui.web.WebCommunityActivity
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnKeyValueResultCallbackListener
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.luck.picture.lib.style.BottomNavBarStyle
import com.luck.picture.lib.style.PictureSelectorStyle
import com.luck.picture.lib.style.SelectMainStyle
import com.luck.picture.lib.style.TitleBarStyle
import com.luck.picture.lib.utils.DensityUtil
import com.ms123.enginesdk.utils.ActivityRoom
import com.ms123.enginesdk.utils.SP_Util
import com.ms123.enginesdk.utils.ToastUtil2
import com.tencent.mmkv.MMKV

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

import top.zibin.luban.Luban
import top.zibin.luban.OnNewCompressListener

import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Formatter
import java.util.HashMap
import java.util.Locale

import kotlin.math.abs

/**
 * Opens the gallery for up to maxNum images with a custom style and returns paths and Files in
 * pick order. With crop set, only the first item's cropped path is kept, so each list holds at
 * most one entry. Otherwise every item gives its realPath, and its File is the compressed copy
 * when the item is marked compressed, else the original. The callback is still called, with two
 * empty lists, when the result is empty.
 */
fun Fragment.takePhoto(
    crop: Boolean,
    maxNum: Int,
    callback: (path: ArrayList<String>, fileList: ArrayList<File>) -> Unit,
) {
    val selectorStyle = PictureSelectorStyle()

    val selectMainStyle = SelectMainStyle()

    // 选择按钮样式
    selectMainStyle.setSelectNumberStyle(true)
    selectMainStyle.setPreviewSelectNumberStyle(false)
    selectMainStyle.setPreviewDisplaySelectGallery(true)
    selectMainStyle.setSelectBackground(R.drawable.selectmain_selector_style_num_selected)
    // requireContext() throws IllegalStateException when the fragment is detached, so this helper
    // must be called while the fragment is attached.
    selectMainStyle.setSelectNormalTextColor(ContextCompat.getColor(requireContext(), R.color.writing_grey))
    // Preview gallery thumbnails are 52 dp, converted to pixels for the current screen density.
    selectMainStyle.setAdapterPreviewGalleryItemSize(
        DensityUtil.dip2px(
            requireContext(),
            52f,
        ),
    )
    selectMainStyle.setPreviewSelectTextSize(14)
    selectMainStyle.setPreviewSelectTextColor(ContextCompat.getColor(requireContext(), R.color.white))
    selectMainStyle.setPreviewSelectMarginRight(DensityUtil.dip2px(requireContext(), 6f))
    selectMainStyle.setSelectTextColor(ContextCompat.getColor(requireContext(), R.color.white))
    selectMainStyle.setMainListBackgroundColor(ContextCompat.getColor(requireContext(), R.color.black_252D41))
    selectMainStyle.setCompleteSelectRelativeTop(true)
    selectMainStyle.setPreviewSelectRelativeBottom(true)
    selectMainStyle.setAdapterItemIncludeEdge(false)

    // 头部标题栏
    val titleBarStyle = TitleBarStyle()
    titleBarStyle.setHideCancelButton(true)
    titleBarStyle.setAlbumTitleRelativeLeft(true)
    titleBarStyle.setTitleAlbumBackgroundResource(R.drawable.selectmain_title_bar_background)

    // 预览底部导航
    val navBarStyle = BottomNavBarStyle()
    navBarStyle.setBottomPreviewNarBarBackgroundColor(ContextCompat.getColor(requireContext(), R.color.main_grey))
    navBarStyle.setBottomPreviewNormalTextColor(ContextCompat.getColor(requireContext(), R.color.dark))
    navBarStyle.setBottomPreviewNormalTextSize(16)
    navBarStyle.setCompleteCountTips(false)
    navBarStyle.setBottomPreviewSelectTextColor(ContextCompat.getColor(requireContext(), R.color.white))
    // The sub-styles are attached only after they are fully set up, and setSelectorUIStyle below
    // takes this combined style.
    selectorStyle.setTitleBarStyle(titleBarStyle)
    selectorStyle.setBottomBarStyle(navBarStyle)
    selectorStyle.setSelectMainStyle(selectMainStyle)

    // createCropEngine gives null when crop is false, so no crop engine is set then; compression
    // always goes through CompressFragmentEngine bound to this fragment.
    PictureSelector.create(this)
        .openGallery(SelectMimeType.ofImage())
        .setMaxSelectNum(maxNum)
        .setImageEngine(GlideEngine.createGlideEngine())
        .setSelectorUIStyle(selectorStyle)
        .setCropEngine(createCropEngine(requireContext(), crop))
        .setCompressEngine(CompressFragmentEngine(this, 1))
        .forResult(object : OnResultCallbackListener<LocalMedia> {
            override fun onResult(result: ArrayList<LocalMedia>) {
                val wCount = result.size
                val path: ArrayList<String> = ArrayList(wCount)

                val fileList: ArrayList<File> = ArrayList(wCount)
                if (crop) {
                    // lastIndex >= 0 is a non-empty check. Any selections beyond the first are
                    // dropped when cropping.
                    val item = if (result.lastIndex >= 0) result.get(0) else null
                    item?.let {
                        path.add(it.cutPath)
                        fileList.add(File(it.cutPath))
                    }
                } else {
                    result.forEach {
                        path.add(it.realPath)
                        // Keeps path and fileList index-aligned, so entry i of both lists refers
                        // to the same picked item.
                        if (it.isCompressed) fileList.add(File(it.compressPath)) else fileList.add(
                            File(
                                it.realPath,
                            ),
                        )
                    }
                }
                callback.invoke(path, fileList)
            }

            // Cancel is ignored, so the callback is never called when the user backs out.
            override fun onCancel() {
            }
        })
}

/**
 * Picks a single video with preview enabled and hands back its realPath; an empty result or a
 * cancel calls nothing.
 */
fun Fragment.takeVideo(callback: (path: String) -> Unit) {
    PictureSelector.create(this)
        .openGallery(SelectMimeType.ofVideo())
        .setMaxSelectNum(1)
        .setImageEngine(GlideEngine.createGlideEngine())
        .isPreviewVideo(true)
        .forResult(object : OnResultCallbackListener<LocalMedia> {
            override fun onResult(result: ArrayList<LocalMedia>) {
                val item = if (result.lastIndex >= 0) result.get(0) else null
                item?.let {
                    callback.invoke(it.realPath)
                }
            }

            override fun onCancel() {
            }
        })
}


/**
 * Opens the camera and returns the picture taken: the cropped file with crop set, else the
 * original path and its compressed copy when one exists. Cancelling never calls the callback.
 */
fun Fragment.takeCamera(
    crop: Boolean,
    callback: (path: String, file: File) -> Unit,
) {
    // The crop and compress engines are set up as in takePhoto, so no crop engine is set when crop
    // is false.
    PictureSelector.create(this)
        .openCamera(SelectMimeType.ofImage())
        .setCropEngine(createCropEngine(requireContext(), crop))
        .setCompressEngine(CompressFragmentEngine(this, 1))
        .forResult(object : OnResultCallbackListener<LocalMedia> {
            override fun onResult(result: ArrayList<LocalMedia>) {
                // Only the first LocalMedia is used; an empty list leaves the callback uncalled.
                val item = if (result.lastIndex >= 0) result.get(0) else null
                item?.let {
                    if (crop) {
                        callback.invoke(it.cutPath, File(it.cutPath))
                    } else {
                        callback.invoke(it.realPath, File(if (it.isCompressed) it.compressPath else it.realPath))
                    }
                }
            }

            override fun onCancel() {
            }
        })
}

/**
 * Builds a crop engine only when crop is true; the null is what the picker helpers pass when no
 * cropping is wanted.
 */
fun createCropEngine(context: Context, crop: Boolean): ImageFileCropEngine? {
    return if (crop) ImageFileCropEngine(context) else null
}

/**
 * Runs a countdown on the fragment's lifecycleScope, so it stops when that lifecycle is destroyed.
 * onStart receives the launched coroutine's scope before the first tick, which lets the caller
 * cancel it. onProgress gets the remaining count as text each second, and onFinish runs when the
 * flow ends, whether it ran out, was cancelled or failed.
 */
fun Fragment.countTimerDown(
    timeSec: Int,
    onStart: (scope: CoroutineScope) -> Unit,
    onProgress: (wCount: String) -> Unit,
    onFinish: () -> Unit,
) {
    lifecycleScope.launch {
        flow {
            var count = timeSec
            // Counts down to zero inclusive, emitting each value after a one-second wait. For
            // example, timeSec 3 emits "3" at 1 s, then "2" and "1", then "0" at 4 s: four ticks
            // in all. A negative timeSec emits nothing and goes straight to onFinish.
            while (count >= 0) {
                delay(1000)
                emit(count)
                count--
            }
        }.onStart {
            onStart(this@launch)
        }.onCompletion {
            // onCompletion sits before the empty catch, so onFinish still runs when the upstream
            // fails, and that failure is then swallowed instead of reaching the scope.
            onFinish()
        }.catch {
        }.collect {
            onProgress(it.toString())
        }
    }
}

/**
 * Compresses the given images with Luban and reports each one through listener as the source and
 * the compressed file's absolute path. A failed image is reported with a null path, so the caller
 * can keep the source. ignoreBy(100) sets Luban's size threshold in KB, below which an image is
 * not compressed. A null listener hears nothing.
 */
fun Context.compressImg(
    source: List<Uri>,
    listener: OnKeyValueResultCallbackListener?,
) {
    Luban.with(this)
        .load(source).ignoreBy(100).setCompressListener(object : OnNewCompressListener {
            override fun onStart() {
            }

            override fun onSuccess(source: String, compressFile: File) {
                listener?.onCallback(source, compressFile.absolutePath)
            }

            override fun onError(source: String, e: Throwable) {
                listener?.onCallback(source, null)
            }
        }).launch()
}

/**
 * Treats the value as milliseconds: adding 500 before dividing by 1000 rounds to the nearest
 * second, and abs drops any sign. For example, 3725400 gives 3725 s, which is hours 1, minutes 2
 * and seconds 5, shown as "1° 2' 5″". 59600 gives 60 s, shown as " 1' 0″". 499 gives " 0″".
 */
fun formatDuration(textView: TextView, durationInMinutes: Long) {
    val stringBuilder = StringBuilder()
    val formatter = Formatter(stringBuilder, Locale.getDefault())
    val totalSeconds = (abs(durationInMinutes.toDouble()).toLong() + 500) / 1000
    val seconds = totalSeconds % 60
    val minutes = (totalSeconds / 60) % 60
    val hours = totalSeconds / 3600
    stringBuilder.setLength(0)
    // Hours are not wrapped at 24. Minutes and seconds use %2d, which pads single digits with a
    // space rather than a zero.
    val formattedString = when {
        hours > 0 -> formatter.format("%s%d°%2d'%2d″", "", hours, minutes, seconds).toString()
        minutes > 0 -> formatter.format("%s%2d'%2d″", "", minutes, seconds).toString()
        else -> formatter.format("%s%2d″", "", seconds).toString()
    }
    textView.setText(formattedString)
}

/**
 * Returns "tw" only for the exact stored language "zh-rTW"; every other value maps to "zh". The
 * result is sent as language_type in web link params.
 */
fun currentLanguageCode() =
    if (SP_Util.getLanguage() == "zh-rTW") "tw" else "zh"

//导航栏
fun Context.navigate(model: VisitModel) {
    // Delegates with an empty id and no launcher, so type "1" links open through
    // WebCommunityActivity.start and no result comes back.
    this.navigate(model, "", null)
}

//导航栏 点击  要返回值解析的链接
fun Context.navigate(
    model: VisitModel,
    id: String,
    launch: (ActivityResultLauncher<Intent>)?
) {
    // A model flagged navigation_islogin "1" needs stored login JSON. Without it, a login dialog
    // is shown only if the top activity is MainActivity, and the method returns either way.
    if (model.navigation_islogin=="1"){
        val loginInfo = MMKV.defaultMMKV().getString("LOGIN_INFO_JSON", null)
        if (loginInfo.isNullOrEmpty()){
            val topActivity = ActivityRoom.getTopActivity() as? MainActivity
            topActivity?.showLoginDialog()
            return
        }
    }
    val params = JSONObject()
    // The !! throws when navigation_link is null, before any routing happens.
    var link = model.navigation_link!!
    // An embedded "?params=" JSON is cut off. Its backslashes are removed, only its dynamic_id is
    // carried over, and the model's link is rewritten to the part before it, so later uses of the
    // same model see the shortened link. For example, a link ending in ?params={"dynamic_id":"9"}
    // keeps only its prefix and adds dynamic_id "9". A parse failure is printed, and the link is
    // still cut.
    if (link.contains("?params=")) {
        val parts = link.split("?params=")
        if (parts.size > 1) {
            try {
                val linkParams = JSON.parseObject(parts[1].replace("\\", ""))
                if (linkParams.containsKey("dynamic_id")) {
                    params.put("dynamic_id", linkParams.getString("dynamic_id"))
                }
            } catch (exception: Exception) {
                exception.printStackTrace()
            }
        }
        link = parts[0]
        model.navigation_link = link
    }
    val loginInfo = MMKV.defaultMMKV().getString("LOGIN_INFO_JSON", null)
    val loginParams = JSON.parseObject(loginInfo)
    // putAll runs after dynamic_id is set, so a dynamic_id key in the login JSON would replace it.
    // The puts below likewise replace any login keys with the same names.
    if (loginParams != null && loginParams.isNotEmpty()) params.putAll(loginParams)
    val studentID = MMKV.defaultMMKV().getString("STUDENT_ID_KEY", null)
    val studentBranchID = MMKV.defaultMMKV().getString("STUDENT_BRANCH_KEY", null)
    params.put("student_id", studentID)
    params.put("student_branch", studentBranchID)
    params.put("program_type", "android")
    params.put("language_type", currentLanguageCode())


    // isstrange is "1" when there is no login info, including when dataStorage is null. Otherwise
    // it is that info's isstrange, or "0" when that is null.
    val isstrange = if (App.dataStorage?.getLoginInfo() == null) "1" else
        App.dataStorage?.getLoginInfo()?.isstrange ?: "0"
    params.put("isstrange", isstrange)
    val version = App.dataStorage?.getPackageInfo()?.versionName
    params.put("version", version)
    // id is sent even when empty, as it always is from the one-argument navigate.
    params.put("id", id)
    params.put("tabIndex", model.navigation_msg_tab)

    // getIntValue yields 0 for a missing times_id or class_id, so both keys are then sent as "0".
    if (!model.navigation_msg_json.isNullOrEmpty()) {
        val jsonParams = JSON.parseObject(model.navigation_msg_json)
        val timesId = jsonParams.getIntValue("times_id")
        val classId = jsonParams.getIntValue("class_id")
        params.put("cur_week_id", timesId.toString())
        params.put("cur_class_id", classId.toString())
    }
    val schooltype = App.dataStorage?.getRoleInfo()?.school_nature ?: ""
    if (schooltype.isNotEmpty()) {
        params.put("school_nature", schooltype)
    }
    // p is the unencoded JSON text; only the mini program branch URL-encodes it.
    val p = params.toJSONString()
    // Linktype "1" opens an in-app web page, "2" a mini program through WXTools, and "3" or "4" a
    // native screen chosen by name. "5", "6", "7" and any other value do nothing.
    when (model.navigation_linktype) {
        "1" -> {
            //应用内跳转
            val webUrl = model.navigation_link
            val url = "${webUrl}${"?params="}${p}"
            // The title is passed only when navigation_ishead is "1", and is null otherwise.
            val headName = if (model.navigation_ishead == "1") {
                model.navigation_headname
            } else {
                null
            }
            // With a launcher, the page is started through it so the caller receives its result.
            // The path and title go in as the WEB_PATH_KEY and WEB_TITLE_KEY extras.
            if (launch != null) {
                var intent = Intent(this, WebCommunityActivity::class.java)
                intent.putExtra(
                    "WEB_PATH_KEY",
                    url
                )
                intent.putExtra("WEB_TITLE_KEY", headName)
                launch.launch(intent)
            } else {
                WebCommunityActivity.start(this, url, headName)
            }
        }

        "2" -> {
            //小程序跳转
            val navigationAppid = model.navigation_appid
            // The appid must start with "gh_"; any other value, or null, only shows a toast.
            if (navigationAppid != null && navigationAppid.startsWith("gh_")) {
                // Without navigation_otherpar, the link is sent bare, with none of the collected
                // params. With it, the encoded params and otherpar are appended as a query.
                if (model.navigation_otherpar.isNullOrEmpty()) {
                    WXTools.launchMiniProgram(model.navigation_appid, model.navigation_link)
                } else {
                    // Shadows the outer p with its URL-encoded form, for this branch only.
                    val p = Uri.encode(p)
                    var navigation_link =
                        "${model.navigation_link}?params=${p}&${model.navigation_otherpar}"
                    WXTools.launchMiniProgram(model.navigation_appid, navigation_link)
                }
            } else {
                ToastUtil2.showToast("打开小程序: 获取到的是:" + model.navigation_appid + "  不是原始ID，以gh_开头")
            }
        }

        "3", "4" -> {
            //原生模块跳转
            val link = model.navigation_link
            if (link != null) {
                // The names below map to fixed screens. "leaveAbsence" only shows a toast.
                // "moreServer" and "dynamic" switch MainActivity's bottom navigation to positions
                // 3 and 2, and do nothing when MainActivity is not on top.
                when (link) {
                    "studentWarm" -> {

                        StudentWarmActivity.start(this)
                    }

                    "familyConnection" -> {
                        FamilyConnectionActivity.start(this)
                    }

                    "courseTimes" -> {
                        LearningProgressActivity.start(this)
                    }

                    "attendanceRecord" -> {
                        AttendanceRecordActivity.start(this)
                    }

                    "leaveAbsence" -> {
                        ToastUtil2.showToast("web 已经实现")
                    }

                    "studentAlbum" -> {
                        StudentAlbumActivity.start(this)
                    }

                    "moreServer" -> {
                        val topActivity = ActivityRoom.getTopActivity()
                        if (topActivity is MainActivity) {
                            topActivity.binding.navigationLayout.switchPosition(3)
                        }
                    }

                    "stuTimeTable" -> {

                        StuTimeTableActivity.start(this)
                    }

                    "warmTips" -> {

                        WarmTipsActivity.start(this)
                    }

                    "earlyTask" -> {
                        EarlyTaskActivity.start(this)
                    }

                    "helpCenter" -> {
                        HelpAllAnswerActivity.start(this, 0)
                    }

                    "haokeRecord" -> {
                        HaokeTimeTableActivity.start(this)
                    }

                    "myAppointment" -> {

                        MyAppointmentActivity.start(this)
                    }

                    "myHonor" -> {

                        MyHonorActivity.start(this)
                    }

                    "dynamic" -> {
                        //动态跳转
                        val topActivity = ActivityRoom.getTopActivity()
                        if (topActivity is MainActivity) {
                            topActivity.binding.navigationLayout.switchPosition(2)
                        }
                    }
                    else -> {
                        // An unlisted name starting with "http" opens as a web page with the same
                        // params and title rule as type "1", but never through the launcher. Any
                        // other name shows a toast naming it.
                        if (link.startsWith("http")) {
                            var web_path = "${link}${"?params="}${p}"
                            val headName = if (model.navigation_ishead == "1") {
                                model.navigation_headname
                            } else {
                                null
                            }
                            WebCommunityActivity.start(this, web_path, headName)
                        } else {
                            ToastUtil2.showToast("未配置$link")
                        }
                    }
                }

            }
        }

        "5" -> {
        }

        "6" -> {

        }

        "7" -> {

        }
    }

}


/**
 * Builds the same base parameters as navigate, without the login check or link parsing. It then
 * adds the caller's params last, so they replace any key of the same name, and opens naviUrl with
 * the JSON text after "?params=". The JSON is not URL-encoded.
 */
fun Context.openWebWithParams(title: String?, naviUrl: String?, params: Map<String, String>?) {
    val p = JSONObject()
    val loginInfo = MMKV.defaultMMKV().getString("LOGIN_INFO_JSON", null)
    val loginParams = JSON.parseObject(loginInfo)
    if (loginParams != null && loginParams.isNotEmpty()) p.putAll(loginParams)
    val studentID = MMKV.defaultMMKV().getString("STUDENT_ID_KEY", null)
    val studentBranchID = MMKV.defaultMMKV().getString("STUDENT_BRANCH_KEY", null)
    p.put("student_id", studentID)
    p.put("student_branch", studentBranchID)
    p.put("program_type", "android")
    p.put("language_type", currentLanguageCode())

    val isstrange = if (App.dataStorage?.getLoginInfo() == null) "1" else
        App.dataStorage?.getLoginInfo()?.isstrange ?: "0"
    p.put("isstrange", isstrange)
    val version = App.dataStorage?.getPackageInfo()?.versionName
    p.put("version", version)
    if (params != null && params.isNotEmpty()) params.forEach { p.put(it.key, it.value) }
    val web_path = "${naviUrl}${"?params="}${p.toJSONString()}"
    WebCommunityActivity.start(this, web_path, title)
}

/**
 * Parses dateString as "yyyy-MM-dd HH:mm" in the default locale and returns whether it lies before
 * the current time. A string that cannot be parsed shows a toast and counts as before now.
 */
fun isBeforeNow(dateString: String): Boolean {
    val dateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault())
    val date: Date? = try {
        dateFormat.parse(dateString)
    } catch (e: Exception) {
        ToastUtil2.showToast("日期格式错误或日期无效")
        return true
    }
    val now = Date()
    return date!!.before(now)
}

/**
 * Downloads a document link to a new local file and, on success, opens it with a viewer chosen by
 * the file's extension. A null or empty link shows a toast and stops.
 */
fun Context.previewOfficeFile(currentPath: String?) {
    if (currentPath.isNullOrEmpty()) {
        ToastUtil2.showToast("文档链接为空")
        return
    } else if (!currentPath.startsWith("http")) {
        ToastUtil2.showToast("文档链接异常")
    }

    // The suffix is whatever follows the last '.' in the link's file name, with any query or
    // fragment left out, so ".../a.pdf?x=1" gives "pdf". A file name with no '.' or ending in '.'
    // gives an empty suffix and nothing happens.
    var suffix = currentPath.substringBefore("?").substringBefore("#").substringAfterLast("/").substringAfterLast(".", "")

    if (suffix.isNotEmpty()) {

        // Makes sure filesDir/BBT_Download exists before the download writes into it.
        val file = File(this@previewOfficeFile.filesDir, "BBT_Download");

        if (!file.exists()) {
            file.mkdirs();
        }

        // Naming the file by the current millisecond time gives each download its own file, so
        // repeated downloads of the same link do not overwrite each other.
        val fileXiaZai = File(
            this@previewOfficeFile.filesDir,
            "BBT_Download/" + System.currentTimeMillis() + "." + suffix,
        ); //这个要全路径

        val callback = object : DownloadFile.ProgressListener {
            override fun onFailure(e: Exception) {
                ToastUtil2.showToast("下载失败：" + e.message)
            }

            // Checks again that the file exists on success, since it may have been moved or
            // deleted before opening.
            override fun onSuccess() {
                ToastUtil2.showToast("下载完成")
                val pathStr = fileXiaZai.path
                val file = File(pathStr)
                if (!file.exists()) {
                    Toast.makeText(
                        this@previewOfficeFile,
                        "打开失败，原因：文件已经被移动或者删除",
                        Toast.LENGTH_SHORT,
                    ).show()
                    return
                }
                // The extension is read again from the saved name and lowercased, so a link suffix
                // "PDF" still matches "pdf" below.
                val end = file.name.substring(
                    file.name.lastIndexOf(".") + 1,
                    file.name.length,
                ).lowercase(Locale.getDefault())
                val intent = when {
                    end == "m4a" || end == "mp3" || end == "mid" || end == "xmf" || end == "ogg" || end == "wav" -> {
                        OpenFileUtil.getFileIntent(this@previewOfficeFile, pathStr, "audio/*")
                    }

                    end == "3gp" || end == "mp4" -> {
                        OpenFileUtil.getFileIntent(this@previewOfficeFile, pathStr, "video/*")
                    }

                    end == "jpg" || end == "gif" || end == "png" || end == "jpeg" || end == "bmp" -> {
                        OpenFileUtil.getFileIntent(this@previewOfficeFile, pathStr, "image/*")
                    }

                    end == "apk" -> {
                        OpenFileUtil.getFileIntent(
                            this@previewOfficeFile,
                            pathStr,
                            "application/vnd.android.package-archive",
                        )
                    }

                    end == "ppt" -> {
                        OpenFileUtil.getFileIntent(this@previewOfficeFile, pathStr, "application/vnd.ms-powerpoint")
                    }

                    end == "xls" || end == "xlsx" -> {
                        OpenFileUtil.getFileIntent(this@previewOfficeFile, pathStr, "application/vnd.ms-excel")
                    }

                    end == "doc" || end == "docx" -> {
                        OpenFileUtil.getFileIntent(this@previewOfficeFile, pathStr, "application/msword")
                    }

                    end == "pdf" -> {
                        OpenFileUtil.getFileIntent(this@previewOfficeFile, pathStr, "application/pdf")
                    }

                    end == "chm" ->
                        OpenFileUtil.getFileIntent(this@previewOfficeFile, pathStr, "application/x-chm")

                    end == "txt" ->
                        OpenFileUtil.getFileIntent(this@previewOfficeFile, pathStr, "text/plain")

                    // HTML files get a content URI with the htmlfileprovider authority and the
                    // full file path as its path, instead of an OpenFileUtil intent.
                    end == "htm" || end == "html" -> {
                        val uri = Uri.parse(pathStr).buildUpon().encodedAuthority("com.android.htmlfileprovider").scheme("content").encodedPath(pathStr).build()
                        val intent = Intent(Intent.ACTION_VIEW)
                        intent.setDataAndType(uri, "text/html")
                        intent
                    }

                    else -> {
                        OpenFileUtil.getFileIntent(this@previewOfficeFile, pathStr, "*/*")
                    }
                }
                startActivity(intent)
            }
        }

        // The download reports through callback; a failure only shows a toast with the exception
        // message.
        DownloadFile.downloadFile(currentPath, fileXiaZai, callback)
    }
}
