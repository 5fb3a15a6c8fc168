// Stand-in for HtmlSpanner (net.nightwhistler.htmlspanner): no registry serves the library. Only
// the handler type that the app's handlers extend.
package net.nightwhistler.htmlspanner

import android.text.SpannableStringBuilder
import org.htmlcleaner.TagNode

abstract class TagNodeHandler {
    /** Called for a tag: [start] and [end] are where the tag's text begins and ends in [builder]. */
    abstract fun handleTagNode(node: TagNode?, builder: SpannableStringBuilder, start: Int, end: Int)
}
