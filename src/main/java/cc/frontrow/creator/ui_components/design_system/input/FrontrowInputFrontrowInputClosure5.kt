/*
 * Function object that calls the FrontrowInput overload without a scope parameter, replaying the
 * modifiers, input state, label, keyboard settings, callbacks, icons, placeholder, transformation,
 * colors, interaction source and line limit captured at creation.
 */
package cc.frontrow.creator.ui_components.design_system.input

import cc.frontrow.creator.ui_components.design_system.input.state.InputState

import androidx.compose.foundation.interaction.m_2
import androidx.compose.foundation.text.t
import androidx.compose.foundation.text.u_2
import androidx.compose.material3.V2_2
import androidx.compose.runtime.j_2
import androidx.compose.runtime.w_2
import androidx.compose.ui.o_2
import androidx.compose.ui.text.input.N_2

import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda

/**
 * The three trailing int fields are held flag words; invoke passes them on instead of its own
 * changed argument.
 */
internal class FrontrowInputFrontrowInputClosure5(
    internal val modifier: o_2,
    internal val hintErrorModifier: o_2,
    internal val state: InputState,
    internal val label: String,
    internal val keyboardOptions: u_2,
    internal val keyboardActions: t,
    internal val onErrorClick: () -> Unit,
    internal val leadingIcon: (j_2, Int) -> Unit,
    internal val trailingIcon: (j_2, Int) -> Unit,
    internal val placeholder: (j_2, Int) -> Unit,
    internal val visualTransformation: N_2,
    internal val colors: V2_2,
    internal val onValueChange: (String) -> Unit,
    internal val interactionSource: m_2,
    internal val maxLines: Int,
    internal val changed: Int,
    internal val changed1: Int,
    internal val defaultBits: Int,
) : Lambda<Unit>(2), Function2<j_2, Int, Unit> {
    override fun invoke(composer: j_2, changed: Int) {
        // Here placeholder follows trailingIcon, and only changed is ORed with 1 before w_2.a0.
        // The two o_2 modifiers and three composable slots share types, so any swap would still
        // compile.
        FrontrowInput(
            modifier, hintErrorModifier, state, label, keyboardOptions, keyboardActions, onErrorClick, leadingIcon,
            trailingIcon, placeholder, visualTransformation, colors, onValueChange, interactionSource, maxLines,
            composer, w_2.a0(this.changed or 1), w_2.a0(changed1), defaultBits,
        )
    }
}
