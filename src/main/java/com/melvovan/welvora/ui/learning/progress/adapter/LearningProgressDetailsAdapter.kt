/*
 * Displays learning detail entries as plain rows, each showing a title and its content text. The
 * caller assigns items and notifies the adapter, because assigning the list refreshes nothing.
 * Holders only keep their view binding, and rows have no click handling.
 */
package com.melvovan.welvora.ui.learning.progress.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.melvovan.welvora.R
import com.melvovan.welvora.common.model.response.LearningDetailRes
import com.melvovan.welvora.databinding.LearningProgressDetailsAdapterItemLayoutBinding

class LearningProgressDetailsAdapter:  RecyclerView.Adapter<LearningProgressDetailsAdapter.ProgressViewHolder>() {
    /**
     * Null means an empty list, so getItemCount returns zero.
     */
    var items: List<LearningDetailRes>? =null
    inner class ProgressViewHolder(val binding: LearningProgressDetailsAdapterItemLayoutBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ProgressViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.learning_progress_details_adapter_item_layout, parent, false)
        val binding = LearningProgressDetailsAdapterItemLayoutBinding.bind(view)
        return ProgressViewHolder(binding)
    }

    override fun getItemCount(): Int = items?.size ?: 0

    override fun onBindViewHolder(holder: ProgressViewHolder, position: Int) {
        // A null list or null entry leaves the row as it was, so a recycled holder would keep the
        // previous row's text.
        items?.get(position)?.let {
            holder.binding.apply {
                titleText.text = it.title
                contentText.text = it.content
            }
        }
    }

}
