/*
 * Renders the bottom row of a recipe list as a three-column grid of meal images. The multi-type
 * list calls matches to pick this item for one type code and inflates the layout from getLayoutId.
 * It then calls bindViewHolder, which looks up the nested RecyclerView and installs its layout
 * manager, spacing and PicAdapter.
 */
package com.melvovan.welvora.ui.warmTips.itemType

import com.melvovan.welvora.R
import com.ms123.enginesdk.utils.RecyclerViewSpacesItemDecoration
import android.content.Context
import android.view.View
import android.widget.LinearLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import com.melvovan.welvora.common.model.entity.RecipeEntity
import com.melvovan.welvora.common.multiRV.MagicItem
import com.melvovan.welvora.common.multiRV.MagicViewHolder
import com.melvovan.welvora.ui.dynamic.DynamicScrap.adapter.PicAdapter
import com.ms123.enginesdk.utils.DensityUtils

class RecipeTypeBottom(private val context: Context) : MagicItem<RecipeEntity> {

    override fun matches(entity: RecipeEntity): Boolean {
        return entity.type == 1048595
    }

    override fun getLayoutId(): Int {
        return R.layout.item_recipe_type_bottom
    }

    override fun initHolder(holder: MagicViewHolder, itemView: View) {
    }

    override fun bindViewHolder(holder: MagicViewHolder, data: RecipeEntity, position: Int) {
        val itemView = holder.view!!
        // Throws with the resource name if the layout lacks the grid, so a layout mismatch fails
        // on the first bind.
        val recyclerMealImg = ViewBindings.findChildViewById<RecyclerView>(itemView, R.id.recycler_meal_img)
            ?: throw NullPointerException(
                "Missing required view with ID: " + itemView.resources.getResourceName(R.id.recycler_meal_img)
            )
        itemView as LinearLayout
        val imgs = data.imgs
        // With null imgs nothing is touched, so the grid keeps whatever adapter and layout manager
        // it already had.
        if (imgs != null) {
            recyclerMealImg.layoutManager =
                GridLayoutManager(context, 3, GridLayoutManager.VERTICAL, false)
            // 仅在尚无 ItemDecoration 时执行
            if (kotlin.runCatching {
                    recyclerMealImg.getItemDecorationAt(0)
                }.isFailure) {
                val paddingPx = DensityUtils.dipToPx(context, 6f)
                recyclerMealImg.addItemDecoration(RecyclerViewSpacesItemDecoration(paddingPx, 0, 0, paddingPx))
            }
            recyclerMealImg.adapter = PicAdapter(context, imgs, true)
        }
    }

}
