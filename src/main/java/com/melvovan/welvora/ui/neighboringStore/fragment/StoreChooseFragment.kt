/*
 * Hosts a three-tab picker for city, area and store type, swapping a child fragment into
 * bodyFragContainer for the chosen tab and saving the picks in the activity-scoped StoreVM.
 * showSub highlights one tab header and installs the matching child, which attachCallback wires
 * back to this fragment as its StoreChooseFragmentCallback. A loaded city list moves the picker on
 * to the area tab, while an area or type pick stores the value and calls minimizeAnimal. The two
 * animations depend on bodyLayout's left margin: showSub animates only when it is nonzero,
 * minimizeAnimal only when it is zero or negative, and the collapse removes every child fragment
 * as it starts.
 */
package com.melvovan.welvora.ui.neighboringStore.fragment

import android.animation.Animator
import android.animation.ValueAnimator
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.viewbinding.ViewBinding
import com.melvovan.welvora.R
import com.melvovan.welvora.common.base.BaseFragment
import com.melvovan.welvora.common.model.entity.CityEntity
import com.melvovan.welvora.databinding.FragmentStoreChooseLayoutBinding
import com.melvovan.welvora.ui.vm.StoreVM

class StoreChooseFragment : BaseFragment(), StoreChooseFragmentCallback {
    lateinit var mBinding: FragmentStoreChooseLayoutBinding
    /**
     * Scoped to the host activity, so the city list, area and store type are shared with other
     * fragments of that activity.
     */
    val viewModel: StoreVM by activityViewModels()
    /**
     * Left margin and top of bodyLayout, saved each time showSub starts its margin animation.
     */
    var previousLeftMargin = 0
    var previousTop = 0

    /**
     * Implementation of StoreChooseFragmentCallback
     */
    override fun onCitiesLoaded(cityName: String, cities: ArrayList<CityEntity>?) {
        mBinding.cityTextView.text = cityName
        // The list is stored even when null or empty; the header text and tab switch below happen
        // only for a non-empty list.
        viewModel.items = cities
        viewModel.items?.let {
            if (it.isNotEmpty()) {
                mBinding.regionTextView.text = it[0].cityName
                viewModel.areaName = it[0].cityName
                // Only the first entry ends up focused, e.g. three entries become true, false,
                // false, matching the default area just shown.
                it.forEachIndexed { index, subItem -> subItem.isFocus = index == 0 }
                // Moves straight on to the area tab so the user picks within the newly loaded
                // city.
                showSub(1)
            }
        }
    }

    override fun onTypeSelected(desc: String) {
        viewModel.mngStoreDesc = desc
        mBinding.mngStoreDescTextView.text = desc
        // Collapses the body and clears the child fragment once a type is chosen.
        minimizeAnimal()
    }

    override fun onAreaSelected(areaName: String) {
        mBinding.regionTextView.text = areaName
        viewModel.areaName = areaName
        // Same collapse as after a type pick.
        minimizeAnimal()
    }

