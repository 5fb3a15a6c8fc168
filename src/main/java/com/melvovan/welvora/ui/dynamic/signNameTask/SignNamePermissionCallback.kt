/*
 * Once the requested permission succeeds, previews the attachment at the model's fileurl through
 * previewOfficeFile on the sign-name detail activity; the activity and model are fixed when the
 * callback is built.
 */
package com.melvovan.welvora.ui.dynamic.signNameTask

import com.melvovan.welvora.common.model.BabyCircleModel
import com.melvovan.welvora.common.utils.previewOfficeFile
import com.melvovan.welvora.common.utils.permission.PermissionCallback

/**
 * 权限回调，授权成功后打开附件
 * @param activity 所在的 Activity
 * @param model 动态数据
 * */
class SignNamePermissionCallback(
    private val activity: SignNameTaskDetailActivity,
    private val model: BabyCircleModel
) : PermissionCallback() {
    override fun onSuccess() {
        activity.previewOfficeFile(model.fileurl)
    }
}
