/*
 * Draws a comments-with-replies preview that fills the available space from the captured data,
 * with no show-comments callback. When the incoming flags report no change and the composer is
 * skipping, it jumps to the end of its group instead.
 */
package cc.frontrow.creator.ui.player.components.content

import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import androidx.compose.ui.Modifier
import cc.frontrow.creator.ui.player.entities.CommentsWithRepliesPreviewData
import cc.frontrow.creator.ui_components.composable.fillMax

internal class WithRepliesMediaCommentsPreviewLambda1(
    private val commentsWithReplies: CommentsWithRepliesPreviewData
) : Function2<Composer, Int, Unit> {

    override fun invoke(composer: Composer, composer1: Int) {
        if ((composer1 and 0xb) == 2) {
            val composerImpl = composer as ComposerImpl
            if (composerImpl.skipping) {
                composerImpl.skipToGroupEnd()
                return
            }
        }
        // Because the callback is null, this preview gets no show-comments action. Example of the
        // check above: flags 2 may skip, while flags 0 always draw.
        CommentsWithRepliesPreview(
            fillMax(Modifier),
            commentsWithReplies,
            null,
            composer,
            64,
            4
        )
    }
}
