/*
 * Binds a list of RoelResponse entries into switch-role rows. updateData swaps in the list and
 * refreshes the view, getItemCount reports the list's size, and onBindViewHolder fills each row's
 * avatar, name, school and bound marker. Each holder wires its row click once, when it is created,
 * through DispatchClickListener with id 0, the adapter and the holder. Context must be non-null
 * whenever rows are bound, because every Glide call and string lookup dereferences it with !!.
 */
package com.melvovan.welvora.ui.switchRole

import android.annotation.SuppressLint
import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.melvovan.welvora.R
import com.melvovan.welvora.common.model.response.RoelResponse
import com.melvovan.welvora.databinding.HomeSwitchRoleAdapterItemLayoutBinding
import app.option.listeners.DispatchClickListener

class RoleAdapter(
    val mIRoleCallback: IRoleCallback,
    private val context: Context?
) :
    RecyclerView.Adapter<RoleAdapter.RoleViewHolder>() {

    /**
     * Null is allowed here, and getItemCount treats it as an empty list.
     */
    var items: ArrayList<RoelResponse>? = ArrayList()

    override fun getItemCount(): Int {
        return items?.size ?: 0
    }

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: RoleViewHolder, i: Int) {
        val viewBinding = holder.binding
        items?.let {
            val  itemData = it[i]
            itemData?.run {
                // With no image URL, a bundled placeholder is picked by sex: the boy image only
                // when student_sex equals this literal, otherwise (null included) the girl image.
                if (TextUtils.isEmpty(this.student_img)) {
                    if (this.student_sex == "男") {
                        Glide.with(context!!).load(R.mipmap.default_head_boy)
                            .into(viewBinding.ivHead)
                    } else {
                        Glide.with(context!!).load(R.mipmap.default_head_girl)
                            .into(viewBinding.ivHead)
                    }
                } else {
                    Glide.with(context!!).load(this.student_img).into(viewBinding.ivHead)
                }
                // When student_cnname is null or empty, tvName is cleared.
                if (!this.student_cnname.isNullOrEmpty()) {
                    if (!this.student_enname.isNullOrEmpty()) {
                        // When both names are present, e.g. cnname "Li" and enname "Leo", the row
                        // shows "Li/Leo"; with no enname only student_cnname shows.
                        viewBinding.tvName.setText(this.student_cnname+"/"+this.student_enname)
                    }else{
                        viewBinding.tvName.setText(this.student_cnname)
                    }
                } else {
                    viewBinding.tvName.setText("")
                }
                if (!TextUtils.isEmpty(this.school_cnname)) {
                    viewBinding.tvSchoolName.setText(this.school_cnname)
                } else {
                    viewBinding.tvSchoolName.setText(context!!.getString(R.string.not_nursery_bound))
                }
                // Both branches set visibility, so a recycled row never keeps the previous item's
                // marker.
                if(this.isBind){
                    viewBinding.clBind.visibility = View.VISIBLE
                }else{
                    viewBinding.clBind.visibility = View.GONE
                }
            }
        }


    }

    override fun onCreateViewHolder(parent: ViewGroup, i: Int): RoleViewHolder {
        // attachToParent is false because RecyclerView attaches the row itself.
        val viewBinding = HomeSwitchRoleAdapterItemLayoutBinding.inflate(
            LayoutInflater.from(parent.context),
            parent, false
        )
        return RoleViewHolder(viewBinding)
    }

    @SuppressLint("SetTextI18n")
    fun updateData(list: ArrayList<RoelResponse>?) {
        // Keeps the caller's list itself rather than a copy, so later changes to it need another
        // updateData call to show; null empties the list.
        this.items = list
        notifyDataSetChanged()
    }

    inner class RoleViewHolder(val binding: HomeSwitchRoleAdapterItemLayoutBinding) :
        RecyclerView.ViewHolder(binding.root) {
        init {
            // Set once per holder rather than in onBindViewHolder; the holder is an inner class so
            // it can pass this@RoleAdapter.
            binding.rlItem.setOnClickListener(DispatchClickListener(0, this@RoleAdapter, this))
        }
    }
}
