/*
 * Drives a profile screen that shows a baby name and icon, a parent avatar and label, and the
 * cache size. createBinding stores the binding that every other method writes to, so it has to run
 * before initView, initWidgets and initEvent. Each resume asks MineFragVM for role info, and the
 * observer set in initEvent rewrites the labels and images from what arrives. Until then, or when
 * no leave info is flagged, updateDefaultInfo shows placeholders. Taps go to MineMokeClickListener
 * with an integer code.
 */
package com.melvovan.welvora.ui.mine

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.viewbinding.ViewBinding
import com.melvovan.welvora.R
import com.melvovan.welvora.common.base.BaseFragment
import com.melvovan.welvora.common.utils.CacheUtil
import com.melvovan.welvora.common.utils.ImageUtil
import com.melvovan.welvora.common.utils.setOnClickFirstListener
import com.melvovan.welvora.databinding.NavFragmentMeMokeBinding
import com.melvovan.welvora.ui.setting.SettingActivity
import com.melvovan.welvora.ui.vm.MainVM
import com.melvovan.welvora.ui.vm.MineFragVM
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.util.CommonHelper

class MineMokeFrag : BaseFragment() {
    /**
     * Fragment-scoped; its mokeRoleAction is observed in initEvent and refilled by getMokeRoleInfo
     * on every resume.
     */
    private val mineFragVM by viewModel<MineFragVM>()
    /**
     * Scoped to the hosting activity, so the status bar height comes from the instance the
     * activity shares.
     */
    val mainVM: MainVM by activityViewModel()

    /**
     * Public because MineMokeClearCacheAction writes the cache size text through it; set only in
     * createBinding.
     */
    lateinit var mBinding: NavFragmentMeMokeBinding
    lateinit var launcherActivity: ActivityResultLauncher<Intent>


    override fun initView() {
        // Reassigning the same params object makes the view take the new height, since mutating
        // the height alone does not request a new layout.
        mBinding.statusView.layoutParams = mBinding.statusView.layoutParams.also { layoutParams ->
            layoutParams.height = mainVM.statusBarHeight  //根据状态栏高度修改顶部statusView的高度
        }

    }

    override fun initEvent() {
        // Tied to viewLifecycleOwner so updates stop once the view is destroyed and never reach a
        // stale binding.
        mineFragVM.mokeRoleAction.observe(viewLifecycleOwner) { resMokeRoleModel ->
            if (resMokeRoleModel.isleaveinfo == "1") {
                // If the flag is "1" but leaveinfo is null, the labels keep what they showed
                // before and only click code 5 is applied.
                if (resMokeRoleModel.leaveinfo != null
                ) {
                    val strangeinfo_sex = resMokeRoleModel.leaveinfo!!.strangeinfo_sex
                    val strangeinfo_cnname =
                        resMokeRoleModel.leaveinfo!!.strangeinfo_cnname
                    val strangeinfo_parents =
                        resMokeRoleModel.leaveinfo!!.strangeinfo_parents
                    val userCoverImage = resMokeRoleModel.member_imghead
                    mBinding.babyNameText.text =
                        CommonHelper.concat(this.getString(R.string.label_me_moke_babay), strangeinfo_cnname)
                    // Only "1" picks the boy icon; null or any other value shows the girl icon.
                    if (strangeinfo_sex == "1") {

                        mBinding.babyImg.setImageResource(
                            R.mipmap.icon_boy
                        )
                    } else {
                        mBinding.babyImg.setImageResource(
                            R.mipmap.icon_girl
                        )
                    }
                    // A value other than "0", "1" or "2" leaves the parent avatar and label as
                    // they were.
                    when (strangeinfo_parents) {

                        "0" -> {
                            // Each branch prefers the member's head image and falls back to its
                            // own bundled avatar when that is null or empty.
                            if (!userCoverImage.isNullOrEmpty()) {
                                ImageUtil.loadImage(requireContext(), userCoverImage, mBinding.parentImg)
                            } else {
                                mBinding.parentImg.setImageResource(
                                    R.mipmap.avatar
                                )
                            }
                            // For a name N this passes N, "的" and the mother label; branch "2"
                            // passes only N and its label, without "的".
                            mBinding.parentNameText.text = CommonHelper.concatThree(
                                strangeinfo_cnname,
                                "的",
                                this.getString(R.string.label_me_moke_mother)
                            )
                        }
                        "1" -> {
                            if (!userCoverImage.isNullOrEmpty()) {
                                ImageUtil.loadImage(requireContext(), userCoverImage, mBinding.parentImg)
                            } else {
                                mBinding.parentImg.setImageResource(
                                    R.mipmap.avatar_male
                                )
                            }
                            mBinding.parentNameText.text = CommonHelper.concatThree(
                                strangeinfo_cnname,
                                "的",
                                this.getString(R.string.label_me_moke_father)
                            )
                        }
                        "2" -> {
                            if (!userCoverImage.isNullOrEmpty()) {
                                ImageUtil.loadImage(requireContext(), userCoverImage, mBinding.parentImg)
                            } else {
                                mBinding.parentImg.setImageResource(
                                    R.mipmap.avatar_famael
                                )
                            }
                            mBinding.parentNameText.text = CommonHelper.concat(
                                strangeinfo_cnname,
                                this.getString(R.string.label_me_moke_other).toString()
                            )
                        }

                    }
                }
                // The avatar's click code depends only on the flag: 5 here, 6 in the default case.
                mBinding.parentImg.setOnClickListener(MineMokeClickListener(this, 5))
            } else {
                updateDefaultInfo()
                mBinding.parentImg.setOnClickListener(MineMokeClickListener(this, 6))

            }
        }
    }

