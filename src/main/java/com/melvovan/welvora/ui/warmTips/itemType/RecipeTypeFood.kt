/*
 * Binds a food row in the recipe list: matched by its entity type code, it shows the food's name
 * and material text and toggles a divider line. Like the other recipe item types here, it resolves
 * its child views on every bind rather than in initHolder, throwing if the layout lacks any of
 * them.
 */
package com.melvovan.welvora.ui.warmTips.itemType

import com.melvovan.welvora.R
import android.view.View
import android.widget.LinearLayout
import androidx.viewbinding.ViewBindings
import com.melvovan.welvora.common.model.entity.RecipeEntity
import com.melvovan.welvora.common.multiRV.MagicItem
import com.melvovan.welvora.common.multiRV.MagicViewHolder
import com.melvovan.welvora.common.view.BabyTextView

class RecipeTypeFood : MagicItem<RecipeEntity> {

    override fun matches(entity: RecipeEntity): Boolean {
        return entity.type == 1048594
    }

    override fun getLayoutId(): Int {
        return R.layout.item_recipe_type_food
    }

    override fun initHolder(holder: MagicViewHolder, itemView: View) {
    }

    override fun bindViewHolder(holder: MagicViewHolder, data: RecipeEntity, position: Int) {
        val itemView = holder.view!!
        val line = ViewBindings.findChildViewById<View>(itemView, R.id.view_line)
            ?: throw NullPointerException(
                "Missing required view with ID: " + itemView.resources.getResourceName(R.id.view_line)
            )
        val tvFoodDesc = ViewBindings.findChildViewById<BabyTextView>(itemView, R.id.tv_food_desc)
            ?: throw NullPointerException(
                "Missing required view with ID: " + itemView.resources.getResourceName(R.id.tv_food_desc)
            )
        val tvFoodName = ViewBindings.findChildViewById<BabyTextView>(itemView, R.id.tv_food_name)
            ?: throw NullPointerException(
                "Missing required view with ID: " + itemView.resources.getResourceName(R.id.tv_food_name)
            )
        itemView as LinearLayout
        val foodModel = data.mFoodModel
        // When mFoodModel is null both texts are left unchanged, so a reused holder keeps the text
        // it showed before.
        if (foodModel != null) {
            tvFoodName.text = foodModel.food_name
            tvFoodDesc.text = foodModel.food_material
        }
        // The divider shows only for rows flagged isFFoodBottom; GONE rather than INVISIBLE also
        // removes its space from the layout.
        if (data.isFFoodBottom) {
            line.visibility = View.VISIBLE
        } else {
            line.visibility = View.GONE
        }
        data.mFoodModel
    }
}
