/*
 * Pairs a focus ring color from the caller with a white fixed from ColorPalette, then compares,
 * hashes and prints both.
 */
package colors;

import androidx.compose.ui.graphics.y_2;
import androidx.compose.ui.input.pointer.h_2;

import kotlin.v_2;
import kotlin.w_2;

public final class ColorEffect {
    public final long alwaysWhite = ColorPalette.effectWhite;
    public final long focusRing;

    public ColorEffect(long focusRing) {
        this.focusRing = focusRing;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ColorEffect)) {
            return false;
        }
        ColorEffect colorEffect = (ColorEffect) obj;
        // Both pairs must pass y_2.c; if either fails, the result is false.
        if (!y_2.c(this.alwaysWhite, colorEffect.alwaysWhite) || !y_2.c(this.focusRing, colorEffect.focusRing)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int i = y_2.h;
        v_2 unit = w_2.c;
        // If alwaysWhite hashed to 2 and focusRing to 7, the result would be 7 + 2 * 31 = 69; int
        // arithmetic wraps on overflow instead of throwing.
        return Long.hashCode(this.focusRing) + Long.hashCode(this.alwaysWhite) * 31;
    }

    @Override
    public final String toString() {
        String alwaysWhiteText = y_2.i(this.alwaysWhite);
        String focusRingText = y_2.i(this.focusRing);
        return h_2.l("ColorEffect(alwaysWhite=", alwaysWhiteText, ", focusRing=", focusRingText, ")");
    }
}
