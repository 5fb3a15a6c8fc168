package com.melvovan.welvora.ui.studentAlbum.fragment

import android.view.View
import androidx.core.content.ContextCompat
import com.melvovan.welvora.R
import com.melvovan.welvora.common.view.FontType

// Switches the album to the clicked tab, reloads it and highlights the selected tab.
class AlbumTabClickListener(val fragment: AlbumPhotoCollectionFrag, val tabIndex: Int): View.OnClickListener {
    override fun onClick(view: View) {
        with(fragment.mBinding) {
            when (tabIndex) {
                0 -> {
                    // The tab is recorded before onLoadMore runs, so the reload happens only after
                    // the view model already holds the new tab.
                    fragment.albumViewModel.currentTab = 0
                    fragment.onLoadMore()
                    // All three tabs are restyled on every click, whatever was selected before, so
                    // exactly one ends up highlighted. requireContext throws IllegalStateException
                    // if the fragment is no longer attached when the click arrives.
                    rippleTabOne.setTextColor(ContextCompat.getColor(fragment.requireContext(), R.color.tab));
                    rippleTabOne.setBackgroundResource(R.drawable.ripple_effect)
                    // The selected tab gets FONT_M03 and the others FONT_M02; the same pairing
                    // recurs in every branch.
                    rippleTabOne.setFontType(FontType.FONT_M03);
                    rippleTabTwo.setTextColor(ContextCompat.getColor(fragment.requireContext(), R.color.text1));
                    rippleTabTwo.setBackgroundResource(R.drawable.ripple_effect_none)
                    rippleTabTwo.setFontType(FontType.FONT_M02);
                    rippleTabTree.setTextColor(ContextCompat.getColor(fragment.requireContext(), R.color.text1));
                    rippleTabTree.setBackgroundResource(R.drawable.ripple_effect_none)
                    rippleTabTree.setFontType(FontType.FONT_M02);
                }

                1 -> {
                    fragment.albumViewModel.currentTab = 1
                    fragment.onLoadMore()
                    rippleTabOne.setTextColor(ContextCompat.getColor(fragment.requireContext(), R.color.text1));
                    rippleTabOne.setBackgroundResource(R.drawable.ripple_effect_none)
                    rippleTabOne.setFontType(FontType.FONT_M02);
                    rippleTabTwo.setTextColor(ContextCompat.getColor(fragment.requireContext(), R.color.tab));
                    rippleTabTwo.setBackgroundResource(R.drawable.ripple_effect)
                    rippleTabTwo.setFontType(FontType.FONT_M03);
                    rippleTabTree.setTextColor(ContextCompat.getColor(fragment.requireContext(), R.color.text1));
                    rippleTabTree.setBackgroundResource(R.drawable.ripple_effect_none)
                    rippleTabTree.setFontType(FontType.FONT_M02);
                }

                else -> {
                    // Any tabIndex other than 0 or 1, including negative or larger values, selects
                    // the third tab.
                    fragment.albumViewModel.currentTab = 2
                    fragment.onLoadMore()
                    rippleTabOne.setTextColor(ContextCompat.getColor(fragment.requireContext(), R.color.text1));
                    rippleTabOne.setBackgroundResource(R.drawable.ripple_effect_none)
                    rippleTabOne.setFontType(FontType.FONT_M02);
                    rippleTabTwo.setTextColor(ContextCompat.getColor(fragment.requireContext(), R.color.text1));
                    rippleTabTwo.setBackgroundResource(R.drawable.ripple_effect_none)
                    rippleTabTwo.setFontType(FontType.FONT_M02);
                    rippleTabTree.setTextColor(ContextCompat.getColor(fragment.requireContext(), R.color.tab));
                    rippleTabTree.setBackgroundResource(R.drawable.ripple_effect)
                    rippleTabTree.setFontType(FontType.FONT_M03);
                }

            }
        }
    }
}
