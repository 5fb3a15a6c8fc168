package com.melvovan.welvora.ui.questionnaire

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.melvovan.welvora.common.model.Option
import com.melvovan.welvora.databinding.ItemOptionQuestionnaireLayoutBinding

/**
 * The selection state lives on the Option objects themselves. Style 0 uses one pair of selected
 * and unselected icons, and any other style uses another pair.
 */
class QuestionnaireOptionAdapter(
    private val style: Int,
    private val multiSelect: Boolean,
    private val options: List<Option>,
    private val callback: OptionCallback
) : RecyclerView.Adapter<QuestionnaireOptionAdapter.OptionViewHolder>() {

    override fun getItemCount(): Int {
        return options.size
    }

    override fun onBindViewHolder(holder: OptionViewHolder, position: Int) {
        val optionViewHolder = holder
        val item = options[position]
        if (style == 0) {
            if (item.isSelect) {
                optionViewHolder.binding.optionIcon.setImageResource(2131755227)
            } else {
                optionViewHolder.binding.optionIcon.setImageResource(2131755229)
            }
        } else {
            if (item.isSelect) {
                optionViewHolder.binding.optionIcon.setImageResource(2131755226)
            } else {
                optionViewHolder.binding.optionIcon.setImageResource(2131755228)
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
            binding.optionLayout.setOnClickListener {
                // The tapped row toggles. In single-select mode every other option is cleared, so
                // at most one stays selected; in multi-select mode the others are left as they
                // are.
                for (index in options.indices) {
                    val option = options[index]
                    // If the holder has no position (-1), no index matches, so no row toggles and
                    // single-select mode clears every option.
                    if (absoluteAdapterPosition == index) {
                        option.isSelect = !option.isSelect
                    } else {
                        if (!multiSelect) {
                            option.isSelect = false
                        }
                    }
                }
            }
        }
    }
}
