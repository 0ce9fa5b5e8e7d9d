/*
 * Adapts one of four composable renderers to a Function2 that takes a Composer. invoke casts the
 * first argument to Composer and passes it, the stored Modifier and a value from c_2.k0 to the
 * renderer chosen by kind, then returns Unit.INSTANCE.
 */
package app.ui.lambdas;

import widgets.DateFormatPatterns;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.c_2;
import androidx.compose.ui.Modifier;
import androidx.credentials.w_2;

import cc.frontrow.creator.ui.settings.purchases.screens.common.ChangePlanScreenKt;
import app.util2.DimensionHelpers;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/* SAM wrapper: Function2<Composer, Integer, Unit> */
public final class FourWayComposable implements Function2 {
    public final int kind;
    public final Modifier content;

    public FourWayComposable(Modifier content, int flags, int kind) {
        this.kind = kind;
        this.content = content;
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        switch (this.kind) {
            case 0: {
                int changed = c_2.k0(1);
                DateFormatPatterns.render(this.content, composer, changed);
                return Unit.INSTANCE;
            }
            case 1: {
                int changed = c_2.k0(1);
                DimensionHelpers.applyLayout(this.content, composer, changed);
                return Unit.INSTANCE;
            }
            case 2: {
                // Unlike the other branches, this one passes 7 rather than 1 to c_2.k0.
                int changed = c_2.k0(7);
                ChangePlanScreenKt.ProcessingPaymentFullScreenLoader(this.content, composer, changed);
                return Unit.INSTANCE;
            }
            // Covers kind 3 and every other value outside 0 to 2.
            default: {
                int changed = c_2.k0(1);
                w_2.g(this.content, composer, changed);
                return Unit.INSTANCE;
            }
        }
    }
}
