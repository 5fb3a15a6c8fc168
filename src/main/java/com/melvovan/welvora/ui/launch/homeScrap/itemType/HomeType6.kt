/*
 * Renders a single home-list row whose title string is picked from the entity's integer titleType,
 * and wires taps on the whole row to a DispatchClickListener carrying the code 14, the bound
 * entity and this item. matches claims TYPE_6 entities, getLayoutId supplies the row layout, and
 * bindViewHolder resets both the title and the click listener on every call.
 */
package com.melvovan.welvora.ui.launch.homeScrap.itemType

import android.view.View
import androidx.fragment.app.FragmentActivity
import com.melvovan.welvora.R
import com.melvovan.welvora.common.model.entity.HomeEntity
import com.melvovan.welvora.common.multiRV.MagicItem
import com.melvovan.welvora.common.multiRV.MagicViewHolder
import com.melvovan.welvora.databinding.HomeItemType6LayoutBinding
import app.option.listeners.DispatchClickListener

class HomeType6(val activity: FragmentActivity) : MagicItem<HomeEntity> {
    override fun matches(data: HomeEntity): Boolean {
        return data.type == HomeEntity.TYPE_6
    }

    override fun getLayoutId(): Int {
        return R.layout.home_item_type6_layout
    }

    override fun initHolder(holder: MagicViewHolder, view: View) {

    }

    /**
     * The binding is rebuilt from itemView on every bind instead of being kept from initHolder,
     * which is left empty.
     */
    override fun bindViewHolder(holder: MagicViewHolder, data: HomeEntity, index: Int) {
        HomeItemType6LayoutBinding.bind(holder.itemView).apply {
            // Codes are matched by value, so their listed order (12 and 15 between 2 and 3) does
            // not matter; any unlisted code, e.g. 0 or 9, sets an empty string, so a recycled row
            // never keeps an earlier title.
            titleText.text = when (data.titleType) {
                1 -> {
                    activity.getString(R.string.text_noti)
                }
                2 -> {
                    activity.getString(R.string.text_class_plan)
                }
                12 -> {
                    activity.getString(R.string.text_plan_sheet)
                }
                15 -> {
                    activity.getString(R.string.unit_test)
                }
                3 -> {
                    activity.getString(R.string.text_notice)
                }
                4 -> {
                    activity.getString(R.string.text_food_record)
                }
                5 -> {
                    activity.getString(R.string.text_fb)
                }
                6 -> {
                    activity.getString(R.string.text_leave_record)
                }
                7 -> {
                    activity.getString(R.string.class_award)
                }
                8 -> {
                    activity.getString(R.string.text_study)
                }
                else -> ""
            }
            // Replaced on each bind so the listener holds the entity currently shown, not the one
            // the recycled row showed before.
            itemLayout.setOnClickListener(DispatchClickListener(14, data, this@HomeType6))
        }
    }
}
