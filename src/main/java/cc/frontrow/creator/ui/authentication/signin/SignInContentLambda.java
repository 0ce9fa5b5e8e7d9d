/*
 * Replays one of two authentication composables with arguments captured at construction. The first
 * constructor sets type 0, which sends invoke to SignInScreen; the second sets type 1, which sends
 * it to AuthenticationModal. Both use the same fields, but the two targets take onBack and
 * isBottomSheet in opposite order and expect onResult as a different function type.
 */
package cc.frontrow.creator.ui.authentication.signin;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import cc.frontrow.creator.ui.authentication.AuthViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import modal.AuthenticationModalKt;

public final class SignInContentLambda implements Function2 {
    public final int type;
    public final Modifier modifier;
    public final AuthViewModel viewModel;
    public final Function0 onBack;
    public final boolean isBottomSheet;
    public final Function0 onForgotPassword;
    public final Function0 onSwitchMode;
    public final Function0 onSuccess;
    /**
     * Holds a Function0 when built by the first constructor and a Function1 when built by the
     * second. The cast in each branch of invoke relies on type having been set by the matching
     * constructor, since a wrong cast throws ClassCastException.
     */
    public final kotlin.f onResult;

    public SignInContentLambda(Modifier modifier, AuthViewModel authViewModel, Function0 function0, boolean z, Function0 function02, Function0 function03, Function0 function04, Function0 function05, int i) {
        this.type = 0;
        this.modifier = modifier;
        this.viewModel = authViewModel;
        this.onBack = function0;
        this.isBottomSheet = z;
        this.onForgotPassword = function02;
        this.onSwitchMode = function03;
        this.onSuccess = function04;
        this.onResult = function05;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        int xp = this.type;
        Composer composer;
        switch (xp) {
            case 0:
                {
                    composer = (Composer) p1;
                    ((Integer) p2).intValue();
                    // Both branches pass c_2.k0(7) rather than anything derived from p2, so the
                    // callee receives the same flags on every call.
                    int changedFlags = androidx.compose.runtime.c_2.k0(7);
                    SignInScreenKt.SignInScreen(this.modifier, this.viewModel, this.onBack, this.isBottomSheet, this.onForgotPassword, this.onSwitchMode, this.onSuccess, (Function0) this.onResult, composer, changedFlags);
                    return Unit.a;
                }
            default:
                {
                    composer = (Composer) p1;
                    ((Integer) p2).intValue();
                    int changedFlags = androidx.compose.runtime.c_2.k0(7);
                    AuthenticationModalKt.AuthenticationModal(this.modifier, this.viewModel, this.isBottomSheet, this.onBack, this.onForgotPassword, this.onSwitchMode, this.onSuccess, (Function1) this.onResult, composer, changedFlags);
                    return Unit.a;
                }
        }
    }

    /**
     * Takes isBottomSheet before onBack, following AuthenticationModal's order, and always sets
     * type to 1.
     */
    public SignInContentLambda(Modifier modifier, AuthViewModel authViewModel, boolean z, Function0 function0, Function0 function02, Function0 function03, Function0 function04, Function1 function1, int i) {
        this.type = 1;
        this.modifier = modifier;
        this.viewModel = authViewModel;
        this.isBottomSheet = z;
        this.onBack = function0;
        this.onForgotPassword = function02;
        this.onSwitchMode = function03;
        this.onSuccess = function04;
        this.onResult = function1;
    }
}
