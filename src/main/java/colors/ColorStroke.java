/*
 * Holds the colour set used for strokes as an immutable value object of long colours. Sixteen come
 * from the constructor and seven fixed always-white and always-black entries come from Palette
 * constants. equals, hashCode and toString visit the fields in the constructor's assignment order.
 * equals compares them through y_2.c and toString formats them through y_2.i. The class is final
 * and has no setters, so instances are only replaced, never changed.
 */
package colors;

import androidx.compose.animation.core.d0_2;
import androidx.compose.ui.graphics.y_2;
import androidx.compose.ui.input.pointer.h_2;

import kotlin.v_2;
import kotlin.w_2;

import util.HashCodes;

/**
 * Being final, the class makes the instanceof check in equals equivalent to an exact-class match.
 */
public final class ColorStroke {
    /**
     * Declarations are alphabetical, but the constructor order governs equals, hashCode and
     * toString. A new colour belongs in the constructor order in each of them.
     */
    public final long accentA;
    public final long accentB;
    public final long accentC;
    public final long alwaysBlack100;
    public final long alwaysBlack5;
    public final long alwaysBlackDefault;
    public final long alwaysWhite100;
    public final long alwaysWhite5;
    public final long alwaysWhiteDefault;
    public final long alwaysWhiteStrong;
    public final long defaultColor;
    public final long error;
    public final long info;
    public final long inverseDefault;
    public final long inverseStrong;
    public final long live;
    public final long mid;
    public final long primary;
    public final long strong;
    public final long success;
    public final long transparentDefault;
    public final long transparentStrong;
    public final long warning;

    /**
     * There are sixteen long parameters with no named arguments. A swapped pair compiles silently
     * and lands in the wrong fields, so call sites must follow this order exactly.
     */
    public ColorStroke(long defaultColor, long mid, long strong, long transparentDefault, long transparentStrong, long primary, long inverseDefault, long inverseStrong, long live, long error, long success, long info, long warning, long accentA, long accentB, long accentC) {
        this.defaultColor = defaultColor;
        this.mid = mid;
        this.strong = strong;
        this.transparentDefault = transparentDefault;
        this.transparentStrong = transparentStrong;
        this.primary = primary;
        this.inverseDefault = inverseDefault;
        this.inverseStrong = inverseStrong;
        // The always-white/black strokes are fixed palette values
        this.alwaysWhiteDefault = Palette.STROKE_WHITE_DEFAULT;
        this.alwaysWhite100 = Palette.WHITE;
        this.alwaysWhiteStrong = Palette.STROKE_WHITE_STRONG;
        this.alwaysWhite5 = Palette.WHITE_5;
        this.alwaysBlackDefault = Palette.STROKE_BLACK_DEFAULT;
        this.alwaysBlack100 = Palette.BLACK;
        this.alwaysBlack5 = Palette.BLACK_5;
        this.live = live;
        this.error = error;
        this.success = success;
        this.info = info;
        this.warning = warning;
        this.accentA = accentA;
        this.accentB = accentB;
        this.accentC = accentC;
    }

