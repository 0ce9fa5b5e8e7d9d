/*
 * Zero-argument action that invokes the wrapped action and returns Unit, whatever mode holds.
 */
package cc.frontrow.creator.ui.admin.tag;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class InvokeThenUnitAction implements Function0 {
    public final int mode;
    public final Function0 action;

    public InvokeThenUnitAction(Function0 function0, int n) {
        this.mode = n;
        this.action = function0;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return switch (this.mode) {
            case 0 -> {
                // Whatever action returns is dropped, so callers only ever see Unit, and an
                // exception thrown by action propagates.
                this.action.invoke();
                yield Unit.INSTANCE;
            }

            default -> {
                this.action.invoke();
                yield Unit.INSTANCE;
            }
        };
    }
}
