/*
 * Packs several no-argument actions of the cancel-membership flow into one Function0. The variant
 * chosen at construction decides how target is cast and used on each invoke.
 */
package cc.frontrow.creator.ui.settings.purchases.screens.changeplan.cancel;

import androidx.lifecycle.F_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.D_2;

public final class CancelMembershipAction implements Function0 {
    // Selects which action invoke() performs.
    public final int variant;
    /**
     * Must be a Function1 for variants 0 and 1, and a CancelMembershipViewModel for any other
     * variant. A mismatched type fails with ClassCastException only when invoke runs.
     */
    public final Object target;

    public CancelMembershipAction(Object obj, int i) {
        this.target = obj;
        this.variant = i;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Variants 0 and 1 behave identically, calling target with null. Any other value, for
        // example 2, launches the subscription status check in the scope F_2.j gives for the view
        // model.
        switch (this.variant) {
            case 0:
                Unit unit = Unit.INSTANCE;
                ((Function1) this.target).invoke(null);
                return unit;
            case 1:
                Unit unit2 = Unit.INSTANCE;
                ((Function1) this.target).invoke(null);
                return unit2;
            default:
                Unit unit3 = Unit.INSTANCE;
                CancelMembershipViewModel cancelMembershipViewModel = (CancelMembershipViewModel) this.target;
                D_2.z(F_2.j(cancelMembershipViewModel), null, null, new CancelMembershipViewModelCheckSubscriptionStatusClosure(cancelMembershipViewModel, null), 3);
                return unit3;
        }
    }
}
