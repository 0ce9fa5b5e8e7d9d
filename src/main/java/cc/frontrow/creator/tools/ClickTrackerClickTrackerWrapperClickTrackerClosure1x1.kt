/*
 * Builds a ButtonClickTracker on demand for one fixed screen: each invoke asks ClickTrackerFactory
 * to create a tracker for that screen.
 */
package cc.frontrow.creator.tools

import cc.frontrow.creator.data.rudder.events.ButtonScreen
import clicktracking.ClickTrackerFactory
import trackers.ButtonClickTracker

internal class ClickTrackerClickTrackerWrapperClickTrackerClosure1x1(
    private val screen: ButtonScreen,
) : () -> ButtonClickTracker {

    override fun invoke(): ButtonClickTracker {
        return ClickTrackerFactory.create(screen)
    }
}
