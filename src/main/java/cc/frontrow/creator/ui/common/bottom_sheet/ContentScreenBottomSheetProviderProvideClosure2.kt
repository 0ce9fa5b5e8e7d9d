/*
 * Callback for the shop button that records the click before it runs the supplied action.
 */
package cc.frontrow.creator.ui.common.bottom_sheet

import cc.frontrow.creator.data.rudder.events.ButtonName
import cc.frontrow.creator.tools.ClickTracker
import kotlin.Unit
import kotlin.jvm.functions.Function0

internal class ContentScreenBottomSheetProviderProvideClosure2(
  internal val clickTracker: ClickTracker,
  internal val onShopClick: Function0<Unit>,
) : Function0<Unit> {
  override fun invoke() {
    // Tracking comes first, so the click is recorded even if onShopClick later throws.
    ClickTracker.trackClick(clickTracker, ButtonName.SHOP)
    onShopClick()
  }
}
