/*
 * An action that launches `MainComposable$18$1$1` with `pagerState` in `scope`, but only when
 * `pagerState.j()` is not 0. Otherwise it does nothing.
 */
package cc.frontrow.creator.ui.main;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.B_2;
import kotlinx.coroutines.D_2;

public final class ScrollToFirstPageAction implements Function0 {
    public final androidx.compose.foundation.pager.b_2 pagerState;
    public final B_2 scope;

    public ScrollToFirstPageAction(androidx.compose.foundation.pager.b_2 pagerState, B_2 scope) {
        this.pagerState = pagerState;
        this.scope = scope;
    }

    @Override
    public final Object invoke() {
        androidx.compose.foundation.pager.p_2 pagerState = this.pagerState;
        // When `j()` is already 0, no coroutine is started, so a call at that point does no work.
        if (pagerState.j() != 0) {
            MainComposableKt$MainComposable$18$1$1 action = new MainComposableKt$MainComposable$18$1$1(pagerState, null);
            // `D_2.z` receives the scope, two nulls, the action and 3. `invoke` returns `Unit`
            // right after this call.
            D_2.z(scope, null, null, action, 3);
        }
        return Unit.INSTANCE;
    }
}
