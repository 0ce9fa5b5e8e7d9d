/*
 * Adapts a one-argument callback so that each string it receives is shown in alertState as a
 * negative alert built from theme's color scheme.
 */
package cc.frontrow.creator.ui.admin.shorteditor

import cc.frontrow.creator.components.designsystem.alert.AlertVisuals
import cc.frontrow.creator.components.designsystem.alert.FrontrowAlertState
import theme.ColorTokens

class AlertMessageHandler(
    val alertState: FrontrowAlertState,
    val theme: ColorTokens,
) : Function1<String, Unit> {
    override fun invoke(message: String) {
        alertState.show(AlertVisuals.factory.negative(theme.scheme, message))
    }
}
