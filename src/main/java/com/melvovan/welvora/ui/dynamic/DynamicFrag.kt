/*
 * Shows a single-column feed of ClassCirclesEntity rows that BabyCirclesFragVM loads page by page,
 * and manages the ExoPlayers those rows hold. onLoadMore resets paging and asks the view model for
 * data. Results come back through listAction, which clears the shared items list on page 1 and
 * then appends either the entities or a TYPE_8 footer. The scroll listener asks for the next page
 * near the end while hasMore is true, and it also collapses a header spacer and fades the top bar.
 * Players stored on entities are paused on detach and pause, and released on recycle and before
 * any clear of items.
 */
package com.melvovan.welvora.ui.dynamic

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.updateLayoutParams
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.google.gson.Gson
import com.melvovan.welvora.common.base.BaseRefreshFragment
import com.melvovan.welvora.common.model.entity.ClassCirclesEntity
import com.melvovan.welvora.common.multiRV.MagicViewHolder
import com.melvovan.welvora.common.multiRV.MultiAdapter
import com.melvovan.welvora.common.multiRV.RVMultiCallback
import com.melvovan.welvora.databinding.NavFragmentClassBinding
import com.melvovan.welvora.media.audio.audio.AudioPlayerUtil
import com.melvovan.welvora.ui.dynamic.DynamicScrap.BabyCircleItemDecoration
import com.melvovan.welvora.ui.dynamic.DynamicScrap.LessonSureDialog
import com.melvovan.welvora.ui.dynamic.DynamicScrap.itemType.ClassCirclesType8
import com.melvovan.welvora.ui.dynamic.DynamicScrap.itemType.ClassCirclesType9
import com.melvovan.welvora.ui.dynamic.DynamicScrap.itemType.DynamicCirclesHeadType
import com.melvovan.welvora.ui.dynamic.DynamicScrap.itemType.DynamicCirclesType1Notice
import com.melvovan.welvora.ui.dynamic.DynamicScrap.itemType.DynamicCirclesType2AutoPhoto
import com.melvovan.welvora.ui.dynamic.DynamicScrap.itemType.DynamicCirclesType2Photo
import com.melvovan.welvora.ui.dynamic.DynamicScrap.itemType.DynamicCirclesType3Vote
import com.melvovan.welvora.ui.dynamic.DynamicScrap.itemType.DynamicCirclesType4
import com.melvovan.welvora.ui.dynamic.DynamicScrap.itemType.DynamicCirclesType5Study
import com.melvovan.welvora.ui.dynamic.DynamicScrap.itemType.DynamicCirclesType6
import com.melvovan.welvora.ui.dynamic.DynamicScrap.itemType.DynamicCirclesType7Task
import com.melvovan.welvora.ui.vm.BabyCirclesFragVM
import com.melvovan.welvora.ui.vm.MainVM
import com.ms123.enginesdk.utils.DensityUtils
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import app.dispatch.MultiplexedListener
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import kotlin.math.abs

/**
 * Implements RVMultiCallback so that MultiAdapter reports holder detach and recycle events back
 * here, where the players of each row's entity are handled.
 */
