/*
 * Forwards a click on a progress row to adapter.onItemClick, pairing the row's entry with the
 * LearningItemType chosen by clickKind; the entry is read from adapter.items when the click
 * happens, at the holder's current bindingAdapterPosition.
 */
package app.learning.clicks

import android.view.View
import com.melvovan.welvora.ui.learning.progress.LearningItemType
import com.melvovan.welvora.ui.learning.progress.adapter.LearningProgressAdapter

/**
 * LearningProgressAdapter 的条目点击 listener，clickKind 决定回调的条目类型：
 *   - 0 → LESSON_ITEM
 *   - 1 → PRACTICE_ITEM
 *   - 其余 → SUMMARY_ITEM
 *
 * 条目取不到时（列表为空或越界）仍以 null 回调。
 */
class LearningProgressClickListener(
    private val holder: LearningProgressAdapter.ProgressViewHolder,
    private val adapter: LearningProgressAdapter,
    private val clickKind: Int,
) : View.OnClickListener {
    override fun onClick(v: View) {
        when (clickKind) {
            0 -> {
                // getOrNull turns NO_POSITION (-1) or an index past the end into null, and ?. does
                // the same for a null items list, so no branch throws on a stale or empty row.
                val item = adapter.items?.getOrNull(holder.bindingAdapterPosition)
                adapter.onItemClick(item, LearningItemType.LESSON_ITEM)
            }

            1 -> {
                val item = adapter.items?.getOrNull(holder.bindingAdapterPosition)
                adapter.onItemClick(item, LearningItemType.PRACTICE_ITEM)
            }

            else -> {
                val item = adapter.items?.getOrNull(holder.bindingAdapterPosition)
                adapter.onItemClick(item, LearningItemType.SUMMARY_ITEM)
            }
        }
    }
}
