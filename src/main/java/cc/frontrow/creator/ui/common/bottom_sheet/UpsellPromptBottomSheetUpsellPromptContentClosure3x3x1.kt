/*
 * Handles the primary upsell button: it records the click, then opens the learn-more link if the
 * upsell data has one.
 */
package cc.frontrow.creator.ui.common.bottom_sheet

import android.content.Context
import intents.IntentUtils
import cc.frontrow.creator.data.rudder.events.ButtonName
import cc.frontrow.creator.tools.ClickTracker
import upsell.UpsellData

internal class UpsellPromptBottomSheetUpsellPromptContentClosure3x3x1(
    private val clickTracker: ClickTracker,
    private val upsellData: UpsellData,
    private val context: Context
) : Function0<Unit> {
    override fun invoke() {
        // Tracking runs first, so the click is recorded even when there is no link to open.
        clickTracker.track(ButtonName.PRIMARY_ACTION)
        // Opens the upsell link only when one is set
        upsellData.learnMoreUri?.let {
            IntentUtils.launch(context, IntentUtils.createIntent(it,context.resources))
        }

    }
}
