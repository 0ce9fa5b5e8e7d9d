/*
 * Re-runs ChangePlanScreen with a modifier, a plan UI state, a confirm callback, a select
 * callback, a visibility flag and an alert style captured at construction. It implements Function2
 * taking a Composer and an Integer. The variant field chooses a branch, but both branches make the
 * same call with the same stored values, so every variant renders identically.
 */
package cc.frontrow.creator.ui.settings.purchases.screens.common;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.q_2;

import cc.frontrow.creator.components.designsystem.alert.FrontrowAlertState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class PurchaseAlertComposable implements Function2 {
    // Selects which branch invoke() runs.
    public final int variant;
    public final FrontrowAlertState $alertStyle;
    public final int $$changed;
    public final int $$default;
    public final boolean $isVisible;
    /**
     * Passed as ChangePlanScreen's first argument.
     */
    public final q_2 $modifier;
    /**
     * A no-argument callback, passed third.
     */
    public final Function0<Unit> $onConfirm;
    /**
     * A one-argument callback, passed fourth.
     */
    public final Function1 $onSelect;
    public final ChangePlanUiState $state;

    /**
     * The last three ints map to $$changed, $$default and variant, in that order, so variant is
     * the trailing value even though it is assigned first.
     */
    public PurchaseAlertComposable(q_2 modifier, ChangePlanUiState changePlanUiState, Function0 function0, Function1 function1, boolean z, FrontrowAlertState frontrowAlertState, int i, int i2, int i3) {
        this.variant = i3;
        this.$modifier = modifier;
        this.$state = changePlanUiState;
        this.$onConfirm = function0;
        this.$onSelect = function1;
        this.$isVisible = z;
        this.$alertStyle = frontrowAlertState;
        this.$$changed = i;
        this.$$default = i2;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // Variant 0 and any other value reach the same ChangePlanScreen call with identical
        // arguments.
        switch (this.variant) {
            case 0:
                // The second argument must be a non-null Integer, or the cast or the getClass call
                // throws.
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                // The low bit of the stored mask is forced on before k0. For example, a stored 2
                // becomes 3.
                int iK0 = androidx.compose.runtime.c_2.k0(this.$$changed | 1);
                FrontrowAlertState frontrowAlertState = this.$alertStyle;
                // $$default is forwarded unchanged as the screen's final argument.
                int i = this.$$default;
                ChangePlanScreenKt.ChangePlanScreen(this.$modifier, this.$state, this.$onConfirm, this.$onSelect, this.$isVisible, frontrowAlertState, composer, iK0, i);
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).getClass();
                // Same flag derivation as the first branch, so both branches pass identical
                // values.
                int iK02 = androidx.compose.runtime.c_2.k0(this.$$changed | 1);
                ChangePlanUiState changePlanUiState = this.$state;
                FrontrowAlertState frontrowAlertState2 = this.$alertStyle;
                int i2 = this.$$default;
                ChangePlanScreenKt.ChangePlanScreen(this.$modifier, changePlanUiState, this.$onConfirm, this.$onSelect, this.$isVisible, frontrowAlertState2, composer2, iK02, i2);
                return Unit.INSTANCE;
        }
    }
}
