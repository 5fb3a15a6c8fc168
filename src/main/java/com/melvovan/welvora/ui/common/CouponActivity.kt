/*
 * Displays the activity_coupon layout in onCreate and does nothing else; it keeps no state and
 * handles no input.
 */
package com.melvovan.welvora.ui.common

import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity

import com.melvovan.welvora.R

class CouponActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_coupon)
    }
}
