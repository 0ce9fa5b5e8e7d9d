/*
 * Reports the custom indicator modifier's name and current tab position to the debug inspector.
 */
package cc.frontrow.creator.ui.activity.components

import androidx.compose.material3.TabPosition
import androidx.compose.ui.platform.InspectorInfo

/** Inspector info for the custom tab indicator offset modifier. */
class ActivityScrollableRowWithTabsCustomTabIndicatorOffsetWH6b6FIInlinedDebugInspectorInfoClosure(
    private val currentTabPosition: TabPosition,
) : (InspectorInfo) -> Unit {
    override fun invoke(inspectorInfo: InspectorInfo) {
        inspectorInfo.name = "customTabIndicatorOffset"
        // Only the tab position is reported; the tab width passed to the modifier is not.
        inspectorInfo.value = currentTabPosition
    }
}
