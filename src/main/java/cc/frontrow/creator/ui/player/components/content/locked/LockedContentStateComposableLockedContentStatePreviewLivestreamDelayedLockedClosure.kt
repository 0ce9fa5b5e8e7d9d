/*
 * Preview that renders LockedContentStateComposable with a CommentSamples livestream item built
 * with the flag false. It runs inside a Compose restart group that hands this closure back to the
 * runtime for recomposition.
 */
package cc.frontrow.creator.ui.player.components.content.locked

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.platform.LocalContext
import samples.CommentSamples

internal class LockedContentStateComposableLockedContentStatePreviewLivestreamDelayedLockedClosure(
    private val changed: Int,
) : Function2<Composer?, Int, Unit> {
    override fun invoke(composer: Composer?, force: Int) {
        // The captured mask always gains its lowest bit before updateChangedFlags; the force
        // argument is never consulted.
        val changedFlags = updateChangedFlags(changed or 0x1)
        composer!!.startRestartGroup(1210558038)
        if (changedFlags == 0 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // Everything except the title, an empty preview URL, the sample content and isLoggedIn
            // false is null. The Delayed preview is identical except for passing true.
            LockedContentStateComposable(
                null,
                "Content title",
                null,
                null,
                null,
                null,
                null,
                "",
                null,
                CommentSamples.livestreamItem(composer.consume(LocalContext), false),
                null,
                null,
                false,
                composer,
                1086549424,
                0,
                7489,
            )
        }
        composer.endRestartGroup()?.updateScope(
            LockedContentStateComposableLockedContentStatePreviewLivestreamDelayedLockedClosure(changedFlags)
        )
    }
}
