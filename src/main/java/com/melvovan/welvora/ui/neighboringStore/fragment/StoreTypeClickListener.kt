package com.melvovan.welvora.ui.neighboringStore.fragment

import android.view.View
import androidx.core.content.ContextCompat
import com.melvovan.welvora.databinding.FragmentStoreTypeLayoutBinding

/**
 * The clicked tab gets colour 2131099717 and the other two get 2131099711.
 */
class StoreTypeClickListener(private val binding: FragmentStoreTypeLayoutBinding,
                             private val fragment: StoreTypeFragment, private val tabIndex: Int) : View.OnClickListener {

    override fun onClick(view: View?) {
        when (tabIndex) {
            0 -> {
                binding.tab0.setTextColor( ContextCompat.getColor(fragment.requireContext(),
                    2131099717))
                binding.tab1.setTextColor( ContextCompat.getColor(fragment.requireContext(),
                    2131099711))
                binding.tab2.setTextColor( ContextCompat.getColor(fragment.requireContext(),
                    2131099711))
                // The tab's visible text is sent as the chosen type, so relabelling a tab changes
                // the value reported.
                fragment.callback?.onTypeSelected(binding.tab0.text.toString())
            }
            1 -> {
                binding.tab0.setTextColor( ContextCompat.getColor(fragment.requireContext(),
                    2131099711))
                binding.tab1.setTextColor( ContextCompat.getColor(fragment.requireContext(),
                    2131099717))
                binding.tab2.setTextColor( ContextCompat.getColor(fragment.requireContext(),
                    2131099711))
                fragment.callback?.onTypeSelected(binding.tab1.text.toString())
            }
            else -> {
                binding.tab0.setTextColor( ContextCompat.getColor(fragment.requireContext(),
                    2131099711))
                binding.tab1.setTextColor( ContextCompat.getColor(fragment.requireContext(),
                    2131099711))
                binding.tab2.setTextColor( ContextCompat.getColor(fragment.requireContext(),
                    2131099717))
                fragment.callback?.onTypeSelected(binding.tab2.text.toString())
            }
        }
    }
}
