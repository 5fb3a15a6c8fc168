/*
 * Shows a class-circle notice feed in a pull-to-refresh RecyclerView whose rows are rendered by
 * several item-type binders sharing one click listener. onInit wires the refresh layout, result
 * launcher, layout manager and a scroll listener that asks the view model for another page near
 * the list end; initEvent subscribes to the view model's list and update streams and issues the
 * first request. Incoming pages are appended to the shared items list, with page index 1 clearing
 * it first. Entities can hold video and audio players, which are paused on pause or detach and
 * released when their row is recycled.
 */
package com.melvovan.welvora.ui.dynamic

import com.ms123.enginesdk.utils.RecyclerViewSpacesItemDecoration
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.google.gson.Gson
import com.melvovan.welvora.common.base.BaseActivity
import com.melvovan.welvora.common.di.DataStorage
import com.melvovan.welvora.common.model.entity.ClassCirclesEntity
import com.melvovan.welvora.common.multiRV.MagicViewHolder
import com.melvovan.welvora.common.multiRV.MultiAdapter
import com.melvovan.welvora.common.multiRV.RVMultiCallback
import com.melvovan.welvora.common.utils.permission.PermissionsHelper
import com.melvovan.welvora.databinding.ActivityBabyCircleNoticeListBinding
import com.melvovan.welvora.ui.dynamic.DynamicScrap.itemType.DynamicCirclesType1Notice
import com.melvovan.welvora.ui.dynamic.DynamicScrap.itemType.DynamicCirclesType2AutoPhoto
import com.melvovan.welvora.ui.dynamic.DynamicScrap.itemType.DynamicCirclesType2Photo
import com.melvovan.welvora.ui.dynamic.DynamicScrap.itemType.DynamicCirclesType3Vote
import com.melvovan.welvora.ui.dynamic.DynamicScrap.itemType.DynamicCirclesType4
import com.melvovan.welvora.ui.dynamic.DynamicScrap.itemType.DynamicCirclesType5Study
import com.melvovan.welvora.ui.dynamic.DynamicScrap.itemType.DynamicCirclesType6
import com.melvovan.welvora.ui.dynamic.DynamicScrap.itemType.DynamicCirclesType7Task
import com.melvovan.welvora.ui.vm.BabyCircleNoticeVM
import com.ms123.enginesdk.utils.DensityUtils
import org.koin.android.ext.android.inject

class BabyCircleNoticeListActivity : BaseActivity(), RVMultiCallback {

    /**
     * Resolved lazily by Koin on first access; the noticeVM initializer below reads it during
     * construction, so it is resolved then.
     */
    val dataStorage: DataStorage by inject()
    lateinit var launcherActivity: ActivityResultLauncher<Intent>
    /**
     * Gates the scroll-triggered page request so only one is in flight; set true each time a page
     * result arrives, false when a request starts.
     */
    private var canLoadMore = false
    private val noticeVM = BabyCircleNoticeVM(dataStorage)
    val gosn by lazy { Gson() }
    // When false, the next recycled item keeps its players instead of releasing them
    var releasePending = true

