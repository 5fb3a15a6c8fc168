/*
 * Displays a list of option records in a RecyclerView and picks one of three row layouts for each
 * record from its type string. getItemViewType maps the type to a view type, onCreateViewHolder
 * inflates the matching binding and holder, and onBindViewHolder checks the holder class to fill
 * the row from the record at the same position. Single-value rows show only the first value.
 * Multi-value rows host a nested list backed by MutOptionValueAdapter. The adapter reads only the
 * options list it was given and keeps no other state.
 */
package com.melvovan.welvora.ui.familyConnection.itemType

import com.ms123.enginesdk.utils.RecyclerViewSpacesItemDecoration
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.melvovan.welvora.common.model.response.OptionModel
import com.melvovan.welvora.databinding.ItemFamilyConnectionStateOptionBinding
import com.melvovan.welvora.databinding.ItemFamilyConnectionStateOptionMutBinding
import com.melvovan.welvora.databinding.ItemFamilyConnectionStateOptionNoTitleBinding
import com.ms123.enginesdk.utils.DensityUtils

class FamilyConnectionStateOptionAdapter(val mContext: Context,val options: List<OptionModel>) : RecyclerView.Adapter<RecyclerView.ViewHolder>(){
    /**
     * The three constants only need to be distinct view-type ids, because onCreateViewHolder
     * compares against them to pick a layout.
     */
    companion object {
        const val TYPE_NO_TITLE = 4096
        const val TYPE_OPTION = 4097
        const val TYPE_MUT_OPTION = 8194
    }

    inner class OptionViewHolderNoTitle(val binding: ItemFamilyConnectionStateOptionNoTitleBinding) :
        RecyclerView.ViewHolder(binding.root)

    inner class OptionViewHolder(val binding: ItemFamilyConnectionStateOptionBinding) :
        RecyclerView.ViewHolder(binding.root)
    inner class OptionMutViewHolder(val binding: ItemFamilyConnectionStateOptionMutBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun getItemCount(): Int {
        return options.size
    }
    /**
     * Type "4" gives the multi-value row, and "2" or "3" gives the row without a title. Every
     * other type, including null, gives the titled single-value row, so type "1" maps to
     * TYPE_OPTION.
     */
    override fun getItemViewType(position: Int): Int {
        val option = options[position]
        return if(option.type == "4"){
            TYPE_MUT_OPTION
        }else if(option.type == "2" || option.type == "3"){
            TYPE_NO_TITLE
        }else{
            TYPE_OPTION
        }
    }
    /**
     * Any view type other than TYPE_OPTION and TYPE_NO_TITLE falls through to the multi-value
     * layout. Inflating with attachToRoot false leaves RecyclerView to attach the row itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        if (viewType == TYPE_OPTION) {
            val binding = ItemFamilyConnectionStateOptionBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
            return OptionViewHolder(binding)
        } else if (viewType == TYPE_NO_TITLE){
            val binding = ItemFamilyConnectionStateOptionNoTitleBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
            return OptionViewHolderNoTitle(binding)
        } else {
            val binding = ItemFamilyConnectionStateOptionMutBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
            return OptionMutViewHolder(binding)
        }
    }

    /**
     * The three checks are independent, but at most one matches, since each holder class comes
     * from exactly one view type.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is OptionViewHolderNoTitle) {
            val optionModel = options[position]
            val values = optionModel.value
            if(values.isNullOrEmpty()) {
                holder.binding.valueText.text = ""
            } else {
                // Only the first value is shown, and a null first element becomes an empty string.
                holder.binding.valueText.text = values[0] ?: ""
            }
        }
        if (holder is OptionViewHolder) {
            val optionModel = options[position]
            holder.binding.apply {
                // A title such as "Weight" is shown as "Weight:".
                titleText.text = "${optionModel.title}:"

                val values = optionModel.value
                if(values.isNullOrEmpty()) {
                    valueText.text = ""
                } else {
                    valueText.text = values[0] ?: ""
                }
            }
        }
        if (holder is OptionMutViewHolder) {
            val optionModel = options[position]
            val values = optionModel.value
            holder.binding.apply {
                titleText.text = "${optionModel.title}:"
                if (values.isNullOrEmpty()) {
                    // With no values the nested list is hidden, so a recycled holder does not keep
                    // showing rows from an earlier record.
                    optionsView.visibility = View.GONE
                } else {
                    optionsView.visibility = View.VISIBLE
                    // add the spacing decoration only when none is set yet
                    runCatching {
                        optionsView.getItemDecorationAt(0)
                    }.onFailure {
                        optionsView.addItemDecoration(RecyclerViewSpacesItemDecoration(0, 0, 0, DensityUtils.dipToPx(mContext, 10f)))
                    }
                    // A fresh single-column layout manager and adapter are set on each bind, so
                    // the nested list always shows this record's values.
                    optionsView.layoutManager = GridLayoutManager(mContext, 1)
                    optionsView.adapter = MutOptionValueAdapter(values as List<String>)
                    optionsView.overScrollMode = View.OVER_SCROLL_NEVER
                }
            }
        }
    }
}