class DynamicFrag :
    BaseRefreshFragment(),
    RVMultiCallback {
    /**
     * Assigned in createBinding; createRefreshLayout and every view access read it, so they must
     * run after inflation.
     */
    private lateinit var mBinding: NavFragmentClassBinding

    private val mainVM: MainVM by activityViewModel()
    private val circlesVM: BabyCirclesFragVM by viewModel()
    /**
     * The header spacer's fully expanded height in pixels. It is lazy because requireContext()
     * needs an attached fragment.
     */
    private val pt36 by lazy { DensityUtils.dipToPx(requireContext(), 36f) }
    val gosn by lazy { Gson() }

    /**
     * Assigned in initWidgets before mAdapter is first read. The order matters: building mAdapter
     * builds defaultItemListener, which captures this launcher.
     */
    lateinit var launcherActivity: ActivityResultLauncher<Intent>

    /**
     * Guards the scroll-triggered request. It is cleared when a request is sent, so further scroll
     * events cannot send duplicates. listAction sets it true after a non-empty page and false
     * after an empty one.
     */
    private var hasMore = false
    /**
     * Makes only the first onResume trigger a load; later resumes skip it.
     */
    private var firstResume = true

    override fun createBinding(
        inflater: LayoutInflater,
        parent: ViewGroup?
    ): ViewBinding {
        mBinding = NavFragmentClassBinding.inflate(inflater, parent, false)
        return mBinding
    }

    override fun createRefreshLayout(): SmartRefreshLayout {
        return mBinding.mSmartRefreshLayout
    }

    override fun registerDefaultLifecycleObserver(): DefaultLifecycleObserver {
        return object : DefaultLifecycleObserver {

            /**
             * Runs on every resume. Unless isStrangeAccount() returns true, it also requests the
             * push and syncs the message count each time.
             */
            override fun onResume(owner: LifecycleOwner) {
                if (firstResume) {
                    firstResume = false
                    onLoadMore()
                }
                if (!circlesVM.isStrangeAccount()) {
                    mainVM.requestFeelPush()
                    circlesVM.syncDynamicMsgCount()
                }
            }
        }
    }

    override fun onRefresh() {
    }

    /**
     * Restarts paging: pageIndex is set to 0 and hasMore to true before the request. The result
     * arrives later through listAction.
     */
    override fun onLoadMore() {
        circlesVM.pageIndex = 0
        hasMore = true
        circlesVM.requestRemoteList(load = true)
    }

    override fun isPaged(): Boolean {
        return false
    }

    override fun initWidgets(savedInstanceState: Bundle?) {
        super.initWidgets(savedInstanceState)
        onLoadMore()
        launcherActivity =
            registerForActivityResult(
                ActivityResultContracts.StartActivityForResult(),
                MultiplexedListener(this, 14)
            )
        val rv = mBinding.recyclerView
        // A span count of 1 gives one column. The scroll check below only acts when the layout
        // manager is a GridLayoutManager.
        val manager = GridLayoutManager(rv.context, 1)
        rv.layoutManager = manager
        // The spacing decoration is added only while circlesVM.firstLoad is true. onDestroy sets
        // the flag back to true.
        if (circlesVM.firstLoad) {
            circlesVM.firstLoad = false
            val dynamicSpaceDecoration = BabyCircleItemDecoration(
                DensityUtils.dipToPx(
                    requireContext(),
                    15f
                )
            )
            rv.addItemDecoration(dynamicSpaceDecoration)
        }
        mAdapter.multiCallback = this
        rv.adapter = mAdapter
        rv.overScrollMode = View.OVER_SCROLL_NEVER
        rv.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(
                recyclerView: RecyclerView,
                dx: Int,
                dy: Int
            ) {
                // 加载下一页
                recyclerView.layoutManager?.let {
                    // Only forward scrolling (dy > 0) can request more. For example, with 20
                    // items, the request fires once the last visible position reaches 17.
                    if (it is GridLayoutManager && dy > 0) {
                        if (it.findLastVisibleItemPosition() >= it.itemCount - 3) {
                            if (hasMore) {
                                hasMore = false
                                circlesVM.requestRemoteList(load = true)
                            }
                        }
                    }
                }
                // 判断当前第一个可见位置
                val firstCardPosition = manager.findFirstVisibleItemPosition()
                // 头部缩放布局 layoutParams
                val lp = mBinding.headSpace.layoutParams as ConstraintLayout.LayoutParams
                // Collapsing: each forward dy shrinks the spacer and raises the top bar's alpha.
                // Example: pt36 = 108, height 108, dy 30 gives height 78, progress about 0.72 and
                // alpha about 0.28. If dy exceeds the remaining height, the height is set to 1,
                // not 0, because 0 in ConstraintLayout.LayoutParams means match-constraint.
                if (dy >= 0) {
                    // 头部未消失
                    val remainHeight = lp.height - dy
                    if (remainHeight > 0) {
                        lp.height = remainHeight
                        val progress = remainHeight.toFloat() / pt36
                        mBinding.topBar.alpha = 1 - progress
                    } else {
                        lp.height = 1
                        mBinding.topBar.alpha = 1f
                    }
                    // 感觉是向上滑动 && 首个可见=布局顶部
                    if (dy > 0 && manager.findFirstVisibleItemPosition() == 0) {
                        mBinding.topBarGroup.visibility = View.VISIBLE
                    }
                } else {
                    // Backward scrolling: while the list can still scroll up and row 0 is visible,
                    // the spacer grows by |dy| as long as it is below pt36. Once the list reaches
                    // the top, the spacer snaps to pt36 and the top bar group is hidden.
                    if (mBinding.recyclerView.canScrollVertically(-1)) {
                        // 避免还没completely remove
                        if (lp.height < pt36 && firstCardPosition == 0) {
                            // 卡片列表向下滚动，展开卡片
                            lp.height += abs(dy)
                        }
                    } else {
                        // 刚更新数据且吸顶状态 || 其他布局滑到顶部
                        lp.height = pt36
                        mBinding.topBarGroup.visibility = View.GONE
                    }
                }
                // The params are reassigned so that the view requests a layout; mutating lp alone
                // does not re-measure it.
                mBinding.headSpace.layoutParams = lp
                val height = lp.height

                // The blur group is hidden only at the exact fully expanded height pt36. The
                // snapshot of height is applied in a coroutine dispatched to Main, so it runs
                // after this callback returns.
                lifecycleScope.launch(Dispatchers.Main) {
                    if (height == pt36) {
                        mBinding.blurGroup.visibility = View.GONE
                    } else {
                        mBinding.blurGroup.visibility = View.VISIBLE
                    }
                }
            }
        })
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            val gson = arguments?.getString("")
        }
    }

    /**
     * The status-bar spacer takes the height from mainVM; the blur background below adds pt36 to
     * that height.
     */
    override fun initView() {
        mBinding.outStatusView.updateLayoutParams {
            height = mainVM.statusBarHeight
        }
        // The blur background covers the statusBarHeight-tall status view plus the full header strip.
        mBinding.blurBg.updateLayoutParams {
            height = pt36 + mainVM.statusBarHeight
        }
    }

    override fun initData() {
        circlesVM.listAction.observe(viewLifecycleOwner) { entities ->
            startRefresh()
            // Page 1 replaces the list: players are released, then items are cleared, then the
            // adapter is told. An empty result shows empty state 0 and hides the list.
            if (circlesVM.pageIndex == 1) {
                releaseItemPlayers()
                items.clear()
                mAdapter.notifyDataSetChanged()
                if (entities.isNullOrEmpty()) {
                    mBinding.emptyView.visibility = View.VISIBLE
                    mBinding.emptyView.showState(0)
                    mBinding.recyclerView.visibility = View.GONE
                } else {
                    mBinding.emptyView.visibility = View.GONE
                    mBinding.recyclerView.visibility = View.VISIBLE
                }
            }
            // An empty page stops paging and appends the TYPE_8 footer row, including on page 1,
            // where the list is hidden. A non-empty page is appended as a range. Example: 10 items
            // plus 5 entities gives a size of 15, so notify starts at 10 with a count of 5.
            if (entities.isNullOrEmpty()) {
                hasMore = false
                items.add(ClassCirclesEntity(ClassCirclesEntity.TYPE_8))
                mAdapter.notifyItemRangeInserted(items.size - 1, 1)
            } else {
                items.addAll(entities)
                mAdapter.notifyItemRangeInserted(items.size - entities.size, entities.size)
                hasMore = true
            }
        }
        // Refreshes a single row by index. Index 0 is never refreshed here; msgCountAction handles
        // it.
        circlesVM.updateAction.observe(viewLifecycleOwner) {
            if(it>0) {
                mAdapter.notifyItemChanged(it)
            }
        }
        circlesVM.lessonSureAction.observe(viewLifecycleOwner) {
            LessonSureDialog().show(childFragmentManager, "LessonSureDialog")
        }

        // A full reset from the activity view model: release players, clear the list, hide the top
        // bar group and reload from page 0.
        mainVM.updateChildFragment.observe(viewLifecycleOwner) {
            releaseItemPlayers()
            items.clear()
            mAdapter.notifyDataSetChanged()
            mBinding.topBarGroup.visibility = View.GONE
            onLoadMore()
        }
        // 显示空状态
        circlesVM.networkAction.observe(viewLifecycleOwner) {
            startRefresh()
            mBinding.emptyView.visibility = View.VISIBLE
            mBinding.emptyView.showState(1)
            mBinding.recyclerView.visibility = View.GONE
        }
        // 动态最新未读消息
        circlesVM.msgCountAction.observe(viewLifecycleOwner) {
            if (items.isNotEmpty()) {
                val item = items.first()
                item.msgCount = it
                mAdapter.notifyItemChanged(0)
            }
        }
    }

    /*************************** 多布局 **********************************/

    var releaseOnRecycle = true
    /**
     * One list instance is shared by the adapter, defaultItemListener and this fragment. Every
     * mutation here is followed by a matching notify call.
     */
    val items = ArrayList<ClassCirclesEntity>() // 数据源

    private val defaultItemListener by lazy {
        DynamicItemDefaultListener(
            requireContext(),
            circlesVM,
            launcherActivity,
            items
        )
    }

    /**
     * The head type also receives circlesVM and the shared listener. Every row type is created
     * with the fragment's context, so first access needs an attached fragment.
     */
    val mAdapter: MultiAdapter<ClassCirclesEntity> by lazy {
        val head2 = DynamicCirclesHeadType(requireContext(), defaultItemListener, circlesVM)

        MultiAdapter(items).apply {
            // 保证布局顺序依附于item type顺序
            setItems(
                arrayListOf(
                    head2,
                    DynamicCirclesType1Notice(requireContext(), gosn, defaultItemListener), // 通知
                    DynamicCirclesType2Photo(requireContext(), defaultItemListener), // 相册文件
                    DynamicCirclesType2AutoPhoto(requireContext(), defaultItemListener), // 相册
                    DynamicCirclesType3Vote(requireContext(), defaultItemListener), // 投票
                    DynamicCirclesType5Study(requireContext(), defaultItemListener),
                    DynamicCirclesType7Task(requireContext(), defaultItemListener), // 任务
                    DynamicCirclesType4(requireContext(), defaultItemListener),
                    DynamicCirclesType6(requireContext(), defaultItemListener),
                    ClassCirclesType8(), // 列表底部
                    ClassCirclesType9(requireContext(), defaultItemListener)
                )
            )
        }
    }

    override fun onViewAttached(holder: MagicViewHolder) {
    }

    /**
     * A holder no longer bound reports a negative position and is ignored. Detaching only pauses
     * playing players; releasing them is left to onRecycled.
     */
    override fun onViewDetached(holder: MagicViewHolder) {
        val p = holder.bindingAdapterPosition
        if (p < 0) return
        if (holder.bindingAdapterPosition in 0..items.lastIndex) {
            val item = items[holder.bindingAdapterPosition]
            if (item.mVideoExoPlayer == null && item.mAudioExoPlayer == null) {
                return
            }
            if (item.mVideoExoPlayer?.isPlaying == true) {
                item.mVideoExoPlayer?.pause()
            }
            if (item.mAudioExoPlayer?.isPlaying == true) {
                item.mAudioExoPlayer?.pause()
            }
        }
    }

    /**
     * Releases both players, after detaching the surface, and nulls the references. Later passes
     * in onPause and releaseItemPlayers then skip this entity.
     */
    override fun onRecycled(holder: MagicViewHolder) {
        val position = holder.bindingAdapterPosition
        if (position in 0..items.lastIndex) {
            val item = items[holder.bindingAdapterPosition]
            if (item.mVideoExoPlayer == null && item.mAudioExoPlayer == null) {
                return
            }
            if (releaseOnRecycle) {
                // 各个情况播放器都要处理
                if (item.mVideoExoPlayer != null) {
                    item.mVideoExoPlayer?.setVideoSurface(null)
                    item.mVideoExoPlayer?.stop()
                    item.mVideoExoPlayer?.release()
                    item.mVideoExoPlayer = null
                }
                if (item.mAudioExoPlayer != null) {
                    item.mAudioExoPlayer?.setVideoSurface(null)
                    item.mAudioExoPlayer?.stop()
                    item.mAudioExoPlayer?.release()
                    item.mAudioExoPlayer = null
                }
            }
            releaseOnRecycle = true
        }
    }

    /**
     * Called before each items.clear(), so the players of the entities being dropped are stopped
     * and released while they are still reachable through the list.
     */
    private fun releaseItemPlayers() {
        for (item in items) {
            item.mVideoExoPlayer?.setVideoSurface(null)
            item.mVideoExoPlayer?.stop()
            item.mVideoExoPlayer?.release()
            item.mVideoExoPlayer = null
            item.mAudioExoPlayer?.stop()
            item.mAudioExoPlayer?.release()
            item.mAudioExoPlayer = null
        }
    }

    /**
     * Sets firstLoad back so that the next initWidgets on this view model adds the spacing
     * decoration again.
     */
    override fun onDestroy() {
        circlesVM.firstLoad = true
        super.onDestroy()
    }

    /**
     * Pauses the shared AudioPlayerUtil, then every playing player. It first collects the entities
     * that hold a player, then pauses those. Nothing is released, so playback can resume.
     */
    override fun onPause() {
        super.onPause()
        AudioPlayerUtil.pause()
        val tempItems: MutableList<ClassCirclesEntity> =
            ArrayList()
        for (i in 0 until items.size) {
            val item = items[i]
            if (item.mVideoExoPlayer != null || item.mAudioExoPlayer != null) {
                tempItems.add(item)
            }
        }
        for (item in tempItems) {
            if (item.mVideoExoPlayer != null && item.mVideoExoPlayer!!.isPlaying) {
                item.mVideoExoPlayer?.pause()
            }
            if (item.mAudioExoPlayer != null && item.mAudioExoPlayer!!.isPlaying) {
                item.mAudioExoPlayer?.pause()
            }
        }
    }

    companion object
}
