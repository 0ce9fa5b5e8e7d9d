/*
 * Effect object holding a controller and a color. Its a method applies the color according to the
 * variant. Variant 0 and every value other than 1 call ScreenCompositionUtils.updateBarsColor.
 * Variant 1 calls a_2.b and then a_2.a, passing both the same controller and color.
 */
package app.player;

import androidx.compose.runtime.G_2;
import androidx.compose.runtime.y_2;

import cc.frontrow.creator.components.designsystem.bottomsheet.FrontrowBottomSheetKt;
import cc.frontrow.creator.components.util.ScreenCompositionUtils;

import com.google.accompanist.systemuicontroller.a_2;

public final class SystemUiEffect implements G_2 {
    public final int variant;
    public final a_2 controller;
    /**
     * Stored as a long and passed on unchanged to whichever call the variant selects.
     */
    public final long color;

    public SystemUiEffect(a_2 controller, long color, int variant) {
        this.variant = variant;
        this.controller = controller;
        this.color = color;
    }

    @Override // androidx.compose.runtime.G_2
    public final void a() {
        int variant = this.variant;
        long color = this.color;
        a_2 controller = this.controller;
        // Only 1 takes a separate path; 0 and the default branch run the same call.
        switch (variant) {
            case 0:
                ScreenCompositionUtils.updateBarsColor(controller, color);
                return;
            case 1:
                y_2 bottomSheetInsets = FrontrowBottomSheetKt.LocalBottomSheetInsets;
                a_2.b(controller, color);
                a_2.a(controller, color);
                return;
            default:
                ScreenCompositionUtils.updateBarsColor(controller, color);
                return;
        }
    }
}
