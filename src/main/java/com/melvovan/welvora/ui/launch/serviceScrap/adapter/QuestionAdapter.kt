/*
 * Shows help questions in one of two row styles, and the viewType passed to the constructor picks
 * the style for the whole adapter. Rows come from an internal list that updateList either replaces
 * or extends, and style 2 rows can colour the current keyword. Taps go through ItemClickHandler
 * with a code that depends on the style. openHelpCenter opens the web help page for the question
 * at a position and picks one of two hosts by the saved language.
 */
package com.melvovan.welvora.ui.launch.serviceScrap.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.melvovan.welvora.R
import com.melvovan.welvora.common.model.response.HelpModel
import com.melvovan.welvora.common.utils.TextViewUtil
import com.melvovan.welvora.common.utils.openWebWithParams
import com.melvovan.welvora.databinding.ServiceQuestionItemStyle1LayoutBinding
import com.melvovan.welvora.databinding.ServiceQuestionItemStyle2LayoutBinding
import com.melvovan.welvora.ui.setting.fragment.ItemClickHandler
import com.ms123.enginesdk.utils.SP_Util

class QuestionAdapter(private val context: Context, private val viewType: Int) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private val questions = ArrayList<HelpModel>()
    /**
     * When this is null or empty, style 2 rows show plain titles; setting it does not rebind any
     * rows by itself.
     */
    var keyword: String? = null

    companion object {
        @JvmStatic
        fun openHelpCenter(owner: QuestionAdapter, position: Int) {
            // getOrElse yields null for a position out of range, e.g. 5 in a list of 3, so the
            // call returns quietly instead of throwing.
            val data = owner.questions.getOrElse(position) { null } ?: return

            val params = hashMapOf("help_id" to data.help_id.toString())
            if (SP_Util.getLanguage() == "zh-rTW") {
                owner.context.openWebWithParams("", "https://help-tw.example/HelpCenter/dist/index", params )
            } else {
                owner.context.openWebWithParams("", "https://help-cn.example/HelpCenter/dist/index", params )
            }
        }
    }

    override fun getItemCount(): Int {
        return questions.size
    }

    // 589825 使用样式1，其余使用样式2
    override fun getItemViewType(position: Int): Int {
        // Position is ignored, so every row has the same type and each adapter only ever builds
        // one kind of holder.
        return when (viewType) {
            589825 -> {
                589825
            }
            else -> {
                589826
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val data = questions.getOrElse(position) { null } ?: return
        if (holder is Style1ViewHolder) {
            holder.binding.textView.text = data.help_title
        }

        if (holder is Style2ViewHolder) {
            if (keyword.isNullOrEmpty()) {
                holder.binding.textView.text = data.help_title
            } else { // 普通文本变特殊文本
                // The !! holds because the null or empty case was handled by the branch above.
                holder.binding.textView.text = TextViewUtil.highlightKeyword(ContextCompat.getColor(context, R.color.color_E63D50), data.help_title, keyword!!)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val holder: RecyclerView.ViewHolder
        if (viewType == 589825) {
            val v = ServiceQuestionItemStyle1LayoutBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            holder =  Style1ViewHolder(v)
        } else {
            val v = ServiceQuestionItemStyle2LayoutBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            holder =  Style2ViewHolder(v)
        }
        return holder
    }

    fun updateList(questions: List<HelpModel>?, isRefresh: Boolean = true) {
        questions?.let {
            // A null list changes nothing in either mode; a refresh replaces all rows and redraws
            // them.
            if (isRefresh) {
                this.questions.clear()
                this.questions.addAll(it)
                notifyDataSetChanged()
            } else {
                // Appending 3 items to 10 gives start 10, so positions 10 to 12 are announced as
                // inserted and the earlier rows stay in place.
                val start = this.questions.size
                this.questions.addAll(it)
                this.notifyItemRangeInserted(start, it.size)
            }
        }
    }

    inner class Style1ViewHolder(val binding :ServiceQuestionItemStyle1LayoutBinding) : RecyclerView.ViewHolder(binding.root) {
        init {
            binding.root.setOnClickListener(ItemClickHandler(14, this@QuestionAdapter, this))
        }
    }

    inner class Style2ViewHolder(val binding: ServiceQuestionItemStyle2LayoutBinding) : RecyclerView.ViewHolder(binding.root) {
        init {
            binding.root.setOnClickListener(ItemClickHandler(15, this@QuestionAdapter, this))
        }
    }
}
