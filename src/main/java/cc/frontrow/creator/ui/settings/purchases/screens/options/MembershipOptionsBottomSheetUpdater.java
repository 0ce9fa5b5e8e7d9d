/*
 * A two-argument callback that re-runs MembershipOptionsBottomSheetKt.MembershipOptionsBottomSheet
 * with the arguments captured at construction plus the composer it receives. All inputs are held
 * in final fields, so every call renders from the same captured values, and only the composer
 * comes from outside.
 */
package cc.frontrow.creator.ui.settings.purchases.screens.options;

import androidx.compose.material3.E2_2;
import androidx.compose.runtime.c_2;
import androidx.compose.runtime.j_2;

import cc.frontrow.creator.components.composable.bottomsheet.BottomSheetAction;
import cc.frontrow.creator.components.designsystem.alert.AlertState;
import cc.frontrow.creator.data.model.page.ContentType;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.internal.e_2;

public final class MembershipOptionsBottomSheetUpdater implements Function2 {
    public final BottomSheetAction action;
    public final ContentType contentType;
    public final int kind;
    public final String label;
    public final E2_2 sheetState;
    public final e_2 scope;
    public final AlertState alert;
    public final Function0 onDismiss;
    /**
     * Flags captured at construction; each call sets bit 1 on them before passing them through
     * c_2.k0.
     */
    public final int changedFlags;

    public MembershipOptionsBottomSheetUpdater(Function0 onDismiss, BottomSheetAction action, E2_2 sheetState, e_2 scope, ContentType contentType, String label, AlertState alertState, int changedFlags, int kind) {
        this.kind = kind;
        this.onDismiss = onDismiss;
        this.action = action;
        this.sheetState = sheetState;
        this.scope = scope;
        this.contentType = contentType;
        this.label = label;
        this.alert = alertState;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Unit unit;
        int i3 = this.kind;
        // Both branches make the same call, so every kind value gives the same result.
        switch (i3) {
            case 0:
                // The first argument must be a j_2 and the second an Integer; the getClass call
                // makes a null second argument fail with NullPointerException, and a non-Integer
                // fails the cast with ClassCastException.
                j_2 composer2 = (j_2) obj;
                ((Integer) obj2).getClass();
                // Example: changedFlags of 0 or 1 both become 1 before the k0 call.
                int iK0 = c_2.k0(this.changedFlags | 1);
                String str = this.label;
                AlertState alertState = this.alert;
                MembershipOptionsBottomSheetKt.MembershipOptionsBottomSheet(this.onDismiss, this.action, this.sheetState, this.scope, this.contentType, str, alertState, composer2, iK0);
                unit = Unit.a;
                break;
            default:
                j_2 composer3 = (j_2) obj;
                ((Integer) obj2).getClass();
                int iK02 = c_2.k0(this.changedFlags | 1);
                String str2 = this.label;
                AlertState alertState2 = this.alert;
                MembershipOptionsBottomSheetKt.MembershipOptionsBottomSheet(this.onDismiss, this.action, this.sheetState, this.scope, this.contentType, str2, alertState2, composer3, iK02);
                unit = Unit.a;
                break;
        }
        return unit;
    }
}
