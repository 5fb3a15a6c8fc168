/*
 * Shows a read-only or editable baby profile screen, chosen by `SettingVm.isStrangeUser`. For
 * normal users, `initWidgets` fills names, sex and photo from `dataStorage.getRoleInfo()` and
 * locks the fields. For strange users, it asks `settingVm.loadMokeRoleInfo()`, and `initEvent`
 * fills the form from the resulting `mokeRoleAction` value while collecting values into `extras`.
 * `createBinding` must run first because every other method reads the `lateinit` `mBinding`. Text
 * watchers and an input filter keep the field styling and the English name's allowed characters in
 * step with what is typed.
 */
package com.melvovan.welvora.ui.setting.fragment

import com.melvovan.welvora.R
import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.InputType
import android.text.Spanned
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.viewbinding.ViewBinding
import com.google.android.material.imageview.ShapeableImageView
import com.melvovan.welvora.common.base.BaseFragment
import com.melvovan.welvora.common.di.DataStorage
import com.melvovan.welvora.common.model.entity.MokeRoleModel
import com.melvovan.welvora.common.utils.ImageUtil
import com.melvovan.welvora.common.utils.setViewHeight
import com.melvovan.welvora.common.view.BabyTextView
import com.melvovan.welvora.databinding.FragmentSettingBabyInfoBinding
import com.melvovan.welvora.ui.vm.SettingVm
import org.koin.android.ext.android.inject

class BabyInfoFrag : BaseFragment() {
    val dataStorage: DataStorage by inject()
    val settingVm: SettingVm by activityViewModels()
    lateinit var mBinding: FragmentSettingBabyInfoBinding
    /**
     * Filled only in `initEvent` with the keys isstrange, member_id and sex, taken from the
     * observed model; it is never cleared here, so later events overwrite keys rather than remove
     * them.
     */
    val extras = mutableMapOf<String, String>()
    /**
     * Set from outside; only `onVmEvent` is invoked here, on each `updateNameAction` emission, and
     * a null callback makes that a no-op.
     */
    var callback: ICallback? = null
    /**
     * Needs at least one character from the listed set, so each inserted chunk is accepted or
     * rejected whole: typing "a" passes, a space is dropped, and pasting "ab c" inserts nothing.
     */
    val allowedInputRegex = "^[a-zA-Z0-9!@#$%^&*<>?/_\\-\\=+,.]+\$".toRegex()
    private val chinesePattern = "^[\u4e00-\u9fff]+\$".toRegex()
    override fun initView() {
        // Sizes the status view to the height held in the shared activity view model, so content
        // starts below the status bar.
        setViewHeight(settingVm.statusBarHeight, mBinding.statusView)
    }

