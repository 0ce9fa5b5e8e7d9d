/*
 * Captures a modifier, an int and a Function0, and on invoke calls one of five composables picked
 * by mode: SuccessDialogContent, OfflineRetryContent and AuthenticationModalAction for 0 to 2,
 * SplashScreenKt.SplashAnimation for 3, and org.slf4j.helpers.c_2.h for any other value.
 */
package cc.frontrow.creator.components.composable;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import authmodal.AuthenticationModalKt;
import cc.frontrow.creator.ui.splash.SplashScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ScreenLambda implements Function2 {
    public final int mode;
    public final Modifier modifier;
    public final int flags;
    public final Function0 onClick;

    /**
     * Parameters arrive as modifier, callback, flags, mode.
     */
    public ScreenLambda(Modifier modifier, Function0 function0, int i, int i2) {
        this.mode = i2;
        this.modifier = modifier;
        this.onClick = function0;
        this.flags = i;
    }

    /**
     * Fills the same fields as the other constructor, with the int before the callback; the last
     * parameter is the mode.
     */
    public ScreenLambda(Modifier modifier, int i, Function0 function0, int i2, int i3) {
        this.mode = i3;
        this.modifier = modifier;
        this.flags = i;
        this.onClick = function0;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        int i = this.mode;
        int i2 = this.flags;
        Modifier modifier = this.modifier;
        Function0 function0 = this.onClick;
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // For modes 0 to 2 the flags value, with its low bit set, goes through c_2.k0 as the last
        // argument.
        switch (i) {
            case 0:
                ComposableComponentsKt.SuccessDialogContent(modifier, function0, composer, androidx.compose.runtime.c_2.k0(i2 | 1));
                return Unit.INSTANCE;
            case 1:
                ComposableComponentsKt.OfflineRetryContent(modifier, function0, composer, androidx.compose.runtime.c_2.k0(i2 | 1));
                return Unit.INSTANCE;
            case 2:
                AuthenticationModalKt.AuthenticationModalAction(modifier, function0, composer, androidx.compose.runtime.c_2.k0(i2 | 1));
                return Unit.INSTANCE;
            case 3:
                // Mode 3 and the default pass flags as an ordinary int argument between modifier
                // and callback, and use a fixed value through c_2.k0 instead.
                SplashScreenKt.SplashAnimation(modifier, i2, function0, composer, androidx.compose.runtime.c_2.k0(391));
                return Unit.INSTANCE;
            default:
                org.slf4j.helpers.c_2.h(modifier, i2, function0, composer, androidx.compose.runtime.c_2.k0(1));
                return Unit.INSTANCE;
        }
    }
}
