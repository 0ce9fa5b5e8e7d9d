/*
 * Packs the arguments for one of three composable calls into a two-argument function that the
 * Compose runtime calls with a Composer and a change mask. Each constructor records a kind and
 * stores its arguments in shared Object fields. invoke() then casts those fields back to the types
 * that kind's constructor took before making the call. The fields therefore mean different things
 * per kind, and a field's type depends on which constructor built the object.
 */
package app.ui.compose3;

import androidx.compose.runtime.Composer;
import androidx.navigation.F_2;

import analytics.AnalyticsTracker;
import cc.frontrow.creator.components.designsystem.alert.FrontrowAlertState;
import cc.frontrow.creator.navigation.Authorization;
import screens.DimensionHelpers;
import verification.AgeVerificationDialog;

import java.net.URL;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ComposeAction implements Function2 {

    public final Object alert;
    public final Object state;
    public final boolean enabled;
    /**
     * Holds an Authorization for kind 0, a URL for kind 1 and the page List for kind 2.
     */
    public final Object url;
    // Selects which composable invoke() renders; set by the constructor used.
    public final int kind;
    public final androidx.compose.ui.q_2 modifier;
    public final Function1 onResult;

    public ComposeAction(androidx.compose.ui.n_2 modifier, Authorization url, F_2 alert, Function0 state, Function1 onResult, boolean enabled, int changed) {
        this.kind = 0;
        this.modifier = modifier;
        this.url = url;
        this.alert = alert;
        this.state = state;
        this.onResult = onResult;
        this.enabled = enabled;
    }

    public ComposeAction(androidx.compose.ui.q_2 modifier, URL url, Function1 onResult, FrontrowAlertState alert, boolean enabled, AnalyticsTracker state, int changed) {
        this.kind = 1;
        this.modifier = modifier;
        this.url = url;
        this.onResult = onResult;
        this.alert = alert;
        this.enabled = enabled;
        this.state = state;
    }

    public ComposeAction(androidx.compose.ui.q_2 modifier, List pages, androidx.compose.foundation.pager.p_2 pager, Function1 onResult, Function2 state, boolean enabled, int changed) {
        this.kind = 2;
        this.modifier = modifier;
        this.url = pages;
        this.alert = pager;
        this.onResult = onResult;
        this.state = state;
        this.enabled = enabled;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // The default branch serves kind 2, the only other value the constructors set.
        switch (this.kind) {

            case 0: {
                // The second argument is cast to Integer only as a check, so a null or non-Integer
                // fails before rendering. Its value is not used; a value from k0 with a fixed
                // argument is passed instead.
                final Composer composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                final int updatedChanged = androidx.compose.runtime.c_2.k0(1);
                Function1 resultCallback = this.onResult;
                boolean isEnabled = enabled;
                // The fields are cast back to kind 0's types here, so a field set by another
                // constructor would throw ClassCastException.
                DimensionHelpers.AuthorizationScreen((androidx.compose.ui.n_2) modifier, (Authorization) url, (F_2) alert, (Function0) state, resultCallback, isEnabled, composer, updatedChanged);
                return Unit.INSTANCE;
            }

            case 1: {
                final Composer composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                final int updatedChanged = androidx.compose.runtime.c_2.k0(4103);
                boolean isEnabled = enabled;
                // In kind 1 the state field carries the analytics tracker, not a UI state.
                final AnalyticsTracker tracker = (AnalyticsTracker) this.state;
                AgeVerificationDialog.Content(modifier, (URL) url, onResult, (FrontrowAlertState) alert, isEnabled, tracker, composer, updatedChanged);
                return Unit.INSTANCE;
            }

            default: {
                final Composer composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                final int updatedChanged = androidx.compose.runtime.c_2.k0(1);
                // In kind 2 the alert field carries the pager, and state carries a two-argument
                // content function.
                androidx.compose.foundation.pager.p_2 pager = (androidx.compose.foundation.pager.p_2) alert;
                Function2 stateContent = (Function2) state;
                boolean isEnabled = enabled;
                kotlin.reflect.full.a_2.a(modifier, (List) url, pager, onResult, stateContent, isEnabled, composer, updatedChanged);
                return Unit.INSTANCE;
            }
        }
    }
}
