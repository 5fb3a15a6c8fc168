/*
 * Opens one of two reservation pages in WebOnlyReservationActivity with the host's context: type 0
 * opens the first address, and any other type opens the second.
 */
package com.melvovan.welvora.ui.launch.homeScrap.itemType

import android.view.View
import com.melvovan.welvora.ui.web.WebOnlyReservationActivity

internal class ReservationTwClickListener(
    host: HomeTypeReservationTw,
    type: Int
) : View.OnClickListener {

    val host: HomeTypeReservationTw

    val type: Int

    init {
        this.host = host
        this.type = type
    }

    override fun onClick(v: View) {
        when (type) {
            // The two addresses differ in their reservation_source_id query value, 8 versus 13.
            0 -> WebOnlyReservationActivity.start(host.context, "https://esl.school.example/school/reservation?target=0&reservation_source_id=8")
            else -> WebOnlyReservationActivity.start(host.context, "https://preschool.school.example/reservation?reservation_source_id=13")
        }
    }
}
