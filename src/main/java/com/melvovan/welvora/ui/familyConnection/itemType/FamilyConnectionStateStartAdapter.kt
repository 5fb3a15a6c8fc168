/*
 * Shows each rating entry as a title above a rating bar, one row per StartModel. onBindViewHolder
 * reads the entry's value as a number and passes it to the rating bar, capped at 5.
 */
package com.melvovan.welvora.ui.familyConnection.itemType

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.melvovan.welvora.common.model.response.StartModel
import com.melvovan.welvora.databinding.ItemFamilyConnectionStateStartBinding

class FamilyConnectionStateStartAdapter(mContext: Context, models: List<StartModel>) :
    RecyclerView.Adapter<FamilyConnectionStateStartAdapter.OptionViewHolder>() {
    val models: List<StartModel> = models

    inner class OptionViewHolder(val binding: ItemFamilyConnectionStateStartBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun getItemCount(): Int {
        return models.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OptionViewHolder {
        val binding =
            ItemFamilyConnectionStateStartBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return OptionViewHolder(binding)
    }

    override fun onBindViewHolder(holder: OptionViewHolder, position: Int) {
        val optionModel = models[position]
        holder.binding.apply {
            titleText.text = optionModel.title

            // A missing value is treated as "0", so the bar receives 0 and the total-count call is
            // skipped.
            var value = optionModel.value
            if (value == null) {
                value = "0"
            }
            val doubleValue = value.toFloat()
            // Values above 5 select 5 and leave the total alone. Values in (0, 5] also set the
            // total to the whole part, so "3.5" gives a total of 3 with 3.5 selected.
            if(doubleValue>5.0f){
                ratingBar.setSelectedNumber(5.0f)
            }else{
                if(doubleValue>0.0f){
                    ratingBar.setStartTotalNumber(doubleValue.toInt())
                }
                ratingBar.setSelectedNumber(doubleValue)
            }
        }
    }
}
