/*
 * Holds the colour set used for icons as one immutable value object, with each colour kept as a
 * long. Twenty colours come from the constructor and nine more are fixed from Palette constants,
 * so two instances can differ only in the twenty supplied ones. equals, hashCode and toString walk
 * the fields in one shared order, the order the constructor assigns them. Each field is compared
 * in equals through y_2.c and formatted in toString through y_2.i, and hashCode folds the fields
 * into one int. The object has no setters, so a changed colour set means a new instance.
 */
package colors;

import androidx.compose.animation.core.d0_2;
import androidx.compose.ui.graphics.y_2;
import androidx.compose.ui.input.pointer.h_2;

import kotlin.v_2;
import kotlin.w_2;

import util.HashCodes;

/**
 * The class is final, so no subclass can widen equality. The instanceof test in equals therefore
 * behaves as an exact-class check, which keeps equals symmetric.
 */
public final class ColorIcon {
    /**
     * Fields are declared in alphabetical order, but construction, equality, hashing and printing
     * all use the constructor's order instead. When adding a colour, follow that order in all four
     * places rather than this list.
     */
    public final long alwaysBlack;
    public final long alwaysBlack45;
    public final long alwaysBlack60;
    public final long alwaysBlackDisabled;
    public final long alwaysWhite;
    public final long alwaysWhiteDisabled;
    public final long defaultColor;
    public final long disabled;
    public final long error;
    public final long info;
    public final long inverseDefault;
    public final long inverseQuarternary;
    public final long inverseSecondary;
    public final long inverseTertiary;
    public final long linkPrimary;
    public final long linkPrimaryHover;
    public final long linkSecondary;
    public final long linkSecondaryHover;
    public final long live;
    public final long onPrimaryDefault;
    public final long onPrimaryDisabled;
    public final long onPrimarySecondary;
    public final long onPrimaryTertiary;
    public final long primary;
    public final long primaryHover;
    public final long quarternary;
    public final long secondary;
    public final long success;
    public final long tertiary;

    /**
     * Every parameter is a long, so passing two colours in the wrong position compiles silently
     * and simply swaps them. Callers must match this exact order, which differs from the field
     * declaration order. The constructor takes 20 colours and the object holds 29 fields.
     */
    public ColorIcon(long defaultColor, long secondary, long tertiary, long quarternary, long disabled, long inverseDefault, long inverseSecondary, long inverseTertiary, long inverseQuarternary, long onPrimaryDefault, long primary, long primaryHover, long linkPrimary, long linkPrimaryHover, long linkSecondary, long linkSecondaryHover, long error, long success, long info, long live) {
        this.defaultColor = defaultColor;
        this.secondary = secondary;
        this.tertiary = tertiary;
        this.quarternary = quarternary;
        this.disabled = disabled;
        // The always-white/black and the remaining on-primary tones are fixed palette values
        this.alwaysWhite = Palette.WHITE;
        this.alwaysWhiteDisabled = Palette.ICON_WHITE_DISABLED;
        this.alwaysBlack = Palette.BLACK;
        this.alwaysBlack45 = Palette.BLACK_45;
        this.alwaysBlack60 = Palette.BLACK_60;
        this.alwaysBlackDisabled = Palette.BLACK_DISABLED;
        this.inverseDefault = inverseDefault;
        this.inverseSecondary = inverseSecondary;
        this.inverseTertiary = inverseTertiary;
        this.inverseQuarternary = inverseQuarternary;
        // onPrimaryDefault is the only on-primary tone a caller can choose. Its three siblings are
        // fixed from Palette.
        this.onPrimaryDefault = onPrimaryDefault;
        this.onPrimarySecondary = Palette.ON_PRIMARY_SECONDARY;
        this.onPrimaryTertiary = Palette.ON_PRIMARY_TERTIARY;
        this.onPrimaryDisabled = Palette.ON_PRIMARY_DISABLED;
        this.primary = primary;
        this.primaryHover = primaryHover;
        this.linkPrimary = linkPrimary;
        this.linkPrimaryHover = linkPrimaryHover;
        this.linkSecondary = linkSecondary;
        this.linkSecondaryHover = linkSecondaryHover;
        this.error = error;
        this.success = success;
        this.info = info;
        this.live = live;
    }

