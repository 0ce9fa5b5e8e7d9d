/*
 * Redraws the in-app message bottom sheet buttons. Variant 0 calls LargeBottomSheetButtons and any
 * other value calls MediumBottomSheetButtons, both with the same modifier, message and action
 * callback. Both receive flags c_2.k0(1), whatever changed value was given to the constructor.
 */
package cc.frontrow.creator.ui.common.iam;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.c_2;
import androidx.compose.ui.Modifier;

import cc.frontrow.creator.navigation.InAppMessage2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

// Restart lambda for the large (variant 0) or medium bottom sheet buttons.
public final class IamOverlayContent implements Function2 {
    public final int variant;

    public final Modifier modifier;

    public final InAppMessage2 message;

    /**
     * Passed unchanged to whichever button composable the variant selects.
     */
    public final Function1 onAction;

    public IamOverlayContent(Modifier modifier, InAppMessage2 message, Function1 onAction, int changed, int variant) {
        this.variant = variant;
        this.modifier = modifier;
        this.message = message;
        this.onAction = onAction;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        switch (this.variant) {
            case 0:
                // The large and medium branches differ only in the composable they call.
                int flags = c_2.k0(1);
                InAppMessage2 inAppMessage2 = this.message;
                Function1 function1 = this.onAction;
                InAppMessageComposableKt.LargeBottomSheetButtons(this.modifier, inAppMessage2, function1, composer, flags);
                break;
            default:
                int flags2 = c_2.k0(1);
                InAppMessage2 inAppMessage22 = this.message;
                Function1 function12 = this.onAction;
                InAppMessageComposableKt.MediumBottomSheetButtons(this.modifier, inAppMessage22, function12, composer, flags2);
                break;
        }
        return Unit.INSTANCE;
    }
}
