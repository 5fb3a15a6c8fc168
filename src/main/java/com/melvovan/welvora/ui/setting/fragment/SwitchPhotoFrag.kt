/*
 * Lets the user change a student's or a parent's head image, either by picking from a
 * server-provided grid or by taking or choosing a photo through a camera dialog. initWidgets sets
 * up the four-column grid, shows the current image and asks SettingVm for the head list; initData
 * observes the view model's results. When an upload yields a URL, saveHeadImg sends it to the
 * student or parent update call. On success the stored role info is updated, a toast is shown and
 * callback is told to close. mBinding must be set by createBinding before initView, initData or
 * initWidgets touch it.
 */
package com.melvovan.welvora.ui.setting.fragment

import android.Manifest
import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.GridLayoutManager
import androidx.viewbinding.ViewBinding
import com.melvovan.welvora.R
import com.melvovan.welvora.common.base.PermissionsFragment
import com.melvovan.welvora.common.di.DataStorage
import com.melvovan.welvora.common.dialog.CommonDialog
import com.melvovan.welvora.common.dialog.LoadingUtil
import com.melvovan.welvora.common.dialog.TakeCameraDialog
import com.melvovan.welvora.common.model.entity.MineHeadModel
import com.melvovan.welvora.common.utils.ImageUtil
import com.melvovan.welvora.common.utils.setViewHeight
import com.melvovan.welvora.databinding.FragmentSettingEditPhotoBinding
import com.melvovan.welvora.ui.setting.adapter.TakePhotoAdapter
import com.melvovan.welvora.ui.vm.SettingVm
import com.ms123.enginesdk.utils.DensityUtils
import com.ms123.enginesdk.utils.RecyclerViewSpacesItemDecoration
import com.ms123.enginesdk.utils.ToastUtil2
import com.tbruyelle.rxpermissions3.RxPermissions
import org.koin.android.ext.android.inject
import pub.devrel.easypermissions.EasyPermissions

@SuppressLint("NotifyDataSetChanged")
class SwitchPhotoFrag : PermissionsFragment(), TakePhotoAdapter.ICallback {
    private val rxPermissions by lazy {
        RxPermissions(this)
    }
    /**
     * Assigned only in createBinding; any access before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var mBinding: FragmentSettingEditPhotoBinding
    private val dataStorage by inject<DataStorage>()
    val viewModel by activityViewModels<SettingVm>()
    /**
     * Set in initWidgets when a named student is being edited, and read by the update-success
     * observer to choose the activity result over a local save.
     */
    private var isStudent = false
    /**
     * True after a camera or gallery image is chosen, false after a grid pick.
     */
    var isCustomPhoto = false
    /**
     * Last grid pick's URL, written only by onPhotoSelected.
     */
    var selectedHeadUrl: String? = null

    var photoAdapter: TakePhotoAdapter? = null
    /**
     * Notified after a successful head update; nothing happens if it is null.
     */
    var callback: ICallback? = null

    override fun initView() {
        setViewHeight(viewModel.statusBarHeight, mBinding.statusView)
    }

    override fun initData() {
        viewModel.headListAction.observe(viewLifecycleOwner) { data ->
            photoAdapter?.let {
                // The adapter's own list is replaced in place, so the adapter never needs a new
                // list reference.
                it.getList().clear()
                it.getList().addAll(data)
                it.notifyDataSetChanged()
            }
        }

        viewModel.loadingDialog.observe(viewLifecycleOwner) { show ->
            if (show) {
                LoadingUtil.show(requireActivity())
            } else {
                // The animation stops before the dialog is dismissed; allowing state loss
                // keeps a late dismiss from throwing.
                LoadingUtil.currentDialog?.let { loading ->
                    loading.mBinding.let { binding ->
                        binding.lottieView.cancelAnimation()
                        loading.dismissAllowingStateLoss()
                    }
                }
            }
        }

        viewModel.mokeRoleAction.observe(viewLifecycleOwner) {
            // Only a role whose isleaveinfo is exactly "1" updates the image and currentTel.
            if (it.isleaveinfo == "1") {
                viewModel.currentTel = it.member_id
                val head = it.member_imghead
                val leaveinfo = it.leaveinfo
                if (head.isNullOrEmpty()) {
                    // Parent values "0", "1" and "2" pick a default image; null or any other value
                    // leaves the image as it is.
                    when(leaveinfo?.strangeinfo_parents) {
                        "0" -> mBinding.switchImg.setImageResource(R.mipmap.ic_mine_head_default)
                        "1" -> mBinding.switchImg.setImageResource(R.mipmap.ic_mine_head_father)
                        "2" -> mBinding.switchImg.setImageResource(R.mipmap.ic_mine_head_mother)
                    }
                } else {
                    ImageUtil.loadImage(requireContext(), head, mBinding.switchImg)
                }
            }
        }

        viewModel.uploadImgAction.observe(viewLifecycleOwner) {
            saveHeadImg(it)
        }

        viewModel.updateHeadImgSuccessAction.observe(viewLifecycleOwner) {
            val roleData = dataStorage.getRoleInfo()
            if (viewModel.isEnabled) {
                // For a named student, the activity result is set instead and the stored role info
                // is saved back unchanged.
                if (isStudent) requireActivity().setResult(3001)
                else {
                    roleData?.student_img = it
                }
            } else {
                roleData?.member_imghead = it
            }
            dataStorage.saveRoleInfo(roleData)
            ToastUtil2.showToast(getString(R.string.success_modify))
            callback?.onClose()
        }
    }

