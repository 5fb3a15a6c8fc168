/*
 * Binds a list of appointment records to RecyclerView rows. Each record's status codes become
 * label text, colors, backgrounds and the set of action groups that show. The owning fragment
 * passes itself in as the Callback, and the adapter keeps it for phone, comment and cancel
 * actions. Callers assign appointments and then notify the adapter; a null list shows no rows.
 * Click listeners are attached once per view holder in its init block, so a bind only updates
 * content and visibility and never the handlers.
 */
package com.melvovan.welvora.ui.myAppointment.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.appointment.clicks.AppointmentClickListener
import com.melvovan.welvora.R
import com.melvovan.welvora.common.model.MyAppointmentModel
import com.melvovan.welvora.common.utils.ImageUtil
import com.melvovan.welvora.databinding.ItemAppointmentListLayoutBinding
import com.melvovan.welvora.ui.myAppointment.fragment.AppointmentFragFrag

/**
 * The fragment argument is stored as a Callback, so AppointmentFragFrag has to implement that
 * interface for this class to compile.
 */
class AppointmentAdapter(
    val context: Context,
    callback: AppointmentFragFrag,
) : RecyclerView.Adapter<AppointmentAdapter.AppointViewHolder>() {
    /**
     * The host handles these actions: dialling a number, and discussing or cancelling a given
     * appointment record.
     */
    interface Callback {
        fun onCallPhone(phoneNumber: String)
        fun onDiscussAppoint(appointItem: MyAppointmentModel)
        fun onCancelAppoint(appointItem: MyAppointmentModel)
    }

    val callback: Callback = callback
    /**
     * Both the count and each bind read this directly. Replacing it does not refresh any rows, so
     * a notify call must follow.
     */
    var appointments: List<MyAppointmentModel>? = null

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): AppointViewHolder {
        val binding =
            ItemAppointmentListLayoutBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false,
            )
        return AppointViewHolder(binding)
    }

    override fun getItemCount(): Int = appointments?.size ?: 0

    override fun onBindViewHolder(
        holder: AppointViewHolder,
        position: Int,
    ) {
        // A position outside a present list binds nothing; a missing list binds empty values
        val appointmentModel =
            appointments?.let { if (position in 0..it.lastIndex) it[position] else return }
        // access_type picks the status label: "1" gives pending on an orange background and "2"
        // gives canceled on gray. Any other value, null included, leaves statusText empty and sets
        // no color or background.
        val appointmentStatus = appointmentModel?.access_type
        val context = context
        var statusText = ""
        with(holder.binding) {
            when (appointmentStatus) {
                "1" -> {
                    accessTypeTxt.setTextColor(
                        ContextCompat.getColor(
                            context,
                            R.color.fg_color_primary,
                        ),
                    )
                    accessTypeTxt.setBackgroundResource(
                        R.drawable.bg_orange_r25,
                    )
                    statusText = context.getString(R.string.text_pending)
                }

                "2" -> {
                    accessTypeTxt.setTextColor(
                        ContextCompat.getColor(
                            context,
                            R.color.fg_color_withe,
                        ),
                    )
                    accessTypeTxt.setBackgroundResource(
                        R.drawable.bg_gray_r25,
                    )
                    statusText = context.getString(R.string.text_canceled)
                }
            }
            accessTypeTxt.text = statusText
            val phoneNumber =
                appointmentModel?.school_phone
            // A null or empty school_phone hides the call group, so a row never offers a call
            // without a number.
            if (phoneNumber.isNullOrEmpty()) {
                callGroup.visibility = View.GONE
            } else {
                callGroup.visibility = View.VISIBLE
            }
            val isVisit =
                appointmentModel?.access_isvisit
            val endroup = actionGroup
            val isNotAppointedGroup = commentedGroup
            val isAppointedGroup = commentGroup
            val tvStatus = visitStatusTxt
            // access_isvisit decides the visit label and which of the three groups show.
            when (isVisit) {
                "0" -> {
                    tvStatus.setBackgroundResource(R.drawable.bg_gray_r40)
                    tvStatus.text = context.getString(R.string.text_not_appointed)
                    isAppointedGroup.visibility = View.GONE
                    isNotAppointedGroup.visibility = View.GONE
                    endroup.visibility = View.VISIBLE
                }

                "1" -> {
                    tvStatus.setBackgroundResource(R.drawable.bg_green_r40)
                    tvStatus.text = context.getString(R.string.text_appointed)
                    endroup.visibility = View.VISIBLE
                    // For an appointed visit, iscomment "0" shows the commentGroup. Any other
                    // value, null included, shows the commentedGroup instead.
                    if (appointmentModel?.iscomment == "0") {
                        isAppointedGroup.visibility = View.VISIBLE
                        isNotAppointedGroup.visibility = View.GONE
                    } else {
                        isAppointedGroup.visibility = View.GONE
                        isNotAppointedGroup.visibility = View.VISIBLE
                    }
                }

                else -> {
                    tvStatus.setBackgroundResource(R.drawable.bg_orange_r40)
                    tvStatus.text = context.getString(R.string.text_visited)
                    isAppointedGroup.visibility = View.GONE
                    isNotAppointedGroup.visibility = View.GONE
                    // For any access_isvisit other than "0" or "1", null too, the action group
                    // shows only when the access_type branch set a label. For example,
                    // access_isvisit "2" with access_type "3" leaves statusText empty and hides
                    // the group.
                    if (statusText.isEmpty()) {
                        endroup.visibility = View.GONE
                    } else {
                        endroup.visibility = View.VISIBLE
                    }
                }
            }
            val imgUrl =
                appointmentModel?.school_img
            // Without an image URL a bundled icon is chosen. school_big_type "school" takes
            // priority; otherwise school_type "0", "1" or "2" picks one of three icons, and any
            // other school_type sets none.
            if (imgUrl.isNullOrEmpty()) {
                val bigType =
                    appointmentModel?.school_big_type
                if (bigType == "school") {
                    mainImg.setImageResource(R.mipmap.ic_sign_blue)
                } else {
                    when (appointmentModel?.school_type) {
                        "0" -> mainImg.setImageResource(R.mipmap.ic_park_orange)
                        "1" -> mainImg.setImageResource(R.mipmap.ic_kindergarten_blue)
                        "2" -> mainImg.setImageResource(R.mipmap.ic_highzscore_green)
                    }
                }
            } else {
                ImageUtil.loadImage(
                    context,
                    appointmentModel?.school_img,
                    mainImg,
                )
            }
            // These text fields take the raw record values; a null record clears them.
            visitTimeTxt.text = appointmentModel?.access_visitime
            nameTxt.text = appointmentModel?.school_cnname
            addressTxt.text = appointmentModel?.school_address
            shortNameTxt.text = appointmentModel?.school_shortname
        }
    }

    /**
     * The holder is an inner class so its click listeners can reach the enclosing adapter
     * instance.
     */
    inner class AppointViewHolder(
        val binding: ItemAppointmentListLayoutBinding,
    ) : RecyclerView.ViewHolder(binding.root) {
        init {
            with(binding) {
                // Each listener gets the adapter, this holder and an index: 0 for callView, 1 for
                // commentLayout and 2 for commentedTxt.
                callView.setOnClickListener(AppointmentClickListener(this@AppointmentAdapter, this@AppointViewHolder, 0))
                commentLayout.setOnClickListener(AppointmentClickListener(this@AppointmentAdapter, this@AppointViewHolder, 1))
                commentedTxt.setOnClickListener(AppointmentClickListener(this@AppointmentAdapter, this@AppointViewHolder, 2))
            }
        }
    }
}
