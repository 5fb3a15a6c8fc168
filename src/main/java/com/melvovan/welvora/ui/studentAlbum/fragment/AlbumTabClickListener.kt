/*
 * Handles clicks on the three album tabs. Each listener is bound to one fixed tabIndex, writes the
 * matching type into the fragment's albumViewModel, asks the fragment to reload, then restyles all
 * three tab labels through the fragment's binding.
 */
package com.melvovan.welvora.ui.studentAlbum.fragment

import android.view.View
import androidx.core.content.ContextCompat
import com.melvovan.welvora.R
import com.melvovan.welvora.common.view.FontType

// Switches the album to the clicked tab, reloads it and highlights the selected tab.
class AlbumTabClickListener(val fragment: AlbumPhotoCollectionFrag, val tabIndex: Int): View.OnClickListener {
    /**
     * The clicked view is ignored; the outcome depends only on the tabIndex given at construction.
     */
    override fun onClick(view: View) {
        with(fragment.mBinding) {
            // Index 0 maps to type 0 and index 1 to type 1. Any other value falls to the else
            // branch, so tabIndex 7 or -1 still sets type 2 and highlights the third tab.
            when (tabIndex) {
                0 -> {
                    // The tab is recorded before onRefresh runs, so the reload happens only after
                    // the view model already holds the new tab.
                    fragment.albumViewModel.type = 0
                    fragment.onRefresh()
                    // All three labels are restyled on every click, so the previous highlight is
                    // cleared whichever tab was active. The clicked tab gets the tab colour, a
                    // ripple background and FONT_M03, and the others get text1, no ripple and
                    // FONT_M02. requireContext throws if the fragment is not attached.
                    tvTabOne.setTextColor(ContextCompat.getColor(fragment.requireContext(), R.color.tab));
                    tvTabOne.setBackgroundResource(R.drawable.ripple_effect)
                    tvTabOne.applyFontType(FontType.FONT_M03);
                    tvTabTwo.setTextColor(ContextCompat.getColor(fragment.requireContext(), R.color.text1));
                    tvTabTwo.setBackgroundResource(R.drawable.ripple_effect_none)
                    tvTabTwo.applyFontType(FontType.FONT_M02);
                    tvTabThree.setTextColor(ContextCompat.getColor(fragment.requireContext(), R.color.text1));
                    tvTabThree.setBackgroundResource(R.drawable.ripple_effect_none)
                    tvTabThree.applyFontType(FontType.FONT_M02);
                }

                1 -> {
                    // Same order as tab 0: type first, then refresh.
                    fragment.albumViewModel.type = 1
                    fragment.onRefresh()
                    tvTabOne.setTextColor(ContextCompat.getColor(fragment.requireContext(), R.color.text1));
                    tvTabOne.setBackgroundResource(R.drawable.ripple_effect_none)
                    tvTabOne.applyFontType(FontType.FONT_M02);
                    tvTabTwo.setTextColor(ContextCompat.getColor(fragment.requireContext(), R.color.tab));
                    tvTabTwo.setBackgroundResource(R.drawable.ripple_effect)
                    tvTabTwo.applyFontType(FontType.FONT_M03);
                    tvTabThree.setTextColor(ContextCompat.getColor(fragment.requireContext(), R.color.text1));
                    tvTabThree.setBackgroundResource(R.drawable.ripple_effect_none)
                    tvTabThree.applyFontType(FontType.FONT_M02);
                }

                else -> {
                    fragment.albumViewModel.type = 2
                    fragment.onRefresh()
                    tvTabOne.setTextColor(ContextCompat.getColor(fragment.requireContext(), R.color.text1));
                    tvTabOne.setBackgroundResource(R.drawable.ripple_effect_none)
                    tvTabOne.applyFontType(FontType.FONT_M02);
                    tvTabTwo.setTextColor(ContextCompat.getColor(fragment.requireContext(), R.color.text1));
                    tvTabTwo.setBackgroundResource(R.drawable.ripple_effect_none)
                    tvTabTwo.applyFontType(FontType.FONT_M02);
                    // Only the third label gets the highlighted style here.
                    tvTabThree.setTextColor(ContextCompat.getColor(fragment.requireContext(), R.color.tab));
                    tvTabThree.setBackgroundResource(R.drawable.ripple_effect)
                    tvTabThree.applyFontType(FontType.FONT_M03);
                }

            }
        }
    }
}