    override fun initWidgets(savedInstanceState: Bundle?) {
        mBinding.titleBar.imageView.setImageResource(R.mipmap.ic_back_black)
        mBinding.titleBar.titleText.setText(getString(R.string.baby_info_title))
        mBinding.titleBar.containerLayout.setBackgroundResource(R.color.white)
        val isStrange = SettingVm.isStrangeUser(dataStorage)
        val normalGroup = mBinding.normalGroup
        val strangeGroup = mBinding.strangeGroup
        val editChinese: EditText = mBinding.editChineseName
        val editEnglish: EditText = mBinding.editEnglishName

        val sexMaleText: BabyTextView = mBinding.sexMaleText
        val sexFemaleText: BabyTextView = mBinding.sexFemaleText

        val babyImg: ShapeableImageView = mBinding.babyImg
        // Strange users get the editable group and fill the form asynchronously; other users get a
        // form filled at once from stored role info.
        if (isStrange) {
            strangeGroup.visibility = View.VISIBLE
            normalGroup.visibility = View.GONE
            mBinding.strangeIcon.visibility = View.GONE
            mBinding.clearEnglishIcon.visibility = View.GONE
            // The result arrives through `mokeRoleAction`, which `initEvent` observes to fill the
            // form.
            settingVm.loadMokeRoleInfo()
        } else {
            strangeGroup.visibility = View.GONE
            normalGroup.visibility = View.VISIBLE
            val item = dataStorage.getRoleInfo()
            val cnname = item?.student_cnname ?: ""
            val enname = item?.student_enname ?: ""
            val img = item?.student_img ?: ""
            // With no image URL, the default head follows the sex: the boy image only when
            // `student_sex` equals the literal checked below, and the girl image otherwise,
            // including when no role info exists.
            if (img.isEmpty()) {
                if (item?.student_sex == "男") {
                    babyImg.setImageResource(R.mipmap.default_head_boy)
                } else {
                    babyImg.setImageResource(R.mipmap.default_head_girl)
                }
            } else {
                ImageUtil.loadImage(requireContext(), img, babyImg)
            }
            // Exactly one sex option is highlighted; any value other than the checked literal, or
            // a null item, highlights female.
            if (item?.student_sex == "男") {
                sexMaleText.setBackgroundResource(R.drawable.gender_selected_shape)
                sexMaleText.setTextColor(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.dark_green
                    )
                )
            } else {
                sexFemaleText.setBackgroundResource(R.drawable.gender_selected_shape)
                sexFemaleText.setTextColor(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.dark_green
                    )
                )
            }
            // These texts are set before the watchers below are attached, so they do not trigger
            // the selected background or clear icon.
            editChinese.setText(cnname)
            editEnglish.setText(enname)
            // Disabling the options and setting `TYPE_NULL` keeps normal users from changing sex
            // or typing names, although their click listeners are still attached below.
            sexMaleText.isEnabled = false
            sexFemaleText.isEnabled = false
            editChinese.inputType = InputType.TYPE_NULL
            editEnglish.inputType = InputType.TYPE_NULL
        }
        // Each click listener gets this fragment or the binding plus an index that tells the two
        // targets apart.
        mBinding.titleBar.imageView.setOnClickListener(BabyInfoClickListener(this, 0))
        babyImg.setOnClickListener(BabyInfoClickListener(this, 1))
        mBinding.sexButton.setOnClickListener(BabyInfoSexClickListener(mBinding, this))
        sexMaleText.setOnClickListener(BabyInfoSexClickListener(this, mBinding, 1))
        sexFemaleText.setOnClickListener(BabyInfoSexClickListener(this, mBinding, 2))

        editChinese.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                // Checked on every change, so strange users' Chinese field keeps its style and
                // never shows the clear icon.
                if (!SettingVm.isStrangeUser(dataStorage)) {
                    // A non-empty name gets the selected background and a visible clear icon; an
                    // emptied field reverts to the default look.
                    if (null != s && s.isNotEmpty() && s.length > 0) {
                        mBinding.editChineseName.setBackgroundResource(R.drawable.gender_selected_shape)
                        mBinding.clearChineseIcon.visibility = View.VISIBLE
                    } else {
                        mBinding.editChineseName.setBackgroundResource(R.drawable.gender_default_shape)
                        mBinding.clearChineseIcon.visibility = View.GONE
                    }
                }
            }
        })
        mBinding.clearChineseButton.setOnClickListener(BabyInfoClearTextListener(mBinding, 0))

        // A filter sees only the inserted text (`source`), not the whole field, so each insertion
        // is checked separately.
        editEnglish.setFilters(arrayOf<InputFilter>(object : InputFilter {
            override fun filter(
                source: CharSequence?,
                start: Int,
                end: Int,
                dest: Spanned?,
                dstart: Int,
                dend: Int
            ): CharSequence? {
                val input = source.toString()
                // On deletion, `source` is empty and fails the `+` regex, but returning "" then
                // leaves the deletion unchanged.
                return if (allowedInputRegex.matches(input)) {
                    source ?: "" // 允许输入
                } else {
                    "" // 不允许输入（返回空字符串表示拦截）
                }
            }
        }))

        editEnglish.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                // Unlike the Chinese watcher, this one runs for both user kinds.
                if (null != s && s.isNotEmpty() && s.length > 0) {
                    mBinding.editEnglishName.setBackgroundResource(R.drawable.gender_selected_shape)
                    mBinding.clearEnglishIcon.visibility = View.VISIBLE
                } else {
                    mBinding.editEnglishName.setBackgroundResource(R.drawable.gender_default_shape)
                    mBinding.clearEnglishIcon.visibility = View.GONE
                }
            }
        })
        mBinding.clearEnglishButton.setOnClickListener(BabyInfoClearTextListener(mBinding, 1))
    }

    override fun initEvent() {
        // Only a model with `isleaveinfo` equal to "1" changes the screen; otherwise the emission
        // is ignored.
        settingVm.mokeRoleAction.observe(viewLifecycleOwner) {
            val model = (it as MokeRoleModel)
            val stranger = model.isleaveinfo
            if (stranger == "1") {
                val leaveInfo = model.leaveinfo
                extras["isstrange"] = "1"
                extras["member_id"] = model.member_id
                // With null `leaveinfo`, only isstrange and member_id are recorded and the form
                // stays blank.
                leaveInfo?.let {
                    val sex = leaveInfo.strangeinfo_sex
                    extras["sex"] = sex
                    // Sex "1" selects the male option and the male parent image; any other value
                    // selects the female ones.
                    if (sex == "1") {
                        mBinding.sexMaleText.setBackgroundResource(R.drawable.gender_selected_shape)
                        mBinding.sexMaleText.setTextColor(
                            ContextCompat.getColor(
                                requireContext(),
                                R.color.dark_green
                            )
                        )
                    } else {
                        mBinding.sexFemaleText.setBackgroundResource(R.drawable.gender_selected_shape)
                        mBinding.sexFemaleText.setTextColor(
                            ContextCompat.getColor(
                                requireContext(),
                                R.color.dark_green
                            )
                        )
                    }
                    // A null Chinese name becomes "", which the Chinese watcher renders with the
                    // default style and no clear icon.
                    val cnName = leaveInfo.strangeinfo_cnname ?: ""
                    mBinding.editChineseName.setText(cnName)
                    if (sex == "1") {
                        mBinding.babyImg.setImageResource(R.mipmap.common_parent_male)
                    } else {
                        mBinding.babyImg.setImageResource(R.mipmap.common_parent_female)
                    }
                }
            }
        }
        settingVm.updateNameAction.observe(viewLifecycleOwner) {
            callback?.onVmEvent()
        }

    }

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): ViewBinding {
        // `attachToParent` is false because the fragment framework adds the returned root itself;
        // storing it in `mBinding` is what lets the other overrides use it.
        mBinding = FragmentSettingBabyInfoBinding.inflate(inflater, container, false)
        return mBinding
    }

    override fun registerDefaultLifecycleObserver(): DefaultLifecycleObserver {
        return object : DefaultLifecycleObserver {
            override fun onResume(owner: LifecycleOwner) {
                // Strange users keep the image chosen in `initEvent`, so a resume does not replace
                // it.
                if (SettingVm.isStrangeUser(dataStorage)) return
                val item = dataStorage.getRoleInfo()
                val img = item?.student_img ?: ""
                // Reloads the stored image on each resume, so a photo changed elsewhere appears on
                // return; an empty URL leaves the current image, such as a default head, in place.
                if (img.isNotEmpty()) {
                    ImageUtil.loadImage(requireContext(), img, mBinding.babyImg)
                }
            }
        }
    }

    /**
     * Host hooks for this screen; of the three, only `onVmEvent` is called in this class.
     */
    interface ICallback {
        fun onDataChanged()
        fun onBack()
        fun onVmEvent()
    }

}
