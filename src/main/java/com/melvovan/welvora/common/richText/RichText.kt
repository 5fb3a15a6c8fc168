package com.melvovan.welvora.common.richText

import android.graphics.drawable.Drawable
import android.text.Spannable
import net.nightwhistler.htmlspanner.HtmlSpanner

/**
 * 富文本转为 Spannable：img 按 src 换成 drawables 里已下载的图片（可点击）
 */
fun richTxt(content: String?, drawables: HashMap<String, Drawable>): Spannable =
    HtmlSpanner().apply { registerHandler("img", RichTextImageHandler(drawables)) }.fromHtml(content.orEmpty())
