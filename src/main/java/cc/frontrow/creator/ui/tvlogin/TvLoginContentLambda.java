/*
 * A two-argument callback that renders TvLoginComposablesKt.TVLoginBottomSheet with the captured
 * visibility flag, TVLogin destination and dismiss callback, plus the composer it receives. The
 * kind value selects a branch, but both branches make the same call, so the output does not depend
 * on kind.
 */
package cc.frontrow.creator.ui.tvlogin;

import androidx.compose.runtime.c_2;
import androidx.compose.runtime.j_2;

import cc.frontrow.creator.navigation.TVLogin;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class TvLoginContentLambda implements Function2 {
    public final int kind;
    public final boolean isVisible;
    public final TVLogin destination;
    public final Function0 onDismiss;

    public TvLoginContentLambda(boolean z, TVLogin tVLogin, Function0 function0, int i, int i3) {
        this.kind = i3;
        this.isVisible = z;
        this.destination = tVLogin;
        this.onDismiss = function0;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.kind;
        j_2 composer = (j_2) obj;
        ((Integer) obj2).getClass();
        switch (i) {
            case 0:
                final int iK0 = c_2.k0(1);
                final TVLogin tVLogin = this.destination;
                final Function0 function0 = this.onDismiss;
                TvLoginComposablesKt.TVLoginBottomSheet(this.isVisible, tVLogin, function0, composer, iK0);
                return Unit.a;
            default:
                final int iK02 = c_2.k0(1);
                final TVLogin tVLogin2 = this.destination;
                final Function0 function02 = this.onDismiss;
                TvLoginComposablesKt.TVLoginBottomSheet(this.isVisible, tVLogin2, function02, composer, iK02);
                return Unit.a;
        }
    }
}
