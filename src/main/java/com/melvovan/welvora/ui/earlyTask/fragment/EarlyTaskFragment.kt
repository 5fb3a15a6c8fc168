/*
 * Shows a scrolling list of circle entries of mixed item types, loaded page by page through
 * BabyCirclesFragVM. initWidgets sets up the RecyclerView, hooks up the adapter and a scroll
 * listener, and sends the first request. The observers set up in initData append each page to
 * dataList, which the adapter and the item listener both share. The hasMore flag lets only one
 * scroll-triggered request through until a non-empty page arrives. Media players stored on entries
 * are paused when the fragment pauses or a row detaches, and released when a row is recycled.
 */
package com.melvovan.welvora.ui.earlyTask.fragment

import com.ms123.enginesdk.utils.RecyclerViewSpacesItemDecoration
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.view.isVisible
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.google.gson.Gson
import com.melvovan.welvora.common.base.BaseRefreshFragment
import com.melvovan.welvora.common.model.entity.ClassCirclesEntity
import com.melvovan.welvora.common.multiRV.MagicViewHolder
import com.melvovan.welvora.common.multiRV.MultiAdapter
import com.melvovan.welvora.common.multiRV.RVMultiCallback
import com.melvovan.welvora.databinding.FragmentEarlyTaskListLayoutBinding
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
import org.koin.androidx.viewmodel.ext.android.viewModel

