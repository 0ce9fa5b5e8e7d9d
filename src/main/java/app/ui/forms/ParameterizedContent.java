/*
 * Stores the arguments for one TextFieldKt.ActionButton call and replays them whenever it is
 * invoked with a composer, passing the mask from c_2.k0(1) instead of the incoming one.
 */
package app.ui.forms;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ParameterizedContent implements Function2 {
    public final boolean enabled;
    public final Function0 onClick;
    public final long seed;
    public final int flags;

    public ParameterizedContent(boolean enabled, Function0 onClick, long seed, int unused, int flags) {
        this.enabled = enabled;
        this.onClick = onClick;
        this.seed = seed;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object obj, Object changed) {
        Composer comp = (Composer) obj;
        ((Integer) changed).getClass();
        int changedFlags = androidx.compose.runtime.c_2.k0(1);
        TextFieldKt.ActionButton(this.enabled, this.onClick, this.seed, comp, changedFlags, this.flags);
        return Unit.a;
    }
}
