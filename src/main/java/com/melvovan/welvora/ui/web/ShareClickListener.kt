/*
 * Handles clicks on a TestShareActivity screen by a type fixed at construction. Type 0 finishes
 * the activity. Every other type parses the same hard-coded JSON sample into a WebShareModel with
 * the activity's gsonLazy Gson, then passes it to ShareUtil.shareToPlatform, and the branches
 * differ only in the integer target argument. Each sharing branch runs inside runCatching, so any
 * Throwable from parsing, the non-null assertion or the share call ends as a toast instead of
 * propagating out of onClick.
 */
package com.melvovan.welvora.ui.web

import android.view.View
import com.google.gson.Gson
import com.melvovan.welvora.common.model.WebShareModel
import com.melvovan.welvora.common.utils.ShareUtil
import com.ms123.enginesdk.utils.ToastUtil2

/**
 * One listener instance serves one action, because onClick ignores v and branches on type alone.
 */
class ShareClickListener(val activity: TestShareActivity, val type: Int) :
    View.OnClickListener {
    override fun onClick(v: View?) {
        when (type) {
            0 -> {
                TestShareActivity.DEFAULT_FLAGS
                activity.finish()
            }

            1 -> {
                TestShareActivity.DEFAULT_FLAGS
                // Branches 1, 2, 3 and else are identical apart from the second shareToPlatform
                // argument, so a change to the payload must be made in all four copies of the
                // literal.
                runCatching {
                    val json =
                        "{\n    \"share_type\": 2,\n    \"share_title\": \"我的标题\",\n    \"share_content\": \"我是内容\",\n    \"share_web_link\": \"我是网页url\",\n    \"share_logo_link\": \"我是logo图片\",\n    \"share_cover_link\": \"https://oss.sample-cdn.example/manage/202410241550x190319098.png\",\n    \"share_copy_link\": \"我是复制链接\",\n    \"share_download_link\": \"我是下载链接\"\n}"
                    // fromJson(String, Class) maps the JSON object onto WebShareModel. If it
                    // yields null, the !! below throws NullPointerException, which runCatching
                    // catches.
                    val webShareModel = activity.gsonLazy.value.fromJson<WebShareModel>(
                        json,
                        WebShareModel::class.java
                    )
                    // Type 1 passes target 1, but the mapping is not the identity: type 2 passes 3
                    // and type 3 passes 4.
                    ShareUtil.shareToPlatform(
                        activity,
                        1,
                        webShareModel!!
                    )
                }.onFailure {
                    // The same toast appears whichever step threw, whether parsing or the share
                    // call itself.
                    ToastUtil2.showToast("交互-分享 数据解析异常")
                }
            }

            2 -> {
                TestShareActivity.DEFAULT_FLAGS
                runCatching {
                    val json =
                        "{\n    \"share_type\": 2,\n    \"share_title\": \"我的标题\",\n    \"share_content\": \"我是内容\",\n    \"share_web_link\": \"我是网页url\",\n    \"share_logo_link\": \"我是logo图片\",\n    \"share_cover_link\": \"https://oss.sample-cdn.example/manage/202410241550x190319098.png\",\n    \"share_copy_link\": \"我是复制链接\",\n    \"share_download_link\": \"我是下载链接\"\n}"
                    val webShareModel = activity.gsonLazy.value.fromJson<WebShareModel>(
                        json,
                        WebShareModel::class.java
                    )
                    ShareUtil.shareToPlatform(
                        activity,
                        3,
                        webShareModel!!
                    )
                }.onFailure {
                    ToastUtil2.showToast("交互-分享 数据解析异常")
                }
            }

            3 -> {
                TestShareActivity.DEFAULT_FLAGS
                runCatching {
                    val json =
                        "{\n    \"share_type\": 2,\n    \"share_title\": \"我的标题\",\n    \"share_content\": \"我是内容\",\n    \"share_web_link\": \"我是网页url\",\n    \"share_logo_link\": \"我是logo图片\",\n    \"share_cover_link\": \"https://oss.sample-cdn.example/manage/202410241550x190319098.png\",\n    \"share_copy_link\": \"我是复制链接\",\n    \"share_download_link\": \"我是下载链接\"\n}"
                    val webShareModel = activity.gsonLazy.value.fromJson<WebShareModel>(
                        json,
                        WebShareModel::class.java
                    )
                    ShareUtil.shareToPlatform(
                        activity,
                        4,
                        webShareModel!!
                    )
                }.onFailure {
                    ToastUtil2.showToast("交互-分享 数据解析异常")
                }
            }

            else -> {
                // Any type outside 0 to 3, such as 7 or -1, reaches this branch and passes target
                // 5.
                TestShareActivity.DEFAULT_FLAGS
                runCatching {
                    val json =
                        "{\n    \"share_type\": 2,\n    \"share_title\": \"我的标题\",\n    \"share_content\": \"我是内容\",\n    \"share_web_link\": \"我是网页url\",\n    \"share_logo_link\": \"我是logo图片\",\n    \"share_cover_link\": \"https://oss.sample-cdn.example/manage/202410241550x190319098.png\",\n    \"share_copy_link\": \"我是复制链接\",\n    \"share_download_link\": \"我是下载链接\"\n}"
                    val webShareModel = activity.gsonLazy.value.fromJson<WebShareModel>(
                        json,
                        WebShareModel::class.java
                    )
                    ShareUtil.shareToPlatform(
                        activity,
                        5,
                        webShareModel!!
                    )
                }.onFailure {
                    ToastUtil2.showToast("交互-分享 数据解析异常")
                }
            }
        }
    }
}
