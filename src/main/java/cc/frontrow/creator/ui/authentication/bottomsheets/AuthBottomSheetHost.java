/*
 * Composable body that forwards its five captured values to AuthSheetNavHostKt.AuthSheetNavHost,
 * with null as the first argument and 0 as the changed value, unless the skip check holds.
 */
package cc.frontrow.creator.ui.authentication.bottomsheets;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.navigation.F_2;

import authhost.AuthSheetNavHostKt;
import cc.frontrow.creator.navigation.Authorization;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class AuthBottomSheetHost implements Function2 {
    public final boolean isVisible;
    public final Authorization navigator;
    public final F_2 navController;
    public final Function0 onDismiss;
    public final Function1 onResult;

    /**
     * The constructor takes authorization first and isVisible last, which matches neither the
     * field order nor the host call, where isVisible follows onResult.
     */
    public AuthBottomSheetHost(Authorization authorization, F_2 navHostController, Function0 function0, Function1 function1, boolean isVisible) {
        this.navigator = authorization;
        this.navController = navHostController;
        this.onDismiss = function0;
        this.onResult = function1;
        this.isVisible = isVisible;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object p0, Object p1) {
        Composer composer = (Composer) p0;
        ComposerImpl composerImpl;
        // Skip when nothing changed and the composer allows skipping
        if ((((Number) p1).intValue() & 3) == 2 && (composerImpl = (ComposerImpl) composer).C()) {
            composerImpl.S();
        } else {
            AuthSheetNavHostKt.AuthSheetNavHost(null, this.navigator, this.navController, this.onDismiss, this.onResult, this.isVisible, composer, 0);
        }
        return Unit.INSTANCE;
    }
}
