/*
 * Redraws the in-app message sheet by calling InAppMessageSheet with the stored visibility,
 * message, dismiss callback and view model. Both variant branches run identical code, so the
 * variant value does not change the result.
 */
package cc.frontrow.creator.ui.common.bottomsheet.iam;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.c_2;

import cc.frontrow.creator.navigation.InAppMessage2;

import iamsheet.InAppMessageSheetKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

// Restart lambda of the in-app message sheet; both variants recompose the same composable.
public final class BottomSheetIamWrapper implements Function2 {
    public final int variant;

    /**
     * Passed as the first argument of InAppMessageSheet.
     */
    public final boolean visible;

    public final InAppMessage2 message;

    public final Function0 onDismiss;

    public final InAppMessageViewModel viewModel;

    public BottomSheetIamWrapper(boolean visible, InAppMessage2 message, Function0 onDismiss, InAppMessageViewModel viewModel, int changed, int variant) {
        this.variant = variant;
        this.visible = visible;
        this.message = message;
        this.onDismiss = onDismiss;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                // The incoming integer is only checked for null by getClass(); the flags handed on
                // are c_2.k0(1) on every call.
                int flags = c_2.k0(1);
                InAppMessageSheetKt.InAppMessageSheet(this.visible, this.message, this.onDismiss, this.viewModel, composer, flags);
                break;
            default:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).getClass();
                int flags2 = c_2.k0(1);
                InAppMessageSheetKt.InAppMessageSheet(this.visible, this.message, this.onDismiss, this.viewModel, composer2, flags2);
                break;
        }
        return Unit.INSTANCE;
    }
}