class EarlyTaskFragment : BaseRefreshFragment(),
    RVMultiCallback {

    companion object

    /**
     * Must be assigned before the adapter is first read, because the lazy adapter builds
     * defaultItemListener, which reads this launcher; initWidgets assigns it before it touches the
     * adapter.
     */
    private lateinit var launcherActivity: ActivityResultLauncher<Intent>
    private lateinit var mBinding: FragmentEarlyTaskListLayoutBinding

    /**
     * The same list instance is handed to the adapter and to defaultItemListener, so every change
     * here has to be followed by the matching adapter notify call.
     */
    val dataList = ArrayList<ClassCirclesEntity>()

    private val viewModel: BabyCirclesFragVM by viewModel()

    /**
     * Read from the fragment arguments in onCreate and sent as the first argument of every list
     * request, for example 1 becomes "1"; it stays 0 when there are no arguments.
     */
    private var isComplete = 0
    /**
     * The scroll listener only requests while this is true and clears it first, so repeated
     * onScrolled calls do not stack duplicate requests; a non-empty page sets it back to true.
     */
    private var hasMore = false
    val gson by lazy {
        Gson()
    }

    private val defaultItemListener by lazy {
        DynamicItemDefaultListener(requireContext(), viewModel, launcherActivity, dataList)
    }

    val adapter by lazy {
        MultiAdapter(dataList).apply {
            setItems(
                arrayListOf(
                    DynamicCirclesType1Notice(
                        requireContext(),
                        gson,
                        defaultItemListener
                    ),
                    DynamicCirclesType2Photo(requireContext(), defaultItemListener),
                    DynamicCirclesType2AutoPhoto(requireContext(), defaultItemListener),
                    DynamicCirclesType3Vote(requireContext(), defaultItemListener),
                    DynamicCirclesType5Study(requireContext(), defaultItemListener),
                    DynamicCirclesType7Task(requireContext(), defaultItemListener),
                    DynamicCirclesType4(requireContext(), defaultItemListener),
                    DynamicCirclesType6(requireContext(), defaultItemListener),
                    ClassCirclesType8()
                )
            )
        }
    }

    override fun initData() {
        // When pageIndex is 1 the list is cleared before appending. Example: a first page of 10
        // fills positions 0 to 9, then a page of 5 is inserted at 10 with count 5.
        viewModel.listAction.observe(viewLifecycleOwner) { list ->
            startRefresh()
            if (viewModel.pageIndex == 1) {
                dataList.clear()
                adapter.notifyDataSetChanged()
                // On the first page, the empty view replaces the list only when the page is null
                // or empty.
                if (list != null && list.isNotEmpty()) {
                    mBinding.emptyView.isVisible = false
                    mBinding.recyclerView.isVisible = true
                } else {
                    mBinding.emptyView.isVisible = true
                    mBinding.emptyView.showState(3)
                    mBinding.recyclerView.isVisible = false
                }
            }
            // The insert start is the old size, computed after addAll as the new size minus the
            // page size.
            if (list != null && list.isNotEmpty()) {
                dataList.addAll(list)
                adapter.notifyItemRangeInserted(dataList.size - list.size, list.size)
                hasMore = true
            } else {
                hasMore = false
                // A TYPE_8 footer row is appended only when entries already exist; an empty first
                // page shows the empty view instead.
                if (dataList.isNotEmpty()) {
                    dataList.add(ClassCirclesEntity(ClassCirclesEntity.TYPE_8))
                    adapter.notifyItemRangeInserted(dataList.size - 1, 1)
                }
            }
        }
        viewModel.updateAction.observe(viewLifecycleOwner) {
            // Negative positions are ignored, so only values of zero or more refresh a row.
            if (it >= 0) {
                adapter.notifyItemChanged(it)
            }
        }
        viewModel.lessonSureAction.observe(viewLifecycleOwner) {
            val dialog = LessonSureDialog()
            dialog.show(childFragmentManager, "LessonSureDialog")
        }
        // A network failure hides the list and shows the empty view, but dataList keeps its
        // entries.
        viewModel.networkAction.observe(viewLifecycleOwner) {
            startRefresh()
            mBinding.emptyView.isVisible = true
            mBinding.emptyView.showState(1)
            mBinding.recyclerView.isVisible = false
        }
    }

    override fun initWidgets(savedInstanceState: Bundle?) {
        super.initWidgets(savedInstanceState)
        launcherActivity = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { }
        val recyclerView = mBinding.recyclerView
        // With one span the grid behaves as a single-column list, and the scroll listener relies
        // on this GridLayoutManager.
        recyclerView.layoutManager = GridLayoutManager(recyclerView.context, 1)
        // The flag lives on the view model and is cleared before the decoration is added, so the
        // 15dp spacing is added only while it is still true.
        if (viewModel.firstLoad) {
            viewModel.firstLoad = false
            // bottom spacing of 15dp on the list
            recyclerView.addItemDecoration(RecyclerViewSpacesItemDecoration(0, 0, 0, DensityUtils.dipToPx(requireContext(), 15f)))
        }
        adapter.multiCallback = this
        recyclerView.adapter = adapter
        recyclerView.overScrollMode = View.OVER_SCROLL_NEVER
        recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(
                recyclerView: RecyclerView, dx: Int, dy: Int
            ) {
                if (recyclerView.layoutManager is GridLayoutManager) {
                    val layoutManager = recyclerView.layoutManager as GridLayoutManager
                    if (dy > 0) {
                        val lastVisibleItemPosition =
                            layoutManager.findLastVisibleItemPosition()
                        val totalItemCount = layoutManager.itemCount
                        // A request fires while scrolling down once the last visible position is
                        // within three of the end; with 20 items, position 17 qualifies because 17
                        // >= 20 - 3.
                        if (lastVisibleItemPosition >= totalItemCount - 3) {
                            if (hasMore) {
                                hasMore = false
                                viewModel.requestRemoteList("$isComplete", "2", false)
                            }
                        }
                    }
                }
            }
        })
        // This is the initial request; later pages come from the scroll listener.
        viewModel.requestRemoteList("$isComplete", "2", false)
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewBinding {
        mBinding = FragmentEarlyTaskListLayoutBinding.inflate(inflater, container, false)
        return mBinding
    }

    override fun createRefreshLayout(): SmartRefreshLayout {
        return mBinding.mSmartRefreshLayout
    }

    /**
     * The body is empty, so a refresh gesture starts no request here.
     */
    override fun onRefresh() {
    }

    /**
     * Resets pageIndex to 0 and reopens hasMore before requesting again, and the resume observer
     * calls it on every resume.
     */
    override fun onLoadMore() {
        viewModel.pageIndex = 0
        hasMore = true
        viewModel.requestRemoteList("$isComplete", "2", false)
    }

    /**
     * Returns false to the base class.
     */
    override fun isPaged(): Boolean {
        return false
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            isComplete = it.getInt("IS_COMPLETE_KEY")
        }
    }

    /**
     * Each resume of the lifecycle this observer is registered on calls onLoadMore and sends
     * another request.
     */
    override fun registerDefaultLifecycleObserver(): DefaultLifecycleObserver {
        return object : DefaultLifecycleObserver {
            override fun onResume(owner: LifecycleOwner) {
                this@EarlyTaskFragment.onLoadMore()
            }
        }
    }

    override fun onViewAttached(holder: MagicViewHolder) {

    }

    /**
     * When true, onRecycled releases the players. onRecycled always resets it to true, so a false
     * value spares only the next recycled row.
     */
    var releaseOnRecycle = true
    /**
     * Pauses the shared audio player and every entry player that is still playing. The players are
     * kept rather than released, so their entries still hold them.
     */
    override fun onPause() {
        super.onPause()
        AudioPlayerUtil.pause()
        val removeMedia = ArrayList<ClassCirclesEntity>()
        dataList.forEach {
            if (it.mVideoExoPlayer != null || it.mAudioExoPlayer != null) {
                removeMedia.add(it)
            }
        }
        removeMedia.forEach {
            it.mVideoExoPlayer?.let { player ->
                if (player.isPlaying) {
                    it.mVideoExoPlayer?.pause()
                }
            }
            it.mAudioExoPlayer?.let { player ->
                if(player.isPlaying) {
                    it.mAudioExoPlayer?.pause()
                }
            }
        }
    }

    override fun onRecycled(holder: MagicViewHolder) {
        val adapterPosition = holder.bindingAdapterPosition
        // bindingAdapterPosition can be -1 or past the end of the list once rows are removed, so
        // such holders are skipped before dataList is indexed.
        if (adapterPosition < 0 || adapterPosition > dataList.lastIndex) {
            return
        }

        val item = dataList[adapterPosition]

        if (item.mVideoExoPlayer == null && item.mAudioExoPlayer == null) {
            return
        }
        // Each player's surface is cleared, then it is stopped and released, and the field is set
        // to null so the entry no longer holds a released player.
        if (releaseOnRecycle) {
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

    /**
     * Detaching only pauses playing players and keeps them on the entry; releasing them is left to
     * onRecycled.
     */
    override fun onViewDetached(holder: MagicViewHolder) {
        val adapterPosition = holder.bindingAdapterPosition
        // The same bounds check as onRecycled keeps a stale position from indexing outside
        // dataList.
        if (adapterPosition < 0 || adapterPosition > dataList.lastIndex) {
            return
        }

        val item = dataList[adapterPosition]
        if (item.mVideoExoPlayer == null && item.mAudioExoPlayer == null) {
            return
        }
        item.mVideoExoPlayer?.let {
            if (it.isPlaying) {
                item.mVideoExoPlayer?.pause()
            }
        }
        item.mAudioExoPlayer?.let {
            if (it.isPlaying) {
                item.mAudioExoPlayer?.pause()
            }
        }
    }
}
