package com.melvovan.welvora.ui.web

import com.alibaba.fastjson.JSON

class PhotoPathCallback(
    private val activity: WebCommunityActivity
) : (String?) -> Unit {

  override fun invoke(path: String?) {
    // A null or empty path sends nothing to the page.
    if (!path.isNullOrEmpty()) {
      val json = JSON.toJSONString(
          listOf(
              path
          )
      )
      // the JSON text is handed over as an escaped JS string literal
      activity.webView.evaluateJavascript("getPhotoHandleBack(${JSON.toJSONString(json)})", null)
    }
  }
}
