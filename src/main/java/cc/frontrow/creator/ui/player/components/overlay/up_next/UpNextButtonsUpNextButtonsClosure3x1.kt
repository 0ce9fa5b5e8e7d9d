/*
 * Cancel handler for the up-next countdown: records the click, then runs the supplied cancel
 * callback.
 */
package cc.frontrow.creator.ui.player.components.overlay.up_next

import cc.frontrow.creator.data.rudder.events.ButtonName
import cc.frontrow.creator.tools.ClickTracker

internal class UpNextButtonsUpNextButtonsClosure3x1(
    private val clickTracker: ClickTracker,
    private val onCancelTimer: () -> Unit,
) : () -> Unit {
    override operator fun invoke() {
        // Tracking comes first, so the click is recorded even if onCancelTimer throws.
        ClickTracker.track(clickTracker, ButtonName.PLAYER_WATCH_NEXT_CANCEL)
        onCancelTimer()
    }
}
