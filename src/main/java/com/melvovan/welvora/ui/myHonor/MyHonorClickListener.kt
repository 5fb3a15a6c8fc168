/*
 * Routes each click on the honor screen to one action chosen by the type given at construction: 0
 * closes the activity, 1 opens the honor-info dialog, 2 and 3 switch into edit mode, and any other
 * value toggles select-all. The listener reaches directly into the activity's binding, view model,
 * list and adapter, so those must be set up before a click arrives.
 */
package com.melvovan.welvora.ui.myHonor

import android.view.View
import com.melvovan.welvora.common.model.response.MyHonorUiEntity
import com.melvovan.welvora.ui.myHonor.dialog.WalkingInTheSunDialog

class MyHonorClickListener(activity: MyHonorActivity,type:Int) : View.OnClickListener {
    val type = type
    val activity = activity
    override fun onClick(v: View) {
        when (type) {
            0 -> {
                activity.finish()
            }
            1 -> {
                WalkingInTheSunDialog().run {
                    // The dialog gets whatever honorInfo the view model holds at click time. That
                    // value stays null until the first page's info request has succeeded.
                    this.honorInfo = this@MyHonorClickListener.activity.viewModel.honorInfo
                    show(this@MyHonorClickListener.activity.supportFragmentManager,null)
                }
            }
            2 -> {
                // Swaps the normal buttons for the edit buttons and bottom bar before switching the activity into edit
                // mode.
                activity.mBinding.deleteIcon.visibility = View.GONE
                activity.mBinding.cancelText.visibility = View.GONE
                activity.mBinding.editText.visibility = View.VISIBLE
                activity.mBinding.bottomBar.visibility = View.VISIBLE
                activity.setEditMode(true)
            }
            3 -> {
                activity.enterEditMode()
            }
            else -> {
                if (activity.list.isNotEmpty()) {
                    // Only mini-picture rows (1048579, built with miniPicUrlList in MyHonorVM) and
                    // single-image rows (1048580) carry selection flags. Headers and date rows are
                    // left untouched in both branches.
                    when (activity.refreshSelection(0)) {
                        true -> {
                            //当前是全选状态,全部取消选择
                            for (c in activity.list) {
                                if (c.style == 1048579) {
                                    if (null != c.miniPicUrlList) {
                                        for (i in c.miniPicUrlList!!) {
                                            i.isSelect = false
                                        }
                                    }
                                }
                                if (c.style == 1048580) {
                                    c.isSelect = false
                                }

                            }
                        }
                        else -> {
                            for (c in activity.list) {
                                if (c.style == 1048579) {
                                    if (null != c.miniPicUrlList) {
                                        for (i in c.miniPicUrlList!!) {
                                            i.isSelect = true
                                        }
                                    }
                                }
                                if (c.style == 1048580) {
                                    c.isSelect = true
                                }

                            }
                        }
                    }
                    // Flags are changed in place on the activity's list, so the adapter must be
                    // told to redraw. refreshSelection(1) then runs against the updated flags.
                    activity.mAdapter.notifyDataSetChanged()
                    activity.refreshSelection(1)
                }
            }
        }
    }

}
