/*
 * A no-argument callback whose action depends on the kind given to the constructor: 0 returns
 * MainActivity.wrapDelegate for the target activity, 1 clears the activity's navRoute and returns
 * Unit, and any other kind calls setValue(TRUE) on the target cast to c0_2.
 */
package cc.frontrow.creator;

import androidx.compose.runtime.c0_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class MainActivityAction implements Function0 {
    public final int kind;
    public final Object target;

    public MainActivityAction(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return MainActivity.wrapDelegate((MainActivity) this.target);
            case 1:
                ((MainActivity) this.target).navRoute = null;
                return Unit.INSTANCE;
            default:
                ((c0_2) this.target).setValue(Boolean.TRUE);
                return Unit.INSTANCE;
        }
    }
}
