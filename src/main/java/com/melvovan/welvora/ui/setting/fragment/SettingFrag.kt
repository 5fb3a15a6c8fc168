/*
 * Settings screen that decides from stored login info whether the user is a guest or an admin,
 * asks the activity-shared SettingVm for the matching profile data, and fills the header (avatars,
 * names, relation, school) from the LiveData it observes. The binding created in createBinding is
 * used by every other method, so it must exist before they run. Taps on rows are handed to
 * SettingMenuClickListener along with this fragment and an integer code for each view. Each time
 * the fragment resumes, the lifecycle observer refreshes the cache-size label and requests the
 * profile again.
 */
package com.melvovan.welvora.ui.setting.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.viewbinding.ViewBinding
import com.melvovan.welvora.R
import com.melvovan.welvora.common.base.BaseFragment
import com.melvovan.welvora.common.di.DataStorage
import com.melvovan.welvora.common.utils.CacheUtil
import com.melvovan.welvora.common.utils.ImageUtil
import com.melvovan.welvora.common.utils.setViewHeight
import com.melvovan.welvora.databinding.FragmentSettingBinding
import com.melvovan.welvora.ui.vm.SettingVm
import com.ms123.enginesdk.utils.ToastUtil2
import org.koin.android.ext.android.inject

class SettingFrag : BaseFragment() {
    /**
     * Shared with the hosting activity, so the activity and this fragment see the same LiveData
     * and statusBarHeight.
     */
    val viewModel:SettingVm by activityViewModels()
    /**
     * Injected through Koin and read on demand for login info (token, guest flag) and role info
     * (student names, school); LogoutAction also clears it.
     */
    val dataStorage:DataStorage by inject()
    /**
     * Assigned in createBinding; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var mBinding: FragmentSettingBinding
    /**
     * Implemented by the host. In the code shown, this fragment calls only onBack and LogoutAction
     * calls onLogout.
     */
    interface SettingCallBack{
        fun onAboutClick()
        fun onPasswordClick()
        fun onLogout()
        fun onHelpClick()
        fun onFeedbackClick()
        fun onAccountClick()
        fun onSwitchClick()
        fun onClearCache()
        fun onSchoolClick()
        fun onVersionClick()
        fun onBack()
        fun onChildInfoClick()
    }
    /**
     * Nullable, so when no host has set it, back and logout events are silently dropped.
     */
    var callBack:SettingCallBack? = null
    /**
     * Pads the top by the status-bar height held in the shared view model, so the content starts
     * below the status bar.
     */
    override fun initView() {
        setViewHeight(viewModel.statusBarHeight, mBinding.statusView)
    }
    override fun initEvent() {
        viewModel.actionBack.observe(viewLifecycleOwner){
            callBack?.onBack()
        }
        // Clears first and then re-reads the size, so the label shows the size after clearing
        // rather than the old value.
        viewModel.clearCacheAction.observe(viewLifecycleOwner){
            CacheUtil.clearCache(requireContext())
            val cacheSize = CacheUtil.getCacheSize()
            mBinding.cacheSizeText.text = cacheSize
            ToastUtil2.showToast(getString(R.string.cache_cleared))
        }
        // Fires for guest users, after loadMokeRoleInfo is requested in initWidgets or onResume.
        viewModel.mokeRoleAction.observe(viewLifecycleOwner){
            // Only the exact string "1" counts; null or any other value takes the placeholder
            // branch below.
            val status  = it.isleaveinfo == "1"
            if(status){
                val memberImgHead = it.member_imghead
                // If leaveinfo is null, the header keeps its current texts and images, but the
                // click listeners below are still replaced.
                it.leaveinfo?.let { leaveinfo ->
                    val sex = leaveinfo.strangeinfo_sex
                    val relation = leaveinfo.strangeinfo_parents
                    val cnName = leaveinfo.strangeinfo_cnname
                    mBinding.nameText.text = cnName
                    // Any sex value other than "1", including null, gets the girl avatar.
                    mBinding.childPhotoImg.setImageResource(if(sex == "1"){
                        R.drawable.avatar_leave_boy
                    }else{
                        R.drawable.avatar_girl
                    })
                    // Each known relation code picks a default avatar when member_imghead is null
                    // or empty, and otherwise loads that URL. The code also sets the relation
                    // label. Unknown codes leave both untouched.
                    when(relation){
                        "0" ->{
                            if(memberImgHead.isNullOrEmpty()){
                                mBinding.parentImg.setImageResource(R.drawable.ic_queen)
                            }else ImageUtil.loadImage(requireContext(), memberImgHead, mBinding.parentImg)
                            mBinding.relationText.text = cnName + "的" + getString(R.string.parent)
                        }
                        "1" -> {
                            if(memberImgHead.isNullOrEmpty()){
                                mBinding.parentImg.setImageResource(R.drawable.ic_parent)
                            }else ImageUtil.loadImage(requireContext(), memberImgHead, mBinding.parentImg)
                            mBinding.relationText.text = cnName + "的" + getString(R.string.mian)
                        }
                        "2" ->{
                            if(memberImgHead.isNullOrEmpty()){
                                mBinding.parentImg.setImageResource(R.drawable.ic_dad)
                            }else ImageUtil.loadImage(requireContext(), memberImgHead, mBinding.parentImg)
                            mBinding.relationText.text = cnName + getString(R.string.dad)
                        }
                        else -> {}
                    }
                }
                // These replace the listeners set in initWidgets with codes 12 and 13; the branch
                // without leave info uses 14 and 15.
                mBinding.parentImg.setOnClickListener(SettingMenuClickListener(this,12))
                mBinding.parentLayout.setOnClickListener(SettingMenuClickListener(this,13))
            }else{

                // Fixed placeholder avatars and texts taken from string resources.
                mBinding.parentImg.setImageResource(R.drawable.ic_dad)
                mBinding.relationText.text = getString(R.string.guest_relation)
                mBinding.childPhotoImg.setImageResource(R.drawable.avatar_boy)
                mBinding.nameText.text = getString(R.string.strangeinfo_cnname)
                mBinding.parentImg.setOnClickListener(SettingMenuClickListener(this,14))
                mBinding.parentLayout.setOnClickListener(SettingMenuClickListener(this,15))
            }
        }
        // Fires for admin users, after accountInfo is requested.
        viewModel.accountInfoAction.observe(viewLifecycleOwner){
            // Admin 头像 name
            if(it.member_imghead.isNullOrEmpty()){
                // Several spellings of the relation are matched. Any unmatched or null value falls
                // through to ic_parent.
                when(it.relation){
                    "妈妈" ->{
                        mBinding.parentImg.setImageResource(R.drawable.ic_queen)
                    }
                    "媽媽" ->{
                        mBinding.parentImg.setImageResource(R.drawable.ic_queen)
                    }
                    "家長" ->{
                        mBinding.parentImg.setImageResource(R.drawable.ic_parent)
                    }
                    "家长" ->{
                        mBinding.parentImg.setImageResource(R.drawable.ic_parent)
                    }
                    "爸爸" ->{
                        mBinding.parentImg.setImageResource(R.drawable.ic_parent)
                    }
                    else -> {
                        mBinding.parentImg.setImageResource(R.drawable.ic_parent)
                    }
                }
            }else ImageUtil.loadImage(requireContext(), it.member_imghead, mBinding.parentImg)
            //student_img
            if(it.student_img.isNullOrEmpty()){
                // Compares against one literal; any other value, null included, gets
                // avatar_girl_new.
                if(it.student_sex == "男")
                mBinding.childPhotoImg.setImageResource(R.drawable.avatar_boy)
                else
                mBinding.childPhotoImg.setImageResource(R.drawable.avatar_girl_new)
            }else ImageUtil.loadImage(requireContext(), it.student_img, mBinding.childPhotoImg)

            // The relation label and name are set only when the student has a Chinese name. A null
            // relation is replaced by the default_relation string.
            if(!it.student_cnname.isNullOrEmpty()){
                val item = it.relation ?: getString(R.string.default_relation)
                mBinding.relationText.text = it.student_cnname + "的" + item

                // The names come from the stored role info, not from the LiveData value. For
                // example, cnName "A" with enName "B" gives "A/B", while an empty enName gives
                // just "A".
                val cnName = dataStorage.getRoleInfo()?.student_cnname ?: ""
                val enName = dataStorage.getRoleInfo()?.student_enname ?: ""
                if(enName.isEmpty()){
                    mBinding.nameText.text = cnName
                }else mBinding.nameText.text = "$cnName/$enName"
            }

            // 学校
            mBinding.schoolText.text = dataStorage.getRoleInfo()?.school_cnname
        }
    }
    /**
     * Hides the divider and the logout row, then shows the guest or admin set of views and
     * requests the matching profile. For guests, adminGroup uses INVISIBLE, so it keeps its layout
     * space, while the other views use GONE.
     */
    override fun initWidgets(savedInstanceState: Bundle?) {
        val titleBarBinding = mBinding.titleBar
        titleBarBinding.imageView.setImageResource(R.drawable.ic_next)

        titleBarBinding.titleText.text = getString(R.string.menu_title)
        titleBarBinding.containerLayout.setBackgroundResource(R.color.transparent)
        mBinding.dividerView.visibility = View.GONE
        mBinding.logoutLayout.visibility = View.GONE
        // True means guest; see isGuestUser.
        val source = isGuestUser()
        val guestGroup = mBinding.guestGroup
        val adminGroup = mBinding.adminGroup
        val inviteLayout = mBinding.inviteLayout
        if(source){
            viewModel.loadMokeRoleInfo() // Guest
            adminGroup.visibility = View.INVISIBLE
            guestGroup.visibility = View.GONE
            inviteLayout.visibility = View.GONE
        }else{ // Admin
            // request Account Info
            viewModel.accountInfo()
            adminGroup.visibility = View.VISIBLE
            guestGroup.visibility = View.VISIBLE
            inviteLayout.visibility = View.VISIBLE
            // Admin-only listeners with codes 1 and 5. For guests, the mokeRoleAction observer
            // sets these views' listeners instead.
            mBinding.parentImg.setOnClickListener(SettingMenuClickListener(this,1))
            mBinding.parentLayout.setOnClickListener(SettingMenuClickListener(this,5))
        }
        // Every row below gets its own code regardless of user type; the codes are not in row
        // order.
        titleBarBinding.imageView.setOnClickListener(SettingMenuClickListener(this,6))
        mBinding.scrollView.overScrollMode = View.OVER_SCROLL_NEVER
        mBinding.childInfoLayout.setOnClickListener(SettingMenuClickListener(this,7))
        mBinding.inviteLayout.setOnClickListener(SettingMenuClickListener(this,8))
        mBinding.logoutLayout.setOnClickListener(SettingMenuClickListener(this,9))
        mBinding.schoolLayout.setOnClickListener(SettingMenuClickListener(this,10))
        mBinding.clearCacheLayout.setOnClickListener(SettingMenuClickListener(this,11))
        mBinding.helpLayout.setOnClickListener(SettingMenuClickListener(this,2))
        mBinding.feedbackLayout.setOnClickListener(SettingMenuClickListener(this,3))
        mBinding.accountLayout.setOnClickListener(SettingMenuClickListener(this,4))
        mBinding.logoutText.setOnClickListener(SettingMenuClickListener(this,0))
    }
    /**
     * Inflates without attaching to the container and keeps the binding for later use.
     */
    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewBinding {
        mBinding = FragmentSettingBinding.inflate(inflater,container,false)
        return mBinding
    }
    /**
     * On every resume, refreshes the cache size and requests the profile again, so changes made on
     * other screens show when the user returns.
     */
    override fun registerDefaultLifecycleObserver(): DefaultLifecycleObserver {
        val listener = object :DefaultLifecycleObserver{
            override fun onResume(owner: LifecycleOwner) {
                val cacheSize = CacheUtil.getCacheSize()
                mBinding.cacheSizeText.text = cacheSize
                // guest account
                if(isGuestUser()){
                    viewModel.loadMokeRoleInfo()
                }else{ // admin account
                    viewModel.accountInfo()
                }
            }
        }
        return listener
    }
    /**
     * Treats the user as a guest when no token is stored, or when the stored isstrange equals "1".
     */
    fun isGuestUser():Boolean{
        val loginResponse = dataStorage.getLoginInfo()
        val token = loginResponse?.token
        // For example, a null or empty token gives true; token "t" with isstrange "0" gives false;
        // token "t" with isstrange "1" gives true.
        val status = if(token.isNullOrEmpty()) true else {
            dataStorage.getLoginInfo()?.isstrange == "1"
        }
        return status
    }
}
