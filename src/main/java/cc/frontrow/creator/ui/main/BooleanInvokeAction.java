/*
 * A zero-argument action that passes a fixed `Boolean` to `callback`. Mode 0 sends true and every
 * other mode sends false. The result is always `Unit`.
 */
package cc.frontrow.creator.ui.main;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class BooleanInvokeAction implements Function0 {
    public final int mode;
    public final Function1 callback;

    public BooleanInvokeAction(Function1 callback, int mode) {
        this.mode = mode;
        this.callback = callback;
    }

    @Override
    public final Object invoke() {
        // Any mode other than 0, including negatives, falls to the false branch.
        switch (mode) {
            case 0:
                {
                    Boolean value = Boolean.TRUE;
                    callback.invoke(value);
                    return Unit.INSTANCE;
                }
            default:
                {
                    Boolean value = Boolean.FALSE;
                    callback.invoke(value);
                    return Unit.INSTANCE;
                }
        }
    }
}
