/*
 * Drives the home screen header, which shows either a student's avatar, name and school, or an
 * alternate profile for guest-style and logged-out states. Visibility is chosen by
 * refreshLoginState from the stored login info, and runs again whenever the view model's readyGo
 * fires. Stored role info feeds bindAvatar and bindName on resume and on updateChildFragment.
 * LiveData observers on the activity-scoped MainVM also update the message badge, fill the
 * alternate profile from mokeRoleAction, and shrink the avatars and circle as the app bar scrolls.
 * mBinding must be set by createBinding before any other hook touches the views.
 */
package com.melvovan.welvora.ui.home

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.viewbinding.ViewBinding
import com.bumptech.glide.Glide
import com.melvovan.welvora.R
import com.melvovan.welvora.common.base.PermissionsFragment
import com.melvovan.welvora.common.di.DataStorage
import com.melvovan.welvora.common.model.response.RoleAllInfoResponse
import com.melvovan.welvora.common.utils.setViewHeight
import com.melvovan.welvora.databinding.FragmentHomeHeadLayoutBinding
import com.melvovan.welvora.ui.common.ScanActivity
import com.melvovan.welvora.ui.vm.MainVM
import com.ms123.enginesdk.utils.DensityUtils
import app.dispatch.MultiplexedListener
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.activityViewModel

class HeadFragment : PermissionsFragment() {
    private lateinit var mBinding: FragmentHomeHeadLayoutBinding
    private val dataStorage: DataStorage by inject()
    val mainVm: MainVM by activityViewModel()

    /**
     * The lazy delegates delay requireContext until first read, so these sizes can only be read
     * while the fragment is attached; at a density of 3, 48dp gives 144px and 15dp gives 45px.
     */
    private val width: Int by lazy { DensityUtils.dipToPx(requireContext(), 48f) }
    private val height: Int by lazy { DensityUtils.dipToPx(requireContext(), 48f) }
    private val circleViewHeight: Int by lazy { DensityUtils.dipToPx(requireContext(), 15f) }

    override fun createBinding(inflater: LayoutInflater, viewGroup: ViewGroup?): ViewBinding {
        val root = FragmentHomeHeadLayoutBinding.inflate(inflater, viewGroup, false)
        mBinding = root
        return root
    }

    override fun initView() {
        setViewHeight(mainVm.statusBarHeight, mBinding.topStatusView)
    }

    /**
     * Runs on every resume, so the avatar is re-read from storage each time the page returns to
     * view, not only when the view is first created.
     */
    override fun registerDefaultLifecycleObserver() = object : DefaultLifecycleObserver {
        override fun onResume(owner: LifecycleOwner) {
            //在resume这个生命周期时，表示页面被用户可见，此时来拉取学生的信息数据进行展示
            val loginInfo = dataStorage.getLoginInfo() ?: return
            if (loginInfo.token.isNullOrEmpty()) return

            // Guest-style accounts get their data by request and do not read stored role info;
            // regular accounts only rebind the avatar here, not the name.
            if (mainVm.isStrangeAccount()) mainVm.requestMokeRoleInfo()
            else {
                val roleInfo = dataStorage.getRoleInfo() ?: return
                bindAvatar(roleInfo)
            }
        }
    }

