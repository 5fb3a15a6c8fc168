/*
 * Routes many unrelated callbacks through one class. Each callback casts the stored target to the
 * type it needs and works on that object's fields, adapters or view models. The integer tag picks
 * the branch in callbacks that serve several screens: activity results, window insets and rating
 * changes. Both values are fixed at construction, so a caller must pair each tag with a target of
 * the matching type, or the cast throws at callback time. The remaining callbacks ignore the tag
 * and depend only on the target.
 */
package app.dispatch

import android.content.Intent
import android.os.Build
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.camera.core.CameraX
import androidx.camera.core.impl.utils.futures.AsyncFunction
import androidx.core.content.IntentCompat
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsCompat
import androidx.media3.common.util.ListenerSet
import androidx.media3.exoplayer.analytics.AnalyticsListener

import com.google.common.util.concurrent.ListenableFuture
import com.melvovan.welvora.App
import com.melvovan.welvora.common.base.BaseActivity
import com.melvovan.welvora.common.base.BaseFragment
import com.melvovan.welvora.common.model.BabyCircleModel
import com.melvovan.welvora.common.model.entity.ClassCirclesEntity
import com.melvovan.welvora.common.model.entity.HomeEntity
import com.melvovan.welvora.common.model.entity.QuestionnaireAnswerModel
import com.melvovan.welvora.common.model.entity.QuestionnaireStyleEntity
import com.melvovan.welvora.common.view.RatingBar
import com.melvovan.welvora.media.video.custom.mate.PlayerView2
import com.melvovan.welvora.ui.dynamic.DynamicFrag
import com.melvovan.welvora.ui.dynamic.FullVideoActivity
import com.melvovan.welvora.ui.dynamic.generalTask.GeneralTaskDetailActivity
import com.melvovan.welvora.ui.earlyTask.fragment.EarlyTaskFragment
import com.melvovan.welvora.ui.home.HeadFragment
import com.melvovan.welvora.ui.home.HomeFrag
import com.melvovan.welvora.ui.launch.MainActivity
import com.melvovan.welvora.ui.myBaby.BabyManagerFrag
import com.melvovan.welvora.ui.questionnaire.QuestionnaireActivity
import com.melvovan.welvora.ui.warmTips.fragment.WarmTipsFragment
import com.melvovan.welvora.ui.web.WebCommunityActivity
import com.ms123.enginesdk.utils.ToastUtil2
import com.ms123.enginesdk.utils.VmEvent

import java.io.File

import okhttp3.Call
import okhttp3.EventListener

import org.jsoup.nodes.CDataNode
import org.jsoup.nodes.Comment
import org.jsoup.nodes.DataNode
import org.jsoup.nodes.Node
import org.jsoup.select.NodeVisitor

/**
 * An instance acts in one role only: whichever interface the caller registers it as. Every other
 * interface method would throw if called, because its cast would not match the target.
 */
