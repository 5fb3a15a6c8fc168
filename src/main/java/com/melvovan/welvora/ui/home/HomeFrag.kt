/*
 * Hosts the home screen: a two-column grid RecyclerView of HomeEntity rows, drawn by a
 * MultiAdapter that holds one item-type renderer per section, sitting under a collapsing
 * AppBarLayout inside a pull-to-refresh layout. HomeFragVM.pageData replaces the shared entities
 * list and redraws the whole grid, while other observers patch single rows in place. Reloads come
 * from MainVM.readyGo, MainVM.updateChildFragment, pull-to-refresh and load-more; the last three
 * cancel AutoLoopTask first. Adapter attach, detach and recycle callbacks track hot-class nested
 * lists in videoViews and pause or release per-item video players, and onPause pauses any that are
 * still playing.
 */
package com.melvovan.welvora.ui.home

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.util.SparseArray
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.dispatch.MultiplexedListener
import androidx.viewbinding.ViewBinding
import com.google.android.material.appbar.AppBarLayout
import com.google.gson.Gson
import com.melvovan.welvora.R
import com.melvovan.welvora.common.base.BaseRefreshFragment
import com.melvovan.welvora.common.dialog.LoadingUtil
import com.melvovan.welvora.common.model.VisitModel
import com.melvovan.welvora.common.model.entity.HomeEntity
import com.melvovan.welvora.common.model.entity.HomeMenuEntity
import com.melvovan.welvora.common.multiRV.MagicViewHolder
import com.melvovan.welvora.common.multiRV.MultiAdapter
import com.melvovan.welvora.common.multiRV.RVMultiCallback
import com.melvovan.welvora.common.utils.navigate
import com.melvovan.welvora.databinding.HomeItemType7LayoutBinding
import com.melvovan.welvora.databinding.NavFragmentHomeBinding
import com.melvovan.welvora.ui.dynamic.HomeDynamicItemListener
import com.melvovan.welvora.ui.launch.homeScrap.itemType.HomeType0
import com.melvovan.welvora.ui.launch.homeScrap.itemType.HomeType11
import com.melvovan.welvora.ui.launch.homeScrap.itemType.HomeType12
import com.melvovan.welvora.ui.launch.homeScrap.itemType.HomeType13
import com.melvovan.welvora.ui.launch.homeScrap.itemType.HomeType15
import com.melvovan.welvora.ui.launch.homeScrap.itemType.HomeType2
import com.melvovan.welvora.ui.launch.homeScrap.itemType.HomeType3
import com.melvovan.welvora.ui.launch.homeScrap.itemType.HomeType4
import com.melvovan.welvora.ui.launch.homeScrap.itemType.HomeType5
import com.melvovan.welvora.ui.launch.homeScrap.itemType.HomeType6
import com.melvovan.welvora.ui.launch.homeScrap.itemType.HomeType7
import com.melvovan.welvora.ui.launch.homeScrap.itemType.HomeType8
import com.melvovan.welvora.ui.launch.homeScrap.itemType.HomeType9
import com.melvovan.welvora.ui.launch.homeScrap.itemType.HomeTypeBottom
import com.melvovan.welvora.ui.launch.homeScrap.itemType.HomeTypeReservation
import com.melvovan.welvora.ui.launch.homeScrap.itemType.HomeTypeReservationTw
import com.melvovan.welvora.ui.launch.homeScrap.itemType.menu.IMenuClickListener
import com.melvovan.welvora.ui.launch.homeScrap.itemType.task.AutoLoopTask
import com.melvovan.welvora.ui.vm.HomeBabyCircleVM
import com.melvovan.welvora.ui.vm.HomeFragVM
import com.melvovan.welvora.ui.vm.MainVM
import com.ms123.enginesdk.utils.VmEvent
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import kotlin.math.max

/**
 * Implements RVMultiCallback so the adapter reports holder attach, detach and recycle events here,
 * and IMenuClickListener so menu rows send their clicks to onMenuClick.
 */
@SuppressLint("NotifyDataSetChanged")
class HomeFrag : BaseRefreshFragment(), RVMultiCallback, IMenuClickListener {

    /**
     * Fraction of the app bar's scroll range that is currently collapsed: 0 when fully expanded
     * and 1 when fully collapsed; the offset listener writes it and uses it to fade the header
     * view.
     */
    var scrollOffset = 0f

    val gosn by lazy { Gson() }

    private val homeFragVM by viewModel<HomeFragVM>()
    private val babyCircleVM by viewModel<HomeBabyCircleVM>()
    val mainVM by activityViewModel<MainVM>()

