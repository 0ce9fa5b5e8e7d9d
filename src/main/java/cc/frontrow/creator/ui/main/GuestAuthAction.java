/*
 * Runs when the action fires and decides between opening a sheet and requesting sign-in. The
 * choice depends on the `HomeUiState` currently in `userState`. A logged-in user gets `sheetState`
 * set to true. Otherwise `onAuthRequired` receives an `AuthenticationSelected` with the
 * `GUEST_USER` variant.
 */
package cc.frontrow.creator.ui.main;

import androidx.compose.runtime.MutableState;

import cc.frontrow.creator.components.composable.bottomsheet.AuthenticationModalVariant;
import cc.frontrow.creator.navigation.AuthenticationSelected;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class GuestAuthAction implements Function0 {
    public final int mode;
    public final Function1 onAuthRequired;
    public final MutableState userState;
    public final MutableState sheetState;

    public GuestAuthAction(Function1 onAuthRequired, MutableState userState, MutableState sheetState, int mode) {
        this.mode = mode;
        this.onAuthRequired = onAuthRequired;
        this.userState = userState;
        this.sheetState = sheetState;
    }

    @Override
    public final Object invoke() {
        // Both mode branches run identical steps, so `mode` does not change the outcome.
        switch (mode) {
            case 0:
                // `userState` must hold a `HomeUiState`. It is read on each call rather than at
                // construction, so a later login is seen on the next call.
                if (((HomeUiState) userState.getValue()).isLoggedIn) {
                    sheetState.setValue(Boolean.TRUE);
                } else {
                    // A fresh `AuthenticationSelected` is built on every call that is not logged
                    // in.
                    AuthenticationSelected selected = new AuthenticationSelected(AuthenticationModalVariant.GUEST_USER);
                    onAuthRequired.invoke(selected);
                }
                return Unit.INSTANCE;
            default:
                if (((HomeUiState) userState.getValue()).isLoggedIn) {
                    sheetState.setValue(Boolean.TRUE);
                } else {
                    AuthenticationSelected selected = new AuthenticationSelected(AuthenticationModalVariant.GUEST_USER);
                    onAuthRequired.invoke(selected);
                }
                return Unit.INSTANCE;
        }
    }
}