    override fun initEvent() {
        //消息数量角标
        mainVm.msgAction.observe(viewLifecycleOwner) {
            try {
                // A non-numeric string throws here and the catch leaves the badge unchanged; "3"
                // shows the badge with "3", while "0" or "-2" hides it and resets the text to "0".
                val value = it.toInt()
                if (value > 0) {
                    mBinding.messageCountGroup.visibility = View.VISIBLE
                    mBinding.messageCountText.text = it
                } else {
                    mBinding.messageCountGroup.visibility = View.INVISIBLE
                    mBinding.messageCountText.text = "0"
                }
            } catch (e: Throwable) {
                //非数字时忽略
            }
        }
        mainVm.readyGo.observe(viewLifecycleOwner) {
            refreshLoginState()
        }
        // Reads the role info fresh from storage rather than from the emitted value; if nothing is
        // stored, neither avatar nor name changes.
        mainVm.updateChildFragment.observe(viewLifecycleOwner) {
            // 1、设置头像；2、设置学生信息姓名和学校名称
            val roleAllInfoResponse = dataStorage.getRoleInfo()
            roleAllInfoResponse?.let { result ->
                bindAvatar(result)
                bindName(result)
            }
        }

        mainVm.mAppBarLayoutListener.observe(viewLifecycleOwner) {
            val value = it.data as Int? ?: return@observe
            // Ratio of the scroll offset to mainVm.statusBarHeight, where 0 is the resting position.
            // With 48dp = 144px, WIDTH_END is 47.52px, so a ratio of 0.5 gives an image width of
            // 144 - 23.76 = 120px.
            val ratio = value.toFloat() / mainVm.statusBarHeight
            // The school name shows only at exactly zero offset, so any scroll at all removes it
            // from layout.
            if (ratio == 0f) mBinding.schoolNameText.visibility = View.VISIBLE
            else mBinding.schoolNameText.visibility = View.GONE

            val WIDTH_END = width * 0.33f
            val HEIGHT_END = height * 0.33f
            // Both avatar views get the same shrunk size, so whichever one is visible for the
            // current login state stays in step with the scroll.
            val stuImgParams = mBinding.studentImage.layoutParams as ConstraintLayout.LayoutParams
            val frgStudIconParams = mBinding.strangeImage.layoutParams as ConstraintLayout.LayoutParams
            stuImgParams.width = (width - (WIDTH_END * ratio)).toInt()
            stuImgParams.height = (height - (HEIGHT_END * ratio)).toInt()
            frgStudIconParams.width = (width - (WIDTH_END * ratio)).toInt()
            frgStudIconParams.height = (height - (HEIGHT_END * ratio)).toInt()
            mBinding.studentImage.layoutParams = stuImgParams
            mBinding.strangeImage.layoutParams = frgStudIconParams

            val circleImgParams = mBinding.circleView.layoutParams
            // The circle shrinks linearly to zero height at ratio 1; with 45px and ratio 0.5 the
            // height is 22px after truncation.
            circleImgParams.height = ((1 - ratio) * circleViewHeight).toInt()
            mBinding.circleView.layoutParams = circleImgParams
        }
        //临时学生信息
        mainVm.mokeRoleAction.observe(viewLifecycleOwner) {
            // Emissions are ignored for regular accounts, so a late reply cannot overwrite the
            // student header.
            if (!mainVm.isStrangeAccount()) return@observe

            //这里要对临时账号的信息进行获取存储
            val loginInfo = dataStorage.getLoginInfo()
            val strangeinfo_mobile = it.leaveinfo?.strangeinfo_mobile
            // The mobile number is saved back into the stored login info only when both the login
            // info and a non-empty number exist.
            if (loginInfo != null && !strangeinfo_mobile.isNullOrEmpty()) {
                loginInfo.strangeinfo_mobile = strangeinfo_mobile
                DataStorage.saveLoginInfo(loginInfo)
            }
            // Only the exact string "1" counts as filled-in info; any other value, including null,
            // shows the default image and name.
            if (it.isleaveinfo == "1") {
                mBinding.strangeNameText.text = it.leaveinfo?.strangeinfo_cnname

                if (it.leaveinfo?.strangeinfo_sex == "1") mBinding.strangeImage.setImageResource(R.mipmap.common_parent_male)
                else mBinding.strangeImage.setImageResource(R.mipmap.common_parent_female)
                mBinding.strangeImage.setOnClickListener(HeadFragmentClickListener(this, 5))
            } else {
                mBinding.strangeImage.setImageResource(R.mipmap.common_student_boy)
                mBinding.strangeNameText.text = getString(R.string.default_parent_name)
                mBinding.strangeImage.setOnClickListener(HeadFragmentClickListener(this, 6))
            }

        }
    }


