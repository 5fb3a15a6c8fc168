/*
 * Shows one card per PointsModel in a RecyclerView list, with name, school line, points balance,
 * avatar and sex icon. The fragment passed in is kept only as an ICallback. Each holder sends card
 * taps and withdraw taps to it, along with the model at the tapped position. No method here calls
 * notify, so code that changes items must notify the adapter itself.
 */
package com.melvovan.welvora.ui.integral.adapter

import com.melvovan.welvora.R
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.melvovan.welvora.common.model.entity.PointsModel
import com.melvovan.welvora.common.utils.ImageUtil
import com.melvovan.welvora.databinding.ItemPointsBabyLayoutBinding
import com.melvovan.welvora.ui.integral.fragment.PointsFragment

class PointsBabyAdapter(
    val context: Context,
    callback: PointsFragment
) : RecyclerView.Adapter<PointsBabyAdapter.HistoryHolder>() {

    /**
     * Stored under the interface type, so PointsFragment must implement ICallback for this
     * assignment to compile.
     */
    val callback: ICallback = callback

    interface ICallback {
        fun onDetailClick(model: PointsModel)
        fun onIntegralClick(model: PointsModel)
    }

    val items = ArrayList<PointsModel>()

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: HistoryHolder, position: Int) {
        if (position !in 0..items.lastIndex) return
        val model = items[position]
        val mBinding = holder.binding
        mBinding.nameTxt.text = model.student_cnname
        val prefix = context.getString(R.string.points_school_prefix)
        if (model.school_cnname.isNullOrEmpty()) {
            mBinding.schoolTxt.text = prefix
        } else {
            mBinding.schoolTxt.text = prefix + model.school_cnname
        }
        // The balance is parsed only to choose the arrow's visibility, and every branch shows
        // model.integral as received. "12.5" shows the arrow. "0", "-3", an unparseable "abc" and
        // a null balance (parsed as "0") all hide it.
        val integral = model.integral ?: "0"

        val parsed = integral.toFloatOrNull()
        val arrow = mBinding.withdrawTxt
        val num = mBinding.integralTxt
        when {
            parsed == null -> {
                num.text = model.integral
                arrow.visibility = View.INVISIBLE
            }
            parsed > 0 -> {
                num.text = model.integral
                arrow.visibility = View.VISIBLE
            }
            else -> {
                num.text = model.integral
                arrow.visibility = View.INVISIBLE
            }
        }
        val avatarUrl = model.student_img
        val imgAvatar = mBinding.headImg
        // A null or empty URL falls back to a bundled picture chosen by the same sex test as
        // below. Any student_sex other than that exact literal, null included, gets the *_girl
        // resource.
        if (avatarUrl.isNullOrEmpty()) {
            if (model.student_sex == "男") {
                imgAvatar.setImageResource(R.mipmap.default_head_boy)
            } else {
                imgAvatar.setImageResource(R.mipmap.default_head_girl)
            }
        } else {
            ImageUtil.loadImage(context, avatarUrl, imgAvatar)
        }
        if (model.student_sex == "男") {
            mBinding.sexImg.setImageResource(R.mipmap.icon_sex_boy)
        } else {
            mBinding.sexImg.setImageResource(R.mipmap.icon_sex_girl)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): HistoryHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_points_baby_layout, parent, false)
        val mBinding = ItemPointsBabyLayoutBinding.bind(view)
        return HistoryHolder(mBinding)
    }

    /**
     * Inner, so its listeners can reach the adapter's items and callback. Listeners are attached
     * once per holder and read the position at tap time, so a recycled holder reports its current
     * row. NO_POSITION (-1) and indexes outside items are ignored.
     */
    inner class HistoryHolder(val binding: ItemPointsBabyLayoutBinding) : RecyclerView.ViewHolder(binding.root) {

        init {
            binding.contentLayout.setOnClickListener {
                val position = bindingAdapterPosition
                if (position in 0..items.lastIndex) {
                    callback.onDetailClick(items[position])
                }
            }

            binding.withdrawTxt.setOnClickListener {
                val position = bindingAdapterPosition
                if (position in 0..items.lastIndex) {
                    callback.onIntegralClick(items[position])
                }
            }

        }

    }


}
