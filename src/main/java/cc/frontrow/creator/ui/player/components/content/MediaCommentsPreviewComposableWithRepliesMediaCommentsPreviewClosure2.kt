/*
 * Draws a comments-with-replies preview built from sample comments inside a restartable group
 * wrapped by ProvideTheme. Runs that are not skipped rebuild the sample paging data, its observer
 * and the preview. The block then registers a new instance of this class with the derived flags,
 * so the runtime can run it again later.
 */
package cc.frontrow.creator.ui.player.components.content

import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import androidx.compose.runtime.updateChangedFlags
import androidx.paging.l_2
import cc.frontrow.creator.domain.observer.ContentFlowObserver
import cc.frontrow.creator.ui.player.entities.CommentsWithRepliesPreviewData
import cc.frontrow.creator.ui_components.design_system.theme.ProvideTheme
import samples.CommentSamples

internal class MediaCommentsPreviewComposableWithRepliesMediaCommentsPreviewClosure2(
    private val updateChangedFlags: Int
) : Function2<Composer, Int, Unit> {

    override fun invoke(composer: Composer, composer1: Int) {
        val changedFlags = updateChangedFlags(this.updateChangedFlags or 1)
        val composerImpl = composer as ComposerImpl
        // The start key must stay fixed and be paired with the endRestartGroup call below.
        composerImpl.startRestartGroup(-1764635412)
        if (changedFlags == 0 && composerImpl.skipping) {
            composerImpl.skipToGroupEnd()
        } else {
            // The sample comments are wrapped again on every run that is not skipped, so each run
            // produces a new observer and a new preview.
            val pagingData = l_2.e(CommentSamples.comments())
            val comments = ContentFlowObserver(pagingData, 23)
            val preview = CommentsWithRepliesPreviewData(100, comments)
            // The preview is handed to WithRepliesMediaCommentsPreviewLambda1, whose wrapped
            // result becomes ProvideTheme's content.
            ProvideTheme(
                com.google.android.gms.internal.cast.p_2.n(
                    composerImpl,
                    2079887113,
                    WithRepliesMediaCommentsPreviewLambda1(preview)
                ),
                composerImpl,
                6
            )
        }
        // When endRestartGroup returns null, no scope update is registered.
        composerImpl.endRestartGroup()?.updateScope(
            MediaCommentsPreviewComposableWithRepliesMediaCommentsPreviewClosure2(changedFlags)
        )
    }
}
