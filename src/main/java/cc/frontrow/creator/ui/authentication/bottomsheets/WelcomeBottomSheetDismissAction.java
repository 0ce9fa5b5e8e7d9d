/*
 * Zero-argument action that calls D_2.z on scope with a closure built from sheetState, then calls
 * onDismiss and returns Unit.
 */
package cc.frontrow.creator.ui.authentication.bottomsheets;

import androidx.compose.material3.E2_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.D_2;
import kotlinx.coroutines.internal.e_2;

public final class WelcomeBottomSheetDismissAction implements Function0 {
    public final e_2 scope;
    public final Function0 onDismiss;
    public final E2_2 sheetState;

    public WelcomeBottomSheetDismissAction(e_2 coroutineScope, Function0 function0, E2_2 e2) {
        this.scope = coroutineScope;
        this.onDismiss = function0;
        this.sheetState = e2;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        WelcomeBottomSheetWelcomeBottomSheetOnDismissActionClosure1x1x1 closure = new WelcomeBottomSheetWelcomeBottomSheetOnDismissActionClosure1x1x1(this.sheetState);
        // The return value of D_2.z is dropped, and onDismiss runs as soon as that call returns;
        // nothing here waits on it.
        D_2.z(this.scope, null, null, closure, 3);
        this.onDismiss.invoke();
        return Unit.INSTANCE;
    }
}
