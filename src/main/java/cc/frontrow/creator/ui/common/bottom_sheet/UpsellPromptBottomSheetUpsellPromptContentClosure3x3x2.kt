/*
 * Handles the decline button by recording a no-thanks click and then calling the dismiss callback.
 */
package cc.frontrow.creator.ui.common.bottom_sheet

import cc.frontrow.creator.data.rudder.events.ButtonName
import cc.frontrow.creator.tools.ClickTracker

internal class UpsellPromptBottomSheetUpsellPromptContentClosure3x3x2(
    private val clickTracker: ClickTracker,
    private val dismiss: () -> Unit) : Function0<Unit> {
    override fun invoke() {
        clickTracker.track(ButtonName.NO_THANKS)
        dismiss()
    }
}
