/*
 * Captures the arguments of ComposableComponentsKt.ClickableIconLabel, including its state object,
 * and replays the call from a composer and a changed value.
 */
package cc.frontrow.creator.components.composable;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ComposableTextWrapper implements Function2 {
    public final float alpha;
    public final String contentDescription;
    public final int flags;
    public final Function0 onClick;
    public final androidx.compose.ui.q_2 modifier;
    /**
     * Typed as the base class that DrawableState, LikeButtonState and ProgressState extend, so any
     * of those can be passed as state.
     */
    public final ComposableComponentsKt state;
    /**
     * imageId and style are both longs passed through untouched, so swapping their positions in
     * the constructor or call would not be caught by the compiler.
     */
    public final long imageId;
    public final String text;
    public final long style;

    public ComposableTextWrapper(androidx.compose.ui.q_2 modifier, ComposableComponentsKt state, long imageId, String text, Function0 onClick, long style, float alpha, String contentDescription, int flags) {
        this.modifier = modifier;
        this.state = state;
        this.imageId = imageId;
        this.text = text;
        this.onClick = onClick;
        this.style = style;
        this.alpha = alpha;
        this.contentDescription = contentDescription;
        this.flags = flags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        androidx.compose.runtime.j_2 composer = (androidx.compose.runtime.j_2) composerArg;
        ((Integer) changedArg).getClass();
        // Bit 0 is OR-ed into flags, for example 16 becomes 17, and that is the only changed value
        // passed on.
        int changedFlags = androidx.compose.runtime.c_2.k0(this.flags | 1);
        float alpha = this.alpha;
        String contentDescription = this.contentDescription;
        ComposableComponentsKt.ClickableIconLabel(this.modifier, this.state, this.imageId, this.text, this.onClick, this.style, alpha, contentDescription, composer, changedFlags);
        return Unit.INSTANCE;
    }
}
