/*
 * Shows a paged list of honor entries in a single-column grid, lets the user select images from it
 * and downloads the selected images to the device. The view model loads pages and `initEvent`
 * appends each delivered page to `list`, the one list that `mAdapter` renders. Selection state is
 * kept on the entries themselves; `refreshSelection` recounts it after every change and publishes
 * the chosen image URLs as `viewModel.honorItems`. The download button reads those URLs, asks for
 * storage permission if it is not held, and hands them to `FastDownload` on an IO coroutine.
 */
package com.melvovan.welvora.ui.myHonor

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.melvovan.welvora.R
import com.melvovan.welvora.common.base.PermissionsActivity
import com.melvovan.welvora.common.dialog.CommonDialog
import com.melvovan.welvora.common.model.response.MyHonorUiEntity
import com.melvovan.welvora.common.multiRV.MagicItem
import com.melvovan.welvora.common.multiRV.MultiAdapter
import com.melvovan.welvora.common.utils.setOnClickFirstListener
import com.melvovan.welvora.databinding.ActivityMyHonorBinding
import com.melvovan.welvora.ui.myHonor.adapter.HonorStyle_1
import com.melvovan.welvora.ui.myHonor.adapter.HonorStyle_2
import com.melvovan.welvora.ui.myHonor.adapter.HonorStyle_3
import com.melvovan.welvora.ui.myHonor.adapter.HonorStyle_4
import com.melvovan.welvora.ui.myHonor.adapter.IHonorItemClickListener
import com.melvovan.welvora.ui.studentAlbum.download.AllDownloadsCompleteListener
import com.melvovan.welvora.ui.studentAlbum.download.FastDownload
import com.ms123.enginesdk.utils.DensityUtils
import com.ms123.enginesdk.utils.RecyclerViewSpacesItemDecoration
import com.ms123.enginesdk.utils.ToastUtil2
import com.tbruyelle.rxpermissions3.RxPermissions
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import okhttp3.OkHttpClient
import pub.devrel.easypermissions.EasyPermissions

/**
 * 我的荣誉
 */
@SuppressLint("NotifyDataSetChanged","Recycle")
class MyHonorActivity: PermissionsActivity(),IHonorItemClickListener {
    private val rxPermissions by lazy{ RxPermissions(this)}
    val viewModel: MyHonorVM by viewModels()
    val mBinding by lazy {ActivityMyHonorBinding.inflate(layoutInflater)}
    /**
     * Backing list shared with `mAdapter`; any change to it must be followed by a notify call so
     * the grid matches it.
     */
    val list by lazy { arrayListOf<MyHonorUiEntity>() }
    /**
     * The adapter is built over `list` itself, so the four style renderers read entries straight
     * from it.
     */
    val mAdapter by lazy {
        MultiAdapter(list).apply {
            setItems(
                arrayListOf<MagicItem<MyHonorUiEntity>>(
                    HonorStyle_1(this@MyHonorActivity),
                    HonorStyle_2(),
                    HonorStyle_3(this@MyHonorActivity,this@MyHonorActivity),
                    HonorStyle_4(this@MyHonorActivity,this@MyHonorActivity),
                )
            )
        }
    }