    /**
     * Maps an adapter position to the nested RecyclerView of an attached hot-class row;
     * onViewAttached fills it, onViewDetached prunes it and onDestroyView clears it.
     */
    private val videoViews = SparseArray<RecyclerView?>()

    private lateinit var mBinding: NavFragmentHomeBinding
    /**
     * The adapter and the dynamic item listener both receive this same list instance, so it is
     * changed in place with clear and addAll, followed by an adapter notify, and never reassigned.
     */
    val entities = ArrayList<HomeEntity>()
    /**
     * Lazy because requireContext only works once the fragment is attached; it also takes
     * launcherActivity, which is lateinit, so the first access must come after initWidgets assigns
     * it.
     */
    private val mHomeDynamicItemListener: HomeDynamicItemListener by lazy {
        HomeDynamicItemListener(requireContext(), babyCircleVM, launcherActivity, entities)
    }


    /**
     * Assigned in initWidgets through registerForActivityResult; navigation in onMenuClick passes
     * it on so the launched screen's result comes back through it.
     */
    private lateinit var launcherActivity: ActivityResultLauncher<Intent>
    /**
     * Built on first access because several renderers need requireContext, requireActivity or
     * viewLifecycleOwner, and those only exist once the view has been created.
     */
    val adapter: MultiAdapter<HomeEntity> by lazy {
        val multi = MultiAdapter(entities)
        multi.setItems(
            arrayListOf(
                HomeType0(),
                HomeType2(requireContext(), this),
                HomeType3(),
                HomeType4(requireContext(), this),
                HomeTypeReservation(requireContext(), homeFragVM),
                HomeTypeReservationTw(requireContext()),
                HomeType5(requireContext(), viewLifecycleOwner),
                HomeType6(requireActivity()),
                HomeType7(requireContext(), viewLifecycleOwner),
                HomeType8(requireContext(), mHomeDynamicItemListener),
                HomeType9(requireContext()),
                HomeType11(),
                HomeType12(requireContext()),
                HomeType13(requireContext()),
                HomeType15(requireContext()),
                HomeTypeBottom(),
            )
        )
        return@lazy multi
    }

    /**
     * When a row becomes visible and its entity is a hot class, binds the item view as
     * HomeItemType7LayoutBinding to reach its inner RecyclerView and stores it under that
     * position; a negative bindingAdapterPosition means the holder has no adapter position.
     */
    override fun onViewAttached(holder: MagicViewHolder) {
        val position = holder.bindingAdapterPosition
        if (position < 0) return
        if (entities[position].isHotClass) {
            val binding = HomeItemType7LayoutBinding.bind(holder.itemView)
            videoViews.put(position, binding.recyclerView)
        }

    }

    /**
     * Copies each navigation field of the entry's mateModel into a new VisitModel; every field
     * stays null when mateModel is null, and navigation_appid is taken from navigation_original.
     * The model then goes to navigate together with launcherActivity.
     */
    override fun onMenuClick(entity: HomeMenuEntity) {
        val mateModel = entity.mateModel
        val model = VisitModel()
        model.navigation_appid = mateModel?.navigation_original
        model.navigation_bagname = mateModel?.navigation_bagname
        model.navigation_download = mateModel?.navigation_download
        model.navigation_feedid = mateModel?.navigation_feedid
        model.navigation_header = mateModel?.navigation_header
        model.navigation_islogin = mateModel?.navigation_islogin
        model.navigation_link = mateModel?.navigation_link
        model.navigation_otherpar = mateModel?.navigation_otherpar
        model.navigation_linktype = mateModel?.navigation_linktype
        model.navigation_url = mateModel?.navigation_url
        model.navigation_videoid = mateModel?.navigation_videoid
        model.navigation_ishead = mateModel?.navigation_ishead
        model.navigation_headname = mateModel?.navigation_headname
        requireContext().navigate(model, "", launcherActivity)
    }

