package cc.frontrow.creator.ui.player.components.overlay.ads

import androidx.compose.runtime.j_2
import androidx.compose.runtime.w_2
import androidx.compose.ui.o_2
import androidx.media3.common.V_2

import kotlin.time.a_2

import q3.d_2

/**
 * Restart lambda that re-invokes AdSkippableButton with the captured arguments; apart from the
 * class name it is identical to Closure2.
 */
internal class AdSkippableButtonAdSkippableButtonClosure5(
    private val modifier: o_2,
    private val onSkip: () -> Unit,
    private val skippableAt: a_2,
    private val videoThumbnailUrl: String,
    private val playerDataState: d_2,
    private val player: V_2,
    private val changed: Int,
    private val defaultMask: Int
) : (j_2, Int) -> Unit {
    override fun invoke(composer: j_2, i: Int) {
        AdSkippableButton(
            modifier = modifier,
            onSkip = onSkip,
            skippableAt = skippableAt,
            videoThumbnailUrl = videoThumbnailUrl,
            playerDataState = playerDataState,
            player = player,
            composer = composer,
            changed = w_2.b0(changed or 1),
            defaultMask = defaultMask
        )
    }
}
