/*
 * Routes each text edit into the shared InputState, then tells the caller's onValueChange the same
 * string.
 */
package cc.frontrow.creator.ui_components.design_system.input

import cc.frontrow.creator.ui_components.design_system.input.state.InputState

import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda

internal class FrontrowInputFrontrowInputClosure9x1(internal val state: InputState, internal val onValueChange: (String) -> Unit) : Lambda<Unit>(1), Function1<String, Unit> {
    override fun invoke(newValue: String) {
        // Updating state first means an onValueChange that reads state already sees newValue.
        state.setText(newValue)
        onValueChange(newValue)
    }
}
