/*
 * Shows a horizontal strip of hot-class banners inside one home row, with optional automatic
 * looping. bindViewHolder adds spacing and a snap helper once per RecyclerView, then installs a
 * new HotClassAdapter and layout manager on every bind. When the entity's isAutoLoopTask is set,
 * it stores the RecyclerView and a weak reference to this item in the shared AutoLoopTask object,
 * posts that task after two seconds and adds a scroll listener that keeps userDragging in step
 * with the user's touch.
 */
package com.melvovan.welvora.ui.launch.homeScrap.itemType

import android.content.Context
import android.view.View
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import com.melvovan.welvora.R
import com.melvovan.welvora.common.autoRV.layoutManager.ScrollSpeedLinearLayoutManger
import com.melvovan.welvora.common.model.entity.HomeEntity
import com.melvovan.welvora.common.multiRV.MagicItem
import com.melvovan.welvora.common.multiRV.MagicViewHolder
import com.melvovan.welvora.common.utils.GallerySnapHelper
import com.melvovan.welvora.databinding.HomeItemType7LayoutBinding
import com.melvovan.welvora.ui.launch.homeScrap.banner.HotClassAdapter
import com.melvovan.welvora.ui.launch.homeScrap.itemType.task.AutoLoopTask
import com.ms123.enginesdk.utils.DensityUtils
import com.ms123.enginesdk.utils.RecyclerViewSpacesItemDecoration
import java.lang.ref.WeakReference

class HomeType7(
    private val context: Context,
    private val lifecycleOwner: LifecycleOwner
) : MagicItem<HomeEntity> {

    override fun matches(data: HomeEntity): Boolean {
        return data.type == HomeEntity.TYPE_7
    }

    override fun getLayoutId(): Int {
        return R.layout.home_item_type7_layout
    }

    override fun initHolder(holder: MagicViewHolder, view: View) {

    }

    override fun bindViewHolder(holder: MagicViewHolder, data: HomeEntity, index: Int) {
        val binding = HomeItemType7LayoutBinding.bind(holder.itemView)
        val recyclerView = binding.recyclerView
        // Decoration and snap helper are only attached once, when none exists yet
        var flag = try {
            recyclerView.getItemDecorationAt(0)
            false
        } catch (t: Throwable) {
            true
        }
        if (flag) {
            recyclerView.addItemDecoration(
                RecyclerViewSpacesItemDecoration(
                    "right_decoration",
                    DensityUtils.dipToPx(context, 8f)
                )
            )
            GallerySnapHelper().attachToRecyclerView(recyclerView)
        }
        val datas = data.hotClassBanners
        recyclerView.overScrollMode = View.OVER_SCROLL_NEVER
        // A new adapter is made on each bind and takes the loop flag; it is filled from
        // hotClassBanners only when that list is non-null, otherwise it stays as constructed.
        val adapter = HotClassAdapter(context, data.isAutoLoopTask)
        if (datas != null) {
            adapter.items.clear()
            adapter.items.addAll(datas)
            adapter.notifyDataSetChanged()
        }
        recyclerView.adapter = adapter
        val layoutManger =
            ScrollSpeedLinearLayoutManger(RecyclerView.HORIZONTAL, false)
        recyclerView.layoutManager = layoutManger

        if (data.isAutoLoopTask) {
            if (datas != null && datas.isNotEmpty() && datas.size > 3) {
                // Jumps to position 1073741823 (Int.MAX_VALUE / 2), the middle of the Int range,
                // leaving room to scroll either way; with three banners or fewer the strip keeps
                // its starting position.
                recyclerView.scrollToPosition(Int.MAX_VALUE / 2)
            }
            // AutoLoopTask is a single shared object, so binding another looping row overwrites
            // these two fields with that row's item and list.
            AutoLoopTask.weakType = WeakReference(this)
            AutoLoopTask.recyclerView = recyclerView
            // The task first runs 2000 ms after the bind.
            recyclerView.postDelayed(AutoLoopTask, 2000)
            recyclerView.addOnScrollListener(listener)
        }
    }

    /**
     * Set true when a drag begins and false when scrolling goes idle; the settling state leaves it
     * untouched, so after a fling it stays true until the list stops.
     */
    var userDragging = false

    /**
     * One listener per HomeType7, added to each looping strip this item binds.
     */
    private val listener = object : RecyclerView.OnScrollListener() {

        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            if (recyclerView.canScrollHorizontally(-1)
                && recyclerView.canScrollHorizontally(1)
            ) {

            } else {

            }

        }


        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            when (newState) {
                RecyclerView.SCROLL_STATE_IDLE -> {
                    userDragging = false
                }
                RecyclerView.SCROLL_STATE_DRAGGING -> {
                    userDragging = true
                }
            }
        }
    }
}
