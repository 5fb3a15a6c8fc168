/*
 * Requests navigation menus with the fixed arguments 0 and 2, passes on the caller's keyword even
 * when it is null, and returns the wrapped result unchanged.
 */
package com.melvovan.welvora.ui.vm

import com.melvovan.welvora.common.model.MenuNavigationModel
import com.melvovan.welvora.common.model.response.BaseResult
import com.melvovan.welvora.http.NetworkClient

suspend fun fetchMenuNavigations(keyword: String?): BaseResult<List<MenuNavigationModel>?> =
    NetworkClient.getHostApi().getNavigationMenus(0, 2, keyword)
