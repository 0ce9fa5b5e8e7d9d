/*
 * Computes the link content color from the style color and a pressed state.
 */
package cc.frontrow.creator.ui_components.design_system.button

import androidx.compose.runtime.State
import androidx.compose.ui.graphics.Color
import kotlin.jvm.internal.Lambda

internal class FrontrowLinkButtonFrontrowLinkButtonContentColorClosure2x1(
    private val styleData: LinkButtonStyleData,
    private val isPressed: State<Boolean>
) : Lambda<Color>(0), Function0<Color> {
    public override fun invoke(): Color {
        // isPressed is read on every call. While it is pressed, the alpha becomes 0.6, so an
        // opaque color is drawn at 60 percent.
        if (!this.isPressed.value) {
            return styleData.color
        } else {
            return styleData.color.copy(alpha = 0.6f)
        }
    }
}
