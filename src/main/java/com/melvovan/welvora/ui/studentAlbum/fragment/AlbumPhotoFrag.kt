/*
 * Shows a student's album photos as a paged, single-column list inside a pull-to-refresh layout.
 * Refresh and load-more both call viewModel.albumTimeList(), and the timeListAction observer
 * appends each result to the adapter and, for page 1, toggles the empty view. An activity-scoped
 * parent view model links this screen to others in the same activity: selection changes and
 * successful collections are pushed to it, and a download request from it is answered with the
 * adapter's link list. The first load starts at the end of initWidgets, after the layout manager
 * and adapter are attached.
 */
package com.melvovan.welvora.ui.studentAlbum.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.melvovan.welvora.common.base.BaseRefreshFragment
import com.melvovan.welvora.common.model.response.StuAlbumUpdateSateModel
import com.melvovan.welvora.databinding.FragStudentAlbumLayoutBinding
import com.melvovan.welvora.media.video.custom.ExoPlayerManager
import com.melvovan.welvora.ui.studentAlbum.StudentAlbumParentVM
import com.melvovan.welvora.ui.studentAlbum.StudentAlbumVM
import com.melvovan.welvora.ui.studentAlbum.adapte.AlbumTimeAdapter
import com.melvovan.welvora.ui.studentAlbum.adapte.IAlbumSelectCheck
import com.ms123.enginesdk.utils.DensityUtils
import com.ms123.enginesdk.utils.RecyclerViewSpacesItemDecoration
import com.ms123.enginesdk.utils.ToastUtil2
import com.scwang.smart.refresh.layout.SmartRefreshLayout

/**
 * 照片
 */
class AlbumPhotoFrag : BaseRefreshFragment(), IAlbumSelectCheck {

    /**
     * Scoped to the activity, so this instance is shared with other fragments of the same
     * activity, unlike viewModel below, which belongs to this fragment.
     */
    private val parentVmLazy by activityViewModels<StudentAlbumParentVM>()
    private val vmLazy by viewModels<StudentAlbumVM>()
    /**
     * Created on first use because requireContext() throws until the fragment is attached.
     */
    private val adapterLazy by lazy { AlbumTimeAdapter(requireContext(), this) }

    /**
     * Set in createBinding; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var binding: FragStudentAlbumLayoutBinding

    private val parentViewModel get() = parentVmLazy
    val adapter get() = adapterLazy
    val viewModel get() = vmLazy

    override fun initData() {
        // 接口数据
        viewModel.timeListAction.observe(viewLifecycleOwner) {
            startRefresh()
            // Stops the load-more indicator whether the data came from a refresh or from a
            // load-more.
            refreshLayout.finishLoadMore()

            // The empty view is only updated when page is 1. Results for any other page leave
            // it as it was.
            if (viewModel.page == 1) {
                if (it.isNullOrEmpty()) {
                    binding.mEmptyView.visibility = View.VISIBLE
                } else {
                    binding.mEmptyView.visibility = View.GONE
                }
            }

            // Always appends; a refresh has already cleared the adapter, so page 1 results end up
            // replacing the old list.
            adapter.addItems(it)
        }

        viewModel.collectionAddSuccessAction.observe(viewLifecycleOwner) {
            ToastUtil2.showToast("收藏成功")
            parentViewModel.fragmentShowCloseSettingAction.value = true
            // Reloads from the start so the list reflects the new collection state.
            onRefresh()
        }

        // 下载事件
        parentViewModel.notificationDownloadAction.observe(viewLifecycleOwner) {
            if (it != null) {
                // Only the value 1 starts a download; any other value is ignored.
                val isOK = it == 1
                if (isOK) {
                    val requests = adapter.linkList
                    parentViewModel.readyDownloadAction.value = requests
                }
            }
        }
    }

    override fun initWidgets(savedInstanceState: Bundle?) {
        super.initWidgets(savedInstanceState)

        val spanCount = 1 // 页面分成的列数
        binding.mRecyclerView.layoutManager = GridLayoutManager(
            requireContext(), spanCount,
            RecyclerView.VERTICAL, false
        )
        binding.mRecyclerView.adapter = adapter

        // 还没有分割线时才添加
        val isItemDecoration = try {
            binding.mRecyclerView.getItemDecorationAt(0)
            false
        } catch (e: Throwable) {
            true
        }
        if (isItemDecoration) {
            // Spacing is given in dp (10 above, 15 below) and converted to pixels for the current
            // screen density.
            val top = DensityUtils.dipToPx(requireContext(), 10f)
            val bottom = DensityUtils.dipToPx(requireContext(), 15f)
            binding.mRecyclerView.addItemDecoration(
                RecyclerViewSpacesItemDecoration(0, top, 0, bottom)
            )
        }

        binding.mRecyclerView.overScrollMode = View.OVER_SCROLL_NEVER
        onRefresh()
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewBinding {
        binding = FragStudentAlbumLayoutBinding.inflate(inflater, container, false)
        return binding
    }

    override fun registerDefaultLifecycleObserver(): DefaultLifecycleObserver {
        return object : DefaultLifecycleObserver {
            override fun onResume(owner: LifecycleOwner) {
                parentViewModel.fragmentShowCloseSettingAction.value = true
            }
            override fun onDestroy(owner: LifecycleOwner) {
                // The player cache is shared through ExoPlayerManager; it is cleared to null after
                // release so nothing keeps using the released instance.
                ExoPlayerManager.cache?.release()
                ExoPlayerManager.cache = null
            }

        }
    }

    override fun createRefreshLayout(): SmartRefreshLayout {
        return binding.mSmartRefreshLayout
    }

    /**
     * Pull-down: starts over rather than appending. It clears the adapter and resets page to 0
     * before loading.
     */
    override fun onRefresh() {
        adapter.clearList()
        viewModel.page = 0
        viewModel.albumTimeList()
    }

    override fun isPaged(): Boolean {
        return true
    }

    override fun onSelectionChanged(position: Int, isSelected: Boolean) {
        // Forwards the changed item's position and new selection state to the parent view model.
        parentViewModel.updateStatusAction.value = StuAlbumUpdateSateModel(position, isSelected)
    }

    /**
     * Pull-up: unlike onRefresh, this keeps the adapter contents and loads the next page.
     */
    override fun onLoadMore() {
        viewModel.albumTimeList()
    }
}
