/*
 * Routes push-message data to the right handler or screen. dispatchMessage compares the message's
 * school and student IDs with the logged-in role from DataStorage, marks the matching bound child,
 * and hands control to an IMsgDealCallback to switch roles or process the message.
 * openCircleDetail picks a screen from a BabyCircleModel's codemodels_id and starts it from the
 * given Context or from the top activity tracked by ActivityRoom. navigateVisit copies message
 * fields into a VisitModel and passes it to the navigate extension. The object holds no state
 * besides the lazily read language.
 */
package com.melvovan.welvora.aboutSDK.push

import android.content.Context
import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import com.melvovan.welvora.R
import com.melvovan.welvora.common.di.DataStorage
import com.melvovan.welvora.common.model.BabyCircleModel
import com.melvovan.welvora.common.model.JMessageModel
import com.melvovan.welvora.common.model.VisitModel
import com.melvovan.welvora.common.utils.LiveDataBus
import com.melvovan.welvora.common.utils.navigate
import com.melvovan.welvora.common.utils.openWebWithParams
import com.melvovan.welvora.ui.dynamic.generalDetail.GeneralReplyActivity
import com.melvovan.welvora.ui.dynamic.generalTask.GeneralTaskDetailActivity
import com.melvovan.welvora.ui.dynamic.signNameTask.SignNameTaskDetailActivity
import com.melvovan.welvora.ui.launch.MainActivity
import com.melvovan.welvora.ui.questionnaire.QuestionnaireActivity
import com.ms123.enginesdk.utils.ActivityRoom
import com.ms123.enginesdk.utils.SP_Util
import com.ms123.enginesdk.utils.ToastUtil2

object MsgSkipUtil {

    /**
     * Read from SP_Util once, on first access, and kept for the life of the process, so a language
     * change made afterwards is not seen by openCircleDetail.
     */
    val language: String? by lazy { SP_Util.getLanguage() }

    /**
     * 解析消息字段，在分发给持有类进行业务判定
     */
    fun dispatchMessage(
        data: JMessageModel,
        mDataStorage: DataStorage,
        mIMsgDealCallback: IMsgDealCallback
    ) {
        // 1. 拿到消息实体对应的学校ID和学生ID
        val schoolId = data.school_id ?: ""
        // Missing IDs become empty strings, so such a message matches the login role only if its
        // IDs are also null or empty, and matches a bound child only if that child's IDs are empty
        // strings.
        val studentId = data.student_id ?: ""

        // 2. 获取当前账户信息，没有则提示并结束
        val loginUser = mDataStorage.getRoleInfo()
        // Without a role nothing is dispatched and only a toast is shown.
        if (loginUser != null) {
            val loginStudentId = loginUser.student_id ?: ""
            val loginSchoolId = loginUser.school_id ?: ""

            // 判定是否需要切换账户
            if (studentId != loginStudentId || schoolId != loginSchoolId) {
                // 消息指向的学生与登录的学生不一致，在已绑定的学生中查找并标记该学生
                var matchedIndex: Int = -1
                // Every child's isBind flag is rewritten: matches become true and all others
                // false, so after a miss no child is flagged. If several children match, each is
                // flagged and matchedIndex ends at the last one. A null childList leaves
                // matchedIndex at -1.
                mDataStorage.childList?.forEachIndexed { index, child ->
                    if (child.school_id == schoolId && child.student_id == studentId) {
                        child.isBind = true
                        matchedIndex = index
                    } else {
                        child.isBind = false
                    }
                }
                // 找到已绑定的学生
                if (matchedIndex > -1) {
                    // The callback gets the position in childList plus the message IDs; the
                    // message itself is not passed here.
                    mIMsgDealCallback.switchRoleBind(matchedIndex, schoolId, studentId)
                } else {
                    // 未找到则按消息类型分发
                    if (data.message_url == "dynamicDetail") {
                        // Only message_jumpid reaches the callback for this message_url, and a
                        // null jumpid becomes an empty string.
                        mIMsgDealCallback.onRegistered(data.message_jumpid ?: "")
                    } else {
                        mIMsgDealCallback.onMessage(data)
                    }
                }
            } else {
                // 当前账户即可处理该消息，按消息类型分发
                if (data.message_url == "dynamicDetail") {
                    mIMsgDealCallback.onRegistered(data.message_jumpid ?: "")
                    // Returning here keeps dynamicDetail messages from also reaching onMessage.
                    return
                }
                mIMsgDealCallback.onMessage(data)
            }
        } else {
            ToastUtil2.showToast("暂无账户信息")
        }
    }

