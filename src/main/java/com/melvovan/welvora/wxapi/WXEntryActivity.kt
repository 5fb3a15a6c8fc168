/*
 * Activity that receives WeChat Open SDK callbacks. Both onCreate and onNewIntent pass the
 * incoming intent to App.Companion.wxApi.handleIntent with this activity as the handler, and the
 * SDK then calls onReq or onResp.
 */
package com.melvovan.welvora.wxapi

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.google.gson.Gson
import com.melvovan.welvora.App
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram
import com.tencent.mm.opensdk.modelmsg.ShowMessageFromWX
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler

class WXEntryActivity : Activity(), IWXAPIEventHandler {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        App.Companion.instance
        App.Companion.wxApi.handleIntent(intent, this)
    }

    /**
     * Uses the intent parameter rather than the activity's intent property, because the property
     * still holds the launching intent unless setIntent is called.
     */
    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        App.Companion.instance
        App.Companion.wxApi.handleIntent(intent, this)
    }

    override fun onReq(req: BaseReq?) {
        val gson = Gson()
        val json = gson.toJson(req)
        when (req?.type) {
            4 -> {
                if (req is ShowMessageFromWX.Req) {
                    val openId: String? = req.message.messageExt
                }
            }
        }
    }

    override fun onResp(resp: BaseResp?) {
        if (resp != null) {
            val json: String = Gson().toJson(resp)
            when (resp.type) {
                19 -> {
                    val launchResp = resp as WXLaunchMiniProgram.Resp
                }
            }
        }
        // Runs after every response, including a null one, so the activity closes once any result
        // is delivered.
        finish()
    }
}
