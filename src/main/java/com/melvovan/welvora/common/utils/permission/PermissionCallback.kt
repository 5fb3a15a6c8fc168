package com.melvovan.welvora.common.utils.permission

/**
 * 权限申请接口实现
 *
 */
open class PermissionCallback : IPermissionCallback {
    /**
     * 授权成功
     */
    override fun onSuccess() {}
}
