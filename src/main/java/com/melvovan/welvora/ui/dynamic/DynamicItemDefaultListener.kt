/*
 * Handles the taps and submissions raised by class-circle list items. Some handlers update
 * BabyCircleModel fields in place and then ask BabyCirclesFragVM to send the change, passing the
 * item's index so the result can be matched to its row. Others build an Intent carrying the index
 * and model and start a detail screen through the shared ActivityResultLauncher, so results return
 * to whoever registered that launcher. Web pages, WeChat mini programs, file previews and a dialog
 * are opened directly. Subclasses can remap the index before calling these defaults, and the list
 * is read only to pause other items' players.
 */
package com.melvovan.welvora.ui.dynamic

import android.content.Context
import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import com.melvovan.welvora.R
import com.melvovan.welvora.common.base.BaseActivity
import com.melvovan.welvora.common.model.BabyCircleModel
import com.melvovan.welvora.common.model.entity.ClassCirclesEntity
import com.melvovan.welvora.common.utils.WXTools
import com.melvovan.welvora.common.utils.isBeforeNow
import com.melvovan.welvora.common.utils.previewOfficeFile
import com.melvovan.welvora.common.utils.openWebWithParams
import com.melvovan.welvora.common.utils.permission.PermissionCallback
import com.melvovan.welvora.common.utils.permission.PermissionCodeEnum
import com.melvovan.welvora.common.utils.permission.PermissionsHelper
import com.melvovan.welvora.ui.dynamic.DynamicScrap.LessonContentDialog
import com.melvovan.welvora.ui.dynamic.DynamicScrap.itemType.IClassItemListener
import com.melvovan.welvora.ui.dynamic.generalDetail.GeneralReplyActivity
import com.melvovan.welvora.ui.dynamic.generalTask.GeneralTaskDetailActivity
import com.melvovan.welvora.ui.dynamic.signNameTask.SignNameTaskDetailActivity
import com.melvovan.welvora.ui.myWorks.MyWorkDetailActivity
import com.melvovan.welvora.ui.questionnaire.QuestionnaireActivity
import com.melvovan.welvora.ui.vm.BabyCirclesFragVM
import com.ms123.enginesdk.utils.ActivityRoom
import com.ms123.enginesdk.utils.SP_Util
import com.ms123.enginesdk.utils.ToastUtil2
import java.text.SimpleDateFormat
import java.util.Date

/**
 * 列表项响应接口默认实现
 */