    override fun initWidgets(savedInstanceState: Bundle?) {
        // The launcher goes into a lateinit field, so reading activityResultLauncher before this
        // line runs throws.
        activityResultLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult(),
            MultiplexedListener(this, 18))
        refreshLoginState()

        mBinding.actionIcon.setOnClickListener(HeadFragmentClickListener(this, 4))
    }


    override fun onCameraPermissionGranted() {
        startActivity(Intent(requireContext(), ScanActivity::class.java))
    }

    /**
     * 绑定学生头像
     */
    private fun bindAvatar(roleAllInfoResponse: RoleAllInfoResponse) {
        val imageUrl = roleAllInfoResponse.student_img
        if (imageUrl.isNullOrEmpty()) {
            // Any sex value other than "男", including null, selects the girl image.
            if (roleAllInfoResponse.student_sex == "男") mBinding.studentImage.setImageResource(R.mipmap.common_student_boy)
            else mBinding.studentImage.setImageResource(R.mipmap.common_student_girl)
        } else Glide.with(requireContext()).load(roleAllInfoResponse.student_img).into(mBinding.studentImage)
    }

    /**
     * 绑定学生姓名
     */
    private fun bindName(roleAllInfoResponse: RoleAllInfoResponse) {
        if (!roleAllInfoResponse.student_cnname.isNullOrEmpty()) {
            // The English name is appended only when present; a Chinese name "A" and English name
            // "B" display as "A /B". With no Chinese name the old text stays.
            if (roleAllInfoResponse.student_enname.isNullOrEmpty()) mBinding.studentNameText.text =
                roleAllInfoResponse.student_cnname else mBinding.studentNameText.text =
                roleAllInfoResponse.student_cnname + " /" + roleAllInfoResponse.student_enname
        }
        //学校名称绑定
        if (!roleAllInfoResponse.school_cnname.isNullOrEmpty()) {
            mBinding.schoolNameText.text = roleAllInfoResponse.school_cnname
        }
    }

    /**
     * 按未登录、临时账号、正式账号刷新头部显示
     */
    fun refreshLoginState() {
        val loginInfo = dataStorage.getLoginInfo()
        // A null login info gives a null token, which counts as empty, so a missing login falls to
        // the logged-out branch.
        if (!loginInfo?.token.isNullOrEmpty()) {
            if (dataStorage.getLoginInfo()?.isstrange == "1") {
                mBinding.strangeNameText.setOnClickListener(null)
                // INVISIBLE keeps the student group's space in the layout, whereas the regular
                // branch uses GONE for the alternate group.
                mBinding.studentGroup.visibility = View.INVISIBLE
                mBinding.strangeGroup.visibility = View.VISIBLE
                mBinding.strangeIconGroup.visibility = View.VISIBLE
                mainVm.requestMokeRoleInfo()
                mBinding.strangeIcon.setOnClickListener(HeadFragmentClickListener(this, 1))
            } else {
                mBinding.studentGroup.visibility = View.VISIBLE
                mBinding.strangeGroup.visibility = View.GONE
                // Without stored role info the method returns after switching groups, leaving old
                // text and images and not setting the student click listeners.
                val roleAllInfoResponse = dataStorage.getRoleInfo() ?: return
                bindAvatar(roleAllInfoResponse)
                bindName(roleAllInfoResponse)
                mBinding.studentClickArea.setOnClickListener(HeadFragmentClickListener(this, 2))
                mBinding.studentIcon.setOnClickListener(HeadFragmentClickListener(this, 3))
            }
        } else {
            // Logged-out state reuses the alternate group but hides its icon group and makes the
            // name text clickable, which the guest branch clears with a null listener.
            mBinding.studentGroup.visibility = View.INVISIBLE
            mBinding.strangeGroup.visibility = View.VISIBLE
            mBinding.strangeIconGroup.visibility = View.GONE
          mBinding.strangeNameText.setOnClickListener(HeadFragmentClickListener(this, 0))
        }

    }



    lateinit var activityResultLauncher: ActivityResultLauncher<Intent>
}
