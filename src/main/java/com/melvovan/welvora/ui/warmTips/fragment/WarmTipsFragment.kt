/*
 * Shows a single-column feed of ClassCirclesEntity rows whose data comes from BabyCirclesFragVM.
 * The view model's listAction observer fills the shared items list, and the scroll listener asks
 * for more rows near the end. Loading stops once a page comes back empty. The fragment also
 * manages the players stored on each item: it pauses them on onPause and on detach, and releases
 * them on recycle. binding must be created in createBinding, and launcherActivity must be
 * registered, before the adapter is first used.
 */
package com.melvovan.welvora.ui.warmTips.fragment

import com.ms123.enginesdk.utils.RecyclerViewSpacesItemDecoration
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.google.gson.Gson
import com.melvovan.welvora.common.base.BaseRefreshFragment
import com.melvovan.welvora.common.model.entity.ClassCirclesEntity
import com.melvovan.welvora.common.multiRV.MagicViewHolder
import com.melvovan.welvora.common.multiRV.MultiAdapter
import com.melvovan.welvora.common.multiRV.RVMultiCallback
import com.melvovan.welvora.databinding.FragmentWarmTipsListLayoutBinding
import com.melvovan.welvora.media.audio.audio.AudioPlayerUtil
import com.melvovan.welvora.ui.dynamic.DynamicItemDefaultListener
import com.melvovan.welvora.ui.dynamic.DynamicScrap.LessonSureDialog
import com.melvovan.welvora.ui.dynamic.DynamicScrap.itemType.ClassCirclesType8
import com.melvovan.welvora.ui.dynamic.DynamicScrap.itemType.DynamicCirclesType1Notice
import com.melvovan.welvora.ui.dynamic.DynamicScrap.itemType.DynamicCirclesType2AutoPhoto
import com.melvovan.welvora.ui.dynamic.DynamicScrap.itemType.DynamicCirclesType2Photo
import com.melvovan.welvora.ui.dynamic.DynamicScrap.itemType.DynamicCirclesType3Vote
import com.melvovan.welvora.ui.dynamic.DynamicScrap.itemType.DynamicCirclesType4
import com.melvovan.welvora.ui.dynamic.DynamicScrap.itemType.DynamicCirclesType5Study
import com.melvovan.welvora.ui.dynamic.DynamicScrap.itemType.DynamicCirclesType6
import com.melvovan.welvora.ui.dynamic.DynamicScrap.itemType.DynamicCirclesType7Task
import com.melvovan.welvora.ui.vm.BabyCirclesFragVM
import com.ms123.enginesdk.utils.DensityUtils
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import app.dispatch.MultiplexedListener
import org.koin.androidx.viewmodel.ext.android.viewModel

class WarmTipsFragment: BaseRefreshFragment(), RVMultiCallback {
    private val viewModel: BabyCirclesFragVM by viewModel()
    private lateinit var binding: FragmentWarmTipsListLayoutBinding
    val gson: Gson by lazy { Gson() }
    var releaseOnRecycle = true
    /**
     * The same list instance is handed to MultiAdapter and DynamicItemDefaultListener, so every
     * change to it must be followed by a matching notify call on adapter.
     */
    val items =  ArrayList<ClassCirclesEntity>()
    /**
     * Gates the scroll-triggered request. It starts false, is cleared before each such request so
     * a fast scroll sends only one, and is set back to true by the observer only when a non-empty
     * page arrives.
     */
    private var canLoadMore = false
    /**
     * Reads launcherActivity, so its first access must come after initWidgets assigns it. Reaching
     * it earlier would throw UninitializedPropertyAccessException.
     */
    private val defaultItemListener:DynamicItemDefaultListener<ClassCirclesEntity>  by lazy {
        DynamicItemDefaultListener(requireContext(),viewModel,launcherActivity,items)
    }

    /**
     * Built on first access, which is the assignment in initWidgets. The row appended at the end
     * of a finished list carries TYPE_8.
     */
    val adapter: MultiAdapter<ClassCirclesEntity> by lazy {
        MultiAdapter(items).apply {
            this.multiCallback = this@WarmTipsFragment
            setItems(
                arrayListOf(
                    DynamicCirclesType1Notice(requireContext(), gson,defaultItemListener),
                    DynamicCirclesType2Photo(requireContext(),defaultItemListener),
                    DynamicCirclesType2AutoPhoto(requireContext(),defaultItemListener),
                    DynamicCirclesType3Vote(requireContext(),defaultItemListener),
                    DynamicCirclesType5Study(requireContext(),defaultItemListener),
                    DynamicCirclesType7Task(requireContext(),defaultItemListener),
                    DynamicCirclesType4(requireContext(),defaultItemListener),
                    DynamicCirclesType6(requireContext(),defaultItemListener),
                    ClassCirclesType8(),
                )
            )
        }
    }

