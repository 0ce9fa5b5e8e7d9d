/*
 * Composable lambda with two roles picked by mode: modes 0 and 1 both call
 * AuthenticationBottomSheetsKt.EmailAuthSheet, and mode 2 calls PurchaseCardKt.PurchaseCard. Three
 * Object fields carry differently typed values for each role, so the constructor used decides
 * which casts in invoke can succeed.
 */
package cc.frontrow.creator.ui.authentication.bottomsheets;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.q_2;

import cc.frontrow.creator.navigation.Authorization;
import cc.frontrow.creator.ui.settings.purchases.entities.PaymentPeriod;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import subscriptions.PurchaseCardKt;

public final class AuthBottomSheetLambda implements Function2 {
    public final boolean flag;
    /**
     * Holds an Authorization for modes 0 and 1, and a q_2 for mode 2.
     */
    public final Object modifierOrAuthorization;
    /**
     * Holds a Function0 for modes 0 and 1, and a String for mode 2.
     */
    public final Object textOrCallback;
    /**
     * Holds a Function1 for modes 0 and 1, and a PaymentPeriod for mode 2.
     */
    public final Object periodOrHandler;
    public final boolean secondFlag;
    public final int mode;

    /**
     * Passing n = 2 here would send an Authorization into the q_2 cast and throw
     * ClassCastException. The changed argument is not kept, because invoke supplies its own c_2.k0
     * value.
     */
    public AuthBottomSheetLambda(boolean flag, Authorization authorization, Function0 onLeftClick, Function1 onSubmit, boolean flag1, int changed, int n) {
        this.mode = n;
        this.flag = flag;
        this.modifierOrAuthorization = authorization;
        this.textOrCallback = onLeftClick;
        this.periodOrHandler = onSubmit;
        this.secondFlag = flag1;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object p0, Object p1) {
        // No branch ever reads p1.
        return switch (this.mode) {
            case 0 -> {
                Composer composer = (Composer) p0;
                int changed = androidx.compose.runtime.c_2.k0(1);
                AuthenticationBottomSheetsKt.EmailAuthSheet(this.flag, (Authorization) this.modifierOrAuthorization, (Function0) this.textOrCallback, (Function1) this.periodOrHandler, this.secondFlag, composer, changed);
                yield Unit.INSTANCE;
            }

            case 1 -> {
                Composer composer = (Composer) p0;
                int changed = androidx.compose.runtime.c_2.k0(1);
                AuthenticationBottomSheetsKt.EmailAuthSheet(this.flag, (Authorization) this.modifierOrAuthorization, (Function0) this.textOrCallback, (Function1) this.periodOrHandler, this.secondFlag, composer, changed);
                yield Unit.INSTANCE;
            }

            default -> {
                Composer composer = (Composer) p0;
                int changed = androidx.compose.runtime.c_2.k0(7);
                // For PurchaseCard the two flags come after the period, with flag before
                // secondFlag.
                PurchaseCardKt.PurchaseCard((q_2) this.modifierOrAuthorization, (String) this.textOrCallback, (PaymentPeriod) this.periodOrHandler, this.flag, this.secondFlag, composer, changed);
                yield Unit.INSTANCE;
            }
        };
    }

    /**
     * Fixes mode at 2, so an instance built here always takes the PurchaseCard branch.
     */
    public AuthBottomSheetLambda(q_2 modifier, String str, PaymentPeriod paymentPeriod, boolean flag, boolean flag1, int changed) {
        this.mode = 2;
        this.modifierOrAuthorization = modifier;
        this.textOrCallback = str;
        this.periodOrHandler = paymentPeriod;
        this.flag = flag;
        this.secondFlag = flag1;
    }
}
