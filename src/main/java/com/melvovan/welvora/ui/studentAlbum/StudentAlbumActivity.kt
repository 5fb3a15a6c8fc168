/*
 * Shows an album screen with two swipeable pages, a photo list and a collection, kept in step with
 * a tab bar, and runs an edit-and-download flow over whichever page is showing. The activity and
 * its pages share StudentAlbumParentVM: the activity writes notificationDownloadAction to ask the
 * current page for its selection, and it reacts to updateStatusAction, readyDownloadAction and the
 * close and progress streams by updating the bottom bar, edit mode and downloads. The selectable
 * flag gates the download button; it is cleared while a download runs or when too many items are
 * picked, and closeSettingSate sets it back.
 */
package com.melvovan.welvora.ui.studentAlbum

import android.content.Intent
import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View

import androidx.activity.OnBackPressedCallback
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.core.view.updateLayoutParams
import androidx.lifecycle.lifecycleScope
import androidx.viewbinding.ViewBinding
import androidx.viewpager2.widget.ViewPager2

import com.google.android.material.tabs.TabLayout
import com.melvovan.welvora.R
import com.melvovan.welvora.common.adapter.ViewPager2Adapter
import com.melvovan.welvora.common.base.BaseFragment
import com.melvovan.welvora.common.base.PermissionsActivity
import com.melvovan.welvora.common.dialog.CommonDialog
import com.melvovan.welvora.common.utils.setOnClickFirstListener
import com.melvovan.welvora.common.view.BabyTextView
import com.melvovan.welvora.common.view.FontType
import com.melvovan.welvora.databinding.ActivityStudentAlbumBinding
import com.melvovan.welvora.ui.studentAlbum.download.AllDownloadsCompleteListener
import com.melvovan.welvora.ui.studentAlbum.download.FastDownload
import com.melvovan.welvora.ui.studentAlbum.fragment.AlbumPhotoCollectionFrag
import com.melvovan.welvora.ui.studentAlbum.fragment.AlbumPhotoFrag
import com.ms123.enginesdk.utils.ActivityRoom
import com.ms123.enginesdk.utils.ToastUtil2
import com.tbruyelle.rxpermissions3.RxPermissions

import java.io.File

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import okhttp3.OkHttpClient

import pub.devrel.easypermissions.EasyPermissions

class StudentAlbumActivity : PermissionsActivity() {

    /**
     * Read by the download click handler before it does anything. The status observer, the
     * download observer and closeSettingSate all change it, so its value is whichever of them ran
     * last.
     */
    private var selectable: Boolean = true

    private val rxPermissions by lazy { RxPermissions(this) }

    /**
     * The order must match the tab titles built in onInit (album at 0, collection at 1), because
     * updateSelectState and setEditMode index this list with the pager's current item.
     */
    val frags by lazy {
        ArrayList<BaseFragment>().apply {
            add(AlbumPhotoFrag())
            add(AlbumPhotoCollectionFrag())
        }
    }

    private val parentVM by viewModels<StudentAlbumParentVM>()

    val mBinding by lazy { ActivityStudentAlbumBinding.inflate(layoutInflater) }

