package app.clicks

import android.view.View
import com.melvovan.welvora.common.model.entity.BannerDataEntity
import com.melvovan.welvora.ui.launch.homeScrap.banner.BannerImageAdapter
import com.melvovan.welvora.ui.questionnaire.style.QuestionnaireStyle8

/**
 * BannerImageAdapter 与 QuestionnaireStyle8 共用的点击 listener，通过 kind 分发：
 *   - kind 为 0 或 1：BannerImageAdapter，position 在 items 范围内时调用 navigateToBanner
 *   - 其余：QuestionnaireStyle8，将 position 传给 callback
 */
class BannerQuestionnaireClickListener(
    private val position: Int,   // BannerImageAdapter 中为 banner 下标；QuestionnaireStyle8 中为传给回调的位置
    private val kind: Int,    // 0、1 = BannerImageAdapter，其余 = QuestionnaireStyle8
    private val owner: Any,   // BannerImageAdapter 或 QuestionnaireStyle8
) : View.OnClickListener {
    override fun onClick(v: View) {
        when (kind) {
            0, 1 -> {
                // Assumes kind 0 or 1 always comes with a BannerImageAdapter owner. Any other
                // owner makes this cast throw ClassCastException.
                val adapter = owner as BannerImageAdapter
                // 越界时不处理点击
                if (position < 0 || position > adapter.list.lastIndex) return
                adapter.navigateToBanner(adapter.list[position] as BannerDataEntity)
            }

            else -> {
                // For every kind except 0 and 1, owner must be a QuestionnaireStyle8. Position is
                // passed to the callback without a range check.
                val fragment = owner as QuestionnaireStyle8
                fragment.callback.selectVideo(position)
            }
        }
    }
}
