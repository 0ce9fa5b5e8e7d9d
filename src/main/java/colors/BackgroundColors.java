/*
 * Holds one set of background colors as long values in final fields, so an instance never changes
 * once built. Seven colors come from the constructor and two are fixed from ColorPalette. equals,
 * hashCode and toString each cover all nine fields, so a new field needs a place in all three.
 */
package colors;

import androidx.compose.animation.core.d0_2;
import androidx.compose.ui.graphics.y_2;
import androidx.compose.ui.input.pointer.h_2;

import kotlin.v_2;
import kotlin.w_2;

public final class BackgroundColors {
    public final long canvas;
    public final long defaultColor;
    /**
     * These two take ColorPalette values before the constructor body runs, so callers can't choose
     * them, yet they still take part in equals, hashCode and toString.
     */
    public final long alwaysWhite = ColorPalette.white;
    public final long alwaysBlack = ColorPalette.dark;

    /**
     * The longs bind by position only: the fifth is quarternary and the sixth is primary, so a
     * swapped pair compiles and quietly exchanges two colors.
     */
    public BackgroundColors(long canvas, long defaultColor, long secondary, long tertiary, long quarternary, long primary, long inverse) {
        this.canvas = canvas;
        this.defaultColor = defaultColor;
        this.secondary = secondary;
        this.tertiary = tertiary;
        this.quarternary = quarternary;
        this.primary = primary;
        this.inverse = inverse;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BackgroundColors)) {
            return false;
        }
        BackgroundColors backgroundColors = (BackgroundColors) obj;
        // Each of the nine field pairs goes through y_2.c, and && stops at the first pair that
        // fails, giving false.
        if (y_2.c(this.canvas, backgroundColors.canvas) && y_2.c(this.defaultColor, backgroundColors.defaultColor) && y_2.c(this.secondary, backgroundColors.secondary) && y_2.c(this.tertiary, backgroundColors.tertiary) && y_2.c(this.quarternary, backgroundColors.quarternary) && y_2.c(this.primary, backgroundColors.primary) && y_2.c(this.inverse, backgroundColors.inverse) && y_2.c(this.alwaysWhite, backgroundColors.alwaysWhite) && y_2.c(this.alwaysBlack, backgroundColors.alwaysBlack)) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int i = y_2.h;
        v_2 unit = w_2.c;
        // Seeds with Long.hashCode(canvas) * 31 and nests one combine per field from defaultColor
        // to alwaysWhite. It then adds alwaysBlack's hash outside the chain; int overflow wraps
        // without error.
        return Long.hashCode(this.alwaysBlack) + util.HashCombiner.combine(util.HashCombiner.combine(util.HashCombiner.combine(util.HashCombiner.combine(util.HashCombiner.combine(util.HashCombiner.combine(util.HashCombiner.combine(Long.hashCode(this.canvas) * 31, this.defaultColor, 31), this.secondary, 31), this.tertiary, 31), this.quarternary, 31), this.primary, 31), this.inverse, 31), this.alwaysWhite, 31);
    }

    @Override
    public final String toString() {
        String canvasText = y_2.i(this.canvas);
        String defaultText = y_2.i(this.defaultColor);
        String secondaryText = y_2.i(this.secondary);
        String tertiaryText = y_2.i(this.tertiary);
        String quarternaryText = y_2.i(this.quarternary);
        String primaryText = y_2.i(this.primary);
        String inverseText = y_2.i(this.inverse);
        String alwaysWhiteText = y_2.i(this.alwaysWhite);
        String alwaysBlackText = y_2.i(this.alwaysBlack);
        // Output starts with Background, not the class name, and labels defaultColor as default.
        // Each call's last literal labels the value that opens the next call, so moving a field
        // means moving its label too.
        StringBuilder builder = h_2.o("Background(canvas=", canvasText, ", default=", defaultText, ", secondary=");
        h_2.u(builder, secondaryText, ", tertiary=", tertiaryText, ", quarternary=");
        h_2.u(builder, quarternaryText, ", primary=", primaryText, ", inverse=");
        h_2.u(builder, inverseText, ", alwaysWhite=", alwaysWhiteText, ", alwaysBlack=");
        return d0_2.q(builder, alwaysBlackText, ")");
    }

    public final long inverse;
    public final long primary;
    public final long quarternary;
    public final long secondary;
    public final long tertiary;
}
