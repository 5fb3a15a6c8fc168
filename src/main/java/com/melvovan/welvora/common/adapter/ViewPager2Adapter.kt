/*
 * Pages the fragment instances passed at construction in a ViewPager2, one page per list entry.
 * createFragment hands back the stored instance for that position instead of building a new one.
 */
package com.melvovan.welvora.common.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.melvovan.welvora.common.base.BaseFragment

class ViewPager2Adapter(fragmentActivity: FragmentActivity, frags: ArrayList<BaseFragment>) : FragmentStateAdapter(fragmentActivity)
{
    val fragments: List<BaseFragment> = frags

    override fun getItemCount(): Int = fragments.size

    override fun createFragment(position: Int): Fragment = fragments[position]
}
