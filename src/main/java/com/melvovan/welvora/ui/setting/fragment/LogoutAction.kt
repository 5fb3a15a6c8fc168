/*
 * Logs out by clearing cached files and stored data, then notifying the fragment's callback.
 */
package com.melvovan.welvora.ui.setting.fragment

import com.melvovan.welvora.common.utils.CacheUtil

class LogoutAction(private val frag:SettingFrag):()->Unit{
    override fun invoke() {
        CacheUtil.clearCache(frag.requireContext())
        frag.dataStorage.clear()
        frag.callBack?.onLogout()
    }
}