    override fun initWidgets(savedInstanceState: Bundle?) {
        // Four columns; 15 dp is passed as the first and fourth spacing arguments of the
        // decoration.
        val layoutManager = GridLayoutManager(requireContext(), 4)
        val divider = DensityUtils.dipToPx(requireContext(), 15f)
        val itemDecoration = RecyclerViewSpacesItemDecoration(divider, 0, 0, divider)
        mBinding.recyclerView.apply {
            addItemDecoration(itemDecoration)
            this.layoutManager = layoutManager
            overScrollMode = View.OVER_SCROLL_NEVER
            photoAdapter = TakePhotoAdapter(requireContext(), this@SwitchPhotoFrag)
            adapter = photoAdapter
        }

        // Code 0 is passed for back and 1 for submit.
        mBinding.backButton.setOnClickListener(SwitchPhotoClickListener(this, 0))

        // An own photo is uploaded, otherwise the last grid pick is saved.
        mBinding.submitButton.setOnClickListener(SwitchPhotoClickListener(this, 1))

        // Picks the preview shown before any choice: a named student from childList, the role's
        // own student, or the parent head.
        val data = dataStorage.getRoleInfo()
        if (viewModel.isEnabled) {
            if (!viewModel.currentName.isNullOrEmpty()) {
                isStudent = true
                // Only the first child whose student_id equals currentName is used; with no match
                // the preview keeps its layout image.
                dataStorage.childList?.filter { entity -> entity.student_id == viewModel.currentName }?.apply {
                    if (isNotEmpty()) {
                        val model = get(0)
                        val head = model.student_img ?: ""
                        if (head.isEmpty()) {
                            // The fallback picture depends on the sex in the role info, "男" giving
                            // the boy image.
                            if (data?.student_sex == "男") mBinding.switchImg.setImageResource(R.drawable.boy_back) else mBinding.switchImg.setImageResource(
                                R.mipmap.girl_back
                            )
                        } else {
                            ImageUtil.loadImage(requireContext(), head, mBinding.switchImg)
                        }
                    }
                }
            } else {
                isStudent = false
                // Writing currentName here lets saveHeadImg target this role's own student.
                viewModel.currentName = data?.student_id ?: ""
                val head = data?.student_img ?: ""
                if (head.isEmpty()) {
                    if (data?.student_sex == "男") mBinding.switchImg.setImageResource(R.drawable.boy_back) else mBinding.switchImg.setImageResource(
                        R.mipmap.girl_back
                    )
                } else {
                    ImageUtil.loadImage(requireContext(), head, mBinding.switchImg)
                }
            }
        } else {
            if(SettingVm.isStrangeUser(dataStorage)){
                // The preview arrives later through the mokeRoleAction observer, which also sets
                // currentTel.
                viewModel.loadMokeRoleInfo()
            }else{
                val head = data?.member_imghead
                viewModel.currentTel = data?.member_id
                if (head.isNullOrEmpty()) mBinding.switchImg.setImageResource(R.mipmap.ic_mine_head_father) else {
                    ImageUtil.loadImage(requireContext(), head, mBinding.switchImg)
                }
            }

        }
        // The grid fills when headListAction delivers the list.
        viewModel.getHeadImgList()
    }

