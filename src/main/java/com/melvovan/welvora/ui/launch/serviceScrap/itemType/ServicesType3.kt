/*
 * Renders rows of type TYPE_3 as a single-column list of help questions plus two tap targets that
 * open the full help screen. initHolder wires the list and the listeners once per holder, and
 * bindViewHolder only swaps in the entity's helpList.
 */
package com.melvovan.welvora.ui.launch.serviceScrap.itemType

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import com.melvovan.welvora.R
import com.melvovan.welvora.common.model.entity.ServicesEntity
import com.melvovan.welvora.common.multiRV.MagicItem
import com.melvovan.welvora.common.multiRV.MagicViewHolder
import com.melvovan.welvora.databinding.ServicesItemType3LayoutBinding
import com.melvovan.welvora.ui.launch.serviceScrap.adapter.QuestionAdapter

class ServicesType3(val context: Context) : MagicItem<ServicesEntity> {
    override fun matches(entity: ServicesEntity): Boolean {
        return entity.type == ServicesEntity.TYPE_3
    }

    override fun getLayoutId(): Int =  R.layout.services_item_type_3_layout
    /**
     * One lazy instance is shared by every holder this item builds, so a bind for one holder also
     * changes the questions of any other holder of this type.
     */
    private val questionAdapter by lazy { QuestionAdapter(context, 589825) }

    override fun initHolder(holder: MagicViewHolder, view: View) {
        val binding = ServicesItemType3LayoutBinding.bind(view)
        with(binding){
            val gridLayoutManager = GridLayoutManager(context, 1)
            questionView.apply {
                overScrollMode = View.OVER_SCROLL_NEVER
                layoutManager = gridLayoutManager
                adapter = questionAdapter
            }

            allQuestion.setOnClickListener(ServicesType3ClickListener(this@ServicesType3, 0))
            forumContent.setOnClickListener(ServicesType3ClickListener(this@ServicesType3, 1))

        }
    }

    override fun bindViewHolder(holder: MagicViewHolder, data: ServicesEntity, position: Int) {
        // updateList defaults to a refresh, so the questions are replaced; a null helpList leaves
        // the previous ones in place.
        questionAdapter.updateList(data.helpList)
    }
}
