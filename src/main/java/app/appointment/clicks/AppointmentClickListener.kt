/*
 * Handles clicks on an appointment row's controls, dispatching on clickKind: 0 passes the row's
 * school_phone to adapter.callback.onCallPhone, 1 passes the row's model to onDiscussAppoint, and
 * any other value passes it to onCancelAppoint. Every branch looks up the row when the click
 * happens, from adapter.appointments at the holder's current bindingAdapterPosition, so the row
 * matches the holder's present binding rather than a position captured earlier.
 */
package app.appointment.clicks

import android.view.View
import com.melvovan.welvora.common.model.MyAppointmentModel
import com.melvovan.welvora.ui.myAppointment.adapter.AppointmentAdapter
import com.ms123.enginesdk.utils.ToastUtil2

class AppointmentClickListener(
    private val adapter: AppointmentAdapter,
    private val holder: AppointmentAdapter.AppointViewHolder,
    private val clickKind: Int,
) : View.OnClickListener {
    override fun onClick(v: View) {
        when (clickKind) {
            0 -> {
                val list = adapter.appointments
                val model: MyAppointmentModel? = if (list != null) {
                    val position = holder.bindingAdapterPosition
                    // RecyclerView reports NO_POSITION (-1) for an unbound holder; that, or an
                    // index past the end of a shrunken list, drops the click without a toast.
                    if (position < 0 || position > list.lastIndex) return
                    list[position]
                } else {
                    null
                }
                val phone = model?.school_phone
                // A null list, a null model, or a null or empty school_phone all lead to the toast
                // instead of onCallPhone.
                if (!phone.isNullOrEmpty()) adapter.callback.onCallPhone(phone) else ToastUtil2.showToast("号码为空")
            }

            1 -> {
                val list = adapter.appointments
                var model: MyAppointmentModel? = null
                if (list != null) {
                    val position = holder.bindingAdapterPosition
                    if (position < 0 || position > list.lastIndex) return
                    model = list[position]
                }
                // Precondition: adapter.appointments must be non-null here, since a null list
                // leaves model null and the !! throws NullPointerException.
                adapter.callback.onDiscussAppoint(model!!)
            }

            else -> {
                val list = adapter.appointments
                var model: MyAppointmentModel? = null
                if (list != null) {
                    val position = holder.bindingAdapterPosition
                    if (position < 0 || position > list.lastIndex) return
                    model = list[position]
                }
                // Same precondition as clickKind 1, but the model goes to
                // onCancelAppoint.
                adapter.callback.onCancelAppoint(model!!)
            }
        }
    }
}
