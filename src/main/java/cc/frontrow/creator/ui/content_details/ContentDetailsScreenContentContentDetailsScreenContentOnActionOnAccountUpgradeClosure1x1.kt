package cc.frontrow.creator.ui.content_details

import cc.frontrow.creator.data.rudder.events.ButtonName
import cc.frontrow.creator.tools.ClickTracker

internal class ContentDetailsScreenContentContentDetailsScreenContentOnActionOnAccountUpgradeClosure1x1(
    private val clickTracker: ClickTracker,
    private val maybeShowUpgradePromptBottomSheet: Function0<Unit>,
) : Function0<Unit> {
    override fun invoke() {
        // The click is recorded before the prompt opens, so it is counted whichever sheet follows.
        clickTracker.track(item = ButtonName.TO_UPGRADE_PROMPT)
        maybeShowUpgradePromptBottomSheet()
    }
}
