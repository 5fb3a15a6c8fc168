/*
 * Declares a callback taking a list position and the RoelResponse chosen there.
 */
package com.melvovan.welvora.ui.switchRole

import com.melvovan.welvora.common.model.response.RoelResponse

interface IRoleCallback {
    fun onRoleSelected(position: Int, response: RoelResponse)
}
