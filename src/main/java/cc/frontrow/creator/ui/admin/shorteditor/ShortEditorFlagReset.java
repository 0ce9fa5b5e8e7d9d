/*
 * One-argument callback that ignores the Boolean it receives and sets the captured flag state to
 * false. All three variants do the same thing.
 */
package cc.frontrow.creator.ui.admin.shorteditor;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ShortEditorFlagReset implements Function1 {

    /**
     * Stored, but it does not change the outcome: every branch writes Boolean.FALSE.
     */
    public final int variant;

    public final MutableState flagState;

    public ShortEditorFlagReset(MutableState mutableState, int variant) {
        this.variant = variant;
        this.flagState = mutableState;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.variant) {
            case 0:
                ((Boolean) obj).booleanValue();
                this.flagState.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 1:
                ((Boolean) obj).booleanValue();
                this.flagState.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            default:
                ((Boolean) obj).booleanValue();
                this.flagState.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
        }
    }
}
