/*
 * Lets one object act as a CameraX transformation listener, a fullscreen-button listener, a media3
 * ListenerSet event and a date-picker callback, with each method reading the owner, value and
 * other fields in its own way. onTimeSelect writes the picked date into a TextView and into the
 * questionnaire item's answer. onFullscreenButtonClick reports an audio position, and kind picks
 * the item type. onTransformationInfoUpdate pushes a rotation to a SurfaceEdge, and invoke
 * forwards a load error to an AnalyticsListener using fields that only the secondary constructor
 * fills.
 */
package androidx.camera.core.processing

import com.melvovan.welvora.R
import android.widget.TextView

import androidx.camera.core.SurfaceRequest
import androidx.camera.core.impl.utils.Threads
import androidx.camera.core.processing.util.OutConfig
import androidx.core.content.ContextCompat
import androidx.media3.common.util.ListenerSet
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.exoplayer.analytics.AnalyticsListener
import androidx.media3.exoplayer.source.LoadEventInfo
import androidx.media3.exoplayer.source.MediaLoadData

import com.bigkoo.pickerview.listener.OnTimeSelectListener
import com.melvovan.welvora.common.model.entity.QuestionnaireAnswerModel
import com.melvovan.welvora.common.model.entity.QuestionnaireStyleEntity
import com.melvovan.welvora.common.utils.DateUtil
import com.melvovan.welvora.media.video.custom.mate.PlayerView2
import com.melvovan.welvora.ui.dynamic.DynamicScrap.itemType.DynamicCirclesType1Notice
import com.melvovan.welvora.ui.dynamic.DynamicScrap.itemType.DynamicCirclesType2Photo
import com.melvovan.welvora.ui.dynamic.DynamicScrap.itemType.DynamicCirclesType7Task
import com.melvovan.welvora.ui.questionnaire.style.QuestionnaireStyle6

import java.io.IOException
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Date

/**
 * Shared callback whose behaviour depends on [kind] and the captured
 * [owner], [value] and [other] objects.
 */
class g(
    val owner: Any?,
    val kind: Int,
    val value: Any?,
    val other: Any?,
) : SurfaceRequest.TransformationInfoListener,
    PlayerView2.FullscreenButtonClickListener,
    ListenerSet.Event<Any?>,
    OnTimeSelectListener {

    /** The load and its cancel flag that [invoke] reports with a load error. */
    private var loadEventInfo: LoadEventInfo? = null
    private var wasCanceled = false

    /**
     * Built for load errors: kind is fixed at 1 and eventTime becomes owner.
     */
    constructor(
        eventTime: AnalyticsListener.EventTime?,
        loadEventInfo: LoadEventInfo?,
        mediaLoadData: MediaLoadData?,
        iOException: IOException?,
        isLoad: Boolean,
    ) : this(eventTime, 1, mediaLoadData, iOException) {
        // invoke needs an instance built this way, because the primary constructor leaves
        // loadEventInfo null and invoke asserts that it is non-null.
        this.loadEventInfo = loadEventInfo
        this.wasCanceled = isLoad
    }

    /**
     * owner must be a TextView, value a QuestionnaireStyle6 that supplies the context for the
     * colour, and other the QuestionnaireStyleEntity whose answer is set; any other type throws
     * ClassCastException.
     */
    override fun onTimeSelect(date: Date) {
        (owner as TextView)

        val textValue = value as QuestionnaireStyle6
        val itemValue = other as QuestionnaireStyleEntity

        val defaultStart = SimpleDateFormat("yyyy-MM-dd")
            .format(Date())
        val defaultFormat: DateFormat = SimpleDateFormat("yyyy-MM-dd")
        val defaultValue = try {
            defaultFormat.parse(defaultStart).time
        } catch (e: Exception) {
        }

        // The same formatted string is shown in the TextView and stored as the answer, so the two
        // match.
        val questionnaireAnswerModel = DateUtil.formatDate(date)

        val survival: DateFormat = SimpleDateFormat("yyyy-MM-dd")
        val survivalVal = try {
            survival.parse(questionnaireAnswerModel).time
        } catch (e: Exception) {
        }

        (owner as TextView).text = questionnaireAnswerModel
        (owner as TextView).setTextColor(
            ContextCompat.getColor(
                textValue.context,
                R.color.c_777777
            )
        )
        // When mateData is null the text and colour still change, but answerModel keeps its
        // previous value.
        itemValue.mateData?.let {
            itemValue.answerModel = QuestionnaireAnswerModel(
                it.question_id,
                it.question_type,
                questionnaireAnswerModel
            )
        }
    }

    override fun onFullscreenButtonClick() {
        // Any kind other than 2 or 3, including the 1 set by the secondary constructor, lands in
        // the last branch; each branch passes value and the player's currentPosition, in
        // milliseconds, to its listener's onAudioProgress.
        when (kind) {
            2 -> {
                val dynamicCirclesType1Notice = owner as DynamicCirclesType1Notice
                val str = value as String
                val exoPlayer = other as ExoPlayer
                dynamicCirclesType1Notice.listener.onAudioProgress(str, exoPlayer.currentPosition)
            }

            3 -> {
                val dynamicCirclesType2Photo = owner as DynamicCirclesType2Photo
                val str = value as String
                val exoPlayer = other as ExoPlayer
                dynamicCirclesType2Photo.listener.onAudioProgress(str, exoPlayer.currentPosition)
            }

            else -> {
                val dynamicCirclesType7Task = owner as DynamicCirclesType7Task
                val str = value as String
                val exoPlayer = other as ExoPlayer
                dynamicCirclesType7Task.listener.onAudioProgress(str, exoPlayer.currentPosition)
            }
        }
    }

    override fun onTransformationInfoUpdate(info: SurfaceRequest.TransformationInfo) {
        // Worked example: an info rotation of 0 and an OutConfig rotation of 90 give -90 without
        // mirroring, normalised to (-90 % 360 + 360) % 360 = 270; with mirroring the delta is
        // negated first, giving 90.
        val rotationDelta = info.rotationDegrees - (owner as OutConfig).rotationDegrees
        val mirroredDelta = if ((value as SurfaceEdge).isMirroring) -rotationDelta else rotationDelta
        // normalise into 0..359
        val rotationDegrees = (mirroredDelta % 360 + 360) % 360
        val settableSurface = other as SurfaceEdge
        // This throws unless called on the main thread, so the surface is only updated there.
        Threads.checkMainThread()
        // An equal value is skipped, so updateTransformation runs only when the computed rotation
        // actually changes.
        if (settableSurface.rotationDegrees != rotationDegrees) {
            settableSurface.updateTransformation(rotationDegrees)
        }
    }

    /**
     * t must be an AnalyticsListener; the event time, load info, media data, exception and cancel
     * flag all come from what the secondary constructor stored.
     */
    override fun invoke(t: Any) {
        val listener = t as AnalyticsListener
        val mediaLoadData = value as MediaLoadData?
        val iOException = other as IOException?
        listener.onLoadError(owner as AnalyticsListener.EventTime, loadEventInfo!!, mediaLoadData!!, iOException!!, wasCanceled)
    }
}
