/*
 * Captures every argument of a deferred.DeferredValueFactory.MarkdownText call so it can be
 * replayed later as a function of a composer and an Integer. invoke passes the fields to the call
 * in constructor order, adds the composer cast to j_2, runs both changed words through c_2.k0,
 * passes defaultBits through raw, and returns Unit.
 */
package cc.frontrow.creator.components.composable.markdown;

import androidx.compose.runtime.j_2;
import androidx.compose.ui.q_2;
import androidx.compose.ui.text.K_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class MarkdownTextContentLambda implements Function2 {

    public final int changedBitsExtra;
    public final boolean singleLine;
    public final q_2 modifier;
    public final String text;
    public final K_2 textStyle;
    public final int defaultBits;
    public final Function0 onDismiss;
    public final boolean softWrap;
    /**
     * changedBits gets bit 0 forced on before it is passed, while changedBitsExtra goes through
     * unchanged. defaultBits is the only one of the three that skips c_2.k0.
     */
    public final int changedBits;
    public final androidx.compose.ui.text.style.h_2 paragraphStyle;
    public final long color;
    public final Function0 onClick;
    public final int maxLines;
    public final Function0 onLongClick;
    public final formatting.SpanFormatter keyboardActions;

    /**
     * Each argument is stored exactly as given. Their order mirrors the MarkdownText argument list
     * used in invoke, so reordering either one requires reordering the other.
     */
    public MarkdownTextContentLambda(q_2 modifier, String text, K_2 textStyle, boolean softWrap, long color, androidx.compose.ui.text.style.h_2 paragraphStyle, boolean singleLine, int maxLines, Function0 onClick, Function0 onLongClick, Function0 onDismiss, formatting.SpanFormatter keyboardActions, int changedBits, int changedBitsExtra, int defaultBits) {
        this.modifier = modifier;
        this.text = text;
        this.textStyle = textStyle;
        this.softWrap = softWrap;
        this.color = color;
        this.paragraphStyle = paragraphStyle;
        this.singleLine = singleLine;
        this.maxLines = maxLines;
        this.onClick = onClick;
        this.onLongClick = onLongClick;
        this.onDismiss = onDismiss;
        this.keyboardActions = keyboardActions;
        this.changedBits = changedBits;
        this.changedBitsExtra = changedBitsExtra;
        this.defaultBits = defaultBits;
    }

    /**
     * The changed argument has to be an Integer: a different type fails the cast and null fails
     * getClass(). After that check its value is not used.
     */
    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composer, Object changed) {
        ((Integer) changed).getClass();
        // changedBits of 4 is passed to c_2.k0 as 5, and a value of 5 stays 5.
        deferred.DeferredValueFactory.MarkdownText(this.modifier, this.text, this.textStyle, this.softWrap, this.color, this.paragraphStyle, this.singleLine, this.maxLines, this.onClick, this.onLongClick, this.onDismiss, this.keyboardActions, (j_2) composer, androidx.compose.runtime.c_2.k0(this.changedBits | 1), androidx.compose.runtime.c_2.k0(this.changedBitsExtra), this.defaultBits);
        return Unit.INSTANCE;
    }
}