    override fun initWidgets(savedInstanceState: Bundle?) {
        // Registered during initialization, as AndroidX requires before the fragment starts;
        // results go to MineActivityResultCallback with code 1.
        launcherActivity = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult(),
            MineActivityResultCallback(this, 1)
        )
        // Given the lifecycle scope and 1000 ms; a tap starts SettingActivity through the launcher
        // so its result comes back here.
        mBinding.settingImg.setOnClickFirstListener(lifecycleScope, 1000L) {
            launcherActivity.launch(Intent(requireContext(), SettingActivity::class.java))

        }
        // All rows share MineMokeClickListener and differ only by the integer code; 0 is the
        // clear-cache row.
        mBinding.strangerPwdLayout.setOnClickListener(MineMokeClickListener(this, 1))
        mBinding.bindCameraLayout.setOnClickListener(MineMokeClickListener(this, 2))
        mBinding.shareLayout.setOnClickListener(MineMokeClickListener(this, 3))
        mBinding.clearCacheLayout.setOnClickListener(MineMokeClickListener(this, 0))
        mBinding.feedbackLayout.setOnClickListener(MineMokeClickListener(this, 4))
        updateDefaultInfo()

        // Initial value; MineMokeClearCacheAction refreshes this text after clearing.
        mBinding.cacheSizeText.text =
            CacheUtil.getCacheSize()
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewBinding {
        // Inflated without attaching to the container, leaving the caller to add the root view.
        mBinding = NavFragmentMeMokeBinding.inflate(inflater, container, false)
        return mBinding
    }


    override fun registerDefaultLifecycleObserver(): DefaultLifecycleObserver {
        return object : DefaultLifecycleObserver {
            /**
             * Runs on every resume, including the return from settings, so role info is fetched
             * again each time.
             */
            override fun onResume(owner: LifecycleOwner) {
                mineFragVM.getMokeRoleInfo()
            }
        }
    }

    /**
     * Same fallback parent avatar as branch "2", plus the girl1 icon and the null title and
     * subtitle.
     */
    private fun updateDefaultInfo() {
        mBinding.babyNameText.text =
            this.getString(R.string.label_me_moke_babay) + this.getString(R.string.label_me_moke_null_title)
        mBinding.parentImg.setImageResource(
            R.mipmap.avatar_famael
        )
        mBinding.babyImg.setImageResource(R.mipmap.icon_girl1)
        mBinding.parentNameText.text = (this.getString(R.string.label_me_moke_null_subTitle).toString())
    }
}