    private lateinit var launcherActivity:ActivityResultLauncher<Intent>

    override fun initWidgets(bundle: Bundle?) {
        super.initWidgets(bundle)
        // Must stay ahead of the adapter assignment below, because creating the adapter creates
        // defaultItemListener, which needs this launcher.
        launcherActivity = registerForActivityResult(ActivityResultContracts.StartActivityForResult(), MultiplexedListener(this, 24))
        binding.rv.run {
            // One span gives a single column. GridLayoutManager is also what the scroll listener
            // tests for, so a plain LinearLayoutManager here would stop the load-more check.
            layoutManager = GridLayoutManager(context, 1)
            // The 15dp bottom spacing is added only while the view model's firstLoad is true. The
            // flag is cleared here, so later runs skip the margin.
            if (viewModel.firstLoad) {
                viewModel.firstLoad = false
                addItemDecoration(RecyclerViewSpacesItemDecoration(0, 0, 0, DensityUtils.dipToPx(requireContext(), 15F)))
            }
            adapter = this@WarmTipsFragment.adapter
            overScrollMode = View.OVER_SCROLL_NEVER
            addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    val layoutManager = recyclerView.layoutManager
                    if (layoutManager != null && layoutManager is GridLayoutManager) {
                        // Fires only when scrolling down. For example, with itemCount 20, a last
                        // visible position of 17 meets 17 >= 20 - 3, so one request goes out if
                        // canLoadMore is true.
                        if (dy > 0 && layoutManager.findLastVisibleItemPosition() >= layoutManager.itemCount - 3 && canLoadMore) {
                            canLoadMore = false
                            viewModel.requestRemoteList(null, "1")
                        }
                    }
                }
            })
        }
        // First request; its result arrives through listAction in initEvent.
        viewModel.requestRemoteList(null, "1")
    }

    override fun onViewAttached(holder: MagicViewHolder)=Unit

    override fun isPaged() = false

    /**
     * Pull-to-refresh triggers nothing here; new data is requested only through onLoadMore and the
     * scroll listener.
     */
    override fun onRefresh()=Unit

    override fun createRefreshLayout(): SmartRefreshLayout = binding.mSmartRefreshLayout

    /**
     * Assigns binding as a side effect; createRefreshLayout and the observers depend on it, so
     * this must run first.
     */
    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewBinding {
        FragmentWarmTipsListLayoutBinding.inflate(inflater, container, false).apply {
            binding = this
        }
        return binding
    }
    /**
     * Resets pageIndex to 0 and re-arms canLoadMore before requesting. The observer clears the
     * list only when pageIndex reads 1.
     */
    override fun onLoadMore() {
        viewModel.pageIndex = 0
        canLoadMore = true
        viewModel.requestRemoteList(null, "1")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.run {
            getInt("IS_COMPLETE_KEY")
        }

    }

    companion object {}

    override fun initEvent() {
        viewModel.listAction.observe(viewLifecycleOwner) { list ->
            startRefresh()
            // A pageIndex of 1 is treated as a first page. Old rows are dropped, and the empty
            // view is shown with state 4 when nothing came back.
            if (viewModel.pageIndex == 1) {
                items.clear()
                adapter.notifyDataSetChanged()
                if (list.isNullOrEmpty()) {
                    binding.ev.visibility = View.VISIBLE
                    binding.ev.showState(4)
                    binding.rv.visibility = View.GONE
                }else{
                    binding.ev.visibility = View.GONE
                    binding.rv.visibility = View.VISIBLE
                }
            }
            if (!list.isNullOrEmpty()) {
                items.run {
                    addAll(list)
                    // Reports only the new tail. For example, with 10 rows held and 5 received,
                    // size becomes 15 and rows 10 to 14 are inserted.
                    adapter.notifyItemRangeInserted(size - list.size, list.size)
                }
                canLoadMore =  true
            } else {
                // An empty page ends paging, and a TYPE_8 row is appended only when rows exist.
                // After an empty first page the list was just cleared, so no such row is added.
                canLoadMore = false
                if (items.isNotEmpty()) {
                    items.add(ClassCirclesEntity(ClassCirclesEntity.TYPE_8))
                    adapter.notifyItemRangeInserted(items.size - 1, 1)
                }
            }
        }
        viewModel.updateAction.observe(viewLifecycleOwner) {
            // Negative indices are ignored; any other value is passed straight to
            // notifyItemChanged as an adapter position.
            if (it >= 0) {
                adapter.notifyItemChanged(it)
            }
        }
        // A new dialog is shown on every emission, with no check for one already open.
        viewModel.lessonSureAction.observe(viewLifecycleOwner) {
            LessonSureDialog().show(childFragmentManager, "LessonSureDialog")
        }

        // Hides the list and shows the empty view in state 1, whatever rows items still holds.
        viewModel.networkAction.observe(viewLifecycleOwner) {
            startRefresh()
            binding.ev.visibility = View.VISIBLE
            binding.ev.showState(1)
            binding.rv.visibility = View.GONE
        }
    }
    /**
     * Only pauses players that are playing. The players stay attached to their items, so nothing
     * is released here.
     */
    override fun onPause() {
        super.onPause()
        AudioPlayerUtil.pause()
        // 获取播放器
        items
            .filter { item -> item.mVideoExoPlayer != null || item.mAudioExoPlayer != null }
            .forEach { item ->
                if (item.mVideoExoPlayer != null) {
                    if(item.mVideoExoPlayer?.isPlaying == true){
                        // 暂停播放
                        item.mVideoExoPlayer?.pause()
                    }
                }
                if (item.mAudioExoPlayer != null) {
                    if(item.mAudioExoPlayer?.isPlaying == true){
                        // 暂停播放
                        item.mAudioExoPlayer?.pause()
                    }
                }
            }
    }

    /**
     * Players are released only here, once the row leaves the pool. A false releaseOnRecycle spares
     * one item's players, and the flag then goes back to true. The item's player fields are set to
     * null so that a later bind finds no stale player.
     */
    override fun onRecycled(holder: MagicViewHolder) {
        // This can be -1 when the holder has no position; the range check below then skips it, as
        // it also does for an empty list, where 0..-1 is empty.
        val position = holder.bindingAdapterPosition
        // 确保位置在列表范围内
        if (position in 0..items.lastIndex) {
            val item = items[position]
            if (item.mVideoExoPlayer != null || item.mAudioExoPlayer != null) {
                // 释放播放器
                if (releaseOnRecycle) {
                    if(item.mVideoExoPlayer != null){
                        item.mVideoExoPlayer?.setVideoSurface(null)
                        item.mVideoExoPlayer?.stop()
                        item.mVideoExoPlayer?.release()
                        item.mVideoExoPlayer = null
                    }

                    if(item.mAudioExoPlayer != null){
                        item.mAudioExoPlayer?.setVideoSurface(null)
                        item.mAudioExoPlayer?.stop()
                        item.mAudioExoPlayer?.release()
                        item.mAudioExoPlayer = null
                    }
                }
                // Restored for every item that held a player, whether or not its players were
                // released, so a false value spares exactly one such item.
                releaseOnRecycle = true
            }
        }
    }

    override fun onViewDetached(holder: MagicViewHolder) {
        // A holder no longer bound to an adapter position has no item to pause.
        if (holder.bindingAdapterPosition < 0) {
            return
        }
        // 获取 Holder 的位置
        val position = holder.bindingAdapterPosition
        // 确保位置在列表范围内
        if (position in 0..items.lastIndex) {
            val item = items[position]
            if (item.mVideoExoPlayer == null && item.mAudioExoPlayer == null) {
                return
            }
            //如果在播放，则暂停播放
            item.mVideoExoPlayer?.let {
                if(it.isPlaying){
                    // Pausing rather than releasing keeps the player on the item, so the row can
                    // be resumed if it scrolls back before being recycled.
                    item.mVideoExoPlayer?.pause()
                }
            }
            item.mAudioExoPlayer?.let {
                if(it.isPlaying){
                    item.mAudioExoPlayer?.pause()
                }
            }
        }
    }


}
