/*
 * Holds a modifier, a HomeState, an elevation value and three callbacks, and when invoked as a
 * two-argument lambda forwards them all to HomeComposableKt.HomeHeader along with the Composer it
 * receives.
 */
package cc.frontrow.creator.ui.home;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import home.HomeState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class HomeDrawerContent implements Function2 {
    public final float elevation;
    public final Modifier modifier;
    public final Function0 onClose;
    public final Function0 onOpen;
    public final Function1 onSelect;
    public final HomeState uiState;

    /**
     * The trailing changed argument is accepted but not stored; invoke computes its own value
     * instead.
     */
    public HomeDrawerContent(Modifier modifier, HomeState homeState, float f, Function0 function0, Function0 function02, Function1 function1, int changed) {
        this.modifier = modifier;
        this.uiState = homeState;
        this.elevation = f;
        this.onOpen = function0;
        this.onClose = function02;
        this.onSelect = function1;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The second invoke argument is ignored, and HomeHeader gets a value from c_2.k0 applied
        // to a constant rather than the caller's flags.
        HomeComposableKt.HomeHeader(this.modifier, this.uiState, this.elevation, this.onOpen, (Function0) this.onClose, this.onSelect, (Composer) obj, androidx.compose.runtime.c_2.k0(1));
        return Unit.INSTANCE;
    }
}
