package com.melvovan.welvora.common.utils.permission

/**
 * 权限申请接口
 *
 */
interface  IPermissionCallback {
    /**
     * 授权成功
     */
    fun onSuccess()
}
