/*
 * Marks the tapped tab out of three by colouring it c_ff6161 and the other two c_777777. It then
 * reports the tapped tab's label text through the fragment's callback. Any index other than 0 or 1
 * is treated as tab 2.
 */
package com.melvovan.welvora.ui.neighboringStore.fragment

import com.melvovan.welvora.R
import android.view.View
import androidx.core.content.ContextCompat
import com.melvovan.welvora.databinding.FragmentStoreTypeLayoutBinding

/**
 * The clicked tab gets colour R.color.c_ff6161 and the other two get 2131099711.
 */
class StoreTypeClickListener(private val binding: FragmentStoreTypeLayoutBinding,
                             private val fragment: StoreTypeFragment, private val tabIndex: Int) : View.OnClickListener {

    /**
     * requireContext throws if the fragment is not attached when the tap arrives.
     */
    override fun onClick(view: View?) {
        when (tabIndex) {
            0 -> {
                binding.tab0.setTextColor( ContextCompat.getColor(fragment.requireContext(),
                    R.color.c_ff6161))
                binding.tab1.setTextColor( ContextCompat.getColor(fragment.requireContext(),
                    R.color.c_777777))
                binding.tab2.setTextColor( ContextCompat.getColor(fragment.requireContext(),
                    R.color.c_777777))
                // The visible label itself is the value reported, so changing a tab's text changes
                // the selected type. If the callback is null, the colours still change but nothing
                // is reported.
                fragment.callback?.onTypeSelected(binding.tab0.text.toString())
            }
            1 -> {
                binding.tab0.setTextColor( ContextCompat.getColor(fragment.requireContext(),
                    R.color.c_777777))
                binding.tab1.setTextColor( ContextCompat.getColor(fragment.requireContext(),
                    R.color.c_ff6161))
                binding.tab2.setTextColor( ContextCompat.getColor(fragment.requireContext(),
                    R.color.c_777777))
                fragment.callback?.onTypeSelected(binding.tab1.text.toString())
            }
            else -> {
                binding.tab0.setTextColor( ContextCompat.getColor(fragment.requireContext(),
                    R.color.c_777777))
                binding.tab1.setTextColor( ContextCompat.getColor(fragment.requireContext(),
                    R.color.c_777777))
                binding.tab2.setTextColor( ContextCompat.getColor(fragment.requireContext(),
                    R.color.c_ff6161))
                fragment.callback?.onTypeSelected(binding.tab2.text.toString())
            }
        }
    }
}
