/*
 * Sends exactly one click event per call: MEMBERSHIP_BENEFITS_SHOW_LESS when expanded is true and
 * MEMBERSHIP_BENEFITS_SHOW_MORE when it is false.
 */
package cc.frontrow.creator.ui.settings.membership_purchases.componets

import cc.frontrow.creator.data.rudder.events.ButtonName
import cc.frontrow.creator.tools.ClickTracker

internal class ShowMoreToggleLambda(
	private val `$clickTracker`: ClickTracker,
) : (Boolean) -> Unit {
	override fun invoke(expanded: Boolean) {
		if (expanded) {
			ClickTracker.trackClick(`$clickTracker`, ButtonName.MEMBERSHIP_BENEFITS_SHOW_LESS)
		} else {
			ClickTracker.trackClick(`$clickTracker`, ButtonName.MEMBERSHIP_BENEFITS_SHOW_MORE)
		}
	}
}
