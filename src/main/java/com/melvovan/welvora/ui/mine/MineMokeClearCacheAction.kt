/*
 * Clears the app cache when invoked, then shows the recomputed cache size in the fragment's text
 * and a success toast.
 */
package com.melvovan.welvora.ui.mine

import com.melvovan.welvora.R
import com.melvovan.welvora.common.utils.CacheUtil
import com.ms123.enginesdk.utils.ToastUtil2

internal class MineMokeClearCacheAction( val frag: MineMokeFrag) :
    () -> Unit {
    override fun invoke() {
        CacheUtil.clearCache(frag.requireContext())
        frag.mBinding.cacheSizeText.text = CacheUtil.getCacheSize()
        ToastUtil2.showToast(frag.getString(R.string.label_me_moke_clear_success))
    }


}
