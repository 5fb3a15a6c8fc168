/*
 * Displays the activity_config_user_info layout in onCreate and does nothing else; it keeps no
 * state and handles no input.
 */
package com.melvovan.welvora.ui.common

import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity

import com.melvovan.welvora.R

class ConfigUserInfoActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_config_user_info)
    }
}
