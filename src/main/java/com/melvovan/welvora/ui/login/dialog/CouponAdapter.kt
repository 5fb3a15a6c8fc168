/*
 * Shows a list of login coupons in a RecyclerView in one of two layouts, chosen by the
 * constructor's viewType, and hands a tapped coupon to the callback. Every row reports that same
 * viewType, so one adapter only ever builds one kind of holder. onBindViewHolder then fills the
 * image, name and description from the coupon at that position, and the type-1 layout also gets a
 * gradient on its button text.
 */
package com.melvovan.welvora.ui.login.dialog

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.melvovan.welvora.R
import com.melvovan.welvora.common.model.LoginCouponModel
import com.melvovan.welvora.common.utils.ImageUtil
import com.melvovan.welvora.common.utils.applyGradient
import com.melvovan.welvora.databinding.ItemDialogCouponLayoutBinding
import com.melvovan.welvora.databinding.ItemLoginCouponLayoutBinding

class CouponAdapter(private val viewType: Int, private val context: Context, val coupons: List<LoginCouponModel>?, val callback: CouponDialog.Callback?) : RecyclerView.Adapter<RecyclerView.ViewHolder>(){
    /**
     * Resolved on first use, which is the first bind of a type-1 row; type-0 rows never read these
     * colors.
     */
    private val startColor by lazy { ContextCompat.getColor(context, R.color.coupon_start) }
    private val endColor by lazy { ContextCompat.getColor(context, R.color.coupon_end) }
    inner class CouponViewHolder0(val binding: ItemLoginCouponLayoutBinding): RecyclerView.ViewHolder(binding.root){
        init {
            binding.root.setOnClickListener {
                val pos = adapterPosition
                // adapterPosition is read at tap time, so a recycled holder reports the row it
                // shows now; getOrNull turns an unbound position such as -1 into null, and the tap
                // is ignored.
                val bean = coupons?.getOrNull(pos) ?: return@setOnClickListener
                callback?.onCouponSelected(bean)
            }
        }
    }

    inner class CouponViewHolder1(val binding: ItemDialogCouponLayoutBinding): RecyclerView.ViewHolder(binding.root){
        init {
            binding.layout.setOnClickListener {
                val pos = adapterPosition
                val bean = coupons?.getOrNull(pos) ?: return@setOnClickListener
                callback?.onCouponSelected(bean)
            }
        }
    }

    override fun getItemViewType(position: Int): Int {
        return viewType
    }

    override fun getItemCount(): Int {
        return if(viewType == 0){
            // Type 0 shows at most three coupons: five coupons give three rows, two give two rows,
            // and null gives zero.
            if(coupons != null && coupons.size > 3){
                3
            }else{
                coupons?.size ?: 0
            }
        }else{
            coupons?.size ?: 0
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if(viewType == 0){
            CouponViewHolder0(ItemLoginCouponLayoutBinding.inflate(LayoutInflater.from(parent.context), parent, false))
        }else{
            CouponViewHolder1(ItemDialogCouponLayoutBinding.inflate(LayoutInflater.from(parent.context), parent, false))
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // A null list passes this guard, which leaves bean null and sets the views to null text.
        if(coupons != null && position !in coupons.indices){
            return
        }
        val bean = coupons?.get(position)
        if(holder is CouponViewHolder0){
            ImageUtil.loadImage(context, bean?.coupon_imgurl, holder.binding.couponImg)
            holder.binding.nameText.text = bean?.coupon_name
            holder.binding.describeText.text = bean?.coupon_describe
        }
        if(holder is CouponViewHolder1){
            holder.binding.btnTxt.applyGradient(intArrayOf(endColor, startColor))
            ImageUtil.loadImage(context, bean?.coupon_imgurl, holder.binding.couponImg)
            holder.binding.nameText.text = bean?.coupon_name
            holder.binding.describeText.text = bean?.coupon_describe
        }
    }
}
