/*
 * Composable content lambda that first checks whether it can skip. If not, it reads the
 * AnalyticsTracker from LocalUserSession.localAnalytics and shows a FrontrowBottomSheet. The
 * sheet's content is a FrontrowBottomSheetContent built from the stored modifier, that tracker,
 * the dismiss callback, the UpsellBottomSheetViewModel and the title. That content goes with
 * 2093029805 and the composer to b_2.c.
 */
package cc.frontrow.creator.ui.common.bottomsheet;

import androidx.compose.material3.E2_2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.y_2;

import cc.frontrow.creator.components.designsystem.bottomsheet.FrontrowBottomSheetKt;

import analytics.AnalyticsTracker;
import analytics.LocalUserSession;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class BottomSheetScreen implements Function2 {
    public final androidx.compose.ui.n_2 $modifier;
    public final E2_2 $sheetState;
    public final Function0 $onDismiss;
    public final UpsellBottomSheetViewModel $uiState;
    public final String $title;

    public BottomSheetScreen(androidx.compose.ui.n_2 modifier, E2_2 sheetState, Function0 onDismiss, UpsellBottomSheetViewModel upsellBottomSheetViewModel, String title) {
        this.$modifier = modifier;
        this.$sheetState = sheetState;
        this.$onDismiss = onDismiss;
        this.$uiState = upsellBottomSheetViewModel;
        this.$title = title;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        androidx.compose.runtime.n_2 skippingComposer;
        // Skips recomposition when nothing changed; otherwise shows the sheet with its tracked content.
        if ((((Number) obj2).intValue() & 3) == 2 && (skippingComposer = (androidx.compose.runtime.n_2) composer).C()) {
            skippingComposer.S();
        } else {
            y_2 analyticsLocal = LocalUserSession.localAnalytics;
            androidx.compose.runtime.n_2 currentComposer = (androidx.compose.runtime.n_2) composer;
            // The composition local must hold an AnalyticsTracker, or this cast throws.
            AnalyticsTracker analyticsTracker = (AnalyticsTracker) currentComposer.k(analyticsLocal);
            String title = this.$title;
            androidx.compose.ui.n_2 modifier = this.$modifier;
            Function0 onDismiss = this.$onDismiss;
            UpsellBottomSheetViewModel uiState = this.$uiState;
            androidx.compose.runtime.internal.a_2 content = androidx.compose.runtime.internal.b_2.c(2093029805,
                    new FrontrowBottomSheetContent(modifier, analyticsTracker, onDismiss, uiState, title), currentComposer);
            // The same modifier and onDismiss go to both the sheet and its content, while null,
            // false, 199680 and 16 are fixed arguments.
            FrontrowBottomSheetKt.FrontrowBottomSheet(modifier, this.$sheetState, onDismiss, null, false, content, currentComposer, 199680, 16);
        }
        return Unit.INSTANCE;
    }
}