    private val mBackPressedCallback by lazy {
        object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                finish()
            }
        }
    }

    private val saveDir: File by lazy {
        File(getExternalFilesDir(null), "BBT_videos").apply {
            if (!exists()) {
                mkdirs()
            }
        }
    }

    companion object {
        private const val defaultTabIndex = 0

        fun start(context: Context) {
            context.startActivity(Intent(context, StudentAlbumActivity::class.java))
        }

        /**
         * Picks a request code from the type of the page now showing, 1 for the photo page and 2
         * for the collection page, and posts it so that page can answer with its selected items on
         * readyDownloadAction. Any other fragment type posts nothing.
         */
        private fun updateSelectState(activity: StudentAlbumActivity) {
            when (activity.frags[activity.mBinding.viewPager.currentItem]) {
                is AlbumPhotoFrag -> {
                    activity.parentVM.notificationDownloadAction.value = 1
                }

                is AlbumPhotoCollectionFrag -> {
                    activity.parentVM.notificationDownloadAction.value = 2
                }
            }
        }
    }

    override fun onInit(savedInstanceState: Bundle?) {

        onBackPressedDispatcher.addCallback(this, mBackPressedCallback)

        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult(),
            ActivityCallbackHandler(0)
        )

        mBinding.backButton.setOnClickListener(StudentAlbumClickListener(this, 0))


        // Tabs use a custom view so the title can be a BabyTextView whose colour and font the tab
        // listener below can switch.
        listOf(getString(R.string.album), getString(R.string.collection)).forEachIndexed { index, s ->
            val tab = mBinding.tabLayout.newTab().setCustomView(R.layout.album_tab_item_title)
            val view = tab.customView!!
            val textView = view.findViewById<BabyTextView>(R.id.title)
            textView.text = s
            mBinding.tabLayout.addTab(tab)
        }

        run {
            val viewPagerAdapter = ViewPager2Adapter(this, frags)
            mBinding.viewPager.adapter = viewPagerAdapter

            // Tab selection moves the pager, and the page callback below selects the tab. The loop
            // ends because selecting the tab that is already selected reports a reselect rather
            // than a select, and moving the pager to the page it is already on reports no new
            // page.
            mBinding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
                override fun onTabSelected(tab: TabLayout.Tab?) {
                    // 更改 Tab 的样式（例如：字体颜色）
                    tab?.customView?.findViewById<BabyTextView>(R.id.title)?.setTextColor(
                        ContextCompat.getColor(
                            this@StudentAlbumActivity,
                            R.color.c_393939
                        )
                    )
                    tab?.customView?.findViewById<BabyTextView>(R.id.title)
                        ?.applyFontType(FontType.FONT_M03)
                    // 更新 ViewPager2 的当前项
                    tab?.let {
                        // The true argument animates the scroll to the chosen page.
                        mBinding.viewPager.setCurrentItem(it.position, true)
                    }
                }

                override fun onTabUnselected(tab: TabLayout.Tab?) {
                    // 恢复未选中 Tab 的样式
                    tab?.customView?.findViewById<BabyTextView>(R.id.title)?.setTextColor(
                        ContextCompat.getColor(
                            this@StudentAlbumActivity,
                            R.color.c_8d8d8d
                        )
                    )
                    tab?.customView?.findViewById<BabyTextView>(R.id.title)
                        ?.applyFontType(FontType.FONT_M02)
                }

                override fun onTabReselected(tab: TabLayout.Tab?) {
                    // 处理重新选择的 Tab
                    tab?.customView?.findViewById<BabyTextView>(R.id.title)?.setTextColor(
                        ContextCompat.getColor(
                            this@StudentAlbumActivity,
                            R.color.c_393939
                        )
                    )
                    tab?.customView?.findViewById<BabyTextView>(R.id.title)
                        ?.applyFontType(FontType.FONT_M03)
                }
            })

            // ViewPager2 与 TabLayout 联动
            mBinding.viewPager.registerOnPageChangeCallback(object :
                ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    super.onPageSelected(position)

                    // Keeps the tab bar right when the user swipes instead of tapping a tab.
                    mBinding.tabLayout.getTabAt(position)?.select()

                    // Page 0 shows the album switch icon and text, and every other page shows the
                    // collection ones.
                    if (position == 0) {
                        mBinding.switchIcon.setImageResource(R.drawable.img_switch_album)
                        mBinding.switchText.text = getString(R.string.switch_to_album)
                    } else {
                        mBinding.switchIcon.setImageResource(R.drawable.img_switch_collection)
                        mBinding.switchText.text = getString(R.string.switch_to_collection)
                    }
                }
            })

            // Skipped when the activity is being recreated, so the page restored from saved state
            // is not forced back to the default tab.
            if (savedInstanceState == null) {
                Handler(Looper.getMainLooper()).postDelayed({
                    //這邊直接去call那邊的Onpageselect
                    mBinding.viewPager.setCurrentItem(defaultTabIndex, true)
                }, 700L)
            }
        }

        /**region StatusLayout**/

        mBinding.settingLayout.setOnClickListener(StudentAlbumClickListener(this, 1))

        mBinding.editBtn.setOnClickListener(StudentAlbumClickListener(this, 2))

        mBinding.deleteBtn.setOnClickListener(StudentAlbumClickListener(this, 3))

        mBinding.moreBtn.setOnClickListener(StudentAlbumClickListener(this, 4))

        /**endregion StatusLayout**/


        mBinding.downloadBtn.setOnClickFirstListener(lifecycleScope, 3000L) {
            // While a download is running or more than 9 items are selected, a tap does nothing.
            if (selectable) {
                val permissions = storagePermissions
                // With permission already granted the request goes straight to the current page.
                // Without it, a hint dialog is shown first.
                if (EasyPermissions.hasPermissions(this, *permissions)) {
                    updateSelectState(this)
                } else {
                    CommonDialog(getString(R.string.hint), getString(R.string.download_warning)).apply {
                        this.confirmCallback = {
                        }
                        // The system permission request is made from the dialog's cancel callback.
                        // If it is granted the flow goes on as if permission had been there all
                        // along, and if it is refused the warning dialog lists the storage
                        // permissions.
                        this.cancelCallback = {
                            rxPermissions.request(*storagePermissions).subscribe { isGranted ->
                                if (isGranted) {
                                    updateSelectState(this@StudentAlbumActivity)
                                } else {
                                    showWarningDialog(storagePermissions.toList())
                                }
                            }
                        }
                    }.show(supportFragmentManager, null)
                }
            }
        }
    }

    override fun inflateBinding(): ViewBinding {
        return mBinding
    }

    fun useTransparentStatusBar(): Boolean {
        return true
    }

    override fun isLightStatusBar(): Boolean {
        return true
    }

    override fun initEvent() {

        parentVM.updateStatusAction.observe(this){ it ->

            val singlePlaceholder = getString(R.string.select_photos)

            // With no selection the placeholder text is shown as is. Otherwise every "0" character
            // in it is replaced by the count, so with a count of 3 each 0 in the text becomes 3.
            if (it.selectCount == 0) {
                mBinding.selectCountText.text = singlePlaceholder
            } else {
                val replace = singlePlaceholder.replace("0", it.selectCount.toString())
                mBinding.selectCountText.text = replace
            }


            // The limit is 9 items. A count of 10 greys out the button and blocks taps, and a
            // count of 9 or fewer keeps it orange and active.
            if (it.selectCount > 9) {
                selectable = false
                mBinding.limitHint.visibility = View.VISIBLE

                mBinding.downloadBtn.setBackgroundResource(R.drawable.background_rect_eaeaea_radius_16_solid)
                mBinding.downloadIcon.setImageResource(R.drawable.img_download_disable)
                mBinding.downloadText.setTextColor(ContextCompat.getColor(this, R.color.c_a0a0a0))

            } else {

                selectable = true
                mBinding.limitHint.visibility = View.GONE

                mBinding.downloadBtn.setBackgroundResource(R.drawable.background_rect_f6861c_radius_16_solid)
                mBinding.downloadIcon.setImageResource(R.drawable.img_download)
                mBinding.downloadText.setTextColor(ContextCompat.getColor(this, R.color.white))
            }


            // Only swaps the select-all icon. Whether everything is selected is decided by whoever
            // posts the status.
            if (it.isAll) {
                mBinding.selectAllIcon.setImageResource(R.drawable.img_all_select)
            } else {
                mBinding.selectAllIcon.setImageResource(R.drawable.img_all_undo_select)
            }
        }

        parentVM.fragmentShowCloseSettingAction.observe(this, {
            closeSettingSate()
        })

        // A null list and an empty list both show the same "nothing selected" toast, and neither
        // starts a download.
        parentVM.readyDownloadAction.observe(this) {
            if (it != null) {
                if (it.isNotEmpty()) {
                    // Blocks further download taps until closeSettingSate sets the flag back.
                    selectable = false
                    val photoUrl = ArrayList<String>()
                    val videoUrl = ArrayList<String>()
                    it.forEach {

                        // Type 1 items are photos and type 2 are videos. Items with any other type
                        // are dropped without notice.
                        when (it.type) {
                            1 -> {
                                photoUrl.add(it.url)
                            }

                            2 -> {
                                videoUrl.add(it.url)
                            }
                        }
                    }

                    if (photoUrl.isNotEmpty()) {
                        // Image downloads run on the IO dispatcher with a new client each time.
                        // When the listener reports that all of them are done, it shows a toast
                        // and leaves edit mode.
                        lifecycleScope.launch(Dispatchers.IO) {
                            val httpClient = OkHttpClient()
                            FastDownload.downloadImages(this@StudentAlbumActivity, photoUrl, httpClient, object :
                                AllDownloadsCompleteListener {
                                override fun onAllDownloadsComplete() {
                                    ToastUtil2.showToast(getString(R.string.download_success))
                                    closeSettingSate()
                                }
                            })
                        }
                    }

                    if (videoUrl.isNotEmpty()) {
                        // Videos use a client built from the view model and go through the top
                        // activity from ActivityRoom rather than this one. This path does not call
                        // closeSettingSate directly.
                        val okHttpClient = FastDownload.createOkHttpClient(parentVM)

                        FastDownload.downloadVideosToPublic(ActivityRoom.getTopActivity(), videoUrl, okHttpClient, parentVM)
                    }
                } else {
                    ToastUtil2.showToast(getString(R.string.no_photo_had_been_selected))
                }
            } else {
                ToastUtil2.showToast(getString(R.string.no_photo_had_been_selected))
            }
        }

        // Any value on this stream, shown or hidden, leaves edit mode.
        parentVM.loadingProgressShowAction.observe(this) { isShow ->
            closeSettingSate()
        }


        parentVM.loadingProgressAction.observe(this) { progress ->
        }

        parentVM.downloadVideoAction.observe(this) {

        }

    }

    override fun onStatusBarHeightChanged(height: Int) {
        mBinding.statusView.updateLayoutParams { this.height = height }
    }


    fun closeSettingSate() {
        // Runs on Main because it can be called from the download listener, which is set up inside
        // an IO coroutine. That keeps the view changes on the UI thread.
        lifecycleScope.launch(Dispatchers.Main) {
            // Puts the toolbar back to its normal state: the settings entry is shown, and the edit
            // button and bottom bar are hidden.
            mBinding.settingLayout.isVisible = true
            mBinding.editBtn.isVisible = false
            mBinding.bottomBar.isVisible = false
            setEditMode(false)
            selectable = true
        }
    }

    /**
     * Only affects the page now showing. The other page keeps its current edit flags until it is
     * the current page when this runs again.
     */
    fun setEditMode(bol: Boolean) {

        val fragment = frags[mBinding.viewPager.currentItem]

        if (fragment is AlbumPhotoFrag) {
            fragment.viewModel.isEdit = bol

            val phAdapterPhAdapter = fragment.adapter
            // Photos are grouped, so each item's nested photo list is walked. Items whose photo
            // list is null are skipped. Every photo's selection is cleared whether edit mode is
            // turned on or off.
            phAdapterPhAdapter.items.forEach {
                it.photo?.let { phList ->
                    phList.forEach {
                        it.isEdit = bol
                        it.isSelect = false
                    }
                }
            }
            // Rebinds the whole list, because flags changed on every row.
            phAdapterPhAdapter.notifyDataSetChanged()

            // Pull-to-refresh and load-more are turned off while editing, so a reload cannot
            // replace the items while a selection is being made.
            if (bol){
                fragment.binding.mSmartRefreshLayout.setEnableRefresh(false)
                fragment.binding.mSmartRefreshLayout.setEnableLoadMore(false)
            }else{
                fragment.binding.mSmartRefreshLayout.setEnableRefresh(true)
                fragment.binding.mSmartRefreshLayout.setEnableLoadMore(true)
            }
        }

        if (fragment is AlbumPhotoCollectionFrag) {

            fragment.albumViewModel.isEdit = bol
            val photoAdapter = fragment.photoAdapter
            // An empty collection skips the rebind, but the refresh switches below still apply.
            if (photoAdapter.items.isNotEmpty()) {
                photoAdapter.items.forEach {
                    it.isEdit = bol
                    it.isSelect = false
                }
                photoAdapter.notifyDataSetChanged()
            }

            if (bol){
                fragment.mBinding.mSmartRefreshLayout.setEnableRefresh(false)
                fragment.mBinding.mSmartRefreshLayout.setEnableLoadMore(false)
            }else{
                fragment.mBinding.mSmartRefreshLayout.setEnableRefresh(true)
                fragment.mBinding.mSmartRefreshLayout.setEnableLoadMore(true)
            }
        }

    }

    override fun onDestroy() {
        // Removes the back callback before the base class tears down.
        mBackPressedCallback.remove()
        super.onDestroy()
    }
}
