/*
 * Shows questionnaire options as rows, each with a check icon and a label. onCreateViewHolder
 * inflates each row, and its holder hands row clicks to DispatchClickListener together with the
 * adapter and the holder. onBindViewHolder draws the icon from each Option's isSelect flag, so
 * whatever changes isSelect must ask the adapter to rebind before the icon updates.
 */
package com.melvovan.welvora.ui.questionnaire

import com.melvovan.welvora.R
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.option.listeners.DispatchClickListener
import com.melvovan.welvora.common.model.Option
import com.melvovan.welvora.databinding.ItemOptionQuestionnaireLayoutBinding

class QuestionnaireOptionAdapter(
    val style: Int,
    val multiSelect: Boolean,
    val options: List<Option>,
    val callback: OptionCallback
) : RecyclerView.Adapter<QuestionnaireOptionAdapter.OptionViewHolder>() {

    override fun getItemCount(): Int {
        return options.size
    }

    override fun onBindViewHolder(holder: OptionViewHolder, position: Int) {
        val optionViewHolder = holder
        val item = options[position]
        // style 0 uses the checkbox icons; any other style value uses the img_checked pair.
        if (style == 0) {
            if (item.isSelect) {
                optionViewHolder.binding.optionIcon.setImageResource(R.mipmap.checkbox_selected)
            } else {
                optionViewHolder.binding.optionIcon.setImageResource(R.mipmap.checkbox_unselected)
            }
        } else {
            if (item.isSelect) {
                optionViewHolder.binding.optionIcon.setImageResource(R.mipmap.img_checked)
            } else {
                optionViewHolder.binding.optionIcon.setImageResource(R.mipmap.img_unchecked)
            }
        }
        optionViewHolder.binding.optionText.setText(item.option_value)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OptionViewHolder {
        val binding = ItemOptionQuestionnaireLayoutBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return OptionViewHolder(binding)
    }

    inner class OptionViewHolder(val binding: ItemOptionQuestionnaireLayoutBinding) :
        RecyclerView.ViewHolder(binding.root) {
        init {
            // The listener is set once when the holder is created rather than on each bind, so it
            // gets the holder itself, not a fixed position.
            binding.optionLayout.setOnClickListener(DispatchClickListener(23, this@QuestionnaireOptionAdapter, this))
        }
    }
}
