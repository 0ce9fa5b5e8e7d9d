/*
 * Composable body that forwards the composer it receives to MainActivity.PendingDeeplinkEffect on
 * the stored activity and returns Unit.
 */
package cc.frontrow.creator;

import androidx.compose.runtime.j_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class MainActivityContent implements Function2 {
    public final MainActivity activity;

    public MainActivityContent(MainActivity mainActivity, int i) {
        this.activity = mainActivity;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        j_2 composer = (j_2) composerArg;
        ((Integer) changedArg).getClass();
        int text = MainActivity.DEFAULT_VALUE;
        // The flags passed on are always c_2.k0(1), independent of the incoming changed value,
        // which is only unboxed.
        int changedFlags = androidx.compose.runtime.c_2.k0(1);
        this.activity.PendingDeeplinkEffect(composer, changedFlags);
        return Unit.INSTANCE;
    }
}
