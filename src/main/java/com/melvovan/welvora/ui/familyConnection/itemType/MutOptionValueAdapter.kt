/*
 * Shows a list of strings in a RecyclerView and uses one of two row layouts for the whole list.
 * The constructor scans the items once and stores a single view type, which getItemViewType
 * returns for every position. onCreateViewHolder inflates the compact or wide binding from that
 * type, and onBindViewHolder writes each string into the holder's valueText. A null list behaves
 * as an empty one.
 */
package com.melvovan.welvora.ui.familyConnection.itemType

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.melvovan.welvora.databinding.ItemFamilyConnectionStateOptionValueLittleBinding
import com.melvovan.welvora.databinding.ItemFamilyConnectionStateOptionValueMoreBinding

class MutOptionValueAdapter(private val items: List<String>?) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * 0 selects the compact layout and 1 the wide one; it is written only in init, so the choice
     * is fixed once the adapter is built.
     */
    private var viewType:Int = 0
    init {
        // Any value longer than 10 characters switches all rows to the wider layout
        items?.forEach { item ->
            if (item.length > 10){
                // For example, ["Yes", "Sometimes often"] gives 1 because the second value has 15
                // characters, so both rows use the wide layout.
                viewType = 1
            }
        }
    }
    inner class MenuViewHolderLittle(val binding: ItemFamilyConnectionStateOptionValueLittleBinding) :
        RecyclerView.ViewHolder(binding.root)
    inner class MenuViewHolderMore(val binding: ItemFamilyConnectionStateOptionValueMoreBinding) :
        RecyclerView.ViewHolder(binding.root)



    override fun getItemCount(): Int {
        /**
         * A null list reports zero rows.
         */
        return items?.size ?: 0
    }

    override fun getItemViewType(position: Int): Int {
        // position is ignored, so every row gets the same type, and onCreateViewHolder only ever
        // sees 0 or 1.
        return when(viewType){
            0 -> {
                0
            }
            else -> {
                1
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The two checks cover both holder classes made in onCreateViewHolder; the empty-string
        // fallback applies only when the list is null.
        if (holder is MenuViewHolderLittle) {
            holder.binding.valueText.text = items?.get(position) ?: ""
        }
        if (holder is MenuViewHolderMore) {
            holder.binding.valueText.text = items?.get(position) ?: ""
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // viewType here is the value from getItemViewType: 0 inflates the compact binding and
        // anything else the wide one; attachToParent is false because RecyclerView attaches the
        // row itself.
        return if (viewType == 0) {
            val binding = ItemFamilyConnectionStateOptionValueLittleBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
            MenuViewHolderLittle(binding)
        } else {
            val binding =  ItemFamilyConnectionStateOptionValueMoreBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
            MenuViewHolderMore(binding)
        }
    }

}
