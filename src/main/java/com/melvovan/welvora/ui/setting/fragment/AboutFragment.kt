/*
 * Builds the About settings screen from the activity-scoped SettingVm and the injected
 * DataStorage. Rows send clicks to SettingClickListener, and each row is told apart by an index.
 * The screen also asks the view model for a version check. When updateVersionWebUrlAction emits a
 * URL, the update label is restyled and made clickable. createBinding assigns the lateinit
 * mBinding, so it must run before any method that reads it.
 */
package com.melvovan.welvora.ui.setting.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.viewbinding.ViewBinding
import com.melvovan.welvora.R
import com.melvovan.welvora.common.base.BaseFragment
import com.melvovan.welvora.common.di.DataStorage
import com.melvovan.welvora.databinding.FragmentSettingAboutLayoutBinding
import com.melvovan.welvora.ui.vm.SettingVm
import org.koin.android.ext.android.inject

class AboutFragment : BaseFragment() {

    lateinit var mBinding: FragmentSettingAboutLayoutBinding

    /**
     * activityViewModels scopes SettingVm to the host activity, so fragments of that activity
     * share one instance.
     */
    private val settingVm by activityViewModels<SettingVm>()

    private val dataStorage by inject<DataStorage>()

    fun interface ICallBack {
        fun onBack()
    }

    var callBack: ICallBack? = null

    override fun initView() {
        val statusView = mBinding.statusView
        // Changing the height alone does not request a relayout, so the params object is assigned
        // back.
        val layoutParams = statusView.layoutParams
        layoutParams.height = settingVm.statusBarHeight
        statusView.layoutParams = layoutParams
    }

    override fun initData() {
        // Observing with viewLifecycleOwner ties the observer to this view's lifecycle, so it is
        // removed when the view is destroyed.
        settingVm.updateVersionWebUrlAction.observe(viewLifecycleOwner) { url ->
            val s1 = getString(R.string.check_update)
            mBinding.tvUpdate.text = s1
            val color = ContextCompat.getColor(requireContext(), R.color.color_6B58E3)
            mBinding.tvUpdate.setTextColor(color)
            mBinding.tvUpdate.setOnClickListener(ItemClickHandler(0, url, this@AboutFragment))
        }
    }

    override fun initWidgets(savedInstanceState: Bundle?) {

        mBinding.ivBack.setOnClickListener(SettingClickListener(this, 0))


        // Only the exact value zh-rTW matches. Any other language takes the else branch, which
        // sets every toggled view back to VISIBLE.
        val isZhTW = settingVm.language == "zh-rTW"


        // Some entries and their dividers are hidden for the Traditional Chinese (Taiwan) locale.
        if (isZhTW) {
            mBinding.apply {
                llItem3.visibility = View.GONE
                line1.visibility = View.GONE
                llItem5.visibility = View.GONE
                line2.visibility = View.GONE
                llItem6.visibility = View.GONE
                line3.visibility = View.GONE
                llItem7.visibility = View.GONE
            }


        } else {


            mBinding.apply {
                llItem3.visibility = View.VISIBLE
                line1.visibility = View.VISIBLE
                llItem5.visibility = View.VISIBLE
                line2.visibility = View.VISIBLE
                llItem6.visibility = View.VISIBLE
                line3.visibility = View.VISIBLE
                llItem7.visibility = View.VISIBLE
            }

        }




        val version = dataStorage.getPackageInfo().versionName
        // A versionName of 1.2.0 gives the current_version_text string, then a space, then 1.2.0.
        val currentVersion = "${getString(R.string.current_version_text)} $version"
        mBinding.tvVersion.text = currentVersion

        // The index tells SettingClickListener which row was tapped, and 0 is used for the back
        // button.
        mBinding.llItem1.setOnClickListener(SettingClickListener(this, 1))
        mBinding.llItem2.setOnClickListener(SettingClickListener(this, 2))


        mBinding.llItem3.setOnClickListener(SettingClickListener(this, 3))
        mBinding.llItem4.setOnClickListener(SettingClickListener(this, 4))

        mBinding.llItem5.setOnClickListener(SettingClickListener(this, 5))
        mBinding.llItem6.setOnClickListener(SettingClickListener(this, 6))

        mBinding.llItem7.setOnClickListener(SettingClickListener(this, 7))



        // The check runs only when versionName is non-null. Its result comes back through the
        // observer set up in initData.
        dataStorage.getPackageInfo().versionName?.let { settingVm.checkVersion(it) }
    }


    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
    ): ViewBinding {
        mBinding = FragmentSettingAboutLayoutBinding.inflate(inflater, container, false)
        return mBinding
    }
}