    override fun onInit(savedInstanceState: Bundle?) {
        //返回键
        onBackPressedDispatcher.addCallback(this, mBackPressedCallback)
        // Load-more starts out enabled but not for content shorter than the screen; refresh and
        // load-more share one listener type.
        mBinding.mSmartRefreshLayout.apply {
            setEnableAutoLoadMore(true)
            setEnableLoadMoreWhenContentNotFull(false)
            setEnableOverScrollBounce(false)
            finishLoadMore();
            setEnableLoadMore(true)
            setOnRefreshListener(MyHonorRefreshListener(this@MyHonorActivity))
            this.setOnLoadMoreListener(MyHonorRefreshListener(this@MyHonorActivity))
        }

        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {

        }

        // Each click listener gets an index (0 to 4) that picks which action it performs for this
        // activity.
        mBinding.backIcon.setOnClickListener(MyHonorClickListener(this@MyHonorActivity,0))
        mBinding.cancelText.setOnClickListener(MyHonorClickListener(this@MyHonorActivity,1))
        mBinding.recyclerView.apply {
            val manager = GridLayoutManager(context, 1)
            this.setAdapter(mAdapter)
            overScrollMode = View.OVER_SCROLL_NEVER
            this.setLayoutManager(manager)
            // `getItemDecorationAt(0)` throws when no decoration exists, so the catch yields true
            // and the 15dp spacing is added only once, even if this setup runs again on the same
            // view.
            val decorationCount = try {
                this.getItemDecorationAt(0)
                false
            }catch ( e:Throwable){
                true
            }
            if(decorationCount){ // 为true表示无 itemDecoration
                this.addItemDecoration(
                    RecyclerViewSpacesItemDecoration(0, 0, DensityUtils.dipToPx(this@MyHonorActivity, 15f), 0)
                )
            }

        }
        mBinding.deleteIcon.setOnClickListener(MyHonorClickListener(this@MyHonorActivity,2))
        mBinding.editText.setOnClickListener(MyHonorClickListener(this@MyHonorActivity,3))
        mBinding.selectAllLayout.setOnClickListener(MyHonorClickListener(this@MyHonorActivity,4))
        // Before downloading, the selection must be non-empty; `honorItems` is only filled after
        // `refreshSelection(1)` has run at least once.
        mBinding.downloadBtn.setOnClickFirstListener(lifecycleScope,3000){
            if(EasyPermissions.hasPermissions(this@MyHonorActivity, *storagePermissions)){
                //已经有权限,下载被选择的图片列表
                if (viewModel.honorItems.isNullOrEmpty()){
                    ToastUtil2.showToast(getString(R.string.select_by_a_pic))
                }else{
                    downloadPhoto(this@MyHonorActivity)
                }
            }else{
                // Without storage permission a dialog explains why; the permission request is made
                // from its cancel callback, and a refusal leads to `showWarningDialog` with the
                // missing permissions.
                CommonDialog(
                    primaryText = getString(R.string.tip_request_permission),
                    secondaryText = getString(R.string.tip_permission_storage),
                ).apply {
                    confirmCallback = {}
                    cancelCallback = {
                        rxPermissions.request(*storagePermissions).subscribe { granted->
                            if(granted){
                                //有权限了，下载被选择的图片列表
                                if (viewModel.honorItems.isNullOrEmpty()){
                                    ToastUtil2.showToast(this@MyHonorActivity.getString(R.string.select_by_a_pic))
                                }else{
                                    downloadPhoto(this@MyHonorActivity)
                                }
                            }else{
                                showWarningDialog(storagePermissions.toList())
                            }
                        }
                    }

                }.show(supportFragmentManager,null)
            }
        }
        // The page counter is reset before the first request; the observer clears the list only
        // when it sees page 1.
        viewModel.page = 0
        viewModel.myHonorListInfo()
    }

    companion object {
        fun start(context: Context) {
            context.startActivity(Intent(context, MyHonorActivity::class.java))
        }

        /**
         * 下载选择的照片
         */
        private fun downloadPhoto(activity: MyHonorActivity) {
            // The selection is checked again inside the coroutine because `refreshSelection` on
            // the main thread can set `honorItems` to null in the meantime.
            if (!activity.viewModel.honorItems.isNullOrEmpty()) {
                activity.lifecycleScope.launch(Dispatchers.IO) {
                    if (!activity.viewModel.honorItems.isNullOrEmpty()) {
                        activity.viewModel.honorItems?.size
                        FastDownload.downloadImages(
                            activity,
                            activity.viewModel.honorItems!!,
                            client = OkHttpClient(),
                            downloadListener = object : AllDownloadsCompleteListener {
                                override fun onAllDownloadsComplete() {
                                    ToastUtil2.showToast(activity.getString(R.string.download_success))
                                    // After all files finish, task 2 is queued on the UI thread.
                                    activity.runOnUiThread(MyHonorDeferredTask(activity,2))
                                }
                            })
                    }
                }
            }
        }
    }

    override fun inflateBinding(): ViewBinding = mBinding

    override fun isLightStatusBar(): Boolean = true

    override fun isLightNavigationBar(): Boolean = true

    override fun onDestroy() {
        mBackPressedCallback.remove()
        super.onDestroy()
    }

    /**
     * Assigning the layout params back is what makes the placeholder take its new height; changing
     * the field alone would not request a new layout.
     */
    override fun onStatusBarHeightChanged(height: Int) {
        //设置顶部状态栏占位的高度
        mBinding.statusView.layoutParams = mBinding.statusView.layoutParams.apply{
            this.height = height
        }
    }

