/*
 * Composable body that shows an AppBottomSheet only when action is BottomSheetAction.SHOW and
 * emits nothing otherwise. Its content is a WelcomeSheetContentLambda wrapped by b_2.c, so the
 * sheet and its content share modifier and the captured onboarding, callback and state fields,
 * while sheetState and onDismiss go straight to AppBottomSheet.
 */
package cc.frontrow.creator.ui.authentication.bottomsheets;

import androidx.compose.material3.E2_2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.n_2;

import cc.frontrow.creator.components.composable.bottomsheet.BottomSheetAction;
import cc.frontrow.creator.components.designsystem.bottomsheet.AppBottomSheetKt;
import cc.frontrow.creator.ui.onboarding.WelcomeViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class AuthBottomSheetActionLambda implements Function2 {
    public final n_2 modifier;
    public final MutableState emailState;
    public final BottomSheetAction action;
    public final E2_2 sheetState;
    public final Function0 onDismiss;
    public final Function1 onSelect;
    public final Function0 onPrimary;
    public final WelcomeViewModel onboardingState;
    public final MutableState passwordState;
    public final MutableState showSheetState;

    /**
     * Arguments are assigned by position, not by field order: state becomes showSheetState, state2
     * becomes emailState and state3 becomes passwordState, so swapping them at a call site would
     * mix up these states.
     */
    public AuthBottomSheetActionLambda(BottomSheetAction bottomSheetAction, n_2 modifier, E2_2 e2, Function0 function0, WelcomeViewModel welcomeViewModel, Function0 function02, MutableState state, Function1 function1, MutableState state2, MutableState state3) {
        this.action = bottomSheetAction;
        this.modifier = modifier;
        this.sheetState = e2;
        this.onDismiss = function0;
        this.onboardingState = welcomeViewModel;
        this.onPrimary = function02;
        this.showSheetState = state;
        this.onSelect = function1;
        this.emailState = state2;
        this.passwordState = state3;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object p0, Object p1) {
        Composer composer = (Composer) p0;
        ComposerImpl composerImpl;
        // Skip when nothing changed and the composer allows skipping
        if ((((Number) p1).intValue() & 3) == 2 && (composerImpl = (ComposerImpl) composer).C()) {
            composerImpl.S();
        } else if (this.action == BottomSheetAction.SHOW) {
            androidx.compose.runtime.internal.a_2 content = androidx.compose.runtime.internal.b_2.c(1477927149,
                    new WelcomeSheetContentLambda(this.modifier, this.onboardingState, this.onPrimary, this.showSheetState, this.onSelect, this.emailState, this.passwordState), composer);
            AppBottomSheetKt.AppBottomSheet(this.modifier, this.sheetState, this.onDismiss, null, false, content, composer, 196608, 24);
        }
        return Unit.INSTANCE;
    }
}