    @Override
    public final boolean equals(Object other) {
        // Identity short-circuits the field comparisons.
        if (this == other) {
            return true;
        }
        // A null or foreign-type argument fails instanceof and returns false before the cast.
        if (!(other instanceof ColorStroke)) {
            return false;
        }
        ColorStroke that = (ColorStroke) other;
        // Evaluation stops at the first field pair y_2.c rejects. Any field added here must also
        // enter hashCode, so that equal objects keep equal hashes.
        if (!y_2.c(this.defaultColor, that.defaultColor) || !y_2.c(this.mid, that.mid) || !y_2.c(this.strong, that.strong) || !y_2.c(this.transparentDefault, that.transparentDefault) || !y_2.c(this.transparentStrong, that.transparentStrong) || !y_2.c(this.primary, that.primary) || !y_2.c(this.inverseDefault, that.inverseDefault) || !y_2.c(this.inverseStrong, that.inverseStrong) || !y_2.c(this.alwaysWhiteDefault, that.alwaysWhiteDefault) || !y_2.c(this.alwaysWhite100, that.alwaysWhite100) || !y_2.c(this.alwaysWhiteStrong, that.alwaysWhiteStrong) || !y_2.c(this.alwaysWhite5, that.alwaysWhite5) || !y_2.c(this.alwaysBlackDefault, that.alwaysBlackDefault) || !y_2.c(this.alwaysBlack100, that.alwaysBlack100) || !y_2.c(this.alwaysBlack5, that.alwaysBlack5) || !y_2.c(this.live, that.live) || !y_2.c(this.error, that.error) || !y_2.c(this.success, that.success) || !y_2.c(this.info, that.info) || !y_2.c(this.warning, that.warning) || !y_2.c(this.accentA, that.accentA) || !y_2.c(this.accentB, that.accentB) || !y_2.c(this.accentC, that.accentC)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int colorField = y_2.h;
        v_2 companionValue = w_2.c;
        // The seed is Long.hashCode(defaultColor) * 31. For defaultColor 0x0000000500000001L the
        // fold is 5 ^ 1 = 4, giving 124.
        int result = Long.hashCode(this.defaultColor) * 31;
        // Unlike ColorIcon and ColorText, every middle field here goes through HashCodes.combine
        // with 31. The order matches equals, and int overflow wraps silently.
        result = HashCodes.combine(result, this.mid, 31);
        result = HashCodes.combine(result, this.strong, 31);
        result = HashCodes.combine(result, this.transparentDefault, 31);
        result = HashCodes.combine(result, this.transparentStrong, 31);
        result = HashCodes.combine(result, this.primary, 31);
        result = HashCodes.combine(result, this.inverseDefault, 31);
        result = HashCodes.combine(result, this.inverseStrong, 31);
        result = HashCodes.combine(result, this.alwaysWhiteDefault, 31);
        result = HashCodes.combine(result, this.alwaysWhite100, 31);
        result = HashCodes.combine(result, this.alwaysWhiteStrong, 31);
        result = HashCodes.combine(result, this.alwaysWhite5, 31);
        result = HashCodes.combine(result, this.alwaysBlackDefault, 31);
        result = HashCodes.combine(result, this.alwaysBlack100, 31);
        result = HashCodes.combine(result, this.alwaysBlack5, 31);
        result = HashCodes.combine(result, this.live, 31);
        result = HashCodes.combine(result, this.error, 31);
        result = HashCodes.combine(result, this.success, 31);
        result = HashCodes.combine(result, this.info, 31);
        result = HashCodes.combine(result, this.warning, 31);
        result = HashCodes.combine(result, this.accentA, 31);
        result = HashCodes.combine(result, this.accentB, 31);
        // accentC is added last with no multiply, closing the chain.
        return Long.hashCode(this.accentC) + result;
    }

    @Override
    public final String toString() {
        // All colours are formatted with y_2.i up front, so the builder calls below work only on
        // strings.
        String defaultColorString = y_2.i(this.defaultColor);
        String midString = y_2.i(this.mid);
        String strongString = y_2.i(this.strong);
        String transparentDefaultString = y_2.i(this.transparentDefault);
        String transparentStrongString = y_2.i(this.transparentStrong);
        String primaryString = y_2.i(this.primary);
        String inverseDefaultString = y_2.i(this.inverseDefault);
        String inverseStrongString = y_2.i(this.inverseStrong);
        String alwaysWhiteDefaultString = y_2.i(this.alwaysWhiteDefault);
        String alwaysWhite100String = y_2.i(this.alwaysWhite100);
        String alwaysWhiteStrongString = y_2.i(this.alwaysWhiteStrong);
        String alwaysWhite5String = y_2.i(this.alwaysWhite5);
        String alwaysBlackDefaultString = y_2.i(this.alwaysBlackDefault);
        String alwaysBlack100String = y_2.i(this.alwaysBlack100);
        String alwaysBlack5String = y_2.i(this.alwaysBlack5);
        String liveString = y_2.i(this.live);
        String errorString = y_2.i(this.error);
        String successString = y_2.i(this.success);
        String infoString = y_2.i(this.info);
        String warningString = y_2.i(this.warning);
        String accentAString = y_2.i(this.accentA);
        String accentBString = y_2.i(this.accentB);
        String accentCString = y_2.i(this.accentC);
        // Label literals end with "=" and the next call opens with that label's value, chaining
        // the pairs across calls. defaultColor prints as "default=".
        StringBuilder builder = h_2.o("ColorStroke(default=", defaultColorString, ", mid=", midString, ", strong=");
        h_2.u(builder, strongString, ", transparentDefault=", transparentDefaultString, ", transparentStrong=");
        h_2.u(builder, transparentStrongString, ", primary=", primaryString, ", inverseDefault=");
        h_2.u(builder, inverseDefaultString, ", inverseStrong=", inverseStrongString, ", alwaysWhiteDefault=");
        h_2.u(builder, alwaysWhiteDefaultString, ", alwaysWhite100=", alwaysWhite100String, ", alwaysWhiteStrong=");
        h_2.u(builder, alwaysWhiteStrongString, ", alwaysWhite5=", alwaysWhite5String, ", alwaysBlackDefault=");
        h_2.u(builder, alwaysBlackDefaultString, ", alwaysBlack100=", alwaysBlack100String, ", alwaysBlack5=");
        h_2.u(builder, alwaysBlack5String, ", live=", liveString, ", error=");
        h_2.u(builder, errorString, ", success=", successString, ", info=");
        h_2.u(builder, infoString, ", warning=", warningString, ", accentA=");
        h_2.u(builder, accentAString, ", accentB=", accentBString, ", accentC=");
        // accentC's text and the closing ")" finish the output.
        return d0_2.q(builder, accentCString, ")");
    }
}
