/*
 * Captures fourteen values and, when invoked with a Composer and an int, passes them unchanged and
 * in constructor order to AuthenticationModalKt.AuthenticationModalSheetContent along with the
 * Composer. Nothing is checked or copied here, so the call sees exactly the references given at
 * construction.
 */
package cc.frontrow.creator.components.composable.bottomsheet;

import androidx.compose.material3.E2_2;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import authmodal.AuthenticationModalKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class AuthenticationModalContent implements Function2 {
    public final Modifier modifier;
    public final AuthenticationModalVariant variant;
    public final String title;
    public final String subtitle;
    public final String description;
    public final ReviewViewItem icon;
    public final Function0 onConfirm;
    public final BottomSheetAction action;
    public final E2_2 sheetState;
    public final kotlinx.coroutines.internal.e_2 scope;
    public final Function0 onCancel;
    public final Function0 onSecondary;
    public final Function0 onDismiss;
    public final androidx.compose.runtime.internal.a_2 content;

    /**
     * The three Function0 callbacks after scope are stored as onCancel, onSecondary and onDismiss
     * in that order; swapping two arguments here swaps which slot of
     * AuthenticationModalSheetContent they reach, with no type error since all three are
     * Function0.
     */
    public AuthenticationModalContent(Modifier modifier, AuthenticationModalVariant authenticationModalVariant, String str, String str2, String str3, ReviewViewItem reviewViewItem, Function0 function0, BottomSheetAction bottomSheetAction, E2_2 e2_2, kotlinx.coroutines.internal.e_2 scope, Function0 function02, Function0 function03, Function0 function04, androidx.compose.runtime.internal.a_2 composableLambda, int i) {
        this.modifier = modifier;
        this.variant = authenticationModalVariant;
        this.title = str;
        this.subtitle = str2;
        this.description = str3;
        this.icon = reviewViewItem;
        this.onConfirm = function0;
        this.action = bottomSheetAction;
        this.sheetState = e2_2;
        this.scope = scope;
        this.onCancel = function02;
        this.onSecondary = function03;
        this.onDismiss = function04;
        this.content = composableLambda;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        ((Number) obj2).intValue();
        Composer composerR = (Composer) obj;
        // The change value is always c_2.k0(1), independent of anything captured.
        AuthenticationModalKt.AuthenticationModalSheetContent(this.modifier, this.variant, this.title, this.subtitle, this.description, this.icon, this.onConfirm, this.action, this.sheetState, this.scope, this.onCancel, this.onSecondary, this.onDismiss, this.content, composerR, androidx.compose.runtime.c_2.k0(1));
        return Unit.INSTANCE;
    }
}
