/*
 * Preview that shows LockedContentStateComposable with an upcoming sample item from
 * CommentSamples, built with the flag false. It runs inside a restart group that gives this
 * closure back to the runtime for recomposition.
 */
package cc.frontrow.creator.ui.player.components.content.locked

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.platform.LocalContext
import samples.CommentSamples

internal class LockedContentStateComposableLockedContentStatePreviewUpcomingLockedClosure(
    private val changed: Int,
) : Function2<Composer?, Int, Unit> {
    override fun invoke(composer: Composer?, force: Int) {
        // Forces the lowest bit on the captured mask before updateChangedFlags; the force
        // parameter is ignored.
        val changedFlags = updateChangedFlags(changed or 0x1)
        composer!!.startRestartGroup(700019360)
        if (changedFlags == 0 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // Only the title, an empty preview URL, the sample content and isLoggedIn false are
            // given. The Upcoming preview matches this call apart from passing true.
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
                CommentSamples.upcomingItem(composer.consume(LocalContext), false),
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
            LockedContentStateComposableLockedContentStatePreviewUpcomingLockedClosure(changedFlags)
        )
    }
}
