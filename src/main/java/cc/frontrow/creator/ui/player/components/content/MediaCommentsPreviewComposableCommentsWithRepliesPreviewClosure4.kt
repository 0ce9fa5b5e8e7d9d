/*
 * Replays the CommentsWithRepliesPreview call using the stored modifier, preview, callback and
 * trailing value. Each invoke therefore repeats the original call with the same arguments.
 */
package cc.frontrow.creator.ui.player.components.content

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import cc.frontrow.creator.ui.player.entities.CommentsWithRepliesPreviewData

internal class MediaCommentsPreviewComposableCommentsWithRepliesPreviewClosure4(
    private val modifier: Modifier,
    private val preview: CommentsWithRepliesPreviewData,
    private val onShowComments: Function0<Unit>,
    private val updateChangedFlags: Int,
    private val at: Int
) : Function2<Composer, Int, Unit> {

    /**
     * The incoming flags are ignored; the stored flags get their lowest bit set and then go
     * through updateChangedFlags.
     */
    override fun invoke(composer: Composer, composer1: Int) {
        CommentsWithRepliesPreview(
            modifier,
            preview,
            onShowComments,
            composer,
            updateChangedFlags(updateChangedFlags or 1),
            at
        )
    }
}
