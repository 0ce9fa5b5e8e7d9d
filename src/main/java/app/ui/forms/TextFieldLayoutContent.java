/*
 * Captures every argument of a TextFieldKt.TextField call and replays it on invoke with the
 * supplied composer. Three int fields travel with the values. flagsA and flagsB pass through
 * c_2.k0, and flagsA has its lowest bit set first. flagsC goes through untouched, and the incoming
 * change argument is only checked to be an Integer.
 */
package app.ui.forms;

import androidx.compose.foundation.interaction.m_2;
import androidx.compose.foundation.layout.x_2;
import androidx.compose.foundation.text.w_2;
import androidx.compose.material3.l3;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.a_2;
import androidx.compose.ui.q_2;
import androidx.compose.ui.text.input.L_2;

import app.input.validation.TextInputState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class TextFieldLayoutContent implements Function2 {
    public final x_2 contentPadding;
    public final q_2 modifier;
    public final q_2 innerModifier;
    public final TextInputState value;
    public final String placeholder;
    /**
     * Written with its full package because the x_2 import above already names the layout type
     * used for contentPadding.
     */
    public final androidx.compose.foundation.text.x_2 textStyle;
    public final w_2 keyboardOptions;
    public final Function0 onClick;
    public final a_2 leadingIcon;
    public final a_2 trailingIcon;
    public final L_2 visualTransformation;
    public final l3 shape;
    public final Function1 onValueChange;
    public final m_2 interactionSource;
    public final a_2 colors;
    public final int minLines;
    /**
     * Gets bit 0 set before k0, so 4 becomes 4 | 1 = 5.
     */
    public final int flagsA;
    /**
     * Passed to k0 as is, with no bit forced.
     */
    public final int flagsB;
    /**
     * Forwarded raw as the last TextField argument, without going through k0.
     */
    public final int flagsC;

    public TextFieldLayoutContent(x_2 padding, q_2 outerMod, q_2 innerMod,
                                  TextInputState value, String placeholder, androidx.compose.foundation.text.x_2 style,
                                  w_2 keyboard, Function0 onClick, a_2 leading,
                                  a_2 trailing, L_2 transform, l3 shape,
                                  Function1 onChange, m_2 source, a_2 colors,
                                  int minLines, int flagsA, int flagsB, int flagsC) {
        this.contentPadding = padding;
        this.modifier = outerMod;
        this.innerModifier = innerMod;
        this.value = value;
        this.placeholder = placeholder;
        this.textStyle = style;
        this.keyboardOptions = keyboard;
        this.onClick = onClick;
        this.leadingIcon = leading;
        this.trailingIcon = trailing;
        this.visualTransformation = transform;
        this.shape = shape;
        this.onValueChange = onChange;
        this.interactionSource = source;
        this.colors = colors;
        this.minLines = minLines;
        this.flagsA = flagsA;
        this.flagsB = flagsB;
        this.flagsC = flagsC;
    }

    @Override
    public final Object invoke(Object obj, Object changed) {
        Composer comp = (Composer) obj;
        ((Integer) changed).getClass();
        int changedA = androidx.compose.runtime.c_2.k0(this.flagsA | 1);
        int changedB = androidx.compose.runtime.c_2.k0(this.flagsB);
        int minLines = this.minLines;
        // The argument order mirrors the constructor's, with the composer and the three masks
        // appended after minLines.
        TextFieldKt.TextField(this.contentPadding, this.modifier, this.innerModifier,
                this.value, this.placeholder, this.textStyle, this.keyboardOptions,
                this.onClick, this.leadingIcon, this.trailingIcon, this.visualTransformation,
                this.shape, this.onValueChange, this.interactionSource, this.colors,
                minLines, comp, changedA, changedB, this.flagsC);
        return Unit.a;
    }
}
