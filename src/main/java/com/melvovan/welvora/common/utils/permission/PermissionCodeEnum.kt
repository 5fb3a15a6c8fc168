/*
 * Groups are picked by ordinal, so inserting or reordering entries changes what each name
 * requests.
 */
package com.melvovan.welvora.common.utils.permission

/**
 * Permission groups for PermissionsHelper.request, which picks the group by ordinal.
 */
enum class PermissionCodeEnum {
    CODE_DEVICE_ID,
    CODE_CAMERA,
    CODE_LOCATION,
    CODE_STORAGE,
    CODE_AUDIO
}
