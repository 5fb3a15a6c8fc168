// Stand-in for HtmlSpanner (net.nightwhistler.htmlspanner): no registry serves the library. Turns
// HTML into text with HtmlCleaner; a handler registered for a tag gets each such tag with the span
// of text it produced. Block tags end a line.
package net.nightwhistler.htmlspanner

import android.text.Spannable
import android.text.SpannableStringBuilder
import org.htmlcleaner.ContentNode
import org.htmlcleaner.HtmlCleaner
import org.htmlcleaner.TagNode

class HtmlSpanner {
    /**
     * Starts empty, so nothing is styled unless registered; the library's constructor registers
     * built-in handlers for tags such as b, i and p.
     */
    private val handlers = HashMap<String, TagNodeHandler>()

    fun registerHandler(tagName: String, handler: TagNodeHandler) {
        handlers[tagName] = handler
    }

    fun fromHtml(html: String?): Spannable {
        val builder = SpannableStringBuilder()
        val cleaner = HtmlCleaner().apply { properties.isDeserializeEntities = true }
        append(cleaner.clean(html ?: ""), builder)
        return builder
    }

    private fun append(node: TagNode, builder: SpannableStringBuilder) {
        val start = builder.length
        for (child in node.allChildren) {
            when (child) {
                is ContentNode -> builder.append(child.content)
                is TagNode -> append(child, builder)
            }
        }
        handlers[node.name]?.handleTagNode(node, builder, start, builder.length)
        if (node.name in BLOCKS && builder.isNotEmpty() && builder.last() != '\n') builder.append('\n')
    }

    private companion object {
        val BLOCKS = setOf("p", "div", "br", "li", "h1", "h2", "h3", "h4", "h5", "h6")
    }
}
