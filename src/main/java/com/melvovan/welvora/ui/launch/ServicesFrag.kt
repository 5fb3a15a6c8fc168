/*
 * Builds a services screen: a single-column RecyclerView of typed sections assembled from the view
 * model's page data, with an empty or error view shown instead when nothing usable or a failure
 * arrives. createBinding inflates the layout and resolves each required child by id, initView
 * sizes the status and blur areas, and initWidgets wires the list plus a scroll listener that
 * shrinks or restores a header and toggles a blurred snapshot behind it, then requests data. The
 * initEvent observers rebuild the items list and notify the adapter. Data is requested again on
 * every resume and on load-more.
 */
package com.melvovan.welvora.ui.launch

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.RelativeLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.core.view.drawToBitmap
import androidx.core.view.updateLayoutParams
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings
import com.melvovan.welvora.R
import com.melvovan.welvora.common.base.BaseRefreshFragment
import com.melvovan.welvora.common.model.entity.NavServiceEntity
import com.melvovan.welvora.common.model.entity.ServicesEntity
import com.melvovan.welvora.common.multiRV.MultiAdapter
import com.melvovan.welvora.common.view.BabyTextView
import com.melvovan.welvora.common.view.BlurBGImageView
import com.melvovan.welvora.common.view.emptyView.EmptyView
import com.melvovan.welvora.databinding.NavFragmentServicesBinding
import com.melvovan.welvora.ui.launch.serviceScrap.itemType.ServicesType1
import com.melvovan.welvora.ui.launch.serviceScrap.itemType.ServicesType2
import com.melvovan.welvora.ui.launch.serviceScrap.itemType.ServicesType3
import com.melvovan.welvora.ui.launch.serviceScrap.itemType.ServicesType4
import com.melvovan.welvora.ui.launch.serviceScrap.itemType.ServicesTypeBottom
import com.melvovan.welvora.ui.vm.MainVM
import com.melvovan.welvora.ui.vm.ServiceFragVM
import com.ms123.enginesdk.utils.DensityUtils
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlin.math.abs
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class ServicesFrag : BaseRefreshFragment() {

    /**
     * Scoped to the activity through Koin, so it is shared with other fragments of the same
     * activity; this fragment reads the status bar height from it.
     */
    val mainVM: MainVM by activityViewModel<MainVM>()
    /**
     * Scoped to this fragment; supplies the page data, the load-failure signal and the remote
     * request.
     */
    val serviceVM: ServiceFragVM by viewModel<ServiceFragVM>()
    /**
     * Assigned only in createBinding; because it is lateinit, any access before that assignment
     * throws.
     */
    lateinit var binding: NavFragmentServicesBinding
    /**
     * Rebuilt in place by the pageData observer, which then calls notifyDataSetChanged on the
     * adapter.
     */
    val items = arrayListOf<ServicesEntity>()
    /**
     * Lazy, so requireContext runs on first access rather than at construction, when no context is
     * attached yet; five item types are registered, matching the five entity types built in
     * initEvent.
     */
    val adapter by lazy {
        MultiAdapter(items).apply {
            setItems(arrayListOf(ServicesType1(mainVM.statusBarHeight),ServicesType2(requireContext()),ServicesType3(requireContext()),ServicesType4(requireContext()),ServicesTypeBottom()))
        }
    }
    /**
     * The full header height in pixels, computed once; the scroll listener uses it as both the
     * restore value and the blur threshold.
     */
    val dp36Px: Int by lazy { DensityUtils.dipToPx(requireContext(), 36F) }

    /**
     * The status view takes mainVM.statusBarHeight as its height, and the blur background covers that
     * area plus the 36dp header.
     */
    override fun initView() {
        binding.outStatusView.updateLayoutParams {
            height = mainVM.statusBarHeight
        }
        binding.blurBg.updateLayoutParams {
           height = mainVM.statusBarHeight + dp36Px
        }
    }

    override fun initEvent() {
        // Section order is fixed: TYPE_1, TYPE_2 (added even when menuList is empty), TYPE_3 and
        // TYPE_4 only when their lists are non-empty, then TYPE_5; for example, a menu and banners
        // but no help entries gives TYPE_1, TYPE_2, TYPE_4, TYPE_5.
        serviceVM.pageData.observe(viewLifecycleOwner) { event ->
            startRefresh()
            val entity = event.data as NavServiceEntity?
            items.clear()
            // A null entity makes all three safe-call checks true, so it takes the empty path as
            // well.
            if (entity?.menuList.isNullOrEmpty() && entity?.helpList.isNullOrEmpty() && entity?.bannerList.isNullOrEmpty()){
                binding.emptyView.visibility = View.VISIBLE
                // State 0 is used here for empty data, while the load-failure observer below uses
                // state 1.
                binding.emptyView.showState(0)
                binding.contentLayout.visibility = View.GONE
                binding.bottomLayout.visibility = View.GONE
                binding.recyclerView.visibility = View.GONE
                return@observe
            }
            binding.contentLayout.visibility = View.VISIBLE
            binding.recyclerView.visibility = View.VISIBLE
            binding.bottomLayout.visibility = View.VISIBLE
            items.add(ServicesEntity(ServicesEntity.TYPE_1))
            items.add(ServicesEntity(ServicesEntity.TYPE_2).apply {
                menuList = entity?.menuList
            })
            if (entity?.helpList.isNullOrEmpty().not()){
                items.add(ServicesEntity(ServicesEntity.TYPE_3).apply {
                    helpList = entity?.helpList
                })
            }
            if (entity?.bannerList.isNullOrEmpty().not()){
                items.add(ServicesEntity(ServicesEntity.TYPE_4).apply {
                    bannerList = entity?.bannerList
                })
            }
            items.add(ServicesEntity(ServicesEntity.TYPE_5))
            adapter.notifyDataSetChanged()
        }

        // Any emission is treated as a failure; the list content is left as it was and only
        // hidden.
        serviceVM.loadStatus().observe(viewLifecycleOwner) {
            startRefresh()
            binding.emptyView.visibility = View.VISIBLE
            binding.emptyView.showState(1)
            binding.contentLayout.visibility = View.GONE
            binding.bottomLayout.visibility = View.GONE
            binding.recyclerView.visibility = View.GONE
        }
    }

    override fun initWidgets(savedInstanceState: Bundle?) {
        super.initWidgets(savedInstanceState)
        val recyclerView = binding.recyclerView
        // A span count of 1 makes the grid a plain vertical list; the GridLayoutManager is kept
        // for findFirstVisibleItemPosition.
        val layoutManager = GridLayoutManager(recyclerView.context,1)
        recyclerView.adapter = adapter
        //关闭回弹效果
        recyclerView.overScrollMode = RecyclerView.OVER_SCROLL_NEVER
        recyclerView.layoutManager = layoutManager
        recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener(){
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                val firstPosition: Int = layoutManager.findFirstVisibleItemPosition()
                val params = binding.headerView.layoutParams as ConstraintLayout.LayoutParams
                // Scrolling forward shrinks the header by dy, floored at 1 pixel; with a 108 px
                // header, dy 40 gives 68, then dy 80 gives 1.
                if (dy >= 0){
                    val newValue = params.height - dy
                    if (newValue > 0){
                        params.height = newValue
                    }else{
                        params.height = 1
                    }
                }else{
                    //向下滑动，列表上滑到顶部
                    if (binding.recyclerView.canScrollVertically(-1)){
                        //recyclerview没到达顶部
                        if (params.height < dp36Px && firstPosition == 0){
                            // Growth is not capped here, so a height of 100 with dy -20 becomes
                            // 120, above dp36Px.
                            params.height = params.height + abs(dy)
                        }
                    }else{
                        //到达顶部
                        params.height = dp36Px
                    }
                }
                // Reassigning the params requests a relayout; changing the height field alone
                // would not.
                binding.headerView.layoutParams = params

                // Captured before launching, so the coroutine acts on this scroll step's height
                // even if it runs later.
                val value = params.height
                lifecycleScope.launch(Dispatchers.Main) {
                    // A header at or above full height hides the blur group; otherwise the main
                    // layout is snapshotted and blurred on every scroll event.
                    if (value >= dp36Px) {
                        binding.blurGroup.visibility = View.GONE
                    } else {
                        binding.blurGroup.visibility = View.VISIBLE
                        // drawToBitmap throws if the view has not been laid out yet; any throwable
                        // from it or from blurBitmap is swallowed, leaving the previous
                        // background.
                        try {
                            val bitmap = binding.mainLayout.drawToBitmap()
                            binding.blurBg.blurBitmap(bitmap)
                        } catch (_: Throwable) {
                        }
                    }
                }
            }
        })
        // Initial load; the onResume observer requests again, so the first resume after this
        // produces a second request.
        serviceVM.requestRemoteData()
    }

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): ViewBinding {
        // attachToRoot is false, since the returned root is handed back to the base fragment.
        val view = inflater.inflate(R.layout.nav_fragment_services, container, false)
        // Every required child must be present, otherwise the missing id is reported
        var missingId = R.id.blurBg
        run missing@{
            val blurBg = ViewBindings.findChildViewById<BlurBGImageView>(view, missingId) ?: return@missing
            missingId = R.id.blurGroup
            val blurGroup = ViewBindings.findChildViewById<Group>(view, missingId) ?: return@missing
            missingId = R.id.emptyView
            val emptyView = ViewBindings.findChildViewById<EmptyView>(view, missingId) ?: return@missing
            missingId = R.id.contentLayout
            val contentLayout = ViewBindings.findChildViewById<ConstraintLayout>(view, missingId) ?: return@missing
            missingId = R.id.mSmartRefreshLayout
            val refreshLayout = ViewBindings.findChildViewById<SmartRefreshLayout>(view, missingId) ?: return@missing
            missingId = R.id.mainLayout
            val mainLayout = ViewBindings.findChildViewById<RelativeLayout>(view, missingId) ?: return@missing
            missingId = R.id.headerView
            val headerView = ViewBindings.findChildViewById<View>(view, missingId) ?: return@missing
            missingId = R.id.outStatusView
            val statusBarHeightView = ViewBindings.findChildViewById<View>(view, missingId) ?: return@missing
            missingId = R.id.bottomLayout
            val bottomLayout = ViewBindings.findChildViewById<LinearLayout>(view, missingId) ?: return@missing
            missingId = R.id.recyclerView
            val recyclerView = ViewBindings.findChildViewById<RecyclerView>(view, missingId) ?: return@missing
            missingId = R.id.allNavText
            ViewBindings.findChildViewById<BabyTextView>(view, missingId) ?: return@missing

            binding = NavFragmentServicesBinding(
                view as RelativeLayout,
                blurBg,
                blurGroup,
                emptyView,
                contentLayout,
                refreshLayout,
                mainLayout,
                headerView,
                statusBarHeightView,
                bottomLayout,
                recyclerView
            )
            // This returns from createBinding itself, so the throw below is reached only when
            // a lookup failed.
            return binding
        }
        // getResourceName yields the package:type/name form, which makes the exception message
        // identify the missing view.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    /**
     * Each resume re-requests the page data and also calls requestFeelPush on the shared activity
     * view model.
     */
    override fun registerDefaultLifecycleObserver(): DefaultLifecycleObserver {
        return object : DefaultLifecycleObserver {
            override fun onResume(owner: LifecycleOwner) {
                serviceVM.requestRemoteData()
                mainVM.requestFeelPush()
            }
        }
    }

    /**
     * Hands the base class the refresh layout resolved in createBinding, so it must run after
     * binding is assigned.
     */
    override fun createRefreshLayout(): SmartRefreshLayout {
        return binding.mSmartRefreshLayout
    }

    override fun onRefresh() {
    }

    /**
     * Not paged, so loading more does not append; onLoadMore below simply repeats the full
     * request.
     */
    override fun isPaged(): Boolean {
        return false
    }

    override fun onLoadMore() {
        serviceVM.requestRemoteData()
    }
}
