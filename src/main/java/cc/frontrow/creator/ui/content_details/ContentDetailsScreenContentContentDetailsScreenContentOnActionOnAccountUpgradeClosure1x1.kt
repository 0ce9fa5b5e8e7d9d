/*
 * Handles the account upgrade action: it records a click on the upgrade-prompt button first, then
 * runs the supplied maybeShowUpgradePromptBottomSheet callback, so the click is logged even if
 * that callback throws.
 */
package cc.frontrow.creator.ui.content_details

import cc.frontrow.creator.data.rudder.events.ButtonName
import analytics.AnalyticsTracker

internal class ContentDetailsScreenContentContentDetailsScreenContentOnActionOnAccountUpgradeClosure1x1(
    private val clickTracker: AnalyticsTracker,
    private val maybeShowUpgradePromptBottomSheet: Function0<Unit>,
) : Function0<Unit> {
    override fun invoke() {
        clickTracker.trackButtonClick(ButtonName.TO_UPGRADE_PROMPT)
        maybeShowUpgradePromptBottomSheet()
    }
}
