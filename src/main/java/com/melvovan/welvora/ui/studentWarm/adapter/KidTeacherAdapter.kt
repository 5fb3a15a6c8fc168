/*
 * Lists teachers as selectable rows, each showing the name and teaching type with an on or off
 * check icon taken from the model's isSelect flag. The items list is assigned from outside and may
 * be null, which shows no rows. Clicks go through ItemClickHandler kind 7, which receives both the
 * adapter and the holder.
 */
package com.melvovan.welvora.ui.studentWarm.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.melvovan.welvora.common.model.response.KddTeacherModel
import com.melvovan.welvora.databinding.ItemStuWarmKidTeacherLayoutBinding
import com.melvovan.welvora.ui.setting.fragment.ItemClickHandler

class KidTeacherAdapter : RecyclerView.Adapter<KidTeacherAdapter.KidTeacherViewHolder>() {

    var items: List<KddTeacherModel>? = null

    inner class KidTeacherViewHolder(val binding: ItemStuWarmKidTeacherLayoutBinding) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * The click listener is set once per holder, so rebinding never stacks listeners.
         * Selection handling lives in ItemClickHandler kind 7.
         */
        init {
            binding.root.setOnClickListener(ItemClickHandler(7, this@KidTeacherAdapter, this))
        }
    }

    /**
     * A null items list counts as empty, so the list stays blank until items is set.
     */
    override fun getItemCount(): Int = items?.size ?: 0

    override fun onBindViewHolder(holder: KidTeacherViewHolder, position: Int) {
        with(holder){
            // A position outside the list gives null, and the row is then left as it was last
            // bound.
            val item: KddTeacherModel? = if (position >= 0 && position <= (items?.lastIndex
                    ?: -1)
            ) items?.get(position) else null
            item?.run {
                binding.tvName.text = "$staffer_cnname（$teachtype_name）"
                // Both branches set the icon, so a recycled row never keeps the previous teacher's
                // check state.
                if (isSelect) {
                    binding.ivSelect.setImageResource(com.melvovan.welvora.R.drawable.ico_choose_on)
                } else {
                    binding.ivSelect.setImageResource(com.melvovan.welvora.R.drawable.ico_choose_unon)
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): KidTeacherViewHolder {
        val binding =
            ItemStuWarmKidTeacherLayoutBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return KidTeacherViewHolder(binding)
    }

    companion object {
        const val defaultPosition: Int = 0
    }
}
