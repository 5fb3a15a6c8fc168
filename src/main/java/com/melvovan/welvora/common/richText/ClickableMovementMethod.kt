/*
 * Routes taps on a TextView's spannable text to the clickable span under the finger: a press
 * selects that span's range and a release fires its click. Text ClickableSpans are checked before
 * ClickableImageSpans at the touched offset, so a text link wins where both cover the same
 * character. A press or release over neither clears the selection and reports the event unhandled.
 * Other actions, such as moves, are not examined and are not passed to the parent class.
 */
package com.melvovan.welvora.common.richText

import android.text.Selection
import android.text.Spannable
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.MotionEvent
import android.widget.TextView

/*
 * Desc: 处理文字 span 与图片 span 的点击
 */
class ClickableMovementMethod : LinkMovementMethod() {

    override fun onTouchEvent(widget: TextView, buffer: Spannable, event: MotionEvent): Boolean {
        var action = event.action
        var consumed = false

        if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_DOWN) {
            var x = event.x.toInt()
            var y = event.y.toInt()
            // Converts the view-relative touch point into layout coordinates by removing padding
            // and adding the current scroll; e.g. a tap at x=50 with 16px left padding and scrollX
            // 0 lands at layout x 34.
            x -= widget.totalPaddingLeft
            y -= widget.totalPaddingTop
            x += widget.scrollX
            y += widget.scrollY
            val layout = widget.layout
            val line = layout.getLineForVertical(y)
            val off = layout.getOffsetForHorizontal(line, x.toFloat())
            // The zero-width query at off finds spans covering that character offset; only the
            // first span found of each kind is acted on.
            var spans = buffer.getSpans(off, off, ClickableSpan::class.java)
            var spansImg =
                buffer.getSpans(off, off, ClickableImageSpan::class.java)
            if (spans.isNotEmpty()) {
                if (action == MotionEvent.ACTION_UP) {
                    (spans[0] as ClickableSpan).onClick(widget)
                } else if (action == MotionEvent.ACTION_DOWN) {
                    Selection.setSelection(
                        buffer,
                        buffer.getSpanStart(spans[0]),
                        buffer.getSpanEnd(spans[0])
                    )
                }
                consumed = true
            } else if (spansImg.isNotEmpty()) {
                if (action == MotionEvent.ACTION_UP) {
                    (spansImg[0] as ClickableImageSpan).onClick()
                } else if (action == MotionEvent.ACTION_DOWN) {
                    Selection.setSelection(
                        buffer,
                        buffer.getSpanStart(spansImg[0]),
                        buffer.getSpanEnd(spansImg[0])
                    )
                }
                consumed = true
            } else {
                // Without a span at the offset, any leftover link selection is cleared before the
                // event is declared unhandled.
                Selection.removeSelection(buffer);
                return false
            }
        }
        return consumed

    }

    companion object {
    }
}
