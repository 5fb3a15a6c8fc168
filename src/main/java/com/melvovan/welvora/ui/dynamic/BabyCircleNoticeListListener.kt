/*
 * Lets the notice list activity handle pull-to-refresh and results from screens it launched. A
 * refresh reloads data after a 500 ms delay. Result code 2000 replaces a row's model with an
 * edited one, and code 2001 updates only that row's iscomplete value. Each applied result clears
 * releasePending and redraws just that row.
 */
package com.melvovan.welvora.ui.dynamic

import android.os.Build
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import com.melvovan.welvora.common.model.BabyCircleModel
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshListener

class BabyCircleNoticeListListener(private val activity: BabyCircleNoticeListActivity)
    : ActivityResultCallback<ActivityResult>,OnRefreshListener {

    override fun onRefresh(refreshLayout: RefreshLayout) {
        // The delay is posted on the refresh layout's view, so requestData runs on the main thread
        // half a second later.
        refreshLayout.layout.postDelayed(
            { this@BabyCircleNoticeListListener.activity.requestData() }, 500)
    }

    override fun onActivityResult(result: ActivityResult) {
        val results = result.resultCode
        val data = result.data
        val items = this.activity.items
        if (results == 2000) {
            // A missing extra or a null intent gives 0, so the first row is targeted.
            val position = data?.getIntExtra("position",0)?:0
            val adapter = this.activity.mAdapter
            // API 33 adds a typed lookup, while older versions cast, so an extra of the wrong type
            // becomes null and nothing changes.
            val fromJson: BabyCircleModel? = if (Build.VERSION.SDK_INT>=33) {
                data?.getSerializableExtra("detailModel",BabyCircleModel::class.java)
            }else {
                data?.getSerializableExtra("detailModel") as? BabyCircleModel
            }
            // With an empty list lastIndex is -1, so every position returns early; with 3 items
            // only 0 to 2 pass.
            if (position<0 || position>items.lastIndex){
                return
            }
            val item = items[position]
            // Items are compared by their JSON form, so only a real change rebinds the row.
            if (fromJson != null && this.activity.gosn.toJson(item.modelSource) != this.activity.gosn.toJson(fromJson)){
                item.modelSource = fromJson
                this.activity.releasePending = false
                adapter?.notifyItemChanged(position)
            }
        }else if (results == 2001){

            val position = data?.getIntExtra("position",0)?:0
            if (position<0 || position>items.lastIndex){
                return
            }
            val item = items[position]
            val adapter = this.activity.mAdapter
            item.modelSource?.iscomplete = data?.getStringExtra("iscomplete")
            this.activity.releasePending = false
            adapter?.notifyItemChanged(position)
        }
    }
}
