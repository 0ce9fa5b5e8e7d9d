/*
 * Wraps a click handler so each click is first reported to ClickTracker under the given button
 * name and then passed on to onClick.
 */
package cc.frontrow.creator.ui.settings.components

import cc.frontrow.creator.data.rudder.events.ButtonName
import cc.frontrow.creator.tools.ClickTracker
import kotlin.jvm.internal.Lambda

internal class SettingsItemComposableSettingsItemComposableClosure2(
    val clickTracker: ClickTracker,
    val buttonName: ButtonName,
    val onClick: Function0<Unit>
) : Lambda<Unit>(0), Function0<Unit> {

    override fun invoke() {
        ClickTracker.trackClick(clickTracker, buttonName)
        // This runs after tracking, so if trackClick throws, onClick is never called.
        onClick.invoke()
    }
}
