/*
 * Shows the album's favorited items in a three-column grid with pull-to-refresh and paging. A
 * reload (on every resume, after a successful cancel, or on pull-down) clears the adapter and
 * calls albumTypeList. The list that comes back through collectionListAction is then appended to
 * the adapter's items. The fragment exchanges state with the activity-scoped parent view model: it
 * pushes selection counts up, and answers a download request with the adapter's link list. Because
 * results are only ever appended, clearing must happen before each load, or items repeat.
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
import androidx.viewbinding.ViewBinding
import com.melvovan.welvora.common.base.BaseRefreshFragment
import com.melvovan.welvora.common.model.response.StuAlbumUpdateSateModel
import com.melvovan.welvora.databinding.FragStudentAlbumCollectionLayoutBinding
import com.melvovan.welvora.media.video.custom.ExoPlayerManager
import com.melvovan.welvora.ui.studentAlbum.StudentAlbumParentVM
import com.melvovan.welvora.ui.studentAlbum.StudentAlbumVM
import com.melvovan.welvora.ui.studentAlbum.adapte.AlbumPhotoVideoAdapter
import com.melvovan.welvora.ui.studentAlbum.adapte.IAlbumSelectCheck
import com.ms123.enginesdk.utils.ToastUtil2
import com.scwang.smart.refresh.layout.SmartRefreshLayout

/**
 * 相册相片列表 收藏
 */
class AlbumPhotoCollectionFrag : BaseRefreshFragment(),IAlbumSelectCheck {

    lateinit var mBinding:FragStudentAlbumCollectionLayoutBinding

    /**
     * Scoped to the activity, so it is shared with sibling fragments; the album view model below
     * belongs to this fragment alone.
     */
    private val parentViewModel: StudentAlbumParentVM by activityViewModels()
    val albumViewModel: StudentAlbumVM by viewModels()
    // 确保 Adapter 不被重复创建
    val photoAdapter: AlbumPhotoVideoAdapter by lazy { AlbumPhotoVideoAdapter(requireContext(),this) }

    override fun initData() {
        albumViewModel.collectionListAction.observe(viewLifecycleOwner) { list ->
            startRefresh()
            refreshLayout.finishLoadMore()
            // The empty view is only updated for page 1; later pages leave it as it was, even when
            // they return nothing.
            if (albumViewModel.page == 1){
                if (!list.isNullOrEmpty()) {
                    mBinding.emptyView.visibility = View.GONE
                } else {
                    mBinding.emptyView.visibility = View.VISIBLE
                }
            }
            // Results are appended to the current items, so a fresh list needs the clearing done
            // in onRefresh first.
            photoAdapter.items.addAll(list!!)  // 直接更新列表
            photoAdapter.notifyDataSetChanged()  // 确保 Adapter 重新渲染
        }

        // After a cancel succeeds, the fragment runs the same steps as onResume: it flags the
        // parent, then does a full reload so the cancelled item disappears.
        albumViewModel.collectionCancelSuccessAction.observe(viewLifecycleOwner) {
            ToastUtil2.showToast("取消成功")
            parentViewModel.fragmentShowCloseSettingAction.value = true
            // 重新加载数据
            onRefresh()
        }

        parentViewModel.notificationDownloadAction.observe(viewLifecycleOwner) {
            // Only request code 2 is handled here; every other value is ignored by this fragment.
            when(it){
                2->{
                    // May be null right after onRefresh has cleared the adapter.
                    val tmpUrlList = photoAdapter.linkList
                    parentViewModel.readyDownloadAction.value = tmpUrlList
                }
            }
        }
    }

    override fun initWidgets(savedInstanceState: Bundle?) {
        super.initWidgets(savedInstanceState)
        // Indices 0, 1 and 2 map the three tab views to one click listener type.
        mBinding.tvTabOne.setOnClickListener(AlbumTabClickListener(this@AlbumPhotoCollectionFrag,0))
        mBinding.tvTabTwo.setOnClickListener(AlbumTabClickListener(this@AlbumPhotoCollectionFrag,1))
        mBinding.tvTabThree.setOnClickListener(AlbumTabClickListener(this@AlbumPhotoCollectionFrag,2))

        val layoutManager = GridLayoutManager(requireContext(),3,GridLayoutManager.VERTICAL,false)
        mBinding.albumRecyclerView.layoutManager = layoutManager

        photoAdapter.let { adapter ->
            mBinding.albumRecyclerView.adapter = adapter
        }

        mBinding.albumRecyclerView.overScrollMode = View.OVER_SCROLL_NEVER
    }

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): ViewBinding {
        mBinding = FragStudentAlbumCollectionLayoutBinding.inflate(inflater,container,false)
        return mBinding
    }

    override fun registerDefaultLifecycleObserver(): DefaultLifecycleObserver =object : DefaultLifecycleObserver{
        override fun onResume(owner: LifecycleOwner) {
            // Each resume reloads from scratch, so returning to this screen always drops the
            // current selection and scroll data.
            parentViewModel.fragmentShowCloseSettingAction.value = true
            // 重新加载数据
            onRefresh()
        }

        override fun onDestroy(owner: LifecycleOwner) {
            // The cache lives on a shared object, so releasing it here affects every other user of
            // ExoPlayerManager.
            ExoPlayerManager.cache?.release()
            ExoPlayerManager.cache = null
        }
    }


    override fun createRefreshLayout(): SmartRefreshLayout = mBinding.mSmartRefreshLayout

    /**
     * Pull-down: a full reload. It clears the selection, the link list and all items, and resets
     * page to 0 before loading.
     */
    override fun onRefresh() {
        photoAdapter.cancelRequests = null
        photoAdapter.linkList = null
        photoAdapter.items.clear()
        photoAdapter.notifyDataSetChanged()
        albumViewModel.page = 0
        albumViewModel.albumTypeList()
    }

    override fun isPaged(): Boolean {
        return true
    }

    override fun onSelectionChanged(count: Int, isAllSelected: Boolean) {
        // Packs the selected count and the all-selected flag into one model, which the parent view
        // model receives.
        val model = StuAlbumUpdateSateModel(count,isAllSelected)
        parentViewModel.updateStatusAction.value = model
    }

    /**
     * Pull-up: unlike onRefresh, this keeps the current items and loads the next page.
     */
    override fun onLoadMore() {
        // Uses whatever page value the view model holds; in this fragment, page is only ever
        // reset, in onRefresh.
        albumViewModel.albumTypeList()
    }
}
