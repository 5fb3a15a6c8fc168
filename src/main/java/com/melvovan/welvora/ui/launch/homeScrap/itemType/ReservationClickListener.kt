/*
 * Routes taps on three reservation entries by type. Type 0 opens a reservation web page, type 1
 * opens the user's appointments when a login token is stored, and any other value opens a
 * growth-map page in a plain web view.
 */
package com.melvovan.welvora.ui.launch.homeScrap.itemType

import android.view.View
import com.melvovan.welvora.ui.launch.MainActivity
import com.melvovan.welvora.ui.myAppointment.MyAppointmentActivity
import com.melvovan.welvora.ui.web.WebOnlyReservationActivity
import com.melvovan.welvora.ui.web.WebOnlyShowActivity
import com.ms123.enginesdk.utils.SP_Util

internal class ReservationClickListener(
    host: HomeTypeReservation,
    type: Int
) : View.OnClickListener {

    val host: HomeTypeReservation

    val type: Int

    init {
        this.host = host
        this.type = type
    }

    override fun onClick(v: View) {
        when (type) {
            0 -> WebOnlyReservationActivity.start(host.context, "https://www.school-cn.example/")
            1 -> {
                var isLogin = false
                val token = SP_Util.getToken()
                // A null or empty stored token counts as logged out.
                isLogin = !token.isNullOrEmpty()
                val context = host.context
                if (isLogin) {
                    MyAppointmentActivity.start(context)
                } else {
                    //跳入登陆
                    if (context is MainActivity) context.showLoginDialog()
                }
            }
            else -> WebOnlyShowActivity.start(host.context, "https://www.school-cn.example/growth_map.html", "")
        }
    }
}
