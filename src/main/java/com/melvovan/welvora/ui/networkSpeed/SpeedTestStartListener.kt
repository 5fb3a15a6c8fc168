/*
 * Starts a network speed test on click. It shows the scan animations and the title, then runs
 * fragment.speedNetwork in a coroutine on the IO dispatcher tied to the fragment's lifecycle, and
 * finally switches the button to its testing background.
 */
package com.melvovan.welvora.ui.networkSpeed

import com.melvovan.welvora.R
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

        binding.lottieScanSpeed.visibility = View.VISIBLE
        binding.lottieScanPermission.visibility = View.VISIBLE
        binding.lottieScanSystem.visibility = View.VISIBLE
        binding.tvSpeedTitle.visibility = View.VISIBLE


        fragment.lifecycleScope.launch(Dispatchers.IO) {
            fragment.speedNetwork()
        }
        // launch returns at once, so this runs on the click thread before the test finishes.
        binding.tvStartSpeed.setBackgroundResource(R.drawable.speed_test_button_testing)
    }

}
