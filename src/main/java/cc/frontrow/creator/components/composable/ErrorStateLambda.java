/*
 * Captures the arguments of a ComposableComponentsKt.ErrorView call so it can be run later as a
 * two-argument function taking a Composer and an int. invoke casts the first argument to Composer,
 * unboxes and discards the second, then forwards the captured modifier, reason, onRetry, enabled
 * and onDismiss together with the stored flags.
 */
package cc.frontrow.creator.components.composable;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ErrorStateLambda implements Function2 {
    public final int mode;
    public final Modifier modifier;
    public final ErrorReason reason;
    public final Function0 onRetry;
    public final boolean enabled;
    public final Function0 onDismiss;
    public final int flags;

    /**
     * The sixth parameter becomes flags and the seventh becomes mode; both switch branches make
     * the same ErrorView call, so mode does not change what is drawn.
     */
    public ErrorStateLambda(Modifier modifier, ErrorReason reason, Function0 function0, boolean z, Function0 function02, int i, int i2) {
        this.mode = i2;
        this.modifier = modifier;
        this.reason = reason;
        this.onRetry = function0;
        this.enabled = z;
        this.onDismiss = function02;
        this.flags = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.mode) {
            case 0:
                Composer composerR = (Composer) obj;
                ((Number) obj2).intValue();
                // The low bit of flags is set before the value goes through c_2.k0, so flags 4
                // becomes 5.
                int iK0 = androidx.compose.runtime.c_2.k0(this.flags | 1);
                boolean z = this.enabled;
                Function0 function0 = this.onDismiss;
                ComposableComponentsKt.ErrorView(this.modifier, this.reason, this.onRetry, z, function0, composerR, iK0);
                return Unit.INSTANCE;
            default:
                Composer composerR2 = (Composer) obj;
                ((Number) obj2).intValue();
                int iK02 = androidx.compose.runtime.c_2.k0(this.flags | 1);
                boolean z2 = this.enabled;
                Function0 function02 = this.onDismiss;
                ComposableComponentsKt.ErrorView(this.modifier, this.reason, this.onRetry, z2, function02, composerR2, iK02);
                return Unit.INSTANCE;
        }
    }
}
