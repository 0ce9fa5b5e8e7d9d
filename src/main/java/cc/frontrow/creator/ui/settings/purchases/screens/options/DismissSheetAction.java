/*
 * A no-argument callback that starts a coroutine in the captured scope, built around the captured
 * sheet state, and then runs the caller's onDismiss callback. The launch uses the default start
 * and an empty extra context, so the coroutine runs under the scope's own context.
 */
package cc.frontrow.creator.ui.settings.purchases.screens.options;

import androidx.compose.material3.SheetState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;

public final class DismissSheetAction implements Function0<Unit> {
    public final Function0 onDismiss;
    public final SheetState sheetState;
    public final CoroutineScope scope;

    public DismissSheetAction(CoroutineScope scope, Function0 onDismiss, SheetState sheetState) {
        this.scope = scope;
        this.onDismiss = onDismiss;
        this.sheetState = sheetState;
    }

    @Override
    public final Unit invoke() {
        // Launch the sheet dismissal coroutine, then notify the caller
        BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (Function2) new MembershipOptionsBottomSheetMembershipOptionsBottomSheetOnDismissActionClosure1x1x1(this.sheetState));
        // Runs as soon as launch returns, without waiting for the launched coroutine to finish.
        this.onDismiss.invoke();
        return Unit.INSTANCE;
    }
}
