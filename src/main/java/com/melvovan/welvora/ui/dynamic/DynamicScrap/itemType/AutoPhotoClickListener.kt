/*
 * Turns a tap on an auto-photo feed item into one action, chosen by the mode fixed at construction
 * and by the item's fields. In mode 0 the checks run in order and the first match wins: an
 * external URL, then a mini program ID, then an image-list item, then the thumbnail callback. Mode
 * 2 deletes the item through the owner's listener, and every other mode opens the thumbnail with
 * type 3.
 */
package com.melvovan.welvora.ui.dynamic.DynamicScrap.itemType

import android.app.Activity
import android.view.View
import com.alibaba.fastjson.JSON
import com.melvovan.welvora.common.model.BabyCircleModel
import com.melvovan.welvora.common.utils.ImageUtil
import com.melvovan.welvora.common.utils.WXTools
import com.ms123.enginesdk.utils.ActivityRoom
import com.ms123.enginesdk.utils.ToastUtil2

class AutoPhotoClickListener(
    private val owner: DynamicCirclesType2AutoPhoto,
    private val position: Int,
    private val model: BabyCircleModel,
    private val mode: Int,
) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (mode) {
            0 -> {
                if (!model.dynamic_outopenurl.isNullOrEmpty()) {
                    owner.listener.onAvatarClicked(model)
                } else if (!model.dynamic_original.isNullOrEmpty()) {
                    val wxAppId = model.dynamic_original ?: ""
                    val wechatId = model.dynamic_vapplink ?: ""
                    // Nothing happens when the path is empty, even if the original ID is valid;
                    // with a path, an ID containing gh_ launches the mini program and any other ID
                    // only shows a toast.
                    if (wechatId.isNotEmpty()) {
                        if (wxAppId.contains("gh_")) {
                            // 正确的原始ID格式，启动小程序
                            WXTools.launchMiniProgram(wxAppId, wechatId)
                        } else {
                            // 错误的格式，提示用户
                            ToastUtil2.showToast("打开小程序: 获取到的是:$wxAppId  不是原始ID，以gh_开头")
                        }
                    }
                } else if (model.dynamic_isdetail == "0" || model.codemodels_id == "15" || model.codemodels_id == "16") {
                    // Reached when the detail flag is "0" or the model id is 15 or 16; the viewer
                    // always opens at the first image, index 0.
                    val imgUrls = model.dynamic_listimgurl
                    if (!imgUrls.isNullOrEmpty()) {
                        // Falls back to the raw value as a single image when it is not a JSON array
                        val urls = runCatching { JSON.parseArray(imgUrls, String::class.java) ?: ArrayList() }
                            .getOrElse { listOf(imgUrls) }
                        if (urls.isNotEmpty()) {
                            val currentActivity: Activity = ActivityRoom.getTopActivity()
                            ImageUtil.showImageList(urls, 0, currentActivity)
                        }
                    }
                } else {
                    // In this fallback branch, items with model id 22 or 23 ignore the tap.
                    if (model.codemodels_id != "22" && model.codemodels_id != "23") {
                        owner.listener.onThumbClicked(position, model, 3)
                    }
                }
            }
            1 -> owner.listener.onThumbClicked(position, model, 3)
            2 -> owner.listener.onItemDeleted(position, model)
            else -> owner.listener.onThumbClicked(position, model, 3)
        }
    }
}
