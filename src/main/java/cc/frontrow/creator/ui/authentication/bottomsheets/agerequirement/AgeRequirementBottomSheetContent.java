/*
 * Renders the age-requirement bottom sheet when called as a composable body. It builds a modifier
 * from the age_requirement_bottom_sheet string and a sheet state driven by a confirm callback that
 * is created only once. It then passes both, with an AgeRequirementContent carrying the URL, view
 * model, alert state, tracker and shared state, to FrontrowBottomSheet. The five fields are set at
 * construction and passed on unchanged on every call.
 */
package cc.frontrow.creator.ui.authentication.bottomsheets.agerequirement;

import androidx.compose.foundation.layout.F0_2;
import androidx.compose.material3.B1_2;
import androidx.compose.material3.E2_2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.c0_2;
import androidx.compose.runtime.i_2;
import androidx.compose.runtime.n_2;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.platform.k0_2;

import cc.frontrow.creator.components.designsystem.alert.FrontrowAlertState;
import cc.frontrow.creator.components.designsystem.bottomsheet.FrontrowBottomSheetKt;
import cc.frontrow.creator.navigation.NavigationLambda;

import java.net.URL;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import analytics.AnalyticsTracker;

public final class AgeRequirementBottomSheetContent implements Function2 {
    public final URL url;
    public final AgeRequirementViewModel viewModel;
    public final FrontrowAlertState alertState;
    public final AnalyticsTracker analyticsTracker;
    public final c0_2 state;

    public AgeRequirementBottomSheetContent(URL url, AgeRequirementViewModel ageRequirementViewModel, FrontrowAlertState frontrowAlertState, AnalyticsTracker analyticsTracker, c0_2 mutableState) {
        this.url = url;
        this.viewModel = ageRequirementViewModel;
        this.alertState = frontrowAlertState;
        this.analyticsTracker = analyticsTracker;
        this.state = mutableState;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        n_2 composerImpl;
        // Skip when the composer reports nothing has changed
        if ((((Number) p2).intValue() & 3) == 2 && (composerImpl = (n_2) composer).C()) {
            composerImpl.S();
        } else {
            Modifier modifier = k0_2.s(F0_2.d(androidx.compose.ui.n_2.a, 1.0F), "age_requirement_bottom_sheet");
            n_2 composerImpl1 = (n_2) composer;
            composerImpl1.Y(-1184934514);
            // The callback is created only when the composer's slot holds the i_2.a marker, and is
            // then stored with i0, so later calls reuse the same NavigationLambda(11) instead of
            // building a new one each time.
            Object remembered = composerImpl1.O();
            if (remembered == i_2.a) {
                remembered = new NavigationLambda(11);
                composerImpl1.i0(remembered);
            }
            Function1 confirmChange = (Function1) remembered;
            composerImpl1.q(false);
            E2_2 sheetState = B1_2.f(true, confirmChange, composerImpl1, 54, 0);
            // A new AgeRequirementContent is built on each call that is not skipped, and it
            // receives the same five values this object was constructed with.
            AgeRequirementContent content = new AgeRequirementContent(this.url, this.viewModel, this.alertState, this.analyticsTracker, this.state);
            FrontrowBottomSheetKt.FrontrowBottomSheet(modifier, sheetState, null, null, true,
                    androidx.compose.runtime.internal.b_2.c(1088607909, content, composerImpl1), composerImpl1, 224262, 4);
        }
        // Returns Unit in both branches, as a Function2 used as a composable body must return a
        // value.
        return Unit.a;
    }
}
