/*
 * Handles a press by marking the link as pressed and then forwarding to the caller's onClick.
 */
package cc.frontrow.creator.ui_components.design_system.button

import androidx.compose.runtime.MutableState
import kotlin.jvm.internal.Lambda

internal class FrontrowLinkButtonFrontrowLinkButtonClosure3x1(
    private val onClick: Function0<Unit>,
    private val displayAsPressed: MutableState<Boolean>
) : Lambda<Unit>(0), Function0<Unit> {
    public override fun invoke() = onPress()

    private final fun onPress() {
        // Because the flag is set first, it is already true while onClick runs.
        displayAsPressed.value = true
        onClick()
    }
}
