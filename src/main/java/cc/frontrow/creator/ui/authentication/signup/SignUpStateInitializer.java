/*
 * Each invoke() call runs a factory for the slot numbered by variant and returns its result. Most
 * slots pass Boolean.FALSE with T_2.g to c_2.V. Others pass a new PlayerSheetsState, null,
 * BottomSheetAction.INITIAL, Boolean.TRUE or a new CommentToggleState(0, false), or call c_2.T
 * with 0, c_2.U with -1L or c_2.S with 0.0f. Variants 2 and 3 return Unit.INSTANCE, and any number
 * outside 0 to 28 falls to the default.
 */
package cc.frontrow.creator.ui.authentication.signup;

import androidx.compose.runtime.T_2;
import androidx.compose.runtime.c_2;

import app.donate.CommentToggleState;
import cc.frontrow.creator.components.composable.PlayerSheetsState;
import cc.frontrow.creator.components.composable.bottomsheet.BottomSheetAction;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** Creates the initial state of one of the screen's remembered values, chosen by {@code variant}. */
public final class SignUpStateInitializer implements Function0 {
    /**
     * Fixed at construction, so one instance always takes the same branch in invoke().
     */
    public final int variant;

    public SignUpStateInitializer(int variant) {
        this.variant = variant;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (variant) {
            case 0:
                return c_2.V(Boolean.FALSE, T_2.g);
            case 1:
                return c_2.V(Boolean.FALSE, T_2.g);
            case 2:
                // Slots 2 and 3 hold no starting value and return Unit.INSTANCE.
                return Unit.INSTANCE;
            case 3:
                return Unit.INSTANCE;
            case 4:
                return c_2.V(Boolean.FALSE, T_2.g);
            case 5:
                return c_2.V(new PlayerSheetsState(), T_2.g);
            case 6:
                return c_2.T(0);
            case 7:
                return c_2.V(Boolean.FALSE, T_2.g);
            case 8:
                // Slot 8 starts from null, so code that reads it must handle an absent value.
                return c_2.V(null, T_2.g);
            case 9:
                // Slot 9 is the only one started from a long, and the only negative start, -1L.
                return c_2.U(-1L);
            case 10:
                return c_2.V(Boolean.FALSE, T_2.g);
            case 11:
                return c_2.V(Boolean.FALSE, T_2.g);
            case 12:
                return c_2.T(0);
            case 13:
                return c_2.V(Boolean.FALSE, T_2.g);
            case 14:
                return c_2.S(0.0f);
            case 15:
                return c_2.V(Boolean.FALSE, T_2.g);
            case 16:
                return c_2.T(0);
            case 17:
                return c_2.S(0.0f);
            case 18:
                return c_2.T(0);
            case 19:
                return c_2.V(Boolean.FALSE, T_2.g);
            case 20:
                return c_2.V(Boolean.FALSE, T_2.g);
            case 21:
                // Slot 21 is the only boolean slot that starts at TRUE.
                return c_2.V(Boolean.TRUE, T_2.g);
            case 22:
                return c_2.V(Boolean.FALSE, T_2.g);
            case 23:
                return c_2.V(Boolean.FALSE, T_2.g);
            case 24:
                return c_2.V(BottomSheetAction.INITIAL, T_2.g);
            case 25:
                return c_2.V(Boolean.FALSE, T_2.g);
            case 26:
                return c_2.V(Boolean.FALSE, T_2.g);
            case 27:
                return c_2.V(Boolean.FALSE, T_2.g);
            case 28:
                return c_2.V(new CommentToggleState(0, false), T_2.g);
            // Out-of-range variants, including negative ones, get the same FALSE start as most
            // slots.
            default:
                return c_2.V(Boolean.FALSE, T_2.g);
        }
    }
}
