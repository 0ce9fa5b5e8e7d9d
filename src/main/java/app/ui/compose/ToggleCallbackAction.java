/*
 * Builds a no-argument callback that sends a Function1 one value derived from a boolean fixed at
 * construction, with the constructor's parameter order selecting between a negated Boolean and one
 * of two action objects.
 */
package app.ui.compose;

import cc.frontrow.creator.ui.details.common.ShowInfoSheetAction;
import cc.frontrow.creator.ui.details.common.UpgradeAction;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ToggleCallbackAction implements Function0 {
    public final int kind;
    public final Function1 callback;
    public final boolean flag;

    /**
     * Putting the callback first selects kind 0.
     */
    public ToggleCallbackAction(final Function1 function1, final boolean b) {
        this.kind = 0;
        this.callback = function1;
        this.flag = b;
    }
    
    /**
     * Putting the boolean first selects kind 1.
     */
    public ToggleCallbackAction(final boolean b, final Function1 function1) {
        this.kind = 1;
        this.flag = b;
        this.callback = function1;
    }
    
    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                // Sends the negation of the stored flag. The flag never changes, so every invoke
                // sends the same value; for example, flag true sends false each time.
                final Boolean b = !this.flag;
                this.callback.invoke(b);
                break;
            }
            default: {
                // A true flag sends ShowInfoSheetAction.INSTANCE and a false flag sends
                // UpgradeAction.INSTANCE.
                this.callback.invoke(this.flag ? ShowInfoSheetAction.INSTANCE : UpgradeAction.INSTANCE);
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
