/*
 * A zero-argument provider whose result depends only on the variant fixed at construction. Some
 * variants return a constant (the top system-bar inset setting, or TRUE), many return whatever
 * c_2.V gives for an initial value together with T_2.g, and the rest return Unit. The provider
 * stores no result of its own, so each c_2.V branch calls c_2.V again on every invoke.
 */
package cc.frontrow.creator.components.designsystem.alert;

import androidx.compose.runtime.T_2;
import androidx.compose.runtime.c_2;

import cc.frontrow.creator.components.designsystem.bottomsheet.FrontrowBottomSheetInsets;

import com.holix.android.bottomsheetdialog.compose.BottomSheetBehaviorProperties$State;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class AlertDefaultProvider implements Function0 {
    public final int variant;

    public AlertDefaultProvider(int variant) {
        this.variant = variant;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Cases 0 to 5, 8, 11, 17, 18, 22 and 24 to 26 break out of the switch and return
        // Unit.INSTANCE.
        switch (this.variant) {
            case 0:
                break;
            case 1:
                break;
            case 2:
                break;
            case 3:
                break;
            case 4:
                break;
            case 5:
                break;
            case 6:
                // Variant 6 returns the inset constant itself, not wrapped by c_2.V.
                return FrontrowBottomSheetInsets.SYSTEM_BARS_TOP;
            case 7:
                return Boolean.TRUE;
            case 8:
                break;
            case 9:
                // Variants 9 and 10 behave identically, both passing null as the initial value.
                return c_2.V(null, T_2.g);
            case 10:
                return c_2.V(null, T_2.g);
            case 11:
                break;
            case 12:
                // Variants 12 to 16, 20, 23, 27 and 28 pass Boolean.FALSE. Variant 19 is the only
                // one passing TRUE, and variant 21 passes the Collapsed bottom-sheet state.
                return c_2.V(Boolean.FALSE, T_2.g);
            case 13:
                return c_2.V(Boolean.FALSE, T_2.g);
            case 14:
                return c_2.V(Boolean.FALSE, T_2.g);
            case 15:
                return c_2.V(Boolean.FALSE, T_2.g);
            case 16:
                return c_2.V(Boolean.FALSE, T_2.g);
            case 17:
                break;
            case 18:
                break;
            case 19:
                return c_2.V(Boolean.TRUE, T_2.g);
            case 20:
                return c_2.V(Boolean.FALSE, T_2.g);
            case 21:
                return c_2.V(BottomSheetBehaviorProperties$State.Collapsed, T_2.g);
            case 22:
                break;
            case 23:
                return c_2.V(Boolean.FALSE, T_2.g);
            case 24:
                break;
            case 25:
                break;
            case 26:
                break;
            case 27:
                return c_2.V(Boolean.FALSE, T_2.g);
            case 28:
                return c_2.V(Boolean.FALSE, T_2.g);
            // Any variant outside 0 to 28, such as 29 or -1, ends up here and gets the same FALSE
            // result as 27 and 28.
            default:
                return c_2.V(Boolean.FALSE, T_2.g);
        }
        return Unit.INSTANCE;
    }
}
