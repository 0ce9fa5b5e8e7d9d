/*
 * Wraps any click action so that a click event carrying the given button name is recorded through
 * ClickTracker before the action runs.
 */
package cc.frontrow.creator.ui.common.bottom_sheet

import cc.frontrow.creator.data.rudder.events.ButtonName
import cc.frontrow.creator.tools.ClickTracker
import kotlin.Unit
import kotlin.jvm.functions.Function0

internal class DownloadBottomSheetProviderAutoTrackItemClosure(
  internal val clickTracker: ClickTracker,
  internal val buttonName: ButtonName,
  internal val onClick: Function0<Unit>,
) : Function0<Unit> {
  override fun invoke() {
    // trackClick is called on ClickTracker with the tracker instance as its first argument, and
    // because it comes first the event is logged even if onClick throws.
    ClickTracker.trackClick(clickTracker, buttonName)
    onClick()
  }
}
