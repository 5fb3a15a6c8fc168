/*
 * Runs one deferred step for the honor activity, picked by type: 0 loads the next page, 1 resets
 * paging and reloads from page 1, and any other value enters edit mode.
 */
package com.melvovan.welvora.ui.myHonor

class MyHonorDeferredTask(activity: MyHonorActivity,type:Int) : Runnable {
    val type = type
    val instance = activity

    override fun run() {
        when (type) {
            0 -> {
                instance.viewModel.myHonorListInfo()
            }
            1 -> {
                // a refresh starts again from the first page
                instance.viewModel.page = 0
                instance.viewModel.myHonorListInfo()
            }
            else -> {
                instance.enterEditMode()
            }
        }
    }
}
