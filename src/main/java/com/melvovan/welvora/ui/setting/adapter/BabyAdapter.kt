/*
 * Shows a list of PointsModel records as cards with a bound-state marker, an avatar, a sex icon, a
 * name, a school and a points value, and forwards row taps to an ICallback. The owner assigns
 * models and refreshes the adapter, and getItemCount reads the list's size, so there are zero rows
 * while it is null. onCreateViewHolder inflates one layout and wires the row click once per
 * holder. onBindViewHolder fills the views from the record at the bound position, and the click
 * handler looks the record up again by bindingAdapterPosition when it fires.
 */
package com.melvovan.welvora.ui.setting.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.melvovan.welvora.R
import com.melvovan.welvora.common.model.entity.PointsModel
import com.melvovan.welvora.common.utils.ImageUtil
import com.melvovan.welvora.databinding.ItemSettingBabyListLayoutBinding
import com.melvovan.welvora.ui.myBaby.BabyManagerFrag

/**
 * @Description  宝宝列表Adapter
 */
class BabyAdapter(val context: Context, callback: BabyManagerFrag) : RecyclerView.Adapter<BabyAdapter.BabyHolder>() {

    /**
     * Stored as ICallback, so the BabyManagerFrag passed in must implement ICallback; each
     * holder's click handler calls it.
     */
    val callback: ICallback

    /**
     * Read on every bind and every click, so replacing it takes effect only after the adapter is
     * refreshed.
     */
    var models: List<PointsModel>? = null

    init {
        this.callback = callback

    }

    /**
     * Called with the PointsModel of the tapped row.
     */
    interface ICallback {
        fun onBabySelected(model: PointsModel)

    }

    override fun getItemCount(): Int {
        return models?.size?:0
    }

    override fun onBindViewHolder(holder: BabyHolder, position: Int) {

        when (holder) {
            is BabyHolder -> {

                // If models is null, model stays null and every branch below falls back to its
                // default; an out-of-range position returns before any view is touched.
                val model = models?.let {
                    if (position < 0 || position > it.lastIndex) {
                        return
                    } else {
                        it[position]
                    }
                }
                // The marker view e is shown only when isBind is exactly true, so a null model or
                // a null flag hides it.
                if (model?.isBind == true) {
                    holder.binding.e.visibility = View.VISIBLE
                } else {
                    holder.binding.e.visibility = View.GONE
                }
                // A non-empty image address is loaded into c; otherwise a default head icon is
                // picked by sex.
                if (model?.student_img.isNullOrEmpty().not()) {
                    ImageUtil.loadImage(
                        context,
                        model?.student_img,
                        holder.binding.c
                    )
                } else {
                    // Only the literal 男 selects the man icon; any other value, including null,
                    // gets the woman icon.
                    if (model?.student_sex == "男") {
                        holder.binding.c.setImageResource(R.mipmap.icon_head_man)
                    } else {
                        holder.binding.c.setImageResource(R.mipmap.icon_head_woman)
                    }
                }
                if (model?.student_sex == "男") {
                    holder.binding.h.setImageResource(R.mipmap.icon_add_baby_boy)
                } else {
                    holder.binding.h.setImageResource(R.mipmap.icon_add_baby_girl)
                }

                //name
                if (model?.student_enname.isNullOrEmpty()) {
                    // With no English name, only the Chinese name is shown; otherwise both are
                    // shown joined by a slash.
                    holder.binding.b.text = model?.student_cnname
                } else {
                    holder.binding.b.text = model?.student_cnname + "/" + model?.student_enname
                }
                // school
                holder.binding.d.text = model?.school_cnname
                //points
                val stringIntegral = model?.integral?.split(".") ?: listOf("0", "0")
                // Splits the points on the dot into whole and fraction parts: "12.5" shows 12 and
                // 5, "12" shows 12 and 0, and a null value shows 0 and 0.
                if (stringIntegral.isNotEmpty()) {
                    holder.binding.f.text = stringIntegral[0]
                    holder.binding.g.text = stringIntegral.getOrElse(1) { "0" }
                }
            }
        }


    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BabyHolder {
        val binding = ItemSettingBabyListLayoutBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return BabyHolder(binding)

    }

    /**
     * Inner, so the click handler can read the adapter's current models and callback.
     */
    inner class BabyHolder(val binding: ItemSettingBabyListLayoutBinding) :
        RecyclerView.ViewHolder(binding.root) {

        init {
            binding.root.setOnClickListener {
                // bindingAdapterPosition is -1 while the row is unbound, so getOrNull returns null
                // and the tap is ignored.
                val model = models?.getOrNull(bindingAdapterPosition) ?: return@setOnClickListener
                callback.onBabySelected(model)
            }

        }

    }


}
