/*
 * Lists withdraw history rows, each with a title, a time and a signed amount split into an integer
 * part and a decimal part. refresh replaces the whole list and redraws every row. Holders have no
 * listeners.
 */
package com.melvovan.welvora.ui.integral.adapter

import com.melvovan.welvora.R
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.melvovan.welvora.common.model.entity.WithdrawListModel
import com.melvovan.welvora.databinding.ItemPointsHistoryLayoutBinding

class PointsHistoryAdapter(
    val context: Context
) : RecyclerView.Adapter<PointsHistoryAdapter.HistoryHolder>() {

    val items = ArrayList<WithdrawListModel>()

    fun refresh(list: List<WithdrawListModel>) {
        items.clear()
        items.addAll(list)
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: HistoryHolder, position: Int) {
        if (position !in 0..items.lastIndex) return
        val model = items[position]

        val mBinding = holder.binding

        mBinding.titleTxt.text = model.integrallog_playname ?: ""
        mBinding.timeTxt.text = model.integrallog_time ?: ""
        // Splitting on "." gives the two halves. "12.50" shows "12." and "50", and "30" shows
        // "30." and "0". A null amount falls back to "0." and "0". Any part after the second is
        // not shown.
        val mintegralParts = runCatching {
            model.integrallog_playamount?.split(".") ?: listOf("0","0")
        }.getOrElse { listOf("0","0") }
        // Type "1" gets a plus sign and the red_FF3B30 color. Every other type, null included,
        // gets a minus sign and the attended color.
        if (model.type == "1") {
            mBinding.integerTxt.setTextColor(ContextCompat.getColor(context, R.color.red_FF3B30))
            mBinding.decimalTxt.setTextColor(ContextCompat.getColor(context, R.color.red_FF3B30))
            mBinding.integerTxt.text = "+" + mintegralParts[0] + "."
            mBinding.decimalTxt.text = if (mintegralParts.lastIndex >= 1) mintegralParts[1] else "0"
        } else {
            mBinding.integerTxt.setTextColor(ContextCompat.getColor(context, R.color.attended))
            mBinding.decimalTxt.setTextColor(ContextCompat.getColor(context, R.color.attended))
            mBinding.integerTxt.text = "-" + mintegralParts[0] + "."
            mBinding.decimalTxt.text = if (mintegralParts.lastIndex >= 1) mintegralParts[1] else "0"
        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): HistoryHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_points_history_layout, parent, false)
        val mBinding = ItemPointsHistoryLayoutBinding.bind(view)
        return HistoryHolder(mBinding)
    }

    inner class HistoryHolder(val binding: ItemPointsHistoryLayoutBinding) : RecyclerView.ViewHolder(binding.root)


}
