package com.melvovan.welvora.ui.myHonor

import android.view.View
import com.melvovan.welvora.common.model.response.MyHonorUiEntity
import com.melvovan.welvora.ui.myHonor.dialog.WalkingInTheSunDialog

/**
 * One class serves several buttons. Type 0 closes, 1 opens the info dialog, 2 and 3 enter edit
 * mode, and any other value toggles select-all.
 */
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
                    // Null until a first page header has loaded successfully.
                    this.honorInfo = this@MyHonorClickListener.activity.viewModel.honorInfo
                    show(this@MyHonorClickListener.activity.supportFragmentManager,null)
                }
            }
            2 -> {
                // Swaps the normal bar for the edit bar before switching the activity into edit
                // mode.
                activity.binding.editButton.visibility = View.GONE
                activity.binding.normalBar.visibility = View.GONE
                activity.binding.selectAllButton.visibility = View.VISIBLE
                activity.binding.editBar.visibility = View.VISIBLE
                activity.setEditMode(true)
            }
            3 -> {
                activity.enterEditMode()
            }
            else -> {
                // Does nothing while the list is empty.
                if (activity.honorList.isNotEmpty()) {
                    when (activity.refreshSelection(0)) {
                        true -> {
                            //当前是全选状态,全部取消选择
                            for (c in activity.honorList) {
                                // Only pictures inside grouped rows and single image rows carry a
                                // selection flag. Header and date rows are left untouched.
                                if (c.style == 1048579) {
                                    if (null != c.miniPicUrlList) {
                                        for (i in c.miniPicUrlList!!) {
                                            i.select = false
                                        }
                                    }
                                }
                                if (c.style == 1048580) {
                                    c.select = false
                                }

                            }
                        }
                        else -> {
                            // Not everything is selected yet, so every selectable picture becomes
                            // selected.
                            for (c in activity.honorList) {
                                if (c.style == 1048579) {
                                    if (null != c.miniPicUrlList) {
                                        for (i in c.miniPicUrlList!!) {
                                            i.select = true
                                        }
                                    }
                                }
                                if (c.style == 1048580) {
                                    c.select = true
                                }

                            }
                        }
                    }
                    activity.adapter.notifyDataSetChanged()
                    // Called with 1 only after every flag has changed and the adapter has redrawn.
                    activity.refreshSelection(1)
                }
            }
        }
    }

}
