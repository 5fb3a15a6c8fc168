/*
 * Binds StuTimeClassModel entries into class-list rows using ItemStuTimeClassLayoutBinding. Each
 * row shows the class name with its branch, an enrolled/total count and the staff names. A tap on
 * the whole row goes to ItemClickHandler with code 2. The caller sets models, and null counts as
 * zero rows.
 */
package com.melvovan.welvora.ui.stuTimeTable.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.melvovan.welvora.common.model.response.StuTimeClassModel
import com.melvovan.welvora.databinding.ItemStuTimeClassLayoutBinding
import com.melvovan.welvora.ui.setting.fragment.ItemClickHandler
import com.melvovan.welvora.ui.stuTimeTable.fragment.MyStuClasses

class StuTabClassAdapter(context: Context?, callback: MyStuClasses
) : RecyclerView.Adapter<StuTabClassAdapter.StuTabTimeClassViewHolder>() {
    /**
     * The parameter is typed MyStuClasses but stored as StuTimeClassDetail, which compiles only
     * because MyStuClasses is one.
     */
    val callback: StuTimeClassDetail = callback

    inner class StuTabTimeClassViewHolder(val binding: ItemStuTimeClassLayoutBinding
    ) : RecyclerView.ViewHolder(binding.root) {
        init {
            // The whole row is the click target, and the listener is wired once per holder rather
            // than on each bind.
            binding.root.setOnClickListener(ItemClickHandler(2, this@StuTabClassAdapter, this))
        }
    }

    var models: List<StuTimeClassModel>? = null
    override fun getItemCount(): Int =
        models?.size ?: 0

    override fun onBindViewHolder(holder: StuTabTimeClassViewHolder, position: Int) {
        // An out-of-range position leaves the row untouched; a missing list binds empty values.
        val model = models?.let {
            if (position < 0 || position > it.lastIndex) return
            it[position]
        }
        with(holder.binding) {
            // The string template prints "null" for missing values: class_enname "Art" with branch
            // "A1" gives "Art(A1)", and a null model gives "null(null)".
            cNameOne.text = "${model?.class_enname}(${model?.class_branch})"
            cNameTwo.text = model?.class_enname
            // For example, renum 12 and allnum 20 give "12/20".
            cClassPeo.text = "${model?.renum}/${model?.allnum}"
            // Each staffer name is followed by a space, so "A" and "B" give "A B " with a trailing
            // space; a null staffer list gives an empty string.
            val s = buildString {
                model?.staffer?.forEach {
                    append(it.staffer_cnname).append(" ")
                }
            }
            cClassTea.text = s
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): StuTabTimeClassViewHolder {
        // As in the other adapter, the row is not attached to parent, because RecyclerView adds
        // it.
        val binding = ItemStuTimeClassLayoutBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return StuTabTimeClassViewHolder(binding)
    }
}
