/*
 * Re-runs ProfileSettingsScreen from the modifier, view model and two callbacks captured when it
 * was built. It implements Function2 taking a Composer and an Integer. Each call passes the stored
 * values unchanged to the screen.
 */
package cc.frontrow.creator.ui.settings.profile;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.n_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ProfileScreenComposable implements Function2 {
    public final n_2 $modifier;
    public final ProfileSettingsViewModel $viewModel;
    public final Function0 $onBack;
    public final Function1 $onEvent;

    /**
     * The four stored values are passed to ProfileSettingsScreen in this same order on every
     * invoke.
     */
    public ProfileScreenComposable(n_2 modifier, ProfileSettingsViewModel profileSettingsViewModel, Function0 function0, Function1 function1, int i) {
        this.$modifier = modifier;
        this.$viewModel = profileSettingsViewModel;
        this.$onBack = function0;
        this.$onEvent = function1;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // The second argument must be a non-null Integer, because the cast and the getClass call
        // after it throw on null or on another type.
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // No stored flag mask is combined here, unlike the other wrappers. The literal 1 goes to
        // k0, and that result is the screen's last argument.
        int iK0 = androidx.compose.runtime.c_2.k0(1);
        n_2 modifier = this.$modifier;
        ProfileSettingsViewModel profileSettingsViewModel = this.$viewModel;
        Function0 function0 = this.$onBack;
        Function1 function1 = this.$onEvent;
        ProfileSettingsScreenKt.ProfileSettingsScreen(modifier, profileSettingsViewModel, function0, function1, composer, iK0);
        return Unit.INSTANCE;
    }
}
