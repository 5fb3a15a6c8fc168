/*
 * Marks one of two language options on LanguageActivity and records the choice in
 * activity.selectedIndex, which LanguageClickListener reads on confirm. Type 0 is the ivCheckZh
 * option and any other type is the ivCheckZhTw option; each compares itself with the language
 * saved in SP_Util to pick both the index and the confirm button background.
 */
package com.melvovan.welvora.ui.setting

import android.view.View
import com.melvovan.welvora.R
import com.melvovan.welvora.databinding.ActivityLanguageBinding
import com.ms123.enginesdk.utils.SP_Util

class LanguageOptionListener(private val binding: ActivityLanguageBinding,private val activity: LanguageActivity,private val type: Int) : View.OnClickListener{
    override fun onClick(p0: View?) {
      when(type){
          0-> {
              // A saved value of "zh" gives index 0 with main_gradient_corners; any other saved
              // value gives index 1 with main_gradient_corners_week.
              when (SP_Util.getLanguage()) {
                  "zh" -> {
                      binding.tvConfirm.setBackgroundResource(R.drawable.main_gradient_corners)
                      activity. selectedIndex=0
                  }

                  else -> {
                      binding.tvConfirm.setBackgroundResource(R.drawable.main_gradient_corners_week)
                      activity. selectedIndex=1
                  }
              }
              // The two check marks are toggled together, so only one is visible after any tap.
              binding.ivCheckZhTw.visibility = View.GONE
              binding.ivCheckZh.visibility = View.VISIBLE

          }else->
              {
                  // Same rule against "zh-rTW", except that a mismatch sets index 2 instead of 1.
                  when (SP_Util.getLanguage()) {
                      "zh-rTW" -> {
                          binding.tvConfirm.setBackgroundResource(R.drawable.main_gradient_corners)
                          activity. selectedIndex=0
                      }

                      else -> {
                          binding.tvConfirm.setBackgroundResource(R.drawable.main_gradient_corners_week)
                          activity. selectedIndex=2
                      }
                  }
                  binding.ivCheckZhTw.visibility = View.VISIBLE
                  binding.ivCheckZh.visibility = View.GONE
              }
      }

    }
}
