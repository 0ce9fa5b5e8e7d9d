/*
 * Stores the arguments of one of two composable calls so the call can be replayed later as a
 * two-argument function taking a Composer and an Integer. Each constructor sets branch and assigns
 * its arguments to shared fields whose runtime types differ by branch. invoke casts the fields
 * back and passes them on: to J.f for branch 0, or to
 * AuthenticationBottomSheetsKt.AuthenticationModalBottomSheet for any other branch. The Integer
 * argument is only cast and checked through getClass, and its value is never read.
 */
package cc.frontrow.creator.components.designsystem.bottomsheet;

import androidx.compose.material3.E2_2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.c_2;
import androidx.compose.runtime.internal.a_2;
import androidx.compose.ui.n_2;
import androidx.compose.ui.q_2;

import cc.frontrow.creator.components.composable.bottomsheet.AuthenticationModalVariant;
import cc.frontrow.creator.components.composable.bottomsheet.BottomSheetAction;
import cc.frontrow.creator.ui.authentication.bottomsheets.AuthenticationBottomSheetsKt;

import com.launchdarkly.sdk.android.J;

import java.util.List;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.internal.e_2;

public final class BottomSheetContentLambda implements Function2 {
    // Selects which composable is re-invoked: 0 for the bottom sheet content, 1 for the authentication modal.
    public final int branch;
    public final q_2 modifier;
    public final E2_2 sheetState;
    /**
     * Holds the first a_2 argument in branch 0 and the AuthenticationModalVariant in branch 1.
     */
    public final Object variant;
    /**
     * Holds a List in branch 0 and a BottomSheetAction in branch 1.
     */
    public final Object actions;
    /**
     * Holds an arbitrary object in branch 0 and the e_2 argument in branch 1.
     */
    public final Object value;
    /**
     * Holds the second a_2 argument in branch 0. This field and the three Function fields below
     * are Function0 in branch 1, and those three are Function1 in branch 0.
     */
    public final Function onDismiss;
    public final Function onPrimaryAction;
    public final Function onSecondaryAction;
    public final Function onCloseAction;
    /**
     * Forwarded with bit 0 forced on, while changedFlags2 is forwarded unchanged.
     */
    public final int changedFlags;
    public final int changedFlags2;

    /**
     * Field types must line up with the casts in case 0, or invoke throws ClassCastException.
     */
    public BottomSheetContentLambda(n_2 modifier, E2_2 e2_2, a_2 composableLambda, List list, Object obj, a_2 composableLambda2, Function1 function1, Function1 function12, Function1 function13, int i, int i2) {
        this.branch = 0;
        this.modifier = modifier;
        this.sheetState = e2_2;
        this.variant = composableLambda;
        this.actions = list;
        this.value = obj;
        this.onDismiss = composableLambda2;
        this.onPrimaryAction = function1;
        this.onSecondaryAction = function12;
        this.onCloseAction = function13;
        this.changedFlags = i;
        this.changedFlags2 = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.branch) {
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                // Sets bit 0 before the value reaches c_2.k0. For example, a changedFlags of 4 is
                // sent in as 5, and 5 stays 5.
                int i = c_2.k0(this.changedFlags | 1);
                J.f((n_2) this.modifier, this.sheetState, (a_2) this.variant, (List) this.actions, this.value, (a_2) this.onDismiss, (Function1) this.onPrimaryAction, (Function1) this.onSecondaryAction, (Function1) this.onCloseAction, composer, i, this.changedFlags2);
                return Unit.INSTANCE;
            // Every branch value other than 0 takes this path, and only the second constructor
            // sets 1.
            default:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).getClass();
                int i2 = c_2.k0(this.changedFlags | 1);
                AuthenticationBottomSheetsKt.AuthenticationModalBottomSheet(this.modifier, (AuthenticationModalVariant) this.variant, (Function0) this.onDismiss, (BottomSheetAction) this.actions, this.sheetState, (e_2) this.value, (Function0) this.onPrimaryAction, (Function0) this.onSecondaryAction, (Function0) this.onCloseAction, composer2, i2, this.changedFlags2);
                return Unit.INSTANCE;
        }
    }

    /**
     * Fields are assigned by role rather than in parameter order, and invoke passes them back out
     * in this parameter order.
     */
    public BottomSheetContentLambda(q_2 modifier, AuthenticationModalVariant authenticationModalVariant, Function0 function0, BottomSheetAction bottomSheetAction, E2_2 e2_2, e_2 coroutineScope, Function0 function02, Function0 function03, Function0 function04, int i, int i2) {
        this.branch = 1;
        this.modifier = modifier;
        this.variant = authenticationModalVariant;
        this.onDismiss = function0;
        this.actions = bottomSheetAction;
        this.sheetState = e2_2;
        this.value = coroutineScope;
        this.onPrimaryAction = function02;
        this.onSecondaryAction = function03;
        this.onCloseAction = function04;
        this.changedFlags = i;
        this.changedFlags2 = i2;
    }
}
