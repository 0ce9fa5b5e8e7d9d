/*
 * Captures a modifier, text, width, enabled flag and click callback and replays
 * ComposableComponentsKt.ClickableText from a composer and a changed value.
 */
package cc.frontrow.creator.components.composable;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class TextFieldWrapper implements Function2 {
    public final boolean enabled;
    public final androidx.compose.ui.n_2 modifier;
    public final Function0 onClick;
    public final String text;
    public final float width;

    /**
     * The trailing int is not kept, and the modifier here is an n_2 rather than the q_2 used by
     * the other wrappers.
     */
    public TextFieldWrapper(androidx.compose.ui.n_2 modifier, String text, float width, boolean enabled, Function0 onClick, int i) {
        this.modifier = modifier;
        this.text = text;
        this.width = width;
        this.enabled = enabled;
        this.onClick = onClick;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        androidx.compose.runtime.j_2 composer = (androidx.compose.runtime.j_2) composerArg;
        ((Integer) changedArg).getClass();
        // The changed value is always c_2.k0(1), whatever the caller passes in.
        int changedFlags = androidx.compose.runtime.c_2.k0(1);
        String text = this.text;
        boolean enabled = this.enabled;
        Function0 onClick = this.onClick;
        ComposableComponentsKt.ClickableText(this.modifier, text, this.width, enabled, onClick, composer, changedFlags);
        return Unit.INSTANCE;
    }
}