    override fun createBinding(
        inflater: LayoutInflater,
        parent: ViewGroup?
    ): ViewBinding =
        FragmentSettingEditPhotoBinding.inflate(inflater, parent, false).also {
            mBinding = it
        }

    /**
     * Routes an uploaded URL: strange users always update the parent head, even when isEnabled;
     * otherwise isEnabled selects student over parent. A null target id drops the update.
     */
    fun saveHeadImg(url: String) {
        if(SettingVm.isStrangeUser(dataStorage)){
            viewModel.currentTel?.let {
                viewModel.updateParentHead(url, it)
            }
        }else{
            if (viewModel.isEnabled) {
                viewModel.currentName?.let {
                    viewModel.updateStudentHead(url, it)
                }
            } else {
                viewModel.currentTel?.let {
                    viewModel.updateParentHead(url, it)
                }
            }
        }
    }

    override fun onPhotoSelected(ele: MineHeadModel) {
        isCustomPhoto = false
        ImageUtil.loadImage(requireContext(), ele.headimg_url, mBinding.switchImg)
        // A default entry disables submit, which also clears any pending photo file.
        if (ele.isDefault) {
            updateSubmitButton(false)
        } else {
            updateSubmitButton(true)
        }
        selectedHeadUrl = ele.headimg_url
    }

    private fun updateSubmitButton(enabled: Boolean) {
        if (enabled) {
            mBinding.submitButton.setBackgroundResource(R.drawable.circle_orange_bg)
            mBinding.submitButton.text = getString(R.string.submit)
            mBinding.submitButton.isEnabled = true
        } else {
            mBinding.submitButton.setBackgroundResource(R.drawable.black_bg)
            mBinding.submitButton.text = getString(R.string.save)
            mBinding.submitButton.isEnabled = false

            // Clearing the pending file and part keeps an earlier camera or gallery image from
            // being submitted after a default pick.
            viewModel.imageFile = null
            viewModel.imagePart = null
        }
    }

    override fun onCameraClicked() {
        val dialog = TakeCameraDialog(cropEnabled = true)
        // The onCancel hook leads to the camera, checking the CAMERA permission first.
        dialog.onCancel = {
            if (EasyPermissions.hasPermissions(
                    dialog.requireContext(),
                    Manifest.permission.CAMERA
                )
            ) {
                dialog.openCamera()
            } else {
                val warningDialog = CommonDialog(
                    dialog.getString(R.string.common_camera_permission_force),
                    dialog.getString(R.string.permission_go_setting)
                )
                // Only cancelCallback acts: it requests the permission at runtime and falls back
                // to showWarningDialog when it is denied.
                warningDialog.confirmCallback = { }
                warningDialog.cancelCallback = {
                    rxPermissions.request(Manifest.permission.CAMERA).subscribe { granted ->
                        if (granted) dialog.openCamera() else {
                            showWarningDialog(arrayListOf(Manifest.permission.CAMERA))
                        }
                    }
                }
                warningDialog.show(dialog.parentFragmentManager, null)
            }
        }

        // The onDismiss hook leads to the gallery, gated on every permission in
        // storagePermissions.
        dialog.onDismiss = {
            if (EasyPermissions.hasPermissions(
                    dialog.requireContext(),
                    *storagePermissions
                )
            ) {
                dialog.openPhoto()
            } else {
                val warningDialog = CommonDialog(
                    dialog.getString(R.string.common_storage_permission_force),
                    dialog.getString(R.string.permission_go_setting)
                )
                warningDialog.confirmCallback = { }
                warningDialog.cancelCallback = {
                    rxPermissions.request(*storagePermissions).subscribe { granted ->
                        if (granted) dialog.openPhoto() else showWarningDialog(
                            storagePermissions.toList()
                        )
                    }
                }
                warningDialog.show(dialog.parentFragmentManager, null)
            }
        }
        // Only the first returned file is kept as the pending upload, and every grid item is
        // unmarked so no pick still looks selected.
        dialog.onMediaSelected = { uri, file ->
            isCustomPhoto = true
            mBinding.switchImg.setImageURI(uri)
            viewModel.imageFile = file[0]
            updateSubmitButton(true)
            photoAdapter?.let {
                (it.getList()).forEach { model ->
                    model.isBind = false
                }
                it.notifyDataSetChanged()
            }
        }
        dialog.show(childFragmentManager, "TakeCameraDialog")
    }

    /**
     * Implemented by the host to close this screen after a successful change.
     */
    interface ICallback {
        fun onClose()
    }
}
