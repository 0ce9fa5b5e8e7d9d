/*
 * Captures every argument of PageItemMapper.TextInputField so the call can be repeated later as a
 * two-argument function of a composer and an Integer. invoke forwards the ten stored inputs in
 * constructor order, then the composer, then changed ORed with 1 and passed through c_2.k0, and
 * finally defaults unchanged.
 */
package app.ui.compose2;

import androidx.compose.foundation.interaction.m_2;
import androidx.compose.foundation.text.w_2;
import androidx.compose.foundation.text.x_2;
import androidx.compose.runtime.c_2;
import androidx.compose.runtime.j_2;
import androidx.compose.ui.q_2;
import androidx.compose.ui.text.input.B_2;

import forms.PageItemMapper;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class BasicTextFieldLambda implements Function2 {
    public final q_2 modifier;
    public final B_2 value;
    public final Function1 onValueChange;
    public final boolean enabled;
    public final int maxLines;
    public final String placeholder;
    public final m_2 interactionSource;
    public final int keyboardType;
    public final w_2 keyboardOptions;
    public final x_2 keyboardActions;
    /**
     * Bit flags that invoke ORs with 1 before c_2.k0, so a stored 0 reaches it as 1 and a stored 6
     * as 7.
     */
    public final int changed;
    /**
     * Passed to TextInputField untouched as its last argument, after the composer and the
     * processed changed value.
     */
    public final int defaults;

    public BasicTextFieldLambda(q_2 modifier, B_2 value, Function1 onValueChange, boolean enabled, int maxLines, String placeholder, m_2 interactionSource, int keyboardType, w_2 keyboardOptions, x_2 keyboardActions, int changed, int defaults) {
        this.modifier = modifier;
        this.value = value;
        this.onValueChange = onValueChange;
        this.enabled = enabled;
        this.maxLines = maxLines;
        this.placeholder = placeholder;
        this.interactionSource = interactionSource;
        this.keyboardType = keyboardType;
        this.keyboardOptions = keyboardOptions;
        this.keyboardActions = keyboardActions;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        j_2 composer = (j_2) obj;
        ((Integer) obj2).getClass();
        int updatedFlags = c_2.k0(this.changed | 1);
        x_2 keyboardActions = this.keyboardActions;
        int defaults = this.defaults;
        PageItemMapper.TextInputField(this.modifier, this.value, this.onValueChange, this.enabled, this.maxLines, this.placeholder, this.interactionSource, this.keyboardType, this.keyboardOptions, keyboardActions, composer, updatedFlags, defaults);
        return Unit.INSTANCE;
    }
}
