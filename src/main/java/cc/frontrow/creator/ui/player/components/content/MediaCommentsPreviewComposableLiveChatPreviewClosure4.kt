/*
 * Replays the LiveChatPreview call using the stored modifier, preview, nullable callback and
 * disableElevation value. Each invoke therefore repeats the original call with the same arguments.
 */
package cc.frontrow.creator.ui.player.components.content

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import cc.frontrow.creator.ui.player.entities.LiveChatPreviewData

internal class MediaCommentsPreviewComposableLiveChatPreviewClosure4(
    private val modifier: Modifier,
    private val preview: LiveChatPreviewData,
    private val onShowComments: Function0<Unit>?,
    private val updateChangedFlags: Int,
    private val disableElevation: Int
) : Function2<Composer, Int, Unit> {

    /**
     * The incoming flags are ignored; the stored flags get their lowest bit set and then go
     * through updateChangedFlags.
     */
    override fun invoke(composer: Composer, composer1: Int) {
        LiveChatPreview(
            modifier,
            preview,
            onShowComments,
            composer,
            updateChangedFlags(updateChangedFlags or 1),
            disableElevation
        )
    }
}