class MultiplexedListener : EventListener.Factory, AsyncFunction<Void?, Void?>, ListenerSet.Event<AnalyticsListener>,
    OnApplyWindowInsetsListener, ActivityResultCallback<ActivityResult>, PlayerView2.FullscreenButtonClickListener,
    RatingBar.OnStarChangeListener, NodeVisitor {

    /**
     * Branch selector. Values 12, 14, 16 to 22 and 24 have their own branches. Any other value
     * falls into the else branch of whichever callback is running.
     */
    val tag:Int
    /**
     * The object each callback casts and acts on. A null target, or one of the wrong type, throws
     * at the cast rather than at construction.
     */
    val target:Any?

    constructor(target:Any?, tag:Int){
        this.tag=tag
        this.target=target
    }

    /**
     * eventTime is not stored and the tag is fixed at 7. Tag 7 has no branch of its own, so this
     * form is meant for invoke, which does nothing.
     */
    constructor(eventTime: AnalyticsListener.EventTime, target: List<*>) {
        this.tag = 7
        this.target = target
    }

    /**
     * Every call gets the same EventListener object, the target, so events from all calls go to
     * one shared listener.
     */
    override fun create(call: Call): EventListener {
        return target as EventListener
    }

    //相机：等待初始化完成
    override fun apply(input: Void?): ListenableFuture<Void?> {
        // The input is ignored. The returned future completes when CameraX initialization
        // completes, so a chained step waits for the camera to be ready.
        return (target as CameraX).initializeFuture
    }

    //评分变化
    override fun onRatingChanged(star: Float) {
        // Tag 16 writes into the task detail view model. Every other tag treats the target as a
        // questionnaire item.
        when(this.tag){
            16->{
                val activity = target as GeneralTaskDetailActivity
                // toInt truncates toward zero, so 3.5 stars are stored as 3.
                activity.viewModel.rating = star.toInt()
            }
            else->{
                val quesEntity = target as QuestionnaireStyleEntity
                // When mateData is null, the change is dropped and the previous answer stays.
                quesEntity.mateData?.let {
                    // A fresh answer object replaces the old one on each change. The star count is
                    // stored as text, so 4.0 becomes "4".
                    quesEntity.answerModel = QuestionnaireAnswerModel(
                        it.question_id,
                        it.question_type,
                        star.toInt().toString()
                    )
                }
            }
        }
    }

    //收集数据、注释和CDATA节点的内容
    override fun head(node: Node, depth: Int) {
        // head runs before a node's children, so the text builds up in document order. Elements
        // and ordinary text nodes add nothing. Only script or style data, comment bodies and CDATA
        // text are appended.
        val builder = target as StringBuilder
        if (node is DataNode) {
            builder.append(node.getWholeData())
        } else if(node is Comment){
            builder.append(node.getData())
        } else if(node is CDataNode){
            builder.append(node.text())
        }
    }

    //该事件无需通知监听者
    override fun invoke(listener: AnalyticsListener) {
    }

    /**
     * The fullscreen button closes the full video screen instead of toggling a mode.
     */
    override fun onFullscreenButtonClick() {
        val activity = target as FullVideoActivity
        activity.finish()
    }

    override fun onActivityResult(result: ActivityResult) {
        // The list screens share a result-code protocol. 1000 loads the next page. 2000 replaces
        // an item's model with the returned one. 2001 copies back only the iscomplete flag. Any
        // other code is ignored.
        when(this.tag){
            //动态
            14->{
                val frag = target as DynamicFrag
                val resultCode = result.resultCode
                if (resultCode != 1000) {
                    val items = frag.items
                    val data: Intent? = result.data
                    if (resultCode != 2000) {
                        if (resultCode == 2001) {
                            // When data is null or the extra is absent, the position defaults to
                            // 0, so the first item is the one updated.
                            val position = data?.getIntExtra("position", 0) ?: 0
                            // Out-of-range positions are ignored. With five items, lastIndex is 4
                            // and position 5 is skipped. An empty list has lastIndex -1, so
                            // nothing matches.
                            if (position >= 0 && position <= items.lastIndex) {
                                (items[position] as ClassCirclesEntity).modelSource?.iscomplete =
                                    data?.getStringExtra("iscomplete")
                                frag.releaseOnRecycle = false
                                frag.mAdapter.notifyItemChanged(position)
                            }
                        }
                    } else {
                        val position = data?.getIntExtra("position", 0) ?: 0
                        // From API 33 the model is read through IntentCompat. Below that, the untyped
                        // getSerializableExtra is used, which is deprecated from 33.
                        val detailModel: BabyCircleModel? = if (Build.VERSION.SDK_INT >= 33) {
                            if (data != null) IntentCompat.getSerializableExtra(data, "detailModel", BabyCircleModel::class.java) else null
                        } else {
                            data?.getSerializableExtra("detailModel") as? BabyCircleModel
                        }
                        // This branch also requires a nonzero position, so item 0 is never
                        // replaced here. A missing position extra, which defaults to 0, therefore
                        // changes nothing.
                        if (position != 0 && position >= 0 && position <= items.lastIndex) {
                            val item = items[position] as ClassCirclesEntity
                            if (detailModel != null) {
                                // The old and new models are compared by their Gson JSON. The row
                                // is rebound only when the serialized content differs, so getting
                                // back an unchanged model causes no refresh.
                                if (frag.gosn.toJson(item.modelSource) != frag.gosn.toJson(detailModel)) {
                                    item.modelSource = detailModel
                                    frag.releaseOnRecycle = false
                                    frag.mAdapter.notifyItemChanged(position)
                                }
                            }
                        }
                    }
                } else {
                    frag.onLoadMore()
                }
            }
            //早期任务
            17->{
                val fragment = target as EarlyTaskFragment
                val resultCode = result.resultCode
                // Same protocol as the tag 14 branch, but on dataList, adapter and gson. Position
                // 0 can be replaced here.
                if (resultCode != 1000) {
                    val dataList = fragment.dataList
                    val data: Intent? = result.data
                    if (resultCode != 2000) {
                        if (resultCode == 2001) {
                            val position = data?.getIntExtra("position", 0) ?: 0
                            if (position >= 0 && position <= dataList.lastIndex) {
                                (dataList[position] as ClassCirclesEntity).modelSource?.iscomplete =
                                    data?.getStringExtra("iscomplete")
                                fragment.releaseOnRecycle = false
                                fragment.adapter.notifyItemChanged(position)
                            }
                        }
                    } else {
                        val position = data?.getIntExtra("position", 0) ?: 0
                        val detailModel: BabyCircleModel? = if (Build.VERSION.SDK_INT >= 33) {
                            if (data != null) IntentCompat.getSerializableExtra(data, "detailModel", BabyCircleModel::class.java) else null
                        } else {
                            data?.getSerializableExtra("detailModel") as? BabyCircleModel
                        }
                        if (position >= 0 && position <= dataList.lastIndex) {
                            val item = dataList[position] as ClassCirclesEntity
                            if (detailModel != null) {
                                if (fragment.gson.toJson(item.modelSource) != fragment.gson.toJson(detailModel)) {
                                    item.modelSource = detailModel
                                    fragment.releaseOnRecycle = false
                                    fragment.adapter.notifyItemChanged(position)
                                }
                            }
                        }
                    }
                } else {
                    fragment.onLoadMore()
                }
            }
            //home对于头部的数据状态修改做反应
            18->{
                val fragment = target as HeadFragment
                // Only result code 100 triggers a refresh of the header's login state.
                if (result.resultCode == 100) {
                    fragment.refreshLoginState()
                }
            }
            //主页，更新单条item或切换宝宝
            19->{
                val frag = target as HomeFrag
                val resultCode = result.resultCode
                val data: Intent? = result.data
                // Code 900 means a baby was switched, and it needs an Intent. A 900 result with no
                // data does nothing.
                if (resultCode != 900) {
                    val mEntities = frag.entities
                    if (resultCode != 2000) {
                        if (resultCode == 2001) {
                            val position = data?.getIntExtra("position", 0) ?: 0
                            if (position >= 0 && position <= mEntities.lastIndex) {
                                val item = mEntities[position] as HomeEntity
                                // Home rows are not all class-circle rows, so rows without that
                                // entity are left untouched.
                                if (item.mClassCirclesEntity != null) {
                                    item.mClassCirclesEntity?.modelSource?.iscomplete =
                                        data?.getStringExtra("iscomplete")
                                    frag.adapter.notifyItemChanged(position)
                                }
                            }
                        }
                    } else {
                        val position = data?.getIntExtra("position", 0) ?: 0
                        val detailModel: BabyCircleModel? = if (Build.VERSION.SDK_INT >= 33) {
                            if (data != null) IntentCompat.getSerializableExtra(data, "detailModel", BabyCircleModel::class.java) else null
                        } else {
                            data?.getSerializableExtra("detailModel") as? BabyCircleModel
                        }
                        if (position >= 0 && position <= mEntities.lastIndex) {
                            val item = mEntities[position] as HomeEntity
                            if (detailModel != null) {
                                // A null mClassCirclesEntity serializes as null and so never
                                // equals the detail model.
                                if (frag.gosn.toJson(item.mClassCirclesEntity?.modelSource) != frag.gosn.toJson(detailModel)) {
                                    item.mClassCirclesEntity?.modelSource = detailModel
                                    frag.adapter.notifyItemChanged(position)
                                }
                            }
                        }
                    }
                } else if (data != null) {
                    // A missing index arrives as -1, and missing ids as null. All three are passed
                    // on unchanged to the view model.
                    val studentIndex = data.getIntExtra("WEB_SWITCH_STUDENT_INDEX", -1)
                    val studentId = data.getStringExtra("WEB_SWITCH_STUDENT_ID")
                    val schoolId = data.getStringExtra("WEB_SWITCH_SCHOOL_ID")
                    frag.mainVM.doSwitchRoleBaby(studentIndex, studentId, schoolId)
                }
            }
            //登录返回
            20->{
                val activity = target as MainActivity
                if (result.resultCode == 100) {
                    // On code 100, a logged-in user first fires the readyGo event and then syncs
                    // the remote role list. Otherwise local storage is cleared and the login
                    // dialog is shown again.
                    if (activity.mainVm.isLoggedIn()) {
                        activity.mainVm.readyGo.value = VmEvent.success()
                        activity.mainVm.syncRemoteRoleList()
                    } else {
                        // When dataStorage is null, the clear is skipped but the dialog still
                        // appears.
                        App.dataStorage?.clear()
                        activity.showLoginDialog()
                    }
                }
            }
            //我的孩子
            21->{
                val frag = target as BabyManagerFrag
                // Code 3001 reloads the points list. Every other result is ignored.
                if (result.resultCode == 3001) {
                    frag.viewModel.pointsList()
                }
            }
            //问卷
            22->{
                val activity = target as QuestionnaireActivity
                if (result.resultCode == 2000) {
                    val videoPath = result.data?.getStringExtra("VIDEO_PATH")
                    // A null path becomes File(""), which does not exist, so the user sees the
                    // missing-file toast.
                    val videoFile = File(videoPath ?: "")
                    if (videoFile.exists()) {
                        // The list is updated only after the size check passes, so a file that is too
                        // large leaves the old video on the item.
                        val isSucc= activity.viewModel.isFileSizeAllowed(videoFile)
                        if (isSucc){
                            // selectedPosition is read when the result arrives, so it must still
                            // point at the item that started the recording.
                            val position = activity.selectedPosition
                            if (position >= 0 && position <= activity.questionnaireEntities.lastIndex) {
                                val item = activity.questionnaireEntities[position] as QuestionnaireStyleEntity
                                // When mateData is null, no file is stored, but the row is still
                                // refreshed.
                                item.mateData?.let { mateData ->
                                    // 更新视频文件
                                    mateData.videoFile = videoFile
                                }
                                // 通知适配器更新UI
                                activity.mAdapter.notifyItemChanged(activity.selectedPosition)
                            }
                        }
                    } else {
                        // 文件不存在
                        ToastUtil2.showToast("视频文件不存在")
                    }
                }
            }
            //教育指点
            24->{
                // Same protocol as the tag 14 branch, using this fragment's items, adapter and
                // gson.
                val fragment = target as WarmTipsFragment
                val resultCode = result.resultCode
                if (resultCode != 1000) {
                    val items = fragment.items
                    val data: Intent? = result.data
                    if (resultCode != 2000) {
                        if (resultCode == 2001) {
                            val position = data?.getIntExtra("position", 0) ?: 0
                            if (position >= 0 && position <= items.lastIndex) {
                                (items[position] as ClassCirclesEntity).modelSource?.iscomplete =
                                    data?.getStringExtra("iscomplete")
                                fragment.releaseOnRecycle = false
                                fragment.adapter.notifyItemChanged(position)
                            }
                        }
                    } else {
                        val position = data?.getIntExtra("position", 0) ?: 0
                        val detailModel: BabyCircleModel? = if (Build.VERSION.SDK_INT >= 33) {
                            if (data != null) IntentCompat.getSerializableExtra(data, "detailModel", BabyCircleModel::class.java) else null
                        } else {
                            data?.getSerializableExtra("detailModel") as? BabyCircleModel
                        }
                        if (position >= 0 && position <= items.lastIndex) {
                            val item = items[position] as ClassCirclesEntity
                            if (detailModel != null) {
                                if (fragment.gson.toJson(item.modelSource) != fragment.gson.toJson(detailModel)) {
                                    item.modelSource = detailModel
                                    fragment.releaseOnRecycle = false
                                    fragment.adapter.notifyItemChanged(position)
                                }
                            }
                        }
                    }
                } else {
                    fragment.onLoadMore()
                }
            }
            //社区
            else->{
                // Every tag without its own branch lands here, including 7. Such a target must be
                // a WebCommunityActivity.
                val activity = target as WebCommunityActivity
                val data: Intent? = result.data
                if (result.resultCode == 2000) {
                    val videoPath = data?.getStringExtra("VIDEO_PATH")
                    val videoFile = File(videoPath ?: "")
                    if (videoFile.exists()) {
                        activity.viewModel
                        // This is 200 * 1024 * 1024 bytes. A file of exactly this length is still
                        // uploaded, since only a larger one is refused.
                        val maxSize = 200L * 1024 * 1024 // 200MB in bytes
                        // A file of 209715201 bytes is refused with a toast. Any smaller existing
                        // file goes to uploadVideo.
                        if (videoFile.length() > maxSize) {
                            ToastUtil2.showToast("视频大小不可超过200MB")
                        }else{
                            activity.viewModel.uploadVideo(videoFile)
                        }
                    } else {
                        // 文件不存在
                        ToastUtil2.showToast("视频文件不存在")
                    }
                }
            }
        }
    }


    override fun onApplyWindowInsets(v: View, insets: WindowInsetsCompat): WindowInsetsCompat {
        // Tag 12 pads an activity's root view. Every other tag treats the target as a fragment.
        when(this.tag){
            12->{
                val activity = target as BaseActivity
                val systemBar = insets.getInsets(WindowInsetsCompat.Type.systemBars())
                val navigationBarInsets = insets.getInsets(WindowInsetsCompat.Type.navigationBars())
                val isLightNavigationBar: Boolean = activity.isLightNavigationBar()
                val topMargin: Int = systemBar.top
                // With a light navigation bar, only the bottom gets padding, equal to the
                // navigation bar height, and content runs under the status bar. Otherwise all four
                // sides are padded by the system bar insets.
                if (isLightNavigationBar) {
                    v.setPadding(0, 0, 0, navigationBarInsets.bottom)
                } else {
                    v.setPadding(systemBar.left, topMargin, systemBar.right, systemBar.bottom)
                }
                // The status bar height is reported in both cases, even when no top padding was
                // applied, so the activity can place its own offset.
                activity.onStatusBarHeightChanged(topMargin)
                // The insets are returned unconsumed, so child views still receive them.
                return insets
            }
            else->{
                val fragment = target as BaseFragment
                // The system bar insets are read but not used, and the fragment's view gets no
                // padding.
                insets.getInsets(WindowInsetsCompat.Type.systemBars())
                // initView runs on every inset dispatch, so it can run more than once for the same
                // fragment.
                fragment.initView()
                return insets
            }
        }
    }
}
