package com.melvovan.welvora.ui.warmTips.itemType

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.viewbinding.ViewBindings
import com.melvovan.welvora.common.model.entity.RecipeEntity
import com.melvovan.welvora.common.multiRV.MagicItem
import com.melvovan.welvora.common.multiRV.MagicViewHolder
import com.melvovan.welvora.common.view.BabyTextView

class RecipeTypeTop(private val context: Context) : MagicItem<RecipeEntity> {

    override fun matches(entity: RecipeEntity): Boolean {
        // Only entities with this type reach this item.
        return entity.type == 1048593
    }

    override fun getLayoutId(): Int {
        return 2131558710
    }

    override fun initHolder(holder: MagicViewHolder, itemView: View) {
    }

    override fun bindViewHolder(holder: MagicViewHolder, data: RecipeEntity, position: Int) {
        val itemView = holder.view!!
        val imgIcon = ViewBindings.findChildViewById<ImageView>(itemView, 2131362788)
            ?: throw NullPointerException(
                "Missing required view with ID: " + itemView.resources.getResourceName(2131362788)
            )
        val tvTimeName = ViewBindings.findChildViewById<BabyTextView>(itemView, 2131362789)
            ?: throw NullPointerException(
                "Missing required view with ID: " + itemView.resources.getResourceName(2131362789)
            )
        itemView as LinearLayout
        // Codes "10001" to "10006" each get their own icon. Any other code, including null, gets
        // the fallback icon.
        when (data.mealTypeCode) {
            "10001" -> {
                imgIcon.setImageResource(2131755232)
            }
            "10002" -> {
                imgIcon.setImageResource(2131755233)
            }
            "10003" -> {
                imgIcon.setImageResource(2131755234)
            }
            "10004" -> {
                imgIcon.setImageResource(2131755235)
            }
            "10005" -> {
                imgIcon.setImageResource(2131755236)
            }
            "10006" -> {
                imgIcon.setImageResource(2131755237)
            }
            else -> imgIcon.setImageResource(2131755238)
        }

        // Picture-header rows use a fixed string resource instead of the entity's mealTypeName.
        if (data.isPicHead) {
            tvTimeName.text = context.getString(2131952234)
        } else {
            tvTimeName.text = data.mealTypeName
        }
    }

}
