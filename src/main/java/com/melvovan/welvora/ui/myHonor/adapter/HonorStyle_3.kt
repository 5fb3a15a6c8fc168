/*
 * Renders a row holding a three-column grid of thumbnails for entities whose style equals 1048579.
 * Each bind gives the nested RecyclerView a new GridLayoutManager and a new HonorMiniPicAdapter
 * over miniPicUrlList. The activity is passed as the click callback, so taps in edit mode reach
 * it.
 */
package com.melvovan.welvora.ui.myHonor.adapter

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.melvovan.welvora.R
import com.melvovan.welvora.common.model.response.MyHonorUiEntity
import com.melvovan.welvora.common.multiRV.MagicItem
import com.melvovan.welvora.common.multiRV.MagicViewHolder
import com.melvovan.welvora.ui.myHonor.MyHonorActivity
import com.ms123.enginesdk.utils.DensityUtils
import com.ms123.enginesdk.utils.RecyclerViewSpacesItemDecoration

class HonorStyle_3(
    mContext: MyHonorActivity,
    callback: MyHonorActivity,
) : MagicItem<MyHonorUiEntity> {
    private val context: Context = mContext
    /**
     * The MyHonorActivity is stored as an IHonorItemClickListener, so the activity must implement
     * that interface.
     */
    private val callback: IHonorItemClickListener = callback
    /**
     * Four dp is converted to pixels on first use and then reused for the spacing of every row.
     */
    private val pt4 by lazy { DensityUtils.dipToPx(context, 4f) }

    override fun matches(entity: MyHonorUiEntity): Boolean {
        return entity.style == 1048579
    }

    override fun getLayoutId(): Int {
        return R.layout.rv_item_my_honor_mini_pic_layout
    }

    override fun initHolder(holder: MagicViewHolder, view: View) {
    }

    override fun bindViewHolder(holder: MagicViewHolder, data: MyHonorUiEntity, position: Int) {
        holder.itemView.apply {
            val miniPicRecycler: RecyclerView = findViewById(R.id.mini_pic_recycler)
            val miniPicUrlList = data.miniPicUrlList
            miniPicRecycler.apply {
                layoutManager = GridLayoutManager(context, 3)
                adapter = HonorMiniPicAdapter(this@HonorStyle_3.context, miniPicUrlList, callback)
                overScrollMode = View.OVER_SCROLL_NEVER
                // add the spacing decoration only once
                runCatching {
                    getItemDecorationAt(0)
                }.onFailure {
                    addItemDecoration(RecyclerViewSpacesItemDecoration(pt4, 0, pt4, pt4*2))
                }
            }
        }
    }
}
