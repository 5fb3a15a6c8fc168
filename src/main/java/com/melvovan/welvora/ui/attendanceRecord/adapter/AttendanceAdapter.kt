/*
 * Shows attendance records in a RecyclerView, one inflated row per entry of the public records
 * list. Each row shows the student name and the day, plus one of two time fields chosen by the
 * showClockTime flag, which is fixed for the adapter's lifetime.
 */
package com.melvovan.welvora.ui.attendanceRecord.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.melvovan.welvora.R
import com.melvovan.welvora.common.model.response.AttendanceRecordModel
import com.melvovan.welvora.databinding.ItemAttendanceRecordLayoutBinding

class AttendanceAdapter(private val showClockTime: Boolean) : RecyclerView.Adapter<AttendanceAdapter.RecordViewHolder>() {
    /**
     * Callers fill this list directly; the adapter never calls a notify method itself, so whoever
     * changes it must notify the adapter.
     */
    val records = ArrayList<AttendanceRecordModel>()

    override fun getItemCount(): Int {
        return records.size
    }

    override fun onBindViewHolder(holder: RecordViewHolder, position: Int) {
        val record = records[position]
        holder.binding.apply {
            studentNameText.text = record.student_cnname
            // Dashes become slashes, so "12-05" shows as "12/05"; a null day leaves the text
            // empty.
            dateText.text = record.cardlog_daytime?.replace("-", "/")
            // True shows cardlog_clocktime and false shows cardlog_timeTwo, the same choice for
            // every row.
            if(showClockTime) {
                timeText.text = record.cardlog_clocktime
            } else {
                timeText.text = record.cardlog_timeTwo
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecordViewHolder {
        val layout =
            LayoutInflater.from(parent.context).inflate(R.layout.item_attendance_record_layout, parent, false)
        val binding = ItemAttendanceRecordLayoutBinding.bind(layout)
        return RecordViewHolder(binding)
    }

    inner class RecordViewHolder(val binding: ItemAttendanceRecordLayoutBinding) : RecyclerView.ViewHolder(binding.root)
}