    fun openCircleDetail(
        mContext: Context,
        babyCircleModel: BabyCircleModel?
    ) {

        // A null model or a null codemodels_id opens nothing; unknown type codes also fall through
        // the when without any action.
        if (babyCircleModel == null) {
            return
        }
        val type = babyCircleModel.codemodels_id ?: return
        when (type) {
            "1", "3" -> {
                //跳转到发表评论的详情页
                val intent = Intent(mContext, GeneralReplyActivity::class.java)
                // GeneralReplyActivity serves several type groups; OPEN_TYPE 1, 2 or 3 tells which
                // group opened it, while LIST_INDEX is always 0 here.
                intent.putExtra("LIST_INDEX", 0)
                intent.putExtra("DATA_KEY", babyCircleModel)
                intent.putExtra("OPEN_TYPE", 1)
                mContext?.startActivity(intent)
            }
            "2", "4" -> {
                // 回到首页并切换标签
                val activityList = ActivityRoom.getActivityStack()

                // Compares the exact class, so a subclass of MainActivity in the stack would not
                // be found.
                val mainActivity =
                        activityList.firstOrNull { it.javaClass == MainActivity::class.java }

                // MainActivity is not in the stack, so it is started from the top activity and the
                // value 5000 is posted on SWITCH_TAB_KEY, instead of the 100 posted when an
                // instance already exists.
                if (mainActivity == null) {
                    val topActivity = ActivityRoom.getTopActivity()
                    topActivity.startActivity(Intent(topActivity, MainActivity::class.java))
                    LiveDataBus.with<Int>("SWITCH_TAB_KEY").post(5000L)
                    return
                }

                val topActivity = ActivityRoom.getTopActivity()
                // The existing instance was looked up before this start, so its navigation layout
                // is switched to position 2 directly, in addition to posting 100 on the bus.
                topActivity.startActivity(Intent(topActivity, MainActivity::class.java))

                if (mainActivity is MainActivity) {
                    mainActivity.binding.navigationLayout.switchPosition(2)
                    LiveDataBus.with<Int>("SWITCH_TAB_KEY").post(100L)
                }

            }
            "5" -> {
                //跳转到普通任务详情
                val intent = Intent(mContext, GeneralTaskDetailActivity::class.java)
                // Task screens take DATA_INDEX instead of LIST_INDEX and get no OPEN_TYPE.
                intent.putExtra("DATA_INDEX", 0)
                intent.putExtra("DATA_KEY", babyCircleModel)
                mContext?.startActivity(intent)
            }
            "6" -> {
                //跳转到签名任务详情
                val intent = Intent(mContext, SignNameTaskDetailActivity::class.java)
                intent.putExtra("DATA_INDEX", 0)
                intent.putExtra("DATA_KEY", babyCircleModel)
                mContext?.startActivity(intent)
            }
            "8", "9", "10" -> {
                //跳转到回复详情页
                val intent = Intent(mContext, GeneralReplyActivity::class.java)
                intent.putExtra("LIST_INDEX", 0)
                intent.putExtra("DATA_KEY", babyCircleModel)
                intent.putExtra("OPEN_TYPE", 2)
                mContext?.startActivity(intent)

            }
            "11", "13" -> {
                //跳转到网页
                val params = HashMap<String, String>()
                // The string template turns a null dynamic_id into the text "null", which is then
                // sent as the parameter.
                params["dynamic_id"] = "${babyCircleModel.dynamic_id}"
                // 按语言选择页面地址
                if (language.equals("zh-rTW")) {
                    mContext.openWebWithParams("", "https://app-tw.example/ClassCircle/dist/index", params)
                } else {
                    mContext.openWebWithParams("", "https://app-cn.example/ClassCircle/dist/index", params)
                }

            }
            "12", "14", "17", "19", "20", "21", "27" -> {
                // Only types 17, 19 and 20 with dynamic_content_type "1" and a non-empty
                // dynamic_outopenurl open that URL as a web page; type 12, or type 17 with an
                // empty URL, falls through to GeneralReplyActivity with OPEN_TYPE 3.
                if (type in arrayOf("17", "19", "20") && babyCircleModel.dynamic_content_type == "1") {
                    val height5Url:String? = babyCircleModel.dynamic_outopenurl
                    if (!height5Url.isNullOrEmpty()) {
                        val params = HashMap<String, String>()
                        params["dynamic_id"] = "${babyCircleModel.dynamic_id}"
                        // The page title is dynamic_headname only when dynamic_ishead is "1";
                        // otherwise the annotation_title string resource is used.
                        val name = if (babyCircleModel.dynamic_ishead == "1") {
                            babyCircleModel.dynamic_headname
                        } else {
                            mContext.getString(R.string.annotation_title)
                        }
                        mContext.openWebWithParams(name, height5Url, params)
                        // Returning skips the reply screen below once the web page has been
                        // opened.
                        return
                    }
                }
                //跳转到回复详情页
                val intent = Intent(mContext, GeneralReplyActivity::class.java)
                intent.putExtra("LIST_INDEX", 0)
                intent.putExtra("DATA_KEY", babyCircleModel)
                intent.putExtra("OPEN_TYPE", 3)
                mContext?.startActivity(intent)
            }
            "15", "16", "22", "23" -> {
                // 回到首页并切换标签
                val activityList = ActivityRoom.getActivityStack()

                // Same routing as types 2 and 4: start MainActivity from the top activity and
                // switch to position 2, or post 5000 when no instance exists.
                val mainActivity =
                        activityList.firstOrNull { it.javaClass == MainActivity::class.java }

                if (mainActivity == null) {
                    val topActivity = ActivityRoom.getTopActivity()
                    topActivity.startActivity(Intent(topActivity, MainActivity::class.java))
                    LiveDataBus.with<Int>("SWITCH_TAB_KEY").post(5000L)
                    return
                }

                val topActivity = ActivityRoom.getTopActivity()
                topActivity.startActivity(Intent(topActivity, MainActivity::class.java))

                if (mainActivity is MainActivity) {
                    mainActivity.binding.navigationLayout.switchPosition(2)
                    LiveDataBus.with<Int>("SWITCH_TAB_KEY").post(100L)
                }
            }
            "18", "25" -> {
                //跳转到问卷
                val intent = Intent(mContext, QuestionnaireActivity::class.java)
                // Only the dynamic id and an index are passed; unlike the other screens, the model
                // itself is not put into the Intent.
                intent.putExtra("DYNAMIC_ID_ID", babyCircleModel.dynamic_id)
                intent.putExtra("DATA_INDEX", 0)
                mContext?.startActivity(intent)
            }
        }
    }

    /**
     * 跳转到 navigation 下的页面
     */
    fun navigateVisit(
        mContext: Context,
        data: JMessageModel,
        launcher: ActivityResultLauncher<Intent>? = null
    ) {
        // Fields the message does not carry are set to empty strings and navigation_islogin to
        // "0"; message_url fills both navigation_link and navigation_url.
        val visit = VisitModel()
        visit.navigation_appid = data.message_original
        visit.navigation_bagname = ""
        visit.navigation_download = ""
        visit.navigation_feedid = ""
        visit.navigation_header = ""
        visit.navigation_islogin = "0"
        visit.navigation_link = data.message_url
        visit.navigation_linktype = data.message_linktype
        visit.navigation_url = data.message_url
        visit.navigation_videoid = ""
        visit.navigation_ishead = data.message_ishead
        visit.navigation_headname = data.message_headname
        visit.navigation_msg_tab = data.message_tab
        visit.navigation_msg_json = data.message_json
        // A null message_jumpid becomes an empty string, and launcher stays null unless the caller
        // supplies one; it is passed to navigate unchanged.
        mContext.navigate(visit, data.message_jumpid ?: "", launcher)
    }
}
