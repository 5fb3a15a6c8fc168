/*
 * Renders one row per StuTimeHaokeModel, showing the class English name and a "renum/allnum" count
 * whose two numbers are colored by separate spans. Each span's bounds come from searching the
 * built text for that number's string. This relies on the text starting with renum and ending with
 * allnum.
 */
package com.melvovan.welvora.ui.stuTimeTable.adapter

import android.graphics.Color
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.melvovan.welvora.common.model.response.StuTimeHaokeModel
import com.melvovan.welvora.databinding.ItemStuTimeHaoKeLayoutBinding

class StuTabHaoKeAdapter : RecyclerView.Adapter<StuTabHaoKeAdapter.StuTabTimeHaoKeViewHolder>() {
    var items: MutableList<StuTimeHaokeModel>? = null
    override fun getItemCount(): Int {
        return items?.size ?: 0
    }

    override fun onBindViewHolder(holder: StuTabTimeHaoKeViewHolder, position: Int) {
        val data: StuTimeHaokeModel? = if (items != null) {
            if (position !in 0..items!!.lastIndex) return
            items?.get(position)
        } else {
            null
        }
        holder.binding.tvClassName.text = data?.class_enname
        // For renum 3 and allnum 10, this builds "3/10".
        val text = "${data?.renum}/${data?.allnum}"
        val spannableString = SpannableStringBuilder()
        spannableString.append(text)
        val selected = (data?.renum ?: 0).toString()
        val total = (data?.allnum ?: 0).toString()
        // Because renum is the prefix of the text, the first match is at index 0. In the "3/10"
        // example, the first span covers [0, 1).
        val start = text.indexOf(selected)
        val textEnd = start + selected.length
        // The total is always the suffix of the text
        val end = text.lastIndexOf(total)
        // In the "3/10" example, end is 2 and totalEnd is 4, so the second span covers "10". The
        // slash is left in the TextView's default color.
        val totalEnd = end + total.length
        val foregroundColorSpan = ForegroundColorSpan(Color.parseColor("#FFF20544"))
        val endForegroundColorSpan = ForegroundColorSpan(Color.parseColor("#FF333333"))
        // Both spans are EXCLUSIVE_INCLUSIVE, so text inserted right after a number would take
        // that number's color.
        spannableString.setSpan(foregroundColorSpan, start, textEnd, Spannable.SPAN_EXCLUSIVE_INCLUSIVE)
        spannableString.setSpan(endForegroundColorSpan, end, totalEnd, Spannable.SPAN_EXCLUSIVE_INCLUSIVE)
        // The SPANNABLE buffer type keeps both color spans attached to the text held by the
        // TextView.
        holder.binding.tvCount.setText(spannableString, TextView.BufferType.SPANNABLE)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): StuTabTimeHaoKeViewHolder {
        val binding = ItemStuTimeHaoKeLayoutBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false,
        )
        return StuTabTimeHaoKeViewHolder(binding)
    }

    inner class StuTabTimeHaoKeViewHolder(val binding: ItemStuTimeHaoKeLayoutBinding) : RecyclerView.ViewHolder(binding.root)
}
