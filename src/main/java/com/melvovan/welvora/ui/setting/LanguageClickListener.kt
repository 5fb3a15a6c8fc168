/*
 * Applies the language chosen on LanguageActivity: type 0 only closes the screen, while any other
 * type reads activity.selectedIndex, which LanguageOptionListener sets.
 */
package com.melvovan.welvora.ui.setting

import android.view.View
import com.ms123.enginesdk.utils.LanguageType
import com.ms123.enginesdk.utils.SP_Util
import com.ms123.enginesdk.utils.ToastUtil2

class LanguageClickListener(private val activity: LanguageActivity,private val type: Int) : View.OnClickListener {
    override fun onClick(p0: View?) {
       when(type){
           0->activity.finish()
           else->{
               // Index 1 saves LanguageType.CHINESE and index 2 saves LanguageType.THAILAND, each
               // followed by recreate() and logout(); any other value, including the 0 set when
               // the tapped option already matches the saved language, only shows a toast.
               when(activity.selectedIndex){
                   1->{
                       SP_Util.setLanguage(LanguageType.CHINESE.code)
                       activity.recreate()
                       activity.logout()
                   }
                   2->{
                       SP_Util.setLanguage(LanguageType.THAILAND.code)
                       activity.recreate()
                       activity.logout()
                   }
                   else->{
                       ToastUtil2.showToast("当前已是")
                   }
               }
           }
       }
    }
}
