/*
 * Shows a list of learning courses, one row per course with its name plus optional report, task
 * and selected-marker areas whose visibility comes from each course's fields. Rows are bound from
 * the nullable items list, and selectedTimesId picks which row shows the marker. Each holder wires
 * three tappable areas to a click listener that is given the holder and this adapter. Assigning
 * items or selectedTimesId does not refresh anything, so the owner has to notify the adapter after
 * changing them.
 */
package com.melvovan.welvora.ui.learning.progress.adapter

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.learning.clicks.LearningProgressClickListener
import com.melvovan.welvora.R
import com.melvovan.welvora.common.model.response.LearningCourses
import com.melvovan.welvora.databinding.LearningProgressAdapterItemLayoutBinding
import com.melvovan.welvora.ui.learning.progress.LearningItemType

class LearningProgressAdapter(
    activity: Activity,
    val onItemClick: (LearningCourses?, LearningItemType) -> Unit
) : RecyclerView.Adapter<LearningProgressAdapter.ProgressViewHolder>() {

    /**
     * A null list gives zero rows.
     */
    public var items: List<LearningCourses>? = null

    /**
     * Compared with each course's times_id while binding; if both are null, the row still counts
     * as selected because null equals null.
     */
    var selectedTimesId: String? = null
    companion object {
        const val initialIndex = 0
    }

    inner class ProgressViewHolder(val binding: LearningProgressAdapterItemLayoutBinding) : RecyclerView.ViewHolder(binding.root) {
        init {
            // Listeners are attached once per holder and read the position at click time, so a
            // recycled holder reports the row it currently shows. The kind tells the caller which
            // area was tapped: 0 the lesson, 1 the task, 2 the report.
            binding.actionText.setOnClickListener(LearningProgressClickListener(this, this@LearningProgressAdapter, 0))
            binding.taskLayout.setOnClickListener(LearningProgressClickListener(this, this@LearningProgressAdapter, 1))
            binding.reportLayout.setOnClickListener(LearningProgressClickListener(this, this@LearningProgressAdapter, 2))
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ProgressViewHolder {
        // The parent is passed for layout params, but attachToRoot is false because RecyclerView
        // attaches the row itself.
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.learning_progress_adapter_item_layout, parent, false)
        val binding = LearningProgressAdapterItemLayoutBinding.bind(view)
        return ProgressViewHolder(binding)
    }

    override fun getItemCount(): Int = items?.size ?: 0

    override fun onBindViewHolder(holder: ProgressViewHolder, position: Int) {
        items?.get(position)?.let {
            holder.binding.apply {
                timesNameText.text = it.times_name
                // Only the exact string "1" shows the area; "0", null or any other value hides it.
                if (it.isreport == "1") {
                    // Both branches set visibility on purpose: a recycled holder keeps the last
                    // row's state, so skipping the else would leave a stale group showing.
                    reportGroup.visibility = View.VISIBLE
                } else {
                    reportGroup.visibility = View.GONE
                }
                if (it.taskstatus == "1") {
                    taskGroup.visibility = View.VISIBLE
                } else {
                    taskGroup.visibility = View.GONE
                }
                if (it.times_id == selectedTimesId) {
                    selectedGroup.visibility = View.VISIBLE
                } else {
                    selectedGroup.visibility = View.GONE
                }
            }

        }
    }
}
