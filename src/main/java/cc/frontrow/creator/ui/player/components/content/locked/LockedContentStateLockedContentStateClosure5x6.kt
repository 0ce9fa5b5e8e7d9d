/*
 * Composable body that shows a calendar icon button, tagged TAG_CALENDAR_ICON and wired to
 * onCalendarClick, only while the livestream state is UPCOMING.
 */
package cc.frontrow.creator.ui.player.components.content.locked

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import cc.frontrow.creator.data.model.media.livestream.LivestreamState
import z3.LivestreamScreenContent
import z3.ScreenContent

internal class LockedContentStateLockedContentStateClosure5x6(
    private val screenContent: ScreenContent?,
    private val onCalendarClick: () -> Unit,
    private val dirty1: Int
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, i: Int) {
        if (i and 0xB != 2 || !composer.skipping) {
            // Requires screenContent to be a non-null LivestreamScreenContent, since the as cast
            // throws otherwise.
            if ((screenContent as LivestreamScreenContent).state === LivestreamState.UPCOMING) {
                // Flags are ((dirty1 shl 3) and 0x70) or 0xC06, so dirty1 of 6 gives 0xC36.
                ContentButtons.Icon(Modifier.Companion.testTag("TAG_CALENDAR_ICON"), onCalendarClick, null, composer, (dirty1 shl 3 and 0x70) or 0xC06, 4)
            }
        } else {
            composer.skipToGroupEnd()
        }
    }
}
