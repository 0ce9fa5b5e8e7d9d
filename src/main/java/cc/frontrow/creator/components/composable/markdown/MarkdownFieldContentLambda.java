/*
 * Captures every argument of a PagingUtils.MarkdownField call so the call can be replayed later as
 * a two-argument function taking a composer and an Integer. invoke passes the stored fields to the
 * call in constructor order, appends the composer cast to j_2 and both flag words run through
 * c_2.k0, then returns Unit. Apart from these final captured values the object holds no state, so
 * replaying it repeats the same call.
 */
package cc.frontrow.creator.components.composable.markdown;

import androidx.compose.foundation.interaction.m_2;
import androidx.compose.runtime.j_2;
import androidx.compose.ui.q_2;
import androidx.compose.ui.text.K_2;
import androidx.compose.ui.text.input.B_2;

import app.bridge.PagingUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class MarkdownFieldContentLambda implements Function2 {

    public final int flagsExtra;
    public final m_2 interactionSource;
    public final Function1 onFocusChanged;
    public final q_2 modifier;
    public final Function1 onValueChange;
    public final formatting.SpanFormatter keyboardActions;
    public final int minLines;
    public final Integer maxLines;
    public final Function1 onTextLayout;
    public final Integer placeholder;
    public final K_2 textStyle;
    public final long color;
    public final B_2 value;
    /**
     * flags and flagsExtra are int bit words passed on to MarkdownField; flags has its lowest bit
     * forced on first, while flagsExtra is passed unchanged.
     */
    public final int flags;
    public final boolean enabled;

    /**
     * The constructor only copies its arguments. Its parameter order matches the argument order
     * used in invoke, so a change to the MarkdownField signature has to be made in both places.
     */
    public MarkdownFieldContentLambda(B_2 value, Function1 onValueChange, q_2 modifier, Integer maxLines, int minLines, Integer placeholder, K_2 textStyle, long color, boolean enabled, m_2 interactionSource, Function1 onTextLayout, Function1 onFocusChanged, formatting.SpanFormatter keyboardActions, int flags, int flagsExtra) {
        this.value = value;
        this.onValueChange = onValueChange;
        this.modifier = modifier;
        this.maxLines = maxLines;
        this.minLines = minLines;
        this.placeholder = placeholder;
        this.textStyle = textStyle;
        this.color = color;
        this.enabled = enabled;
        this.interactionSource = interactionSource;
        this.onTextLayout = onTextLayout;
        this.onFocusChanged = onFocusChanged;
        this.keyboardActions = keyboardActions;
        this.flags = flags;
        this.flagsExtra = flagsExtra;
    }

    /**
     * changed must be an Integer: the cast throws ClassCastException for any other type and
     * getClass() throws NullPointerException on null. Beyond that check, its value is ignored.
     */
    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composer, Object changed) {
        ((Integer) changed).getClass();
        // flags is ORed with 1 before going through c_2.k0, so 6 becomes 7 and 7 stays 7.
        PagingUtils.MarkdownField(this.value, this.onValueChange, this.modifier, this.maxLines, this.minLines, this.placeholder, this.textStyle, this.color, this.enabled, this.interactionSource, this.onTextLayout, this.onFocusChanged, this.keyboardActions, (j_2) composer, androidx.compose.runtime.c_2.k0(this.flags | 1), androidx.compose.runtime.c_2.k0(this.flagsExtra));
        return Unit.INSTANCE;
    }
}
