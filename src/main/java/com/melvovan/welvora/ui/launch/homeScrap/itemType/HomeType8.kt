/*
 * Embeds a single class-circle post inside a home row by giving the row's RecyclerView its own
 * MultiAdapter over a one-element list. bindViewHolder does nothing when the entity has no
 * mClassCirclesEntity; otherwise it wraps that entity in a list, registers nine circle item types
 * that share this item's context and callback (plus Gson for DynamicCirclesType1Notice), and lays
 * the result out in a one-column grid. The callback arrives as a HomeDynamicItemListener and is
 * stored as IClassItemListener, the type the child items receive.
 */
package com.melvovan.welvora.ui.launch.homeScrap.itemType

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import com.google.gson.Gson
import com.melvovan.welvora.R
import com.melvovan.welvora.common.model.entity.ClassCirclesEntity
import com.melvovan.welvora.common.model.entity.HomeEntity
import com.melvovan.welvora.common.multiRV.MagicItem
import com.melvovan.welvora.common.multiRV.MagicViewHolder
import com.melvovan.welvora.common.multiRV.MultiAdapter
import com.melvovan.welvora.databinding.HomeItemType8LayoutBinding
import com.melvovan.welvora.ui.dynamic.DynamicScrap.itemType.ClassCirclesTypeNotice
import com.melvovan.welvora.ui.dynamic.DynamicScrap.itemType.DynamicCirclesType1Notice
import com.melvovan.welvora.ui.dynamic.DynamicScrap.itemType.DynamicCirclesType2AutoPhoto
import com.melvovan.welvora.ui.dynamic.DynamicScrap.itemType.DynamicCirclesType2Photo
import com.melvovan.welvora.ui.dynamic.DynamicScrap.itemType.DynamicCirclesType3Vote
import com.melvovan.welvora.ui.dynamic.DynamicScrap.itemType.DynamicCirclesType4
import com.melvovan.welvora.ui.dynamic.DynamicScrap.itemType.DynamicCirclesType5Study
import com.melvovan.welvora.ui.dynamic.DynamicScrap.itemType.DynamicCirclesType6
import com.melvovan.welvora.ui.dynamic.DynamicScrap.itemType.DynamicCirclesType7Task
import com.melvovan.welvora.ui.dynamic.DynamicScrap.itemType.IClassItemListener
import com.melvovan.welvora.ui.dynamic.HomeDynamicItemListener

class HomeType8(
    private val context: Context,
    callback: HomeDynamicItemListener
) : MagicItem<HomeEntity> {
    /**
     * Kept under the IClassItemListener type, which compiles only because a
     * HomeDynamicItemListener can be assigned to it; every child item type is handed this same
     * object.
     */
    private val callback: IClassItemListener = callback
    /**
     * Created on first use and reused for every later bind of this item; only
     * DynamicCirclesType1Notice receives it.
     */
    private val gson by lazy { Gson() }
    override fun matches(data: HomeEntity): Boolean {
        return data.type == HomeEntity.TYPE_8
    }

    override fun getLayoutId(): Int {
        return R.layout.home_item_type8_layout
    }

    override fun initHolder(holder: MagicViewHolder, view: View) {

    }

    override fun bindViewHolder(holder: MagicViewHolder, data: HomeEntity, index: Int) {

        val binding = HomeItemType8LayoutBinding.bind(holder.itemView)
        data.mClassCirclesEntity?.let {
            // Always exactly one element: the entity's single class-circle post.
            val datas: ArrayList<ClassCirclesEntity> = arrayListOf<ClassCirclesEntity>().apply {
                add(it)
            }
            // Read through .value a few lines below during this same bind, so the laziness defers
            // nothing; a fresh adapter and fresh item types are built on every bind.
            val mAdapter = lazy {
                MultiAdapter(datas).apply {
                    // The nine types are constructed here in this order and all get the same
                    // context and callback.
                    arrayListOf<MagicItem<ClassCirclesEntity>>(
                        ClassCirclesTypeNotice(),
                        DynamicCirclesType1Notice(
                            context,
                            gson,
                            callback
                        ),
                        DynamicCirclesType2Photo(
                            context,
                            callback
                        ),
                        DynamicCirclesType2AutoPhoto(
                            context,
                            callback
                        ),
                        DynamicCirclesType3Vote(
                            context,
                            callback
                        ),
                        DynamicCirclesType5Study(
                            context,
                            callback
                        ),
                        DynamicCirclesType7Task(
                            context,
                            callback
                        ),
                        DynamicCirclesType4(
                            context,
                            callback
                        ),
                        DynamicCirclesType6(
                            context,
                            callback
                        )
                    ).apply {
                        // Inside this inner apply, this is the list of item types, not the
                        // adapter, so the adapter receives the types it can render.
                        setItems(this)
                    }
                }
            }
            binding.recyclerView.apply {
                // A span count of 1 lays the embedded post out as a single column.
                layoutManager = GridLayoutManager(context, 1)
                adapter = mAdapter.value
                overScrollMode = View.OVER_SCROLL_NEVER
            }
        }
    }
}
