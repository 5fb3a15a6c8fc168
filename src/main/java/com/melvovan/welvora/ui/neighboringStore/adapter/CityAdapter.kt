/*
 * Shows one flat list of CityEntity rows, all drawn with the layout chosen by the constructor's
 * viewType. A tap on a row moves the single focus mark to that row through updateFocus, then
 * reports the row's item to IStoreCallBack. City rows report through onCitySelected and area rows
 * through onCityFocused. The isFocus flag on each item decides its text colour, so focus lives in
 * the list items rather than in the adapter.
 */
package com.melvovan.welvora.ui.neighboringStore.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.melvovan.welvora.R
import com.melvovan.welvora.common.model.entity.CityEntity
import com.melvovan.welvora.databinding.ItemStoreAreaLayoutBinding
import com.melvovan.welvora.databinding.ItemStoreCityLayoutBinding

class CityAdapter(
    private val context: Context,
    private val viewType: Int,
    val list: ArrayList<CityEntity>,
    val mCallback: IStoreCallBack
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Updates the focus
     */
    companion object {
        /**
         * Marks only the item at pos as focused and clears every other item. For example, pos 2 in
         * a list of four leaves only index 2 focused. A pos outside the list clears focus on all
         * items.
         */
        fun updateFocus(adapter: CityAdapter, pos: Int) {
            for ((index, item) in adapter.list.withIndex()) {
                item.isFocus = pos == index
            }

            // A full refresh redraws both the previously focused row and the new one, since the
            // old position is not kept.
            adapter.notifyDataSetChanged()
        }
    }

    /**
     * View Holder
     */
    inner class CityViewHolder constructor(
        val binding: ItemStoreCityLayoutBinding
    ) : RecyclerView.ViewHolder(binding.root) {
        init {
            binding.root.setOnClickListener {
                val position = bindingAdapterPosition
                // Position is NO_POSITION while the row is being removed or re-laid out, so the
                // click is dropped instead of indexing the list with -1.
                if (position == RecyclerView.NO_POSITION) return@setOnClickListener
                // Focus is updated before the callback, so the callback already sees the new focus
                // state in the list.
                updateFocus(this@CityAdapter, position)
                mCallback.onCitySelected(list[position])
            }
        }
    }

    inner class AreaViewHolder constructor(
        val binding: ItemStoreAreaLayoutBinding
    ) : RecyclerView.ViewHolder(binding.root) {
        init {
            binding.root.setOnClickListener {
                val position = bindingAdapterPosition
                if (position == RecyclerView.NO_POSITION) return@setOnClickListener
                updateFocus(this@CityAdapter, position)
                mCallback.onCityFocused(list[position])
            }
        }
    }

    /**
     * get type of view
     */
    override fun getItemViewType(position: Int): Int {
        // Every row returns the same constructor value, so one adapter never mixes city and area
        // holders.
        return viewType
    }

    /**
     * the number of data
     */
    override fun getItemCount(): Int {
        return list.size
    }

    /**
     * call after view is bind
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val model = list[position]
        when (holder) {
            is CityViewHolder -> {
                val binding = holder.binding

                // Both branches set visibility because holders are recycled, and a reused row
                // could otherwise keep a stale initial. INVISIBLE keeps the view's layout space.
                if (model.isFirst) {
                    binding.initial.visibility = View.VISIBLE
                    binding.initial.text = model.mInitial
                }
                else {
                    binding.initial.visibility = View.INVISIBLE
                }

                binding.name.text = model.cityName
                // Focused rows are drawn in white and all others in red_700, and this colour is
                // recomputed on every bind.
                val color = if (model.isFocus) {
                    ContextCompat.getColor(context, R.color.white)
                } else {
                    ContextCompat.getColor(context, R.color.red_700)
                }
                binding.name.setTextColor(color)
            }

            is AreaViewHolder -> {
                val binding = holder.binding

                binding.text.text = model.cityName
                val color = if (model.isFocus) {
                    ContextCompat.getColor(context, R.color.white)
                } else {
                    ContextCompat.getColor(context, R.color.red_700)
                }
                binding.text.setTextColor(color)
            }
        }
    }

    /**
     * on create view holder
     */
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        return when (viewType) {

            // Only 1048721 gives city rows. Any other value, such as the 1048722 used by
            // StoreAreaFragment, gives area rows.
            1048721 -> CityViewHolder(
                binding = ItemStoreCityLayoutBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )

            else -> AreaViewHolder(
                binding = ItemStoreAreaLayoutBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )
        }
    }

    /**
     * Implemented by the host fragment to receive tapped items.
     */
    interface IStoreCallBack {
        fun onCitySelected(model: CityEntity)
        fun onCityFocused(model: CityEntity)
    }
}
