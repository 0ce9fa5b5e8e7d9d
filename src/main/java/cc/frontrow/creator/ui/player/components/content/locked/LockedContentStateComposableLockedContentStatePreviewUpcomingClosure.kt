/*
 * Preview that shows LockedContentStateComposable with an upcoming sample item from
 * CommentSamples, built with the flag true. It runs inside a restart group that re-registers this
 * closure so recomposition reruns it.
 */
package cc.frontrow.creator.ui.player.components.content.locked

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.platform.LocalContext
import samples.CommentSamples

internal class LockedContentStateComposableLockedContentStatePreviewUpcomingClosure(
    private val changed: Int,
) : Function2<Composer?, Int, Unit> {
    override fun invoke(composer: Composer?, force: Int) {
        // The lowest bit is forced on the captured mask before normalization, and the incoming
        // force value goes unused.
        val changedFlags = updateChangedFlags(changed or 0x1)
        composer!!.startRestartGroup(-1473579510)
        if (changedFlags == 0 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // Supplies only the title, an empty preview URL, the sample content and isLoggedIn
            // false. The UpcomingLocked preview passes false to upcomingItem instead.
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
                CommentSamples.upcomingItem(composer.consume(LocalContext), true),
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
            LockedContentStateComposableLockedContentStatePreviewUpcomingClosure(changedFlags)
        )
    }
}