    /**
     * 返回键回调
     */
    private val mBackPressedCallback by lazy {
        // Enabled from creation, so back always closes the screen; it is removed in `onDestroy`.
        object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                finish()
            }
        }
    }

    /**
     * 监听荣誉列表数据
     */
    override fun initEvent() {
        // Every delivery ends the refresh and load-more spinners, whichever of them started the
        // request.
        viewModel.honorListAction.observe(this@MyHonorActivity){ data ->
            mBinding.mSmartRefreshLayout.finishRefresh()
            mBinding.mSmartRefreshLayout.finishLoadMore()
            // Page 1 replaces the contents, and later pages are appended.
            if (viewModel.page == 1){
                list.clear()
                mAdapter.notifyDataSetChanged()
                // Fewer than two entries counts as empty: with one entry the empty view shows and
                // the edit controls hide, yet that entry is still added below.
                if (data.isNullOrEmpty() || data.size < 2) {
                    mBinding.emptyView.visibility = View.VISIBLE
                    mBinding.cancelText.visibility = View.GONE
                    mBinding.bottomBar.visibility = View.GONE
                    mBinding.deleteIcon.visibility = View.GONE
                }else{
                    mBinding.emptyView.visibility = View.GONE
                    mBinding.cancelText.visibility = View.VISIBLE
                    mBinding.deleteIcon.visibility = View.VISIBLE
                }
            }
            list.addAll(data)
            mAdapter.notifyDataSetChanged()
        }
    }

    /**
     * 统计选中的图片并刷新全选状态
     */
    fun refreshSelection(type: Int): Boolean {
        // Cleared first so that a call with type 0 leaves no stale selection behind.
        viewModel.honorItems = null
        var needSize = 0
        var hasSize = 0
        val imageList = arrayListOf<String>()
        // Entries of style 1048579 count each of their mini pictures as one selectable item, and
        // entries of style 1048580 count once themselves; entries of other styles are not counted.
        // A null `imgUrl` is stored as an empty string.
        list.forEach {
            if (it.style == 1048579){
                it.miniPicUrlList?.forEach {
                    needSize++
                    if (it.isSelect) {
                        hasSize++
                        //这里需要获取选中的数据中的图片链接
                        imageList.add(it.imgUrl ?: "")
                    }
                }
            }
            if (it.style == 1048580){
                needSize++
                if (it.isSelect) {
                    hasSize++
                    //这里需要获取选中的数据中的图片链接
                    imageList.add(it.imgUrl ?: "")
                }
            }
        }

        // With nothing selectable, 0 == 0 makes this true, so an empty list reads as all selected.
        val selectAll = hasSize == needSize
        when (type) {
            0 -> {
                //返回所有条目是否全部选中
                return selectAll
            }

            else -> {
                //对选择的内容进行处理
                viewModel.honorItems = imageList
                // Each "0" character in the string resource is replaced by the count; with 3
                // selected, every "0" becomes "3". With none selected the text is left unchanged.
                var tempStr = getString(R.string.selected_number)
                if (hasSize == 0) {
                    mBinding.selectedCountText.text = tempStr
                } else {
                    tempStr = tempStr.replace("0", hasSize.toString())
                    mBinding.selectedCountText.text = tempStr
                }
                if (selectAll) {
                    mBinding.selectIcon.setImageResource(R.drawable.icon_select_selected)
                } else {
                    mBinding.selectIcon.setImageResource(R.drawable.icon_no_select)
                }
                return selectAll
            }
        }
    }

    /**
     * Shows cancel and delete and hides the edit entry and bottom bar.
     */
    fun enterEditMode() {
        mBinding.cancelText.visibility = View.VISIBLE
        mBinding.deleteIcon.visibility = View.VISIBLE
        mBinding.editText.visibility = View.GONE
        mBinding.bottomBar.visibility = View.GONE
        // Clears every selection with edit flags off, then recounts so the label, icon and
        // `honorItems` (now an empty list) match.
        setEditMode(false) // false 先关闭选中
        refreshSelection(1) // 刷新选中状态
    }

    /**
     * 切换RecyclerView的模式
     * @param enable 是否进入编辑模式
     */
    fun setEditMode(enable: Boolean) {
        // Only the same two styles as in `refreshSelection` are touched, and every selection is
        // cleared whichever way the mode goes.
        if (list.isNullOrEmpty()) return
        list.forEach {
            if (it.style == 1048579){
                it.miniPicUrlList?.forEach {
                    it.isEdit = enable
                    it.isSelect = false
                }
            }
            if (it.style == 1048580){
                it.isEdit = enable
                it.isSelect = false
            }
        }
        mAdapter.notifyDataSetChanged()
        // Refresh and load-more are turned off while edit mode is on and turned back on when it is
        // off.
        if (enable) {
            mBinding.mSmartRefreshLayout.setEnableRefresh(false)
            mBinding.mSmartRefreshLayout.setEnableLoadMore(false)
        }else{
            mBinding.mSmartRefreshLayout.setEnableRefresh(true)
            mBinding.mSmartRefreshLayout.setEnableLoadMore(true)
        }
    }

    /**
     * 点击选中条目，更新全选
     */
    override fun onItemClick(model: MyHonorUiEntity) {
        // Toggles the clicked entry, redraws it and recounts, so the counter, select-all icon and
        // `honorItems` follow each tap.
        model.isSelect = !model.isSelect
        mAdapter.notifyDataSetChanged()
        refreshSelection(1)
    }
}
