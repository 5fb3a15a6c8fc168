package com.melvovan.welvora.ui.networkSpeed

import android.view.View
import androidx.lifecycle.lifecycleScope
import com.melvovan.welvora.databinding.FragmentSettingNetworkSpeedLayoutBinding
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class SpeedTestStartListener(
    private val binding: FragmentSettingNetworkSpeedLayoutBinding,
    private val fragment: NetworkSpeedFragment
) : View.OnClickListener {
    override fun onClick(view: View?) {

        // The result views are made visible on every click, before the measurement is launched.
        binding.speedInfoView.visibility = View.VISIBLE
        binding.speedValueView.visibility = View.VISIBLE
        binding.speedUnitView.visibility = View.VISIBLE
        binding.speedProgressView.visibility = View.VISIBLE


        // The measurement runs in a coroutine tied to the fragment's lifecycle, so it is cancelled
        // when that lifecycle is destroyed.
        fragment.lifecycleScope.launch(Dispatchers.b) {
            fragment.speedNetwork(fragment)
        }
        binding.speedTestButton.setBackgroundResource(2131230917)
    }

}
