/*
 * Shows the chosen teachers as tags that read name/teaching type, each with a delete icon. The
 * adapter reads the caller's mutable tags list directly. The callback is handed on for
 * ItemClickHandler kind 8 to use.
 */
package com.melvovan.welvora.ui.studentWarm.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.melvovan.welvora.common.model.response.KidTeacherJsonModel
import com.melvovan.welvora.databinding.ItemStuWarmKidTeachTagLayoutBinding
import com.melvovan.welvora.ui.setting.fragment.ItemClickHandler

class TeacherTagAdapter(
    val tags: MutableList<KidTeacherJsonModel>, val callback: ITeacherTagBack
) : RecyclerView.Adapter<TeacherTagAdapter.TeacherTagViewHolder>() {

    inner class TeacherTagViewHolder(val binding: ItemStuWarmKidTeachTagLayoutBinding) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * Set once per holder. Only the delete icon, not the whole row, calls
         * ItemClickHandler kind 8 with this adapter and the holder; it calls the callback.
         */
        init {
            val handler = ItemClickHandler(8, this@TeacherTagAdapter, this)
            binding.ivDelete.setOnClickListener(handler)
        }
    }

    /**
     * The count comes straight from the shared list, so changes the caller makes to it show only
     * after the adapter is notified.
     */
    override fun getItemCount(): Int = tags.size

    override fun onBindViewHolder(holder: TeacherTagViewHolder, position: Int) {
        with(holder){
            // A position outside the list binds nothing instead of throwing.
            val item: KidTeacherJsonModel? = if (position >= 0 && position <= tags.lastIndex) tags[position] else null
            item?.run {
                // For staffer_cnname "S" and teachtype_name "T", the tag reads "S/T".
                binding.tvName.text = "$staffer_cnname/$teachtype_name"
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TeacherTagViewHolder {
        val binding =
            ItemStuWarmKidTeachTagLayoutBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return TeacherTagViewHolder(binding)
    }

    companion object{
        const val defaultPosition = 0
    }
}
