/*
 * Lets the user pick between the zh and zh-rTW languages and then restarts the app. onInit reads
 * the stored language through SP_Util and shows the matching check mark. Tapping a row moves the
 * mark and saves the new language right away. Confirm calls logout, which wipes the saved login
 * data, finishes the tracked activities and starts MainActivity as the root of a new task.
 */
package com.melvovan.welvora.ui.setting

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.viewbinding.ViewBinding
import com.melvovan.welvora.R
import com.melvovan.welvora.common.base.BaseActivity
import com.melvovan.welvora.common.di.DataStorage
import com.melvovan.welvora.databinding.ActivityLanguageBinding
import com.melvovan.welvora.ui.launch.MainActivity
import com.ms123.enginesdk.utils.ActivityRoom
import com.ms123.enginesdk.utils.SP_Util
import com.tencent.mmkv.MMKV
import org.koin.android.ext.android.inject

class LanguageActivity : BaseActivity() {


    companion object {
        const val defaultIndex = 0
    }

    private val dataStorage: DataStorage by inject()
    /**
     * 0 means the zh row and 1 means the zh-rTW row; it is set only by taps, not from the stored
     * language.
     */
    var selectedIndex = 0;

    private val mBinding: ActivityLanguageBinding by lazy {
        ActivityLanguageBinding.inflate(layoutInflater)
    }

    override fun onInit(savedInstanceState: Bundle?) {
        val binding = this.mBinding
        val language = SP_Util.getLanguage()
        binding.tvConfirm.setBackgroundResource(R.drawable.bg_login)
        // If the stored value matches neither code, for example "en", neither branch runs and both
        // check marks keep their layout visibility.
        val isZH = (language == "zh")
        val ivCZHT = binding.ivCheckZhTw
        val ivCZH = binding.ivCheckZh
        if (isZH)
        {
            ivCZH.visibility = View.VISIBLE
            ivCZHT.visibility = View.GONE
        }

       if (language == "zh-rTW")
        {
            ivCZH.visibility = View.GONE
            ivCZHT.visibility = View.VISIBLE
        }

        binding.ivBack.setOnClickListener {
            finish()
        }

        binding.rlZh.setOnClickListener {
            selectedIndex = 0
            binding.ivCheckZh.visibility = (View.VISIBLE)
            binding.ivCheckZhTw.visibility = (View.GONE)
            // The choice is saved as soon as the row is tapped, so leaving through ivBack still
            // keeps the new value even though logout is never called.
            SP_Util.setLanguage("zh")
        }

        binding.rlZhTw.setOnClickListener {
            selectedIndex = 1
            binding.ivCheckZh.visibility = (View.GONE)
            binding.ivCheckZhTw.visibility = (View.VISIBLE)
            SP_Util.setLanguage("zh-rTW")
        }

        binding.tvConfirm.setOnClickListener {
            logout()
        }

    }

    override fun inflateBinding(): ViewBinding = mBinding

    override fun isLightStatusBar() = true

    override fun isLightNavigationBar() = true

    // Clears the remembered login and restarts the app from MainActivity
    fun logout() {
        // The remembered phone key is cleared in MMKV first, then the injected DataStorage is
        // cleared.
        MMKV.defaultMMKV().putString("LOGIN_HISTORY_TEL", null)
        dataStorage.clear()

        // First the tracked activities are closed, then FLAG_ACTIVITY_CLEAR_TASK with
        // FLAG_ACTIVITY_NEW_TASK empties the task so that MainActivity starts alone at its root.
        ActivityRoom.finishAll()
        startActivity(Intent().apply {
            setClass(this@LanguageActivity, MainActivity::class.java)
            flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
        })
    }

    /**
     * statusBarHeight becomes the status view's height in pixels. 0 collapses it, while -1 and -2 would mean
     * MATCH_PARENT and WRAP_CONTENT.
     */
    override fun onStatusBarHeightChanged(statusBarHeight: Int) {
        mBinding.statusView.apply {
            // The params are assigned back to the view so that the new height triggers a layout
            // request; changing the height field alone would not re-measure the view.
            layoutParams = layoutParams.apply {
                height = statusBarHeight
            }
        }
    }

}
