/*
 * Reacts to a Boolean from a callback by writing to two shared c0_2 holders, flagState and
 * toggleState, through setValue. Mode 0 only clears both holders when given false. Any other mode
 * writes both holders on every call.
 */
package cc.frontrow.creator.ui.player.components.comments.input;

import androidx.compose.runtime.c0_2;

import app.donate.CommentToggleState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ToggleFocusAction implements Function1 {
    public final c0_2 flagState;
    public final c0_2 toggleState;
    // Selects which of the two behaviours invoke performs.
    public final int mode;

    public ToggleFocusAction(c0_2 flagState, c0_2 toggleState, int mode) {
        this.mode = mode;
        this.flagState = flagState;
        this.toggleState = toggleState;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object value) {
        int mode = this.mode;
        // The cast throws ClassCastException for anything but a Boolean, including null.
        boolean booleanValue = ((Boolean) value).booleanValue();
        switch (mode) {
            case 0:
                // In mode 0, true leaves both holders untouched. False sets flagState to FALSE and
                // toggleState to null.
                if (!booleanValue) {
                    this.flagState.setValue(Boolean.FALSE);
                    this.toggleState.setValue(null);
                }
                return Unit.a;
            default:
                c0_2 flag = this.flagState;
                boolean enabled = false;
                // flagState receives the negation of the input, while enabled matches it. So true
                // stores FALSE and CommentToggleState(1, true), and false stores TRUE and
                // CommentToggleState(0, false).
                if (booleanValue) {
                    flag.setValue(Boolean.FALSE);
                    enabled = true;
                } else {
                    flag.setValue(Boolean.TRUE);
                }
                this.toggleState.setValue(new CommentToggleState(enabled ? 1 : 0, booleanValue));
                return Unit.a;
        }
    }
}
