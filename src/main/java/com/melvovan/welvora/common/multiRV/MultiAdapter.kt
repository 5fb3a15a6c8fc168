/*
 * RecyclerView adapter that shows one list with several row kinds, each a registered MagicItem.
 * addItem and setItems store items in typeManager under keys 0, 1, 2 and so on, and each key
 * doubles as a view type. For each position, getItemViewType asks the manager which item matches
 * the element. onCreateViewHolder inflates that item's layout and lets it set up the holder, and
 * onBindViewHolder has the manager bind the data. Attach, detach and recycle events go to
 * multiCallback when one is set.
 */
package com.melvovan.welvora.common.multiRV

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

class MultiAdapter<T>(private val list: MutableList<T>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Created on first access; its keys are the view types handed to RecyclerView.
     */
    val typeManager: MultiItemTypeManager<T> by lazy { MultiItemTypeManager() }

    var multiCallback: RVMultiCallback? = null

    /**
     * Stores under a key equal to the current count, so with keys 0..n-1 the new item gets key n
     * and none is overwritten.
     */
    fun addItem(item: MagicItem<T>) {
        typeManager.run {
            this.magicItems.put(this.magicItems.size(), item)
        }
    }

    /**
     * Replaces all registrations; list order gives the keys, so the first item becomes view type
     * 0.
     */
    fun setItems(items: ArrayList<MagicItem<T>>) {
        typeManager.run {
            this.magicItems.clear()
            var index = 0
            items.forEach {
                this.magicItems.put(index, it)
                index++
            }
        }
    }

    override fun getItemCount(): Int {
        return list.size
    }

    override fun getItemViewType(position: Int): Int {
        return when (typeManager.magicItems.size() > 0) {
            // Returns the key of the matching MagicItem; the manager throws if no item matches the
            // element.
            true -> typeManager.getItemViewType(list[position], position)
            else -> super.getItemViewType(position)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder only returns MagicViewHolder; the item is
        // matched again here rather than read from the view type.
        typeManager.convert(holder as MagicViewHolder, list[position], position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // viewType is a key from getItemViewType; an unknown key fails at once instead of yielding
        // a holder without a layout.
        val magicItem = typeManager.magicItems.get(viewType)
            ?: throw IllegalArgumentException("MultiAdapter-onCreateViewHolder,itemViewHolder==null")
        // Passing false lets RecyclerView add the view itself while parent still supplies layout
        // params.
        val view = LayoutInflater.from(parent.context).inflate(magicItem.getLayoutId(), parent, false)
        return MagicViewHolder(view).also { mHolder ->
            mHolder.view = view
            // Runs before any bind, so one-time setup such as listeners belongs in initHolder.
            magicItem.initHolder(mHolder, view)
        }
    }

    override fun onViewAttachedToWindow(holder: RecyclerView.ViewHolder) {
        val itemViewHolder = holder as MagicViewHolder
        super.onViewAttachedToWindow(itemViewHolder)
        // Base handling runs first, then the optional listener; detach and recycle follow the same
        // order.
        multiCallback?.onViewAttached(itemViewHolder)
    }

    override fun onViewDetachedFromWindow(holder: RecyclerView.ViewHolder) {
        val itemViewHolder = holder as MagicViewHolder
        super.onViewDetachedFromWindow(itemViewHolder)
        multiCallback?.onViewDetached(itemViewHolder)
    }

    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        val itemViewHolder = holder as MagicViewHolder
        super.onViewRecycled(itemViewHolder)
        multiCallback?.onRecycled(itemViewHolder)
    }

}
