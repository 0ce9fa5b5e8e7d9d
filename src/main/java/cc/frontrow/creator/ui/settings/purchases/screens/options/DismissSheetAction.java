package cc.frontrow.creator.ui.settings.purchases.screens.options;

import androidx.compose.material3.E2_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.D_2;
import kotlinx.coroutines.internal.e_2;

/**
 * Dismiss callback for the membership options sheet: starts a coroutine in the given scope that
 * works on the sheet state, then calls onDismiss right away without waiting for it to finish.
 */
public final class DismissSheetAction implements Function0 {
    public final Function0 onDismiss;
    public final E2_2 sheetState;
    public final e_2 scope;

    public DismissSheetAction(e_2 scope, Function0 onDismiss, E2_2 sheetState) {
        this.scope = scope;
        this.onDismiss = onDismiss;
        this.sheetState = sheetState;
    }

    @Override
    public final Object invoke() {
        // Launch the sheet dismissal coroutine, then notify the caller
        D_2.z(this.scope, null, null, new MembershipOptionsBottomSheetMembershipOptionsBottomSheetOnDismissActionClosure1x1x1(this.sheetState, null), 3);
        // Runs straight after the launch returns, so the caller hears of the dismissal while the
        // sheet coroutine may still be running.
        this.onDismiss.invoke();
        return Unit.a;
    }
}
