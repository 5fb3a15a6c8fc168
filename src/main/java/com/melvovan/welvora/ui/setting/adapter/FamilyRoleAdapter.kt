/*
 * Lists family members together with an invite entry, using two row layouts chosen from each
 * FamilyModel's itemType. getItemViewType maps itemType 0 to the invite layout and every other
 * value to the member layout, and onCreateViewHolder inflates the matching holder. Member rows
 * show the owner-relative role name, a partly masked mobile number, a default marker and an
 * avatar; invite rows show only an add icon. Taps go to ICallback: onInviteClicked from a whole
 * invite row, and onRoleSelected only from the member row's c view. The models list is passed in
 * and read by position, so changes to it need an adapter refresh.
 */
package com.melvovan.welvora.ui.setting.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.melvovan.welvora.R
import com.melvovan.welvora.common.model.entity.FamilyModel
import com.melvovan.welvora.common.utils.ImageUtil
import com.melvovan.welvora.databinding.ItemSettingFamilyInvitedLayoutBinding
import com.melvovan.welvora.databinding.ItemSettingFamilyRoleLayoutBinding
import com.melvovan.welvora.ui.familyAll.BabyFamilyFrag

/**
 * @Description  家庭成员Adapter
 */
class FamilyRoleAdapter(
    val context: Context,
    val owner: String,
    val models: ArrayList<FamilyModel>,
    callback: BabyFamilyFrag
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Must be supplied by the BabyFamilyFrag passed in, which therefore implements ICallback.
     */
    val callback: ICallback

    init {
        this.callback = callback
    }

    interface ICallback {
        fun onInviteClicked()
        fun onRoleSelected(model: FamilyModel)

    }

    companion object {
        /**
         * View-type keys; only their equality matters, TYPE_ONE for invite rows and TYPE_TWO for
         * member rows.
         */
        private const val TYPE_ONE = 65538
        private const val TYPE_TWO = 65537

    }

    override fun getItemCount(): Int {
        return models.size
    }

    override fun getItemViewType(position: Int): Int {

        // An itemType of 0 marks the invite entry; any other value is treated as a member.
        return if (models[position].itemType == 0)
            TYPE_ONE
        else
            TYPE_TWO
    }


    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Read before the holder check so both row kinds share it; a position outside models
        // throws here.
        val model = models[position]
        when (holder) {
            is InvitedHolder -> {
                // space toggles the spacer view e in invite rows and g in member rows.
                if (model.space) {
                    holder.binding.e.visibility = View.VISIBLE
                } else {
                    holder.binding.e.visibility = View.GONE
                }
                // Holders are reused, so the invite row hides b and c and resets its icon on every
                // bind.
                holder.binding.b.visibility = View.GONE
                holder.binding.c.visibility = View.GONE
                holder.binding.d.setImageResource(R.mipmap.icon_family_add)

            }

            is RoleHolder -> {
                if (model.space) {
                    holder.binding.g.visibility = View.VISIBLE
                } else {
                    holder.binding.g.visibility = View.GONE
                }

                // Only the string "1" marks the default member; null or any other value hides
                // marker e.
                val isdefault = (model.isdefault == "1")
                if (isdefault) {
                    holder.binding.e.visibility = View.VISIBLE
                } else {
                    holder.binding.e.visibility = View.GONE
                }

                // canBreak controls whether view d is shown.
                if (model.canBreak) {
                    holder.binding.d.visibility = View.VISIBLE
                } else {
                    holder.binding.d.visibility = View.GONE
                }

                // Falls back to a string resource when relation_name is null or empty.
                var name = context.getString(R.string.app_null_string)
                if (model.relation_name.isNullOrEmpty().not()) {
                    // Prefixes the relation with the owner, so owner "Anna" and relation "妈妈" give
                    // "Anna的妈妈".
                    name = "$owner" + "的" + model.relation_name
                }
                holder.binding.h.text = name
                //mobile
                val mobile = model.member_mobile
                val tvMoobile = holder.binding.b
                if (!mobile.isNullOrEmpty()) {
                    tvMoobile.visibility = View.VISIBLE
                    // An 11-digit number keeps the first 3 and last 4 digits: "13812345678"
                    // becomes "138****5678".
                    if (mobile.length == 11) {
                        val head = mobile.substring(0, 3)
                        val last = mobile.substring(7)
                        tvMoobile.text = "$head****$last"
                    } else {
                        // Any other length keeps 3 leading and 4 trailing characters around three
                        // stars: "1234567890" becomes "123***7890".
                        val head = mobile.substring(0, 3)
                        val last = mobile.substring(mobile.length - 4, mobile.length)
                        tvMoobile.text = "$head***$last"
                    }
                } else {
                    tvMoobile.visibility = View.GONE
                }


                // Called even when member_imghead is null; ImageUtil decides what to show in that
                // case.
                ImageUtil.loadImage(context, model.member_imghead, holder.binding.f)
            }

        }

    }


    /**
     * Every view type other than TYPE_ONE builds a member row.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {

            TYPE_ONE -> {
                val binding = ItemSettingFamilyInvitedLayoutBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
                return InvitedHolder(binding)

            }

            else -> {
                val binding = ItemSettingFamilyRoleLayoutBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
                return RoleHolder(binding)

            }
        }


    }

    inner class InvitedHolder(val binding: ItemSettingFamilyInvitedLayoutBinding) :
        RecyclerView.ViewHolder(binding.root) {

        init {
            // The whole invite row is tappable and passes no model.
            binding.root.setOnClickListener {
                callback.onInviteClicked()
            }

        }

    }

    inner class RoleHolder(val binding: ItemSettingFamilyRoleLayoutBinding) :
        RecyclerView.ViewHolder(binding.root) {

        init {
            // Only view c reacts in member rows; a tap while unbound gives -1 and is ignored by
            // getOrNull.
            binding.c.setOnClickListener {
                val model = models.getOrNull(bindingAdapterPosition) ?: return@setOnClickListener
                callback.onRoleSelected(model)
            }

        }
    }


}
