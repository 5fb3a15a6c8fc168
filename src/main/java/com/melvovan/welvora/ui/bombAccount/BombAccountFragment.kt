/*
 * Shows the delete-account screen and reacts when deletion succeeds. Its binding, set in
 * createBinding, is shared with BombAccountClickListener, which drives the check box and the
 * confirm button. That listener calls bombAccountVm, and the fragment observes the result to clear
 * the local cache and storage and finish all activities. Back taps go to an optional callback.
 */
package com.melvovan.welvora.ui.bombAccount

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import com.melvovan.welvora.common.base.BaseFragment
import com.melvovan.welvora.common.di.DataStorage
import com.melvovan.welvora.common.utils.CacheUtil
import com.melvovan.welvora.databinding.FragmentSettingBombAccountLayoutBinding
import com.melvovan.welvora.ui.vm.BombAccountVm
import com.melvovan.welvora.ui.vm.SettingVm
import com.ms123.enginesdk.utils.ActivityRoom
import org.koin.android.ext.android.inject

class BombAccountFragment : BaseFragment() {
    private val dataStorage: DataStorage by inject()
    /**
     * This is assigned in createBinding, and reading it before then throws.
     */
    lateinit var binding: FragmentSettingBombAccountLayoutBinding
    private val settingVm: SettingVm by activityViewModels()
    /**
     * Public and fragment-scoped so that BombAccountClickListener can start deletion through it.
     */
    val bombAccountVm: BombAccountVm by viewModels()
    /**
     * When this is null, a back tap does nothing.
     */
    var callBack: ICallBack? = null
    interface ICallBack {
        fun onBack()
    }
    override fun initView() {
        // Height comes from the activity-scoped SettingVm, so this spacer uses the same statusBarHeight
        // value as the host activity.
        binding.statusView.layoutParams =
            binding.statusView.layoutParams.apply { height = settingVm.statusBarHeight }
    }

    override fun initEvent() {
        // Tied to the view lifecycle, so results that arrive after the view is destroyed are not
        // handled.
        bombAccountVm.bombAccountAction.observe(viewLifecycleOwner) {
            // Account deleted: wipe local data and close all activities
            if(it) {
                CacheUtil.clearCache(requireContext())
                dataStorage.clear()
                ActivityRoom.finishAll()
            }
        }
    }

    override fun initWidgets(savedInstanceState: Bundle?) {
        binding.ivBack.setOnClickListener {
            callBack?.onBack()
        }
        // Both views share one listener class, and the last argument selects the toggle (1) or
        // confirm (0) behaviour.
        binding.ivCheck.setOnClickListener(
            BombAccountClickListener(
                binding,
                this,
                1
            )
        )
        binding.tvConfirm.setOnClickListener(
            BombAccountClickListener(
                binding,
                this,
                0
            )
        )
    }

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ) = FragmentSettingBombAccountLayoutBinding.inflate(
        inflater,
        container,
        false
    ).also {
        binding = it
    }
}
