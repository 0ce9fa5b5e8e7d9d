/*
 * Captures the arguments of a TextFieldKt.FieldContainer call in final fields and replays them on
 * invoke with the supplied composer. The incoming change argument is only checked to be an
 * Integer. The mask passed on is derived from the stored maxLines instead.
 */
package app.ui.forms;

import androidx.compose.foundation.interaction.m_2;
import androidx.compose.foundation.text.w_2;
import androidx.compose.foundation.text.x_2;
import androidx.compose.material3.l3;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.a_2;
import androidx.compose.ui.n_2;
import androidx.compose.ui.q_2;
import androidx.compose.ui.text.input.L_2;

import app.input.validation.TextInputState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class TextFieldContent implements Function2 {
    public final q_2 modifier;
    public final n_2 interactionState;
    public final TextInputState value;
    public final String label;
    public final x_2 textStyle;
    public final w_2 keyboardOptions;
    public final Function0 onDone;
    public final a_2 trailingIcon;
    public final L_2 visualTransformation;
    public final l3 shape;
    public final Function1 onValueChange;
    public final m_2 interactionSource;
    public final int minLines;
    /**
     * Not passed to FieldContainer itself; it only feeds the mask computed in invoke.
     */
    public final int maxLines;

    public TextFieldContent(q_2 mod, n_2 interaction, TextInputState value, String label,
                            x_2 style, w_2 keyboard, Function0 onDone, a_2 trailing,
                            L_2 transform, l3 shape, Function1 onChange, m_2 source, int minLines, int maxLines) {
        this.modifier = mod;
        this.interactionState = interaction;
        this.value = value;
        this.label = label;
        this.textStyle = style;
        this.keyboardOptions = keyboard;
        this.onDone = onDone;
        this.trailingIcon = trailing;
        this.visualTransformation = transform;
        this.shape = shape;
        this.onValueChange = onChange;
        this.interactionSource = source;
        this.minLines = minLines;
        this.maxLines = maxLines;
    }

    @Override
    public final Object invoke(Object obj, Object changed) {
        Composer comp = (Composer) obj;
        ((Integer) changed).getClass();
        // Bit 0 is always set before k0: maxLines 6 gives 6 | 1 = 7, and maxLines 7 stays 7.
        int changedFlags = androidx.compose.runtime.c_2.k0(this.maxLines | 1);
        TextInputState value = this.value;
        x_2 style = this.textStyle;
        L_2 transform = this.visualTransformation;
        m_2 source = this.interactionSource;
        int minLines = this.minLines;
        // The argument order has to follow FieldContainer's parameter list, with the composer and
        // the mask after minLines.
        TextFieldKt.FieldContainer(this.modifier, this.interactionState, value, this.label, style, this.keyboardOptions, this.onDone, this.trailingIcon, transform, this.shape, this.onValueChange, source, minLines, comp, changedFlags);
        return Unit.a;
    }
}
