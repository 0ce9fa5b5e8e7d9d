/*
 * Replays one of two composables that take a boolean plus one other object, with the target chosen
 * by which constructor built the wrapper. The single content field holds a modifier for
 * LikeButton2 or a click callback for CommentInputKt.sendButton.
 */
package cc.frontrow.creator.components.composable;

import cc.frontrow.creator.ui.player.components.comments.input.CommentInputKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ComposableToggleWrapper implements Function2 {
    public final Object content;
    public final boolean enabled;
    public final int kind;

    /**
     * Sets kind 0 so content is cast back to a modifier; the trailing int is not kept.
     */
    public ComposableToggleWrapper(androidx.compose.ui.q_2 modifier, boolean enabled, int i) {
        this.kind = 0;
        this.content = modifier;
        this.enabled = enabled;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        int kind = this.kind;
        boolean enabled = this.enabled;
        Object content = this.content;
        androidx.compose.runtime.j_2 composer = (androidx.compose.runtime.j_2) composerArg;
        ((Integer) changedArg).getClass();
        switch (kind) {
            case 0: {
                // Both branches fix the changed value at c_2.k0(1) regardless of any stored
                // number.
                int changedFlags = androidx.compose.runtime.c_2.k0(1);
                ComposableComponentsKt.LikeButton2((androidx.compose.ui.q_2) content, enabled, composer, changedFlags);
                break;
            }
            default: {
                int changedFlags = androidx.compose.runtime.c_2.k0(1);
                CommentInputKt.sendButton(enabled, (Function0) content, composer, changedFlags);
                break;
            }
        }
        return Unit.INSTANCE;
    }

    /**
     * Sets kind 1 so content is cast to Function0 for the send button.
     */
    public ComposableToggleWrapper(boolean enabled, Function0 onClick, int i) {
        this.kind = 1;
        this.enabled = enabled;
        this.content = onClick;
    }
}
