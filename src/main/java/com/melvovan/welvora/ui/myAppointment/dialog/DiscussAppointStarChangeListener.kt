/*
 * Feeds a rating change back into one of the three rating bars of the discuss layout, chosen by
 * kind.
 */
package com.melvovan.welvora.ui.myAppointment.dialog

import com.melvovan.welvora.common.view.RatingBar
import com.melvovan.welvora.databinding.DialogDiscussAppointLayoutBinding

class DiscussAppointStarChangeListener(
    val binding: DialogDiscussAppointLayoutBinding,
    val kind: Int
) : RatingBar.OnStarChangeListener {

    override fun onRatingChanged(rating: Float) {
        when (kind) {
            0 -> {
                binding.rbScore1.setSelectedNumber(rating)
            }
            1 -> {
                binding.rbScore2.setSelectedNumber(rating)
            }
            else -> {
                binding.rbScore3.setSelectedNumber(rating)
            }
        }
    }
}
