package com.melvovan.welvora.ui.web

import com.alibaba.fastjson.JSON

class PhotoListCallback(
    private val activity: WebCommunityActivity
) : (List<*>) -> Unit {

  override fun invoke(
      imagePaths: List<*>
  ) {
    // A list such as ["a.jpg"] is encoded twice, so the page receives the text "[\"a.jpg\"]" and
    // must parse it.
    val json = JSON.toJSONString(imagePaths)
    // the JSON text is handed over as an escaped JS string literal
    activity.webView.evaluateJavascript("getPhotoHandleBack(${JSON.toJSONString(json)})", null)
  }
}
