/*
 * Draws the live chat preview sample inside a restartable group wrapped by ProvideTheme. On each
 * run it either skips or builds fresh preview data. It then registers a new instance of this
 * class, carrying the derived flags, so the runtime can run the block again later.
 */
package cc.frontrow.creator.ui.player.components.content

import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import androidx.compose.runtime.updateChangedFlags
import cc.frontrow.creator.ui.player.entities.LiveChatPreviewData
import cc.frontrow.creator.ui_components.design_system.theme.ProvideTheme

internal class MediaCommentsPreviewComposableLiveChatMediaCommentsPreviewClosure2(
    private val updateChangedFlags: Int
) : Function2<Composer, Int, Unit> {

    override fun invoke(composer: Composer, composer1: Int) {
        val changedFlags = updateChangedFlags(this.updateChangedFlags or 1)
        val composerImpl = composer as ComposerImpl
        // The start key must stay fixed and be paired with the endRestartGroup call below;
        // otherwise the composer's group structure does not match.
        composerImpl.startRestartGroup(-1694488694)
        // The body is skipped only when the derived flags are 0 and the composer reports skipping.
        if (changedFlags == 0 && composerImpl.skipping) {
            composerImpl.skipToGroupEnd()
        } else {
            // New preview data is built on every run that is not skipped.
            val preview = LiveChatPreviewData(100)
            ProvideTheme(
                com.google.android.gms.internal.cast.p_2.n(
                    composerImpl,
                    -1654857075,
                    LiveChatMediaCommentsPreviewLambda1(preview)
                ),
                composerImpl,
                6
            )
        }
        // endRestartGroup returns null when there is nothing to restart, and then no scope update
        // is registered.
        composerImpl.endRestartGroup()?.updateScope(
            MediaCommentsPreviewComposableLiveChatMediaCommentsPreviewClosure2(changedFlags)
        )
    }
}
