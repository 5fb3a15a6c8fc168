/*
 * Binds the header row of a meal group in the recipe list. It is selected by type code.
 * bindViewHolder then picks an icon from the entity's meal type code and sets the header text
 * either to a fixed photos label or to the meal's own name.
 */
package com.melvovan.welvora.ui.warmTips.itemType

import com.melvovan.welvora.R
import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.viewbinding.ViewBindings
import com.melvovan.welvora.common.model.entity.RecipeEntity
import com.melvovan.welvora.common.multiRV.MagicItem
import com.melvovan.welvora.common.multiRV.MagicViewHolder
import com.melvovan.welvora.common.view.BabyTextView

/**
 * The Context is used only to read the photos label string.
 */
class RecipeTypeTop(private val context: Context) : MagicItem<RecipeEntity> {

    override fun matches(entity: RecipeEntity): Boolean {
        return entity.type == 1048593
    }

    override fun getLayoutId(): Int {
        return R.layout.item_recipe_type_top
    }

    override fun initHolder(holder: MagicViewHolder, itemView: View) {
    }

    override fun bindViewHolder(holder: MagicViewHolder, data: RecipeEntity, position: Int) {
        val itemView = holder.view!!
        val imgIcon = ViewBindings.findChildViewById<ImageView>(itemView, R.id.img_icon)
            ?: throw NullPointerException(
                "Missing required view with ID: " + itemView.resources.getResourceName(R.id.img_icon)
            )
        val tvTimeName = ViewBindings.findChildViewById<BabyTextView>(itemView, R.id.tv_time_name)
            ?: throw NullPointerException(
                "Missing required view with ID: " + itemView.resources.getResourceName(R.id.tv_time_name)
            )
        itemView as LinearLayout
        // Each of the six listed codes maps to its own mipmap; any other value falls back to
        // icon_meal_other, so an unlisted code still gets an icon.
        when (data.mealTypeCode) {
            "10001" -> {
                imgIcon.setImageResource(R.mipmap.icon_meal_1)
            }
            "10002" -> {
                imgIcon.setImageResource(R.mipmap.icon_meal_2)
            }
            "10003" -> {
                imgIcon.setImageResource(R.mipmap.icon_meal_3)
            }
            "10004" -> {
                imgIcon.setImageResource(R.mipmap.icon_meal_4)
            }
            "10005" -> {
                imgIcon.setImageResource(R.mipmap.icon_meal_5)
            }
            "10006" -> {
                imgIcon.setImageResource(R.mipmap.icon_meal_6)
            }
            else -> imgIcon.setImageResource(R.mipmap.icon_meal_other)
        }

        // Rows flagged isPicHead reuse this header layout for the photo section, taking their text
        // from a string resource instead of the entity's meal name.
        if (data.isPicHead) {
            tvTimeName.text = context.getString(R.string.recipe_meal_photos)
        } else {
            tvTimeName.text = data.mealTypeName
        }
    }

}
