/*
 * Supplies the composable body that shows the bottom sheet content for the current navigation
 * state. On each run it reads the latest NavigationUiState from uiState, keeps a
 * NavHostStateAction in the composer that ties eventHandler, onRetry and the state holder
 * together, and hands that action, the state and the remaining fields to
 * CreatorNavHostKt.showBottomSheetContent.
 */
package cc.frontrow.creator.navigation;

import androidx.compose.material3.E2_2;
import androidx.compose.runtime.T0_2;

import cc.frontrow.creator.components.designsystem.alert.AlertState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class NavigationScreenContent implements Function2 {
    public final E2_2 viewModel;
    public final androidx.navigation.F_2 navController;
    public final NavActions callbacks;
    public final androidx.compose.runtime.c0_2 uiState;
    public final NavHostViewModel eventHandler;
    public final Function0 onRetry;
    public final Function1 onResult;
    public final AlertState alertConfig;
    public final NavigationData navigationData;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.j_2 composer = (androidx.compose.runtime.j_2) obj;

        // The body runs unless the low two bits of the int argument equal 2 and C() returns true,
        // in which case only S() is called. For example 3 & 3 = 3 always runs the body, while 2 &
        // 3 = 2 leaves the choice to C().
        if ((((Number) obj2).intValue() & 3) != 2 || !((androidx.compose.runtime.n_2) composer).C()) {
            T0_2 permits = this.uiState;
            NavigationUiState data = (NavigationUiState) permits.getValue();

            int data2 = 1324711097;
            ((androidx.compose.runtime.n_2) composer).Y(data2);
            androidx.compose.runtime.T_2 emptyValue = androidx.compose.runtime.i_2.a;
            // Uses | rather than ||, so all three checks run on every pass even after one has
            // returned true.
            boolean valid = ((androidx.compose.runtime.n_2) composer).f(permits)
                    | ((androidx.compose.runtime.n_2) composer).h(this.eventHandler)
                    | ((androidx.compose.runtime.n_2) composer).f(this.onRetry);
            Object onSettingsOpen = ((androidx.compose.runtime.n_2) composer).O();
            // The object from O() is kept unless a check returned true or it is the marker i_2.a;
            // only then is a new NavHostStateAction with code 1 built and handed to i0.
            if (valid || onSettingsOpen == emptyValue) {
                onSettingsOpen = new NavHostStateAction(this.eventHandler, 1, this.onRetry, permits);
                ((androidx.compose.runtime.n_2) composer).i0(onSettingsOpen);
            }
            Function0 onNavigateToRequestReset = (Function0) onSettingsOpen;
            ((androidx.compose.runtime.n_2) composer).q(false);
            E2_2 onOpenChannelSettings = this.viewModel;
            NavActions authState = this.callbacks;
            AlertState alertData = this.alertConfig;
            Function1 parameterData = this.onResult;
            NavigationData navData = this.navigationData;
            // Receives the state read at the start of this pass, so a later change in uiState
            // shows up only on the next run; the trailing number is passed as given.
            CreatorNavHostKt.showBottomSheetContent(data, onOpenChannelSettings, this.navController, authState, onNavigateToRequestReset, parameterData, alertData, navData, (androidx.compose.runtime.n_2) composer, 14680064);
        } else {
            ((androidx.compose.runtime.n_2) composer).S();
        }
        return Unit.INSTANCE;
    }

    public NavigationScreenContent(E2_2 e2_2, androidx.navigation.F_2 navController, NavActions navActions, androidx.compose.runtime.c0_2 permits, NavHostViewModel navHostViewModel, Function0 function0, Function1 function1, AlertState alertState, NavigationData navigationData) {
        this.viewModel = e2_2;
        this.navController = navController;
        this.callbacks = navActions;
        this.uiState = permits;
        this.eventHandler = navHostViewModel;
        this.onRetry = function0;
        this.onResult = function1;
        this.alertConfig = alertState;
        this.navigationData = navigationData;
    }
}
