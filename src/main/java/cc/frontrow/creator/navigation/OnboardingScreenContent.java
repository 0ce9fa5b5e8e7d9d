/*
 * Supplies the composable body for one of two onboarding layouts: branch 0 renders WelcomeScreen
 * and any other value renders ChannelHeader. Each body tags a modifier with "onboarding screen",
 * builds ClickCallbacks over onNavigate plus one profile callback from NavActions and the
 * controller, keeps them in the composer between passes, and passes a flag telling whether
 * stateHolder currently holds a non-null NavigationUiState. When the guard on the int argument
 * lets it skip, only S() is called and nothing is built.
 */
package cc.frontrow.creator.navigation;

import cc.frontrow.creator.ui.onboarding.OnboardingLayoutsKt;
import app.ui.compose3.ClickCallback;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class OnboardingScreenContent implements Function2 {

    /**
     * Only 0 is tested; every other value takes the ChannelHeader path.
     */
    public final int branch;
    public final Function1 onNavigate;
    public final NavActions callbacks;
    public final androidx.navigation.m_2 navController;
    /**
     * Read on every run, so the flag passed to the layouts follows its current value.
     */
    public final androidx.compose.runtime.c0_2 stateHolder;

    public OnboardingScreenContent(Function1 onNavigate, NavActions callbacks, androidx.navigation.m_2 navController, androidx.compose.runtime.c0_2 stateHolder, int branch) {
        this.branch = branch;
        this.onNavigate = onNavigate;
        this.callbacks = callbacks;
        this.navController = navController;
        this.stateHolder = stateHolder;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.branch) {
            case 0: {
                androidx.compose.runtime.j_2 composer = (androidx.compose.runtime.j_2) obj;
                // Runs the body unless the low two bits of the int argument equal 2 and C()
                // returns true; 1 & 3 = 1 always builds, while 2 & 3 = 2 leaves it to C().
                if ((((Number) obj2).intValue() & 3) != 2 || !((androidx.compose.runtime.n_2) composer).C()) {
                    // The same modifier from k0_2.s with this text is made on every run in both
                    // branches.
                    androidx.compose.ui.q_2 modifier = androidx.compose.ui.platform.k0_2.s(androidx.compose.ui.n_2.a, "onboarding screen");
                    androidx.compose.runtime.n_2 n2 = (androidx.compose.runtime.n_2) composer;
                    n2.Y(487329175);
                    Function1 function1 = this.onNavigate;
                    boolean creatorInteractionHandler = n2.f(function1);
                    Object obj4 = n2.O();
                    androidx.compose.runtime.T_2 navigateToCreatorSignupCallback = androidx.compose.runtime.i_2.a;
                    // Each ClickCallback sits in its own Y and q(false) pair and is rebuilt only
                    // when f(onNavigate) returns true or the object from O() is the marker i_2.a;
                    // otherwise the object from O() is reused.
                    if (creatorInteractionHandler || obj4 == navigateToCreatorSignupCallback) {
                        obj4 = new ClickCallback(function1, 8);
                        n2.i0(obj4);
                    }
                    Function0 callback2 = (Function0) obj4;
                    n2.q(false);
                    n2.Y(487331288);
                    boolean rejectedPassword = n2.f(function1);
                    Object value = n2.O();
                    if (rejectedPassword || value == navigateToCreatorSignupCallback) {
                        value = new ClickCallback(function1, 9);
                        n2.i0(value);
                    }
                    Function0 callback3 = (Function0) value;
                    n2.q(false);
                    n2.Y(487333741);
                    NavActions callback4 = this.callbacks;
                    boolean previous = n2.f(callback4);
                    androidx.navigation.m_2 controller = this.navController;
                    boolean navigateToLoginCallback = previous | n2.h(controller);
                    Object value3 = n2.O();
                    // The profile callback is rebuilt when either the NavActions or the controller
                    // check returns true; branch 0 of NavigationActionCallback calls
                    // navigateToProfile.
                    if (navigateToLoginCallback || value3 == navigateToCreatorSignupCallback) {
                        value3 = new NavigationActionCallback(callback4, controller, 0);
                        n2.i0(value3);
                    }
                    Function0 callback = (Function0) value3;
                    n2.q(false);
                    // WelcomeScreen receives the modifier, null, ClickCallbacks 8 and 9, the
                    // profile callback, the non-null state flag, the composer and 6, in that
                    // order.
                    OnboardingLayoutsKt.WelcomeScreen(modifier, null, callback2, callback3, callback, (NavigationUiState) this.stateHolder.getValue() != null, n2, 6);
                } else {
                    ((androidx.compose.runtime.n_2) composer).S();
                }
                return Unit.INSTANCE;
            }
            default: {
                androidx.compose.runtime.j_2 composer2 = (androidx.compose.runtime.j_2) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !((androidx.compose.runtime.n_2) composer2).C()) {
                    androidx.compose.ui.q_2 modifier = androidx.compose.ui.platform.k0_2.s(androidx.compose.ui.n_2.a, "onboarding screen");
                    androidx.compose.runtime.n_2 n2 = (androidx.compose.runtime.n_2) composer2;
                    n2.Y(487349464);
                    Function1 function1 = this.onNavigate;
                    boolean creatorInteractionHandler = n2.f(function1);
                    Object value = n2.O();
                    androidx.compose.runtime.T_2 navigateToCreatorSignupCallback = androidx.compose.runtime.i_2.a;
                    // This branch uses ClickCallback codes 10 and 11, and the
                    // NavigationActionCallback branch 1 for profile, each under its own Y and
                    // q(false) pair.
                    if (creatorInteractionHandler || value == navigateToCreatorSignupCallback) {
                        value = new ClickCallback(function1, 10);
                        n2.i0(value);
                    }
                    Function0 callback = (Function0) value;
                    n2.q(false);
                    n2.Y(487351853);
                    NavActions callback2 = this.callbacks;
                    boolean rejectedPassword = n2.f(callback2);
                    androidx.navigation.m_2 controller = this.navController;
                    boolean previous = rejectedPassword | n2.h(controller);
                    Object value3 = n2.O();
                    // Like the first branch, the profile callback here depends on both the
                    // NavActions and the controller checks, combined with | so both always run.
                    if (previous || value3 == navigateToCreatorSignupCallback) {
                        value3 = new NavigationActionCallback(callback2, controller, 1);
                        n2.i0(value3);
                    }
                    Function0 callback3 = (Function0) value3;
                    n2.q(false);
                    n2.Y(487354807);
                    boolean value7 = n2.f(function1);
                    Object value8 = n2.O();
                    if (value7 || value8 == navigateToCreatorSignupCallback) {
                        value8 = new ClickCallback(function1, 11);
                        n2.i0(value8);
                    }
                    Function0 callback4 = (Function0) value8;
                    n2.q(false);
                    // ChannelHeader takes the profile callback between ClickCallbacks 10 and 11, a
                    // different position from WelcomeScreen, so the argument order must not be
                    // copied from the other branch.
                    OnboardingLayoutsKt.ChannelHeader(modifier, null, callback, callback3, callback4, (NavigationUiState) this.stateHolder.getValue() != null, n2, 6);
                } else {
                    ((androidx.compose.runtime.n_2) composer2).S();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