    @Override
    public final boolean equals(Object other) {
        // Same reference gives true at once, before any field is read.
        if (this == other) {
            return true;
        }
        // instanceof is false for null, so a null argument returns false here instead of failing
        // on the cast below.
        if (!(other instanceof ColorIcon)) {
            return false;
        }
        ColorIcon that = (ColorIcon) other;
        // The || chain stops at the first pair that y_2.c rejects, so later fields are read only
        // while earlier ones match. A new field must be added both here and to hashCode, or equal
        // objects could hash differently.
        if (!y_2.c(this.defaultColor, that.defaultColor) || !y_2.c(this.secondary, that.secondary) || !y_2.c(this.tertiary, that.tertiary) || !y_2.c(this.quarternary, that.quarternary) || !y_2.c(this.disabled, that.disabled) || !y_2.c(this.alwaysWhite, that.alwaysWhite) || !y_2.c(this.alwaysWhiteDisabled, that.alwaysWhiteDisabled) || !y_2.c(this.alwaysBlack, that.alwaysBlack) || !y_2.c(this.alwaysBlack45, that.alwaysBlack45) || !y_2.c(this.alwaysBlack60, that.alwaysBlack60) || !y_2.c(this.alwaysBlackDisabled, that.alwaysBlackDisabled) || !y_2.c(this.inverseDefault, that.inverseDefault) || !y_2.c(this.inverseSecondary, that.inverseSecondary) || !y_2.c(this.inverseTertiary, that.inverseTertiary) || !y_2.c(this.inverseQuarternary, that.inverseQuarternary) || !y_2.c(this.onPrimaryDefault, that.onPrimaryDefault) || !y_2.c(this.onPrimarySecondary, that.onPrimarySecondary) || !y_2.c(this.onPrimaryTertiary, that.onPrimaryTertiary) || !y_2.c(this.onPrimaryDisabled, that.onPrimaryDisabled) || !y_2.c(this.primary, that.primary) || !y_2.c(this.primaryHover, that.primaryHover) || !y_2.c(this.linkPrimary, that.linkPrimary) || !y_2.c(this.linkPrimaryHover, that.linkPrimaryHover) || !y_2.c(this.linkSecondary, that.linkSecondary) || !y_2.c(this.linkSecondaryHover, that.linkSecondaryHover) || !y_2.c(this.error, that.error) || !y_2.c(this.success, that.success) || !y_2.c(this.info, that.info) || !y_2.c(this.live, that.live)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int colorField = y_2.h;
        v_2 companionValue = w_2.c;
        // The seed is Long.hashCode of the first colour times 31. Long.hashCode folds the high
        // half into the low half. For defaultColor 0x0000000100000002L it gives 1 ^ 2 = 3, so
        // result starts at 93.
        int result = Long.hashCode(this.defaultColor) * 31;
        // Each following field goes through HashCodes.combine with multiplier 31, in the same
        // order equals compares them. Int arithmetic wraps on overflow without error.
        result = HashCodes.combine(result, this.secondary, 31);
        result = HashCodes.combine(result, this.tertiary, 31);
        result = HashCodes.combine(result, this.quarternary, 31);
        result = HashCodes.combine(result, this.disabled, 31);
        result = HashCodes.combine(result, this.alwaysWhite, 31);
        result = HashCodes.combine(result, this.alwaysWhiteDisabled, 31);
        result = HashCodes.combine(result, this.alwaysBlack, 31);
        result = HashCodes.combine(result, this.alwaysBlack45, 31);
        result = HashCodes.combine(result, this.alwaysBlack60, 31);
        result = HashCodes.combine(result, this.alwaysBlackDisabled, 31);
        result = HashCodes.combine(result, this.inverseDefault, 31);
        result = HashCodes.combine(result, this.inverseSecondary, 31);
        result = HashCodes.combine(result, this.inverseTertiary, 31);
        result = HashCodes.combine(result, this.inverseQuarternary, 31);
        result = HashCodes.combine(result, this.onPrimaryDefault, 31);
        result = HashCodes.combine(result, this.onPrimarySecondary, 31);
        result = HashCodes.combine(result, this.onPrimaryTertiary, 31);
        result = HashCodes.combine(result, this.onPrimaryDisabled, 31);
        result = HashCodes.combine(result, this.primary, 31);
        result = HashCodes.combine(result, this.primaryHover, 31);
        result = HashCodes.combine(result, this.linkPrimary, 31);
        result = HashCodes.combine(result, this.linkPrimaryHover, 31);
        result = HashCodes.combine(result, this.linkSecondary, 31);
        // This step does its arithmetic inline: add the field's Long.hashCode to the running
        // result, then multiply by 31. Continuing the example, a result of 10 and a field hashing
        // to 5 give (5 + 10) * 31 = 465.
        result = (Long.hashCode(this.linkSecondaryHover) + result) * 31;
        result = HashCodes.combine(result, this.error, 31);
        result = HashCodes.combine(result, this.success, 31);
        result = HashCodes.combine(result, this.info, 31);
        // The last field is added without a trailing multiply by 31. This is what ends the chain.
        return Long.hashCode(this.live) + result;
    }

    @Override
    public final String toString() {
        // Every colour is turned into a string with y_2.i before any text is assembled. The
        // builder calls below only receive these prepared strings.
        String defaultColorString = y_2.i(this.defaultColor);
        String secondaryString = y_2.i(this.secondary);
        String tertiaryString = y_2.i(this.tertiary);
        String quarternaryString = y_2.i(this.quarternary);
        String disabledString = y_2.i(this.disabled);
        String alwaysWhiteString = y_2.i(this.alwaysWhite);
        String alwaysWhiteDisabledString = y_2.i(this.alwaysWhiteDisabled);
        String alwaysBlackString = y_2.i(this.alwaysBlack);
        String alwaysBlack45String = y_2.i(this.alwaysBlack45);
        String alwaysBlack60String = y_2.i(this.alwaysBlack60);
        String alwaysBlackDisabledString = y_2.i(this.alwaysBlackDisabled);
        String inverseDefaultString = y_2.i(this.inverseDefault);
        String inverseSecondaryString = y_2.i(this.inverseSecondary);
        String inverseTertiaryString = y_2.i(this.inverseTertiary);
        String inverseQuarternaryString = y_2.i(this.inverseQuarternary);
        String onPrimaryDefaultString = y_2.i(this.onPrimaryDefault);
        String onPrimarySecondaryString = y_2.i(this.onPrimarySecondary);
        String onPrimaryTertiaryString = y_2.i(this.onPrimaryTertiary);
        String onPrimaryDisabledString = y_2.i(this.onPrimaryDisabled);
        String primaryString = y_2.i(this.primary);
        String primaryHoverString = y_2.i(this.primaryHover);
        String linkPrimaryString = y_2.i(this.linkPrimary);
        String linkPrimaryHoverString = y_2.i(this.linkPrimaryHover);
        String linkSecondaryString = y_2.i(this.linkSecondary);
        String linkSecondaryHoverString = y_2.i(this.linkSecondaryHover);
        String errorString = y_2.i(this.error);
        String successString = y_2.i(this.success);
        String infoString = y_2.i(this.info);
        String liveString = y_2.i(this.live);
        // Each label literal ends with "=", and the next call's first value argument is the colour
        // for that label. So labels and values alternate across calls. Reordering one call shifts
        // every later value under the wrong label. The printed label for defaultColor is
        // "default=", not the field name.
        StringBuilder builder = h_2.o("ColorIcon(default=", defaultColorString, ", secondary=", secondaryString, ", tertiary=");
        h_2.u(builder, tertiaryString, ", quarternary=", quarternaryString, ", disabled=");
        h_2.u(builder, disabledString, ", alwaysWhite=", alwaysWhiteString, ", alwaysWhiteDisabled=");
        h_2.u(builder, alwaysWhiteDisabledString, ", alwaysBlack=", alwaysBlackString, ", alwaysBlack45=");
        h_2.u(builder, alwaysBlack45String, ", alwaysBlack60=", alwaysBlack60String, ", alwaysBlackDisabled=");
        h_2.u(builder, alwaysBlackDisabledString, ", inverseDefault=", inverseDefaultString, ", inverseSecondary=");
        h_2.u(builder, inverseSecondaryString, ", inverseTertiary=", inverseTertiaryString, ", inverseQuarternary=");
        h_2.u(builder, inverseQuarternaryString, ", onPrimaryDefault=", onPrimaryDefaultString, ", onPrimarySecondary=");
        h_2.u(builder, onPrimarySecondaryString, ", onPrimaryTertiary=", onPrimaryTertiaryString, ", onPrimaryDisabled=");
        h_2.u(builder, onPrimaryDisabledString, ", primary=", primaryString, ", primaryHover=");
        h_2.u(builder, primaryHoverString, ", linkPrimary=", linkPrimaryString, ", linkPrimaryHover=");
        h_2.u(builder, linkPrimaryHoverString, ", linkSecondary=", linkSecondaryString, ", linkSecondaryHover=");
        h_2.u(builder, linkSecondaryHoverString, ", error=", errorString, ", success=");
        h_2.u(builder, successString, ", info=", infoString, ", live=");
        // The final colour and the closing parenthesis complete the text, and the builder's result
        // is returned.
        return d0_2.q(builder, liveString, ")");
    }
}
