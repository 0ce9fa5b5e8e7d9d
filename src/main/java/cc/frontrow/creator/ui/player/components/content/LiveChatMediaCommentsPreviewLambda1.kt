/*
 * Draws a live chat preview that fills the available space, built from the captured preview data
 * with no show-comments callback. When the incoming flags report no change and the composer is
 * skipping, it jumps to the end of its group instead of drawing again.
 */
package cc.frontrow.creator.ui.player.components.content

import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import androidx.compose.ui.Modifier
import cc.frontrow.creator.ui.player.entities.LiveChatPreviewData
import cc.frontrow.creator.ui_components.composable.fillMax

internal class LiveChatMediaCommentsPreviewLambda1(
    private val commentsWithReplies: LiveChatPreviewData
) : Function2<Composer, Int, Unit> {

    override fun invoke(composer: Composer, composer1: Int) {
        // Example: flags 2 give 2 and 0xb = 2, so the skipping check runs; flags 0 give 0, so the
        // preview is always drawn.
        if ((composer1 and 0xb) == 2) {
            val composerImpl = composer as ComposerImpl
            if (composerImpl.skipping) {
                composerImpl.skipToGroupEnd()
                return
            }
        }
        LiveChatPreview(
            fillMax(Modifier),
            commentsWithReplies,
            null,
            composer,
            0,
            4
        )
    }
}
