/*
 * Function object that calls the FrontrowInput overload taking a v_2 scope first, forwarding every
 * captured argument plus the composer received at call time. The int passed to invoke is ignored;
 * only the stored changed, changed1 and defaultBits feed the flag arguments.
 * FrontrowInputFrontrowInputClosure5 makes the matching call without the scope and with
 * placeholder placed before visualTransformation.
 */
package cc.frontrow.creator.ui_components.design_system.input

import cc.frontrow.creator.ui_components.design_system.input.state.InputState

import androidx.compose.foundation.interaction.m_2
import androidx.compose.foundation.layout.v_2
import androidx.compose.foundation.text.t
import androidx.compose.foundation.text.u_2
import androidx.compose.material3.V2_2
import androidx.compose.runtime.j_2
import androidx.compose.runtime.w_2
import androidx.compose.ui.o_2
import androidx.compose.ui.text.input.N_2

import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda

internal class FrontrowInputFrontrowInputClosure11(
    internal val scope: v_2,
    internal val modifier: o_2,
    internal val hintErrorModifier: o_2,
    internal val state: InputState,
    internal val label: String,
    internal val keyboardOptions: u_2,
    internal val keyboardActions: t,
    internal val onErrorClick: () -> Unit,
    internal val leadingIcon: (j_2, Int) -> Unit,
    internal val trailingIcon: (j_2, Int) -> Unit,
    internal val visualTransformation: N_2,
    internal val colors: V2_2,
    internal val onValueChange: (String) -> Unit,
    internal val interactionSource: m_2,
    internal val placeholder: (j_2, Int) -> Unit,
    internal val maxLines: Int,
    internal val changed: Int,
    internal val changed1: Int,
    internal val defaultBits: Int,
) : Lambda<Unit>(2), Function2<j_2, Int, Unit> {
    override fun invoke(composer: j_2, changed: Int) {
        // Only changed is ORed with 1 before w_2.a0; changed1 goes through as stored. Both
        // modifiers share type o_2 and the three composable slots share one function type, so a
        // swapped argument would still compile.
        FrontrowInput(
            scope, modifier, hintErrorModifier, state, label, keyboardOptions, keyboardActions, onErrorClick,
            leadingIcon, trailingIcon, visualTransformation, colors, onValueChange, interactionSource, placeholder,
            maxLines, composer, w_2.a0(this.changed or 1), w_2.a0(this.changed1), defaultBits,
        )
    }
}