    /**
     * Most observers use viewLifecycleOwner, so they stop when the view is destroyed.
     */
    override fun initEvent() {
        homeFragVM.menuMsgCount.observe(viewLifecycleOwner) { model ->
            if (entities.isNotEmpty()) {
                // Row 0, if it is TYPE_2, receives the role's school class and the message model.
                // Row 1, if it is TYPE_4, is updated only when feednum is above zero; a null
                // feednum counts as 0 and leaves row 1 untouched.
                val entity0 = entities[0]
                if (entity0.type == HomeEntity.TYPE_2) {
                    val response = homeFragVM.dataStorage.getRoleInfo()
                    // Falls back to an empty string when there is no role info or its school_class
                    // is null.
                    entity0.schoolClassType = response?.school_class ?: ""
                    entity0.mMsgModel = model
                    adapter.notifyItemChanged(0)
                }

                if ((model.feednum ?: 0) > 0) {
                    if (entities.size > 1) {
                        val entity1 = entities[1]
                        if (entity1.type == HomeEntity.TYPE_4) {
                            entity1.mMsgModel = model
                            adapter.notifyItemChanged(1)
                        }
                    }
                }
            }
        }
        // Redraws only the row whose position the circle view model reports; positions of 0 or
        // less are ignored.
        babyCircleVM.updateAction.observe(viewLifecycleOwner) { position ->
            if (position > 0) {
                adapter.notifyItemChanged(position)
            }
        }

        homeFragVM.loadingState().observe(viewLifecycleOwner) { loading ->
            if (loading) LoadingUtil.show(requireActivity())
            else LoadingUtil.dismiss()
        }
        // Ready Go
        mainVM.readyGo.observe(viewLifecycleOwner) {
            homeFragVM.loadData(false)
        }

        // Each page result ends the refresh indicator and shows the coordinator layout. A null or
        // empty list switches to the empty view in state 0 and hides the grid.
        homeFragVM.pageData.observe(viewLifecycleOwner) { pageResult ->
            startRefresh()
            mBinding.mCoordinatorLayout.visibility = View.VISIBLE

            val mList: List<HomeEntity>? = pageResult.data
            if (mList.isNullOrEmpty()) {
                mBinding.mEmptyView.visibility = View.VISIBLE
                mBinding.mEmptyView.showState(0)
                mBinding.mRecyclerView.visibility = View.GONE
            } else {
                mBinding.mEmptyView.visibility = View.GONE
                mBinding.mRecyclerView.visibility = View.VISIBLE

                // Replaces the whole list, redraws it, then asks the view model to refresh home
                // data and clears the activity's notificationAction.
                entities.clear()
                entities.addAll(mList)
                adapter.notifyDataSetChanged()

                homeFragVM.refreshHomeData()
                mainVM.notificationAction.value = null
            }
        }

        // Observed with the fragment itself as owner rather than viewLifecycleOwner. When the menu
        // flag arrives as false and a reload is pending, it clears pendingFlag before posting
        // updateChildFragment, so the reload is posted only once; that post reaches the observer
        // below.
        mainVM.showMenuFlag.observe(this) {
            val flag: Boolean? = it.data
            if (flag != null && !flag) {
                if (mainVM.pendingFlag) {
                    mainVM.pendingFlag = false
                    mainVM.updateChildFragment.value = VmEvent.success()
                }
            }
        }

        // Cancels AutoLoopTask and reloads with false; onLoadMore uses the same sequence with
        // true.
        mainVM.updateChildFragment.observe(viewLifecycleOwner) {
            AutoLoopTask.cancle()
            homeFragVM.loadData(false)
        }

        homeFragVM.emptyStateChanged().observe(viewLifecycleOwner) {
            // show the error state
            mBinding.mEmptyView.visibility = View.VISIBLE
            // State 1 is used for errors, while pageData uses state 0 for an empty page; both hide
            // the grid and end the refresh indicator.
            mBinding.mEmptyView.showState(1)
            mBinding.mRecyclerView.visibility = View.GONE
            startRefresh()
        }

        homeFragVM.msgAction.observe(viewLifecycleOwner) {
            // Forwards messages from the fragment's view model to the activity-scoped MainVM.
            mainVM.msgAction.value = it
        }
    }


    @SuppressLint("UseCompatLoadingForDrawables")
    override fun initWidgets(savedInstanceState: Bundle?) {
        super.initWidgets(savedInstanceState)
        showChildFragment(R.id.headFragment, HeadFragment::class.java)

        // Registered during view setup, before the adapter and the dynamic item listener, which
        // use launcherActivity, are first built.
        launcherActivity = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult(),
            MultiplexedListener(this, 19)
        )
        val context = context
        val gridLayoutManager = GridLayoutManager(context, 2)
        // Reading adapter here triggers its lazy construction, now that the context and the view
        // lifecycle owner exist.
        mBinding.mRecyclerView.adapter = adapter
        mBinding.mRecyclerView.overScrollMode = View.OVER_SCROLL_NEVER

        gridLayoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int {
                val entity = entities[position]
                // every item, TYPE_9 included, spans the full row
                if (entity?.type == HomeEntity.TYPE_9) return 2
                return 2
            }
        }
        mBinding.mRecyclerView.layoutManager = gridLayoutManager

        mBinding.mRecyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                }
                if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                }
            }

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            }
        })

        // Routes the adapter's attach, detach and recycle events to this fragment.
        adapter.multiCallback = this

        mBinding.mAppBarLayout.addOnOffsetChangedListener(object : AppBarLayout.OnOffsetChangedListener {
            override fun onOffsetChanged(appBarLayout: AppBarLayout?, verticalOffset: Int) {
                if (appBarLayout != null) {
                    val totalScrollRange = appBarLayout.totalScrollRange
                    // verticalOffset runs from 0 when expanded down to -totalScrollRange when
                    // collapsed; for example, an offset of -150 with a range of 300 gives 0.5.
                    scrollOffset = max(0f, -verticalOffset / totalScrollRange.toFloat())
                    // 头部leading逐渐面消失
                    val leading = findHeadContainerById(19000)
                    if (leading != null) {
                        // Turns scrollOffset into an opacity: 0.5 gives 255 - 127.5 = 127.5,
                        // truncated to 127, then 127 / 255 ≈ 0.498; a fully collapsed bar gives 0.
                        val alpha = max(0f, 255f - scrollOffset * 255f).toInt()
                        leading.alpha = alpha / 255f
                    }
                }
            }


        })
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewBinding {
        // mBinding is lateinit, so every other callback that reaches a view depends on this
        // running first.
        mBinding = NavFragmentHomeBinding.inflate(inflater, container, false)
        return mBinding
    }

    /**
     * On each resume, when login is not required, asks MainVM for the feel push and refreshes home
     * data, but only if a page is already shown.
     */
    override fun registerDefaultLifecycleObserver(): DefaultLifecycleObserver {
        return object : DefaultLifecycleObserver {
            override fun onResume(owner: LifecycleOwner) {
                if (!homeFragVM.isLoginRequired()) {
                    // Refresh Data
                    mainVM.requestFeelPush()
                    if (entities.isNotEmpty()) homeFragVM.refreshHomeData()
                }
            }
        }
    }

    override fun createRefreshLayout(): SmartRefreshLayout = mBinding.mSmartRefreshLayout

    /**
     * Pull-to-refresh reuses the load-more path; with isPaged false there is only one page, which
     * loadData(true) reloads.
     */
    override fun onRefresh() {
        onLoadMore()
    }

    override fun isPaged(): Boolean = false

    override fun onLoadMore() {
        AutoLoopTask.cancle()
        homeFragVM.loadData(true)
    }

    /**
     * Searches the fragment's whole view tree and returns null when no view has that id.
     */
    private fun findHeadContainerById(id: Int): View? = mBinding.root.findViewById(id)

    override fun onDestroyView() {
        // Fragment销毁清除管理器
        videoViews.clear()
        // Clearing first stops the map from holding RecyclerViews of the view being destroyed.
        super.onDestroyView()
    }

    override fun onPause() {
        super.onPause()
        // Only pauses the players; releasing them happens in onRecycled.
        val videoEntity = entities.filter { it.mClassCirclesEntity?.mVideoExoPlayer != null }
        videoEntity.forEach {
            val videoPlayer = it.mClassCirclesEntity?.mVideoExoPlayer
            if (videoPlayer != null && videoPlayer.isPlaying) {
                videoPlayer.pause()
            }
        }
    }

    /**
     * When a holder is recycled, releases its row's video player and sets mClassCirclesEntity to
     * null so the entity no longer refers to the released player. The bounds check skips holders
     * whose position is negative or beyond the current list.
     */
    override fun onRecycled(holder: MagicViewHolder) {
        val index = holder.bindingAdapterPosition
        if (index < 0 || index > entities.lastIndex) return
        val homeEntity = entities[index]
        // 回收视频资源播放器
        if (homeEntity.mClassCirclesEntity?.mVideoExoPlayer == null) return
        homeEntity.mClassCirclesEntity?.mVideoExoPlayer?.release()
        homeEntity.mClassCirclesEntity = null
    }

    override fun onViewDetached(holder: MagicViewHolder) {
        // 从视图上移除
        val position = holder.bindingAdapterPosition
        if (position < 0) return

        // Walks backwards so that removeAt does not shift the entries still to be visited.
        for (i in videoViews.size() - 1 downTo 0) {
            val key = videoViews.keyAt(i)
            if (key == position) videoViews.removeAt(i)
        }

        // 暂停视频播放器
        val index = holder.bindingAdapterPosition
        // Same bounds rule as in onRecycled; rows without a video player stop here.
        if (index < 0 || index > entities.lastIndex) return
        val homeEntity = entities[index]

        if (homeEntity.mClassCirclesEntity?.mVideoExoPlayer == null) return

        val videoPlayer = homeEntity.mClassCirclesEntity?.mVideoExoPlayer
        // A detached row's player is only paused, not released; release is left to onRecycled.
        if (videoPlayer != null && videoPlayer.isPlaying) {
            videoPlayer.pause()
        }
    }
}
