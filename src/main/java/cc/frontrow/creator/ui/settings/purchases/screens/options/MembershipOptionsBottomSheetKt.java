package cc.frontrow.creator.ui.settings.purchases.screens.options;

import sheets.MembershipOptionsSheetContent;

import scopes.CompositionScopes;

import androidx.compose.material3.E2_2;
import androidx.compose.runtime.T_2;
import androidx.compose.runtime.c0_2;
import androidx.compose.runtime.c_2;
import androidx.compose.runtime.i_2;
import androidx.compose.runtime.j_2;
import androidx.compose.runtime.n_2;
import androidx.compose.runtime.t0_2;
import androidx.compose.runtime.x_2;
import androidx.compose.ui.input.pointer.h_2;
import androidx.navigation.F_2;
import androidx.navigation.V;

import cc.frontrow.creator.components.composable.bottomsheet.BottomSheetAction;
import cc.frontrow.creator.components.designsystem.alert.AlertState;
import cc.frontrow.creator.data.model.page.ContentType;

import com.holix.android.bottomsheetdialog.compose.BottomSheetBehaviorProperties;
import com.holix.android.bottomsheetdialog.compose.d_2;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.internal.e_2;

/**
 * Sheet entry point and its composition bookkeeping: per-argument change checks, remembered
 * callbacks and state, and recompose hooks.
 */
public abstract class MembershipOptionsBottomSheetKt {
    public static final void MembershipOptionsBottomSheet(Function0 onDismiss, BottomSheetAction action, E2_2 sheetState, e_2 scope, ContentType contentType, String label, AlertState alertState, j_2 composer, int changedFlags) {
        n_2 composer3 = (n_2) composer;
        composer3.a0(119211001);
        // Change-tracking bits for each parameter
        int i;
        // Each parameter has a 3-bit slot in the flags (6, 48, 384, ...). A slot left empty by the
        // caller is filled from the composer's own comparison.
        if ((changedFlags & 6) == 0) {
            i = (composer3.h(onDismiss) ? 4 : 2) | changedFlags;
        } else {
            i = changedFlags;
        }
        if ((changedFlags & 48) == 0) {
            i |= composer3.f(action) ? 32 : 16;
        }
        if ((changedFlags & 384) == 0) {
            i |= composer3.f(sheetState) ? 256 : 128;
        }
        if ((changedFlags & 3072) == 0) {
            // The scope slot is always marked as uncertain and never compared, because the scope
            // may be replaced below.
            i |= 1024;
        }
        if ((changedFlags & 24576) == 0) {
            i |= composer3.f(contentType) ? 16384 : 8192;
        }
        if ((196608 & changedFlags) == 0) {
            i |= composer3.f(label) ? 131072 : 65536;
        }
        if ((1572864 & changedFlags) == 0) {
            // Bit 2097152 chooses which of the two comparison methods checks alertState.
            i |= ((2097152 & changedFlags) == 0 ? composer3.f(alertState) : composer3.h(alertState)) ? 1048576 : 524288;
        }
        e_2 currentScope;
        // If the masked bits show nothing changed and the composer lets it skip, the whole body is
        // skipped and the passed scope is kept.
        if ((599187 & i) == 599186 && composer3.C()) {
            composer3.S();
            currentScope = scope;
        } else {
            composer3.U();
            T_2 t_2 = i_2.a;
            int i5;
            if ((changedFlags & 1) != 0 && !composer3.A()) {
                composer3.S();
                // Mask -7169 clears bits 1024 to 4096, the scope slot, because the scope used from
                // here on may be a remembered one rather than the argument.
                i5 = i & (-7169);
                currentScope = scope;
            } else {
                Object objO = composer3.O();
                // The first composition stores a new remembered holder with an empty coroutine
                // context. Later passes read it back from the slot, so the scope stays the same
                // across recompositions.
                currentScope = ((x_2) (objO == t_2 ? CompositionScopes.rememberCanceller(c_2.D(EmptyCoroutineContext.INSTANCE, composer3), composer3) : objO)).a;
                i5 = i & (-7169);
            }
            composer3.r();
            composer3.Y(829140995);
            boolean zH = composer3.h(currentScope);
            // The dismiss action is rebuilt if onDismiss, sheetState or the scope changed.
            // Otherwise the stored instance is reused.
            boolean zF = (i5 & 14) == 4 | ((((i5 & 896) ^ 384) > 256 && composer3.f(sheetState) || (i5 & 384) == 256) | zH);
            Object objDismiss = composer3.O();
            if (zF || objDismiss == t_2) {
                objDismiss = new DismissSheetAction(currentScope, onDismiss, sheetState);
                composer3.i0(objDismiss);
            }
            Function0 function0 = (Function0) objDismiss;
            Object sheetStateHolder = h_2.c(829144727, composer3, false);
            if (sheetStateHolder == t_2) {
                // Remembered behavior state starts Collapsed and is handed to the dialog's
                // behavior properties below.
                sheetStateHolder = c_2.V(BottomSheetBehaviorProperties.State.Collapsed, T_2.g);
                composer3.i0(sheetStateHolder);
            }
            c0_2 mutableState = (c0_2) sheetStateHolder;
            composer3.q(false);
            composer3.Y(829148889);
            // The action-watching closure is rebuilt only when action changed, so the effect keyed
            // on action sees an up-to-date closure.
            boolean zF2 = (i5 & 112) == 32;
            Object objO2 = composer3.O();
            if (zF2 || objO2 == t_2) {
                objO2 = new MembershipOptionsBottomSheetMembershipOptionsBottomSheetClosure2x1(action, mutableState, null);
                composer3.i0(objO2);
            }
            Function2 function2 = (Function2) objO2;
            composer3.q(false);
            c_2.f(composer3, action, function2);
            // The dialog is only composed while the action asks to show it
            if (action != BottomSheetAction.SHOW) {
                t0_2 t0_2U = composer3.u();
                if (t0_2U != null) {
                    t0_2U.d = new MembershipOptionsBottomSheetUpdater(onDismiss, action, sheetState, currentScope, contentType, label, alertState, changedFlags, 0);
                    return;
                }
                return;
            }
            F_2 f_2J = androidx.navigation.compose.j_2.j(new V[0], composer3);
            BottomSheetBehaviorProperties.State sheetValue = (BottomSheetBehaviorProperties.State) mutableState.getValue();
            com.holix.android.bottomsheetdialog.compose.a_2 behaviorProperties = new com.holix.android.bottomsheetdialog.compose.a_2(sheetValue, 1526);
            // The same dismiss callback goes to both the dialog and the content, so closing the
            // sheet either way takes the same path.
            d_2.a(function0, new com.holix.android.bottomsheetdialog.compose.f(behaviorProperties, 50), androidx.compose.runtime.internal.b_2.c(69852906, new MembershipOptionsSheetContent(f_2J, function0, label, contentType, alertState), composer3), composer3, 384, 0);
        }
        t0_2 t0_2U2 = composer3.u();
        if (t0_2U2 != null) {
            t0_2U2.d = new MembershipOptionsBottomSheetUpdater(onDismiss, action, sheetState, currentScope, contentType, label, alertState, changedFlags, 1);
        }
    }
}
