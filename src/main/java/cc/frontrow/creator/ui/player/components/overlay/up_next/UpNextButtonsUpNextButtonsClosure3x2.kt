/*
 * Confirm handler for playing the next item: records the click, then runs the supplied play
 * callback.
 */
package cc.frontrow.creator.ui.player.components.overlay.up_next

import cc.frontrow.creator.data.rudder.events.ButtonName
import cc.frontrow.creator.tools.ClickTracker

internal class UpNextButtonsUpNextButtonsClosure3x2(
    private val clickTracker: ClickTracker,
    private val onPlayNextItem: () -> Unit,
) : () -> Unit {
    override operator fun invoke() {
        // The event is logged before onPlayNextItem runs, matching the cancel handler's order.
        ClickTracker.track(clickTracker, ButtonName.PLAYER_WATCH_NEXT_APPLY)
        onPlayNextItem()
    }
}