    /**
     * Back press and the imageNew button both end here, returning result code 1000 to the caller.
     */
    private val mBackPressedCallback by lazy {
        object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                setResult(1000)
                finish()
            }
        }
    }


    val items = arrayListOf<ClassCirclesEntity>()
    /**
     * Reads launcherActivity, so it must not be created before onInit assigns that lateinit field;
     * it is first touched through mAdapter in onInit.
     */
    private val defaultItemListener by lazy { DynamicItemDefaultListener(this, noticeVM,launcherActivity,items) }
    /**
     * The same items list is passed to the adapter and mutated by the observers in initEvent, so
     * every change must be followed by a matching notify call.
     */
    val mAdapter by lazy {
        MultiAdapter(items).apply {
            setItems(
                arrayListOf(
                    DynamicCirclesType1Notice(this@BabyCircleNoticeListActivity, Gson(), defaultItemListener),
                    DynamicCirclesType2Photo(this@BabyCircleNoticeListActivity,defaultItemListener),
                    DynamicCirclesType2AutoPhoto(this@BabyCircleNoticeListActivity, defaultItemListener),
                    DynamicCirclesType3Vote(this@BabyCircleNoticeListActivity, defaultItemListener),
                    DynamicCirclesType5Study(this@BabyCircleNoticeListActivity,defaultItemListener),
                    DynamicCirclesType7Task(this@BabyCircleNoticeListActivity, defaultItemListener),
                    DynamicCirclesType4(this@BabyCircleNoticeListActivity, defaultItemListener),
                    DynamicCirclesType6(this@BabyCircleNoticeListActivity, defaultItemListener)
                )
            )
        }
    }

    private val mBinding  by lazy { ActivityBabyCircleNoticeListBinding.inflate(layoutInflater) }

    companion object {
        const val REQUEST_CODE_DEFAULT = 0

    }

    /**
     * Registration order matters: launcherActivity is assigned before mAdapter is first used,
     * because building the adapter builds defaultItemListener.
     */
    override fun onInit(savedInstanceState: Bundle?) {
        PermissionsHelper.registerLaunchers(this)
        onBackPressedDispatcher.addCallback(this, mBackPressedCallback)
        mBinding.mSmartRefreshLayout.apply {
            setEnableAutoLoadMore(false)
            setEnableLoadMoreWhenContentNotFull(false)
            setEnableOverScrollBounce(false)
            finishLoadMoreWithNoMoreData()
            // SmartRefreshLayout's own load-more is switched off; paging is driven by the scroll
            // listener below instead.
            setEnableLoadMore(false)
            setOnRefreshListener(BabyCircleNoticeListListener(this@BabyCircleNoticeListActivity))
        }

        // The same listener class handles both refreshes and activity results;
        // registerForActivityResult must run before the activity reaches STARTED, which onInit
        // satisfies here.
        launcherActivity = registerForActivityResult(ActivityResultContracts.StartActivityForResult(),
            BabyCircleNoticeListListener(this)
        )

        mBinding.listView.apply {
            val glm = GridLayoutManager(context, 1)
            layoutManager = glm

            // Guards against adding the 15dp bottom spacing decoration more than once; onDestroy
            // sets the flag back to true.
            if (noticeVM.firstLoad) {
                noticeVM.firstLoad = false
                this@apply.addItemDecoration(RecyclerViewSpacesItemDecoration(0,0,0,DensityUtils.dipToPx(this@BabyCircleNoticeListActivity, 15f)))
            }
            mAdapter.multiCallback = this@BabyCircleNoticeListActivity
            adapter = mAdapter
            overScrollMode = View.OVER_SCROLL_NEVER
            addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    val manager = recyclerView.layoutManager
                    // Only downward scrolls (dy > 0) can start a page load.
                    if (manager == null || manager !is GridLayoutManager || dy <= 0) {
                        return
                    }

                    val visibleCount = manager.findLastVisibleItemPosition()
                    // Triggers within three rows of the end, e.g. with 20 items the request fires
                    // once the last visible position reaches 17.
                    if (visibleCount >= manager.itemCount - 3 && canLoadMore) {
                        canLoadMore = false
                        noticeVM.requestRemoteList("0", null)
                    }
                }
            })
        }

        mBinding.imageNew.setOnClickListener { mBackPressedCallback.handleOnBackPressed() }
    }

    /**
     * Resets the view model's page counter to 0 before requesting, so the next result is handled
     * as a first page.
     */
    fun requestData() {
        noticeVM.pageIndex = 0
        noticeVM.requestRemoteList("0", null)
    }

    override fun inflateBinding(): ViewBinding {
        return mBinding
    }

    override fun isLightNavigationBar(): Boolean {
        return true
    }

    override fun isLightStatusBar(): Boolean {
        return true
    }

    //region RV

    override fun onStatusBarHeightChanged(height: Int) {
        mBinding.statusView.apply {
            // Reassigning layoutParams, rather than only mutating them, makes the view request a
            // new layout at the new height.
            layoutParams = this.layoutParams.also { it.height = height }
        }
    }

    override fun onRecycled(holder: MagicViewHolder) {
        // bindingAdapterPosition is -1 when the holder is no longer bound, so the range check
        // skips such holders.
        holder.bindingAdapterPosition.let { pos ->
            if (pos >= 0 && pos <= items.lastIndex) {
                val circlesEntity = items[pos] as ClassCirclesEntity
                if (circlesEntity.mVideoExoPlayer != null || circlesEntity.mAudioExoPlayer != null) {
                    // Each player is detached from its surface, stopped and released, then nulled
                    // so the row creates a fresh one when rebound.
                    if (releasePending) {
                        if (circlesEntity.mVideoExoPlayer != null) {
                            circlesEntity.mVideoExoPlayer?.setVideoSurface(null)
                            circlesEntity.mVideoExoPlayer?.stop()
                            circlesEntity.mVideoExoPlayer?.release()
                            circlesEntity.mVideoExoPlayer = null
                        }

                        if (circlesEntity.mAudioExoPlayer != null) {
                            circlesEntity.mAudioExoPlayer?.setVideoSurface(null)
                            circlesEntity.mAudioExoPlayer?.stop()
                            circlesEntity.mAudioExoPlayer?.release()
                            circlesEntity.mAudioExoPlayer = null
                        }
                    }
                    // Reset happens only for rows that had a player, so a false flag survives
                    // recycles of rows without one.
                    releasePending = true
                }
            }
        }
    }

    /**
     * Only a playing video is paused here; audio players keep playing until onPause or recycling.
     */
    override fun onViewDetached(holder: MagicViewHolder) {
        if (holder.bindingAdapterPosition < 0) return

        val pos = holder.bindingAdapterPosition
        if (pos >= 0 && pos <= items.lastIndex) {
            val circlesEntity = items[pos] as ClassCirclesEntity

            if (circlesEntity.mVideoExoPlayer == null) return

            if (circlesEntity.mVideoExoPlayer?.isPlaying == true) {
                circlesEntity.mVideoExoPlayer?.pause()
            }
        }
    }

    override fun onViewAttached(holder: MagicViewHolder) {

    }
    //endregion


    //region Activity
    override fun onDestroy() {
        // Restores the flag so a later onInit on this view model adds the item decoration again.
        noticeVM.firstLoad = true
        mBackPressedCallback.remove()
        super.onDestroy()
    }

    /**
     * Pauses every playing video and audio player in the list without releasing them, so playback
     * can resume from the same position.
     */
    override fun onPause() {
        super.onPause()
        items.filter { (it as ClassCirclesEntity).let { entity ->
            entity.mVideoExoPlayer != null || entity.mAudioExoPlayer != null } }
            .forEach {
                it as ClassCirclesEntity
                if (it.mVideoExoPlayer != null) {
                    if (it.mVideoExoPlayer?.isPlaying == true) {
                        it.mVideoExoPlayer?.pause()
                    }
                }
                if (it.mAudioExoPlayer != null) {
                    if (it.mAudioExoPlayer?.isPlaying == true) {
                        it.mAudioExoPlayer?.pause()
                    }
                }
            }
    }
    //endregion


    override fun initEvent(){

        noticeVM.run {
            listAction.run {
                // Each result ends the refresh animation, and canLoadMore is set again even for an
                // empty page, so another scroll can retry.
                observe(this@BabyCircleNoticeListActivity, Observer { list ->
                    mBinding.mSmartRefreshLayout.finishRefresh()
                    // A page index of 1 marks a fresh first page: old rows are cleared and the
                    // empty view shown instead of the list when nothing came back.
                    if (pageIndex == 1) {
                        items.clear()
                        mAdapter.notifyDataSetChanged()
                        if (!list.isNullOrEmpty()) {
                            mBinding.emptyView.visibility = View.GONE
                            mBinding.listView.visibility = View.VISIBLE
                        } else {
                            mBinding.emptyView.visibility = View.VISIBLE
                            mBinding.listView.visibility = View.GONE
                        }
                    }
                    if(!list.isNullOrEmpty()) {
                        // Rows are appended after the current size, e.g. 10 existing plus 5 new
                        // notifies insertion of 5 at position 10.
                        val size = items.size
                        items.addAll(list)
                        mAdapter.notifyItemRangeInserted(size, list.size)
                    }
                    canLoadMore = true
                })
            }

            // The view model signals a single changed row by its index; negative values mean no
            // row to refresh.
            updateAction.observe(this@BabyCircleNoticeListActivity, Observer { index ->
                if(index >= 0) {
                    mAdapter.notifyItemChanged(index)
                }
            })

            // The initial request is issued only after both observers are registered.
            noticeVM.requestRemoteList("0",null)
        }


    }
}
