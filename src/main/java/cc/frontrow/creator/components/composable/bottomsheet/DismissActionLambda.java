/*
 * Zero-argument callback that hands scope and a closure over sheetState to D_2.z, then invokes
 * onDismiss.
 */
package cc.frontrow.creator.components.composable.bottomsheet;

import androidx.compose.material3.E2_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.D_2;

public final class DismissActionLambda implements Function0 {
    public final kotlinx.coroutines.internal.e_2 scope;
    public final Function0 onDismiss;
    public final E2_2 sheetState;

    public DismissActionLambda(kotlinx.coroutines.internal.e_2 scope, Function0 function0, E2_2 e2_2) {
        this.scope = scope;
        this.onDismiss = function0;
        this.sheetState = e2_2;
    }

    // Launches the sheet-dismiss coroutine, then notifies the caller.
    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        D_2.z(this.scope, null, null, new AuthenticationModalBottomSheetAuthenticationModalBottomSheetOnDismissActionClosure1x1x1(this.sheetState, null), 3);
        // onDismiss runs as soon as D_2.z returns, within the same invoke call; if D_2.z throws,
        // onDismiss is not reached.
        this.onDismiss.invoke();
        return Unit.INSTANCE;
    }
}
