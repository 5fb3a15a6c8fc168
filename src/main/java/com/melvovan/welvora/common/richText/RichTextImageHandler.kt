/*
 * Handles each img tag during HTML-to-span conversion by appending one object-replacement
 * character. When src matches a key in the drawables map, that character gets a ClickableImageSpan
 * built from the drawable, whose click shows a toast with the src. An unmatched or missing src
 * leaves the bare placeholder.
 */
package com.melvovan.welvora.common.richText

import android.graphics.drawable.Drawable
import android.text.Spannable
import android.text.SpannableStringBuilder
import com.ms123.enginesdk.utils.ToastUtil2
import net.nightwhistler.htmlspanner.TagNodeHandler
import org.htmlcleaner.TagNode
import java.util.HashMap

/**
 * @Description: 按 src 插入可点击的图片
 */
internal class RichTextImageHandler(private val drawables: HashMap<String, Drawable>) :
    TagNodeHandler() {

    override fun handleTagNode(node: TagNode?, builder: SpannableStringBuilder, start: Int, end: Int) {
        val source = node?.getAttributeByName("src")

        builder.append("\uFFFC")
        val drawable = drawables[source]

        drawable?.let {
            // The span runs from the tag's start to the builder's new end, so it covers the
            // appended character.
            builder.setSpan(
                object : ClickableImageSpan(it) {

                    private val source = source

                    override fun onClick() {
                        ToastUtil2.showToast(source.toString())
                    }
                },
                start,
                builder.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )

        }

    }
}