open class DynamicItemDefaultListener<T>(
    val mContext: Context,
    val vm: BabyCirclesFragVM,
    val launcher: ActivityResultLauncher<Intent>,
    val list: ArrayList<T>?,
) :
    IClassItemListener {

    override fun onItemClicked(index: Int, model: BabyCircleModel) {
        //签到
        model.iscomplete = "1"
        vm.sign(index, model.dynamic_id)
    }

    override fun onItemDeleted(index: Int, model: BabyCircleModel) {
        //点赞
        model.isthumb = "1"
        // Counts are held as strings, and a null count reads as "0": "7" becomes "8", and null
        // becomes "1". A non-numeric string makes toInt throw NumberFormatException.
        model.thumbs = ((model.thumbs ?: "0").toInt() + 1).toString()
        vm.thumbDynamic(index, model.dynamic_id, model.codemodels_id)
    }

    override fun onMoreClicked(index: Int, model: BabyCircleModel) {
        //任务 or 作业
        val dynamicEndtime = model.dynamic_endtime
        // If isBeforeNow reports the end time as passed, the item is marked complete locally
        // before it goes to the detail screen. Items that are already complete, and a null or
        // empty end time, are left unchanged.
        if (!dynamicEndtime.isNullOrEmpty() && isBeforeNow(dynamicEndtime) && model.iscomplete != "1") {
            model.iscomplete = "1"
        }
        val intent = Intent(mContext, GeneralTaskDetailActivity::class.java)
        // DATA_INDEX and DATA_KEY let the launcher's result callback know which row and which
        // model the detail screen worked on.
        intent.putExtra("DATA_INDEX", index)
        intent.putExtra("DATA_KEY", model)
        launcher.launch(intent)
    }

    override fun onLikeClicked(index: Int, model: BabyCircleModel) {
        val dynamic_endtime = model.dynamic_endtime
        // This applies the same end-time rule as onMoreClicked, here before opening
        // SignNameTaskDetailActivity.
        if (!dynamic_endtime.isNullOrEmpty() && isBeforeNow(dynamic_endtime) && model.iscomplete != "1") {
            model.iscomplete = "1"
        }
        val intent = Intent(mContext, SignNameTaskDetailActivity::class.java)
        intent.putExtra("DATA_INDEX", index)
        intent.putExtra("DATA_KEY", model)
        launcher.launch(intent)

    }

    override fun onCommentClicked(index: Int, model: BabyCircleModel) {
        val dynamic_id = model.dynamic_id
        // Without a dynamic_id the questionnaire cannot be opened, so only a toast is shown and
        // nothing is launched.
        if (dynamic_id.isNullOrEmpty().not()) {
            val intent = Intent(mContext, QuestionnaireActivity::class.java)
            intent.putExtra("DYNAMIC_ID_ID", model.dynamic_id)
            intent.putExtra("DATA_INDEX", index)
            launcher.launch(intent)
        } else {
            ToastUtil2.showToast("动态dynamic_id为空")
        }
    }

    override fun onReplySubmitted(index: Int, model: BabyCircleModel, voteId: String) {
        // canvote becomes "0" and the chosen voteId is stored, so the row reflects the vote at
        // once. joinnum grows by one, with null read as "0".
        model.canvote = "0"
        model.voteId = voteId
        model.joinnum = ((model.joinnum ?: "0").toInt() + 1).toString()
        vm.vote(index, model.dynamic_id, voteId)
    }

    override fun onCommentSubmitted(index: Int, model: BabyCircleModel, comment: String) {
        // The admit time is formatted as "yyyy-MM-dd HH:mm" in the device's default locale and
        // time zone. It is written only when the model already has a catchup object.
        val catchTime = SimpleDateFormat("yyyy-MM-dd HH:mm").format(Date())
        model.catchup?.catchup_admittime = catchTime
        //评语/评论
        vm.studyCheckSure(index, model.dynamic_id, comment)
    }


    override fun onThumbClicked(index: Int, model: BabyCircleModel, openType: Int) {
        val codemodels_id = model.codemodels_id
        if (!codemodels_id.isNullOrEmpty()) {
            // Codes "11" and "13" always open the class-circle web page and return. Codes "14",
            // "17", "19" and "20" open dynamic_outopenurl and return only when that URL is
            // present; otherwise they fall through, like every other code, to
            // GeneralReplyActivity. A null or empty codemodels_id does nothing.
            when (codemodels_id) {
                "11", "13" -> {
                    val map = HashMap<String, String>()
                    map["dynamic_id"] = model.dynamic_id.toString()
                    //打开网页
                    if (SP_Util.getLanguage() == "zh-rTW") {
                        mContext.openWebWithParams(
                            "",
                            "https://tw.app.example/ClassCircle/dist/index",
                            map
                        )
                    } else {
                        mContext.openWebWithParams(
                            "",
                            "https://cn.app.example/ClassCircle/dist/index",
                            map
                        )
                    }
                    return
                }

                "14", "17", "19", "20" -> {
                    //打开网页
                    val codemodels_type = model.dynamic_content_type
                    val dynamic_outopenurl = model.dynamic_outopenurl
                    if (dynamic_outopenurl.isNullOrEmpty().not()) {
                        val map = HashMap<String, String>()
                        map["dynamic_id"] = model.dynamic_id.toString()
                        // The page title is dynamic_headname when dynamic_ishead is "1" (empty if
                        // that name is null); otherwise it is the default page-title string.
                        mContext.openWebWithParams(
                            if (model.dynamic_ishead == "1") model.dynamic_headname ?: "" else mContext.getString(
                                R.string.page_title_default
                            ),
                            model.dynamic_outopenurl,
                            map
                        )
                        return
                    }
                }
            }
            val intent = Intent(mContext, GeneralReplyActivity::class.java)
            // This screen receives the row under LIST_INDEX rather than DATA_INDEX, and OPEN_TYPE
            // passes on the caller's openType unchanged.
            intent.putExtra("LIST_INDEX", index)
            intent.putExtra("DATA_KEY", model)
            intent.putExtra("OPEN_TYPE", openType)
            launcher.launch(intent)
        }
    }

    override fun onCollectClicked(index: Int, model: BabyCircleModel) {
        val work_type = model.work_type
        val work_id = model.work_id
        val intent = Intent(mContext, MyWorkDetailActivity::class.java)
        // All work identifiers are forwarded as they are, even when null, together with the row
        // index and model for the result callback.
        intent.putExtra("WORK_TYPE_KEY", work_type)
        intent.putExtra("WORK_ID_KEY", work_id)
        intent.putExtra("WORK_SCHOOL_KEY", model.class_cnname)
        intent.putExtra("WORK_DYNAMIC_ID_KEY", model.dynamic_id)
        intent.putExtra("DATA_INDEX", index)
        intent.putExtra("DATA_KEY", model)
        launcher.launch(intent)
    }

    override fun onShareClicked(model: BabyCircleModel) {
        //打开文件
        if (!model.fileurl.isNullOrEmpty()) {
            // The preview runs only after the storage permission callback reports success. Without
            // a fileurl, no permission is requested at all.
            PermissionsHelper.request(PermissionCodeEnum.CODE_STORAGE,
                object : PermissionCallback() {
                    override fun onSuccess() {
                        mContext.previewOfficeFile(model.fileurl)
                    }
                })
        }
    }

    override fun onTagClicked(content: String) {
        //标签
        try {
            // The dialog needs a fragment manager, so the top activity is cast to BaseActivity. If
            // that cast or the show call throws, the Throwable is swallowed and no dialog appears.
            val activity = ActivityRoom.getTopActivity()
            val simpleDialog = LessonContentDialog(content)
            simpleDialog.show((activity as BaseActivity).supportFragmentManager, "LessonContentDialog")
        } catch (t: Throwable) {
        }
    }

    override fun onAvatarClicked(model: BabyCircleModel) {
        //打开小程序
        val dynamicAppid = model.dynamic_appid
        // A non-empty dynamic_appid selects the mini-program path. That path needs both the
        // original ID and the link, and it launches only when the original ID contains "gh_".
        // Otherwise the outside URL, if any, is opened as a web page with no parameters.
        if (dynamicAppid.isNullOrEmpty().not()) {
            val dynamicOriginal = model.dynamic_original
            val dynamicVapplink = model.dynamic_vapplink
            if (!dynamicOriginal.isNullOrEmpty() && !dynamicVapplink.isNullOrEmpty()
            ) {
                if (dynamicOriginal.contains("gh_")) {
                    WXTools.launchMiniProgram(dynamicOriginal, dynamicVapplink)
                } else {
                    ToastUtil2.showToast("打开小程序: 获取到的是:$dynamicOriginal  不是原始ID，以gh_开头")
                }
            }
        } else {
            val dynamicOutopenurl = model.dynamic_outopenurl
            if (dynamicOutopenurl.isNullOrEmpty().not()) {
                mContext.openWebWithParams(
                    if (model.dynamic_ishead == "1") model.dynamic_headname ?: "" else mContext.getString(
                        R.string.page_title_default
                    ),
                    model.dynamic_outopenurl,
                    null
                )
            }
        }
    }

    override fun onAudioPlayed(index: Int) {
        // Every entry other than the one at index that is a ClassCirclesEntity has its audio and
        // video players paused if they are playing. This stops playback in other rows when one row
        // starts.
        list?.forEachIndexed { i, data ->
            if (data is ClassCirclesEntity && index != i) {
                if (data.mAudioExoPlayer != null && data.mAudioExoPlayer?.isPlaying == true) {
                    data.mAudioExoPlayer?.pause()
                }
                if (data.mVideoExoPlayer != null && data.mVideoExoPlayer?.isPlaying == true) {
                    data.mVideoExoPlayer?.pause()
                }
            }
        }
    }

    override fun onAudioProgress(url: String, position: Long) {
        // The caller's playback position is passed on so FullVideoActivity can seek to it before
        // playing.
        val intent = Intent(mContext, FullVideoActivity::class.java)
        intent.putExtra("VIDEO_URL_KEY", url)
        intent.putExtra("VIDEO_POSITION_KEY", position)
        launcher.launch(intent)
    }

    override fun onRefresh() {
        // This opens the notice list through the shared launcher with no extras.
        val intent = Intent(mContext, BabyCircleNoticeListActivity::class.java)
        launcher.launch(intent)
    }
}
