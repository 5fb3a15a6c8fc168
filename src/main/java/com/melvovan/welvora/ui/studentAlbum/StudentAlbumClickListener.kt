/*
 * Routes clicks on the student album screen to one of five behaviours chosen by the action code
 * given at construction. Code 0 closes the activity, 1 enters edit mode, 2 closes the settings
 * state and 3 toggles select-all on the current ViewPager page; any other value submits that
 * page's pending requests. Pages are told apart by checking for AlbumPhotoFrag or
 * AlbumPhotoCollectionFrag, and other fragment types are left untouched. Selection flags are
 * changed in place on the adapter's items and then redrawn.
 */
package com.melvovan.welvora.ui.studentAlbum

import android.view.View
import com.melvovan.welvora.R
import com.melvovan.welvora.common.base.BaseFragment
import com.melvovan.welvora.common.model.response.StuAlbumTimeModel
import com.melvovan.welvora.ui.studentAlbum.fragment.AlbumPhotoCollectionFrag
import com.melvovan.welvora.ui.studentAlbum.fragment.AlbumPhotoFrag
import com.ms123.enginesdk.utils.ToastUtil2

class StudentAlbumClickListener constructor(val activity: StudentAlbumActivity,val action:Int):View.OnClickListener {
    override fun onClick(view: View?) {
        when(action){
            0 -> activity.finish()
            1 -> {
                // Hides the settings layout and shows the edit button and bottom bar before
                // switching the activity into edit mode.
                activity.mBinding.settingLayout.visibility = View.GONE
                activity.mBinding.editBtn.visibility = View.VISIBLE
                activity.mBinding.bottomBar.visibility = View.VISIBLE
                activity.setEditMode(true)
            }
            2 ->{
                activity.closeSettingSate()
            }
            3 -> {
                var selectCount = 0
                var photoCount = 0
                //判断照片是否全选或者全不选
                val page = activity.mBinding.viewPager.currentItem
                // The fragment for the visible page is looked up in activity.frags by the pager's
                // current index.
                val fragment = activity.frags[page] as BaseFragment
                if (fragment is AlbumPhotoFrag){
                    val adapter = fragment.adapter
                    val data = adapter.items
                    data.forEach {
                        // Each item is treated as a StuAlbumTimeModel, and a null photo list adds
                        // nothing to either count.
                        val list = (it as StuAlbumTimeModel).photo
                        if (list!=null&&list.isNotEmpty()){
                            photoCount += list.size
                        }
                        list?.forEach {
                            if (it.isSelect){
                                selectCount ++
                            }
                        }
                    }
                    //有照片时才切换选择状态
                    if (selectCount != photoCount || selectCount != 0) {
                        //全选状态
                        if (selectCount == photoCount) {
                            // With every photo selected, for example 3 of 3, all flags are
                            // cleared; the else branch selects all instead, so 1 of 3 becomes 3 of
                            // 3.
                            data.forEach {
                                (it as StuAlbumTimeModel).photo?.forEach {
                                    it.isSelect = false
                                }
                            }
                        } else {
                            //未全选状态
                            data.forEach {
                                (it as StuAlbumTimeModel).photo?.forEach {
                                    it.isSelect = true
                                }
                            }
                        }
                        // Only reached when the page has photos, because with none both counts are
                        // 0 and the guard above fails.
                        adapter.notifyDataSetChanged()
                    }
                }
                if (fragment is AlbumPhotoCollectionFrag) {
                    val adapter = fragment.photoAdapter
                    val photos = adapter.items
                    // An empty list skips both the toggle and the refresh.
                    if (photos.isNotEmpty()) {
                        var count = 0
                        photos.forEach {
                            if (it.isSelect) {
                                count++
                            }
                        }
                        // Same rule as the timeline page: when all photos are selected every flag
                        // is cleared, and anything less selects every photo.
                        if (count == photos.size) {
                            photos.forEach {
                                it.isSelect = false
                            }
                        } else {
                            photos.forEach {
                                it.isSelect = true
                            }
                        }
                        adapter.notifyDataSetChanged()
                    }
                }
            }
            else->{
                //提交所选照片的请求
                val adapter = activity.mBinding.viewPager
                val page = adapter.currentItem
                val fragment = activity.frags[page]as BaseFragment
                if (fragment is AlbumPhotoFrag){
                    val adapter = fragment.adapter
                    // Pending additions are serialized with the adapter's Gson only when there are
                    // some; with none, a toast asks the user to select pictures.
                    val selectJson = if (!adapter.addRequests.isNullOrEmpty()) {
                        adapter.gson.toJson(adapter.addRequests)
                    } else null
                    if (selectJson != null && selectJson.isNotEmpty()){
                        fragment.viewModel.addCollection(selectJson)
                    } else{
                        ToastUtil2.showToast(fragment.getString(R.string.select_picture_tip))
                    }
                }
                // The collection page submits its pending cancellations through
                // albumViewModel.cancelCollection, with the same toast when the list is empty.
                if (fragment is AlbumPhotoCollectionFrag){
                    val adapter = fragment.photoAdapter
                    val jsonString = if (!adapter.cancelRequests.isNullOrEmpty()){
                        adapter.gson.toJson(adapter.cancelRequests)
                    } else null
                    if (jsonString != null && jsonString.isNotEmpty()){
                        fragment.albumViewModel.cancelCollection(jsonString)
                    } else{
                        ToastUtil2.showToast(fragment.getString(R.string.select_picture_tip))
                    }
                }
            }
        }
    }
}