    /**
     * Overridden methods
     */
    override fun initWidgets(bundle: Bundle?) {
        // from header layout, select city press
        mBinding.cityLayout.setOnClickListener {
            showSub(0)
        }
        // from header layout, select area press
        mBinding.serviceTextView.setOnClickListener {
            // Tapping this view, not the region text itself, opens the area tab.
            showSub(1)

        }
        // from header layout, select store type press
        mBinding.mngStoreDescLayout.setOnClickListener {
            showSub(2)
        }
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewBinding {
        // Passing false leaves attaching the root to container to whoever uses the returned
        // binding.
        mBinding = FragmentStoreChooseLayoutBinding.inflate(inflater, container, false)
        return mBinding
    }

    /**
     * Fragment Transaction Callback
     */
    fun attachCallback(fragment: Fragment, bundle: Bundle?) {
        // Existing arguments stay untouched when no bundle is given; every call in this class
        // passes null.
        if (bundle != null) {
            fragment.arguments = bundle
        }
        // A fragment of any other type gets only the arguments, no callback.
        when (fragment) {
            is StoreCityFragment -> {
                fragment.callback = this
            }

            is StoreAreaFragment -> {
                fragment.callback = this
            }

            is StoreTypeFragment -> {
                fragment.callback = this
            }
        }
    }

    fun showSub(sel: Int) {
        // animate the body layout margins when it is offset
        val layout = mBinding.bodyLayout
        val params = layout.layoutParams
        if (params is LinearLayout.LayoutParams) {
            // Animation runs for any nonzero margin, negative included; a zero margin skips it and
            // only the tab changes.
            if (params.leftMargin != 0) {
                val top = layout.top
                val leftMargin = params.leftMargin
                val topMargin = params.topMargin
                previousLeftMargin = leftMargin
                previousTop = top
                // Drives a 0-to-1 value over 500 ms; StoreChooseAnimListener gets the starting
                // margins, top and the live params object on each update.
                val animatorTranslationY: ValueAnimator = ValueAnimator.ofInt(0, 1)
                animatorTranslationY.duration = 500
                animatorTranslationY.addUpdateListener(
                    StoreChooseAnimListener(leftMargin, topMargin, top, params, this)
                )
                animatorTranslationY.start()
            }
        }
        // tab header layout change page
        val imageView1 = mBinding.imageView1
        val textView1 = mBinding.cityTextView
        val imageView2 = mBinding.imageView2
        val textView2 = mBinding.regionTextView
        val imageView3 = mBinding.imageView3
        val textView3 = mBinding.mngStoreDescTextView

        // The selected tab gets colour c_ff6161 and an up arrow, the other two c_777777 and a down
        // arrow; a sel outside 0 to 2 leaves header and child unchanged.
        when (sel) {
            0 -> {
                textView1.setTextColor(ContextCompat.getColor(requireContext(), R.color.c_ff6161))
                imageView1.setImageResource(R.drawable.whitelabel_icon_arrow_up)

                textView2.setTextColor(ContextCompat.getColor(requireContext(), R.color.c_777777))
                imageView2.setImageResource(R.drawable.whitelabel_icon_arrow_down)

                textView3.setTextColor(ContextCompat.getColor(requireContext(), R.color.c_777777))
                imageView3.setImageResource(R.drawable.whitelabel_icon_arrow_down)

                // The lambda hands the child instance to attachCallback, which makes this fragment
                // its callback.
                showChildFragment(
                    R.id.bodyFragContainer,
                    StoreCityFragment::class.java
                ) { fragment ->
                    // Attach this fragment as the child's callback
                    attachCallback(fragment as Fragment, null)
                }
            }

            1 -> {
                textView2.setTextColor(ContextCompat.getColor(requireContext(), R.color.c_ff6161))
                imageView2.setImageResource(R.drawable.whitelabel_icon_arrow_up)

                textView1.setTextColor(ContextCompat.getColor(requireContext(), R.color.c_777777))
                imageView1.setImageResource(R.drawable.whitelabel_icon_arrow_down)

                textView3.setTextColor(ContextCompat.getColor(requireContext(), R.color.c_777777))
                imageView3.setImageResource(R.drawable.whitelabel_icon_arrow_down)

                showChildFragment(
                    R.id.bodyFragContainer,
                    StoreAreaFragment::class.java
                ) { fragment ->
                    // Attach this fragment as the child's callback
                    attachCallback(fragment as Fragment, null)
                }
            }

            2 -> {
                textView3.setTextColor(ContextCompat.getColor(requireContext(), R.color.c_ff6161))
                imageView3.setImageResource(R.drawable.whitelabel_icon_arrow_up)

                textView2.setTextColor(ContextCompat.getColor(requireContext(), R.color.c_777777))
                imageView2.setImageResource(R.drawable.whitelabel_icon_arrow_down)

                textView1.setTextColor(ContextCompat.getColor(requireContext(), R.color.c_777777))
                imageView1.setImageResource(R.drawable.whitelabel_icon_arrow_down)

                showChildFragment(
                    R.id.bodyFragContainer,
                    StoreTypeFragment::class.java
                ) { fragment ->
                    // Attach this fragment as the child's callback
                    attachCallback(fragment as Fragment, null)
                }
            }
        }
    }
    fun minimizeAnimal() {
        val layout = mBinding.bodyLayout
        val params = layout.layoutParams
        if (params is LinearLayout.LayoutParams) {
            // A positive left margin makes this a no-op, so a second pick while offset starts no
            // new animation and removes no children.
            if (params.leftMargin > 0) {
                return
            }
            // Same 500 ms 0-to-1 driver as in showSub, with StoreChooseCollapseListener given this
            // fragment and the live params.
            val animatorTranslationY: ValueAnimator = ValueAnimator.ofInt(0, 1)
            animatorTranslationY.duration = 500
            animatorTranslationY.addUpdateListener(StoreChooseCollapseListener(this, params))
            animatorTranslationY.addListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animation: Animator) {
                    // Locks on the BaseFragment class object, so it contends with any other code
                    // synchronizing on that same class.
                    synchronized(BaseFragment::class.java) {
                        val fragmentTransaction = childFragmentManager.beginTransaction()
                        val fragmentList = childFragmentManager.fragments
                        // Removes every child in one commit, whichever tab was showing.
                        fragmentList.forEach {
                            fragmentTransaction.remove(it)
                        }
                        fragmentTransaction.commit()
                    }
                }

                override fun onAnimationEnd(animation: Animator) {}
                override fun onAnimationCancel(animation: Animator) {}
                override fun onAnimationRepeat(animation: Animator) {}
            })
            animatorTranslationY.start()
        }
    }
}
