/*
 * Holds a full set of component colors as 42 final long fields: 30 come from constructor arguments
 * and 12 are fixed from ColorPalette. equals, hashCode and toString each cover all 42 in one
 * order, defaultColor first and tertiaryTranslucent last. A field added or removed must change in
 * all three and, unless it is fixed, in the constructor too. No method writes a field after
 * construction, so every read sees the values first stored.
 */
package colors;

import androidx.compose.ui.graphics.y_2;
import androidx.compose.ui.input.pointer.h_2;

import com.google.android.gms.internal.measurement.U1_2;

import kotlin.v_2;
import kotlin.w_2;

public final class ComponentColors {
    /**
     * The name differs from its printed label: toString writes this field as default=.
     */
    public final long defaultColor;
    public final long secondary;
    public final long tertiary;
    public final long quarternary;
    public final long calibrated;
    public final long calibratedTranslucent;
    public final long inverse;
    public final long primary;
    public final long primaryDarken;
    public final long neutral5;
    public final long neutral10;
    public final long neutral15;
    public final long neutral60;
    /**
     * These twelve take ColorPalette values during construction, before the constructor body runs.
     * They are not constructor arguments, yet equals and hashCode still compare and hash them, and
     * toString prints them.
     */
    public final long alwaysWhite = ColorPalette.white;
    public final long alwaysWhite5 = ColorPalette.white5;
    public final long alwaysWhite10 = ColorPalette.white10;
    public final long alwaysWhite15 = ColorPalette.white15;
    public final long alwaysWhite30 = ColorPalette.white30;
    public final long alwaysDark = ColorPalette.dark;
    public final long alwaysBlack = ColorPalette.black;
    public final long alwaysBlack5 = ColorPalette.black5;
    public final long alwaysBlack45 = ColorPalette.black45;
    public final long alwaysBlack60 = ColorPalette.black60;
    public final long alwaysBlack75 = ColorPalette.black75;
    public final long alwaysBlack90 = ColorPalette.black90;
    /**
     * From here on the fields are constructor arguments again. In equals, hashCode and toString
     * they follow the twelve fixed fields above.
     */
    public final long defaultTranslucent;
    public final long default30;
    public final long secondaryTranslucent;
    public final long inverse75;
    public final long accentA;
    public final long accentB;
    public final long accentC;
    public final long errorStrong;
    public final long errorSubtle;
    public final long successStrong;
    public final long successSubtle;
    public final long infoStrong;
    public final long infoSubtle;
    public final long warningStrong;
    public final long warningSubtle;
    public final long live;
    public final long tertiaryTranslucent;

    /**
     * Thirty arguments of one type bind by position only. A swapped pair compiles and quietly
     * exchanges two colors, so callers must follow this exact order, which matches the field
     * declarations once the fixed fields are skipped.
     */
    public ComponentColors(long defaultColor, long secondary, long tertiary, long quarternary, long calibrated, long calibratedTranslucent, long inverse, long primary, long primaryDarken, long neutral5, long neutral10, long neutral15, long neutral60, long defaultTranslucent, long default30, long secondaryTranslucent, long inverse75, long accentA, long accentB, long accentC, long errorStrong, long errorSubtle, long successStrong, long successSubtle, long infoStrong, long infoSubtle, long warningStrong, long warningSubtle, long live, long tertiaryTranslucent) {
        // The body only copies arguments and checks none of them, so any long, including zero, is
        // stored as given.
        this.defaultColor = defaultColor;
        this.secondary = secondary;
        this.tertiary = tertiary;
        this.quarternary = quarternary;
        this.calibrated = calibrated;
        this.calibratedTranslucent = calibratedTranslucent;
        this.inverse = inverse;
        this.primary = primary;
        this.primaryDarken = primaryDarken;
        this.neutral5 = neutral5;
        this.neutral10 = neutral10;
        this.neutral15 = neutral15;
        this.neutral60 = neutral60;
        this.defaultTranslucent = defaultTranslucent;
        this.default30 = default30;
        this.secondaryTranslucent = secondaryTranslucent;
        this.inverse75 = inverse75;
        this.accentA = accentA;
        this.accentB = accentB;
        this.accentC = accentC;
        this.errorStrong = errorStrong;
        this.errorSubtle = errorSubtle;
        this.successStrong = successStrong;
        this.successSubtle = successSubtle;
        this.infoStrong = infoStrong;
        this.infoSubtle = infoSubtle;
        this.warningStrong = warningStrong;
        this.warningSubtle = warningSubtle;
        this.live = live;
        this.tertiaryTranslucent = tertiaryTranslucent;
    }

    @Override
    public final boolean equals(Object obj) {
        // The same instance is equal at once, without any field being compared.
        if (this == obj) {
            return true;
        }
        // instanceof is false for null, so equals(null) returns false without a cast, and any
        // other type is rejected here too.
        if (!(obj instanceof ComponentColors)) {
            return false;
        }
        ComponentColors componentColors = (ComponentColors) obj;
        // Pairs are tested in field order through y_2.c. && stops at the first pair that fails, so
        // later pairs are never tested once one fails.
        return y_2.c(this.defaultColor, componentColors.defaultColor)
                && y_2.c(this.secondary, componentColors.secondary)
                && y_2.c(this.tertiary, componentColors.tertiary)
                && y_2.c(this.quarternary, componentColors.quarternary)
                && y_2.c(this.calibrated, componentColors.calibrated)
                && y_2.c(this.calibratedTranslucent, componentColors.calibratedTranslucent)
                && y_2.c(this.inverse, componentColors.inverse)
                && y_2.c(this.primary, componentColors.primary)
                && y_2.c(this.primaryDarken, componentColors.primaryDarken)
                && y_2.c(this.neutral5, componentColors.neutral5)
                && y_2.c(this.neutral10, componentColors.neutral10)
                && y_2.c(this.neutral15, componentColors.neutral15)
                && y_2.c(this.neutral60, componentColors.neutral60)
                && y_2.c(this.alwaysWhite, componentColors.alwaysWhite)
                && y_2.c(this.alwaysWhite5, componentColors.alwaysWhite5)
                && y_2.c(this.alwaysWhite10, componentColors.alwaysWhite10)
                && y_2.c(this.alwaysWhite15, componentColors.alwaysWhite15)
                && y_2.c(this.alwaysWhite30, componentColors.alwaysWhite30)
                && y_2.c(this.alwaysDark, componentColors.alwaysDark)
                && y_2.c(this.alwaysBlack, componentColors.alwaysBlack)
                && y_2.c(this.alwaysBlack5, componentColors.alwaysBlack5)
                && y_2.c(this.alwaysBlack45, componentColors.alwaysBlack45)
                && y_2.c(this.alwaysBlack60, componentColors.alwaysBlack60)
                && y_2.c(this.alwaysBlack75, componentColors.alwaysBlack75)
                && y_2.c(this.alwaysBlack90, componentColors.alwaysBlack90)
                && y_2.c(this.defaultTranslucent, componentColors.defaultTranslucent)
                && y_2.c(this.default30, componentColors.default30)
                && y_2.c(this.secondaryTranslucent, componentColors.secondaryTranslucent)
                && y_2.c(this.inverse75, componentColors.inverse75)
                && y_2.c(this.accentA, componentColors.accentA)
                && y_2.c(this.accentB, componentColors.accentB)
                && y_2.c(this.accentC, componentColors.accentC)
                && y_2.c(this.errorStrong, componentColors.errorStrong)
                && y_2.c(this.errorSubtle, componentColors.errorSubtle)
                && y_2.c(this.successStrong, componentColors.successStrong)
                && y_2.c(this.successSubtle, componentColors.successSubtle)
                && y_2.c(this.infoStrong, componentColors.infoStrong)
                && y_2.c(this.infoSubtle, componentColors.infoSubtle)
                && y_2.c(this.warningStrong, componentColors.warningStrong)
                && y_2.c(this.warningSubtle, componentColors.warningSubtle)
                && y_2.c(this.live, componentColors.live)
                && y_2.c(this.tertiaryTranslucent, componentColors.tertiaryTranslucent);
    }

    @Override
    public final int hashCode() {
        int i = y_2.h;
        v_2 unit = w_2.c;
        // The first half seeds with Long.hashCode(defaultColor) * 31 and nests 23 combine calls,
        // one for each field from secondary through alwaysBlack75. The innermost call takes
        // secondary. Long.hashCode folds the high and low 32 bits with XOR, so 0x0000000100000002
        // hashes to 1 ^ 2 = 3.
        int hash = util.HashCombiner.combine(util.HashCombiner.combine(util.HashCombiner.combine(util.HashCombiner.combine(util.HashCombiner.combine(util.HashCombiner.combine(util.HashCombiner.combine(util.HashCombiner.combine(util.HashCombiner.combine(util.HashCombiner.combine(util.HashCombiner.combine(util.HashCombiner.combine(util.HashCombiner.combine(util.HashCombiner.combine(util.HashCombiner.combine(util.HashCombiner.combine(util.HashCombiner.combine(util.HashCombiner.combine(util.HashCombiner.combine(util.HashCombiner.combine(util.HashCombiner.combine(util.HashCombiner.combine(util.HashCombiner.combine(Long.hashCode(this.defaultColor) * 31, this.secondary, 31), this.tertiary, 31), this.quarternary, 31), this.calibrated, 31), this.calibratedTranslucent, 31), this.inverse, 31), this.primary, 31), this.primaryDarken, 31), this.neutral5, 31), this.neutral10, 31), this.neutral15, 31), this.neutral60, 31), this.alwaysWhite, 31), this.alwaysWhite5, 31), this.alwaysWhite10, 31), this.alwaysWhite15, 31), this.alwaysWhite30, 31), this.alwaysDark, 31), this.alwaysBlack, 31), this.alwaysBlack5, 31), this.alwaysBlack45, 31), this.alwaysBlack60, 31), this.alwaysBlack75, 31);
        // The second half carries on from hash: alwaysBlack90's hash is added to it and the sum is
        // multiplied by 31. For example, 5 and 10 give (5 + 10) * 31 = 465. Then 16 more combine
        // calls cover defaultTranslucent through live.
        int hash2 = util.HashCombiner.combine(util.HashCombiner.combine(util.HashCombiner.combine(util.HashCombiner.combine(util.HashCombiner.combine(util.HashCombiner.combine(util.HashCombiner.combine(util.HashCombiner.combine(util.HashCombiner.combine(util.HashCombiner.combine(util.HashCombiner.combine(util.HashCombiner.combine(util.HashCombiner.combine(util.HashCombiner.combine(util.HashCombiner.combine(util.HashCombiner.combine((Long.hashCode(this.alwaysBlack90) + hash) * 31, this.defaultTranslucent, 31), this.default30, 31), this.secondaryTranslucent, 31), this.inverse75, 31), this.accentA, 31), this.accentB, 31), this.accentC, 31), this.errorStrong, 31), this.errorSubtle, 31), this.successStrong, 31), this.successSubtle, 31), this.infoStrong, 31), this.infoSubtle, 31), this.warningStrong, 31), this.warningSubtle, 31), this.live, 31);
        // tertiaryTranslucent is added last, outside any combine, like alwaysBlack90 above. All 42
        // fields are used, as in equals, and int overflow wraps silently.
        return Long.hashCode(this.tertiaryTranslucent) + hash2;
    }

    @Override
    public final String toString() {
        // All 42 texts are built first, in field order, before any builder call.
        String defaultText = y_2.i(this.defaultColor);
        String secondaryText = y_2.i(this.secondary);
        String tertiaryText = y_2.i(this.tertiary);
        String quarternaryText = y_2.i(this.quarternary);
        String calibratedText = y_2.i(this.calibrated);
        String calibratedTranslucentText = y_2.i(this.calibratedTranslucent);
        String inverseText = y_2.i(this.inverse);
        String primaryText = y_2.i(this.primary);
        String primaryDarkenText = y_2.i(this.primaryDarken);
        String neutral5Text = y_2.i(this.neutral5);
        String neutral10Text = y_2.i(this.neutral10);
        String neutral15Text = y_2.i(this.neutral15);
        String neutral60Text = y_2.i(this.neutral60);
        String alwaysWhiteText = y_2.i(this.alwaysWhite);
        String alwaysWhite5Text = y_2.i(this.alwaysWhite5);
        String alwaysWhite10Text = y_2.i(this.alwaysWhite10);
        String alwaysWhite15Text = y_2.i(this.alwaysWhite15);
        String alwaysWhite30Text = y_2.i(this.alwaysWhite30);
        String alwaysDarkText = y_2.i(this.alwaysDark);
        String alwaysBlackText = y_2.i(this.alwaysBlack);
        String alwaysBlack5Text = y_2.i(this.alwaysBlack5);
        String alwaysBlack45Text = y_2.i(this.alwaysBlack45);
        String alwaysBlack60Text = y_2.i(this.alwaysBlack60);
        String alwaysBlack75Text = y_2.i(this.alwaysBlack75);
        String alwaysBlack90Text = y_2.i(this.alwaysBlack90);
        String defaultTranslucentText = y_2.i(this.defaultTranslucent);
        String default30Text = y_2.i(this.default30);
        String secondaryTranslucentText = y_2.i(this.secondaryTranslucent);
        String inverse75Text = y_2.i(this.inverse75);
        String accentAText = y_2.i(this.accentA);
        String accentBText = y_2.i(this.accentB);
        String accentCText = y_2.i(this.accentC);
        String errorStrongText = y_2.i(this.errorStrong);
        String errorSubtleText = y_2.i(this.errorSubtle);
        String successStrongText = y_2.i(this.successStrong);
        String successSubtleText = y_2.i(this.successSubtle);
        String infoStrongText = y_2.i(this.infoStrong);
        String infoSubtleText = y_2.i(this.infoSubtle);
        String warningStrongText = y_2.i(this.warningStrong);
        String warningSubtleText = y_2.i(this.warningSubtle);
        String liveText = y_2.i(this.live);
        String tertiaryTranslucentText = y_2.i(this.tertiaryTranslucent);
        // Output opens with Component rather than the class name and labels defaultColor as
        // default. Each call's last literal labels the value that starts the next call, so two
        // texts and three labels go in per call.
        StringBuilder builder = h_2.o("Component(default=", defaultText, ", secondary=", secondaryText, ", tertiary=");
        h_2.u(builder, tertiaryText, ", quarternary=", quarternaryText, ", calibrated=");
        h_2.u(builder, calibratedText, ", calibratedTranslucent=", calibratedTranslucentText, ", inverse=");
        h_2.u(builder, inverseText, ", primary=", primaryText, ", primaryDarken=");
        h_2.u(builder, primaryDarkenText, ", neutral5=", neutral5Text, ", neutral10=");
        h_2.u(builder, neutral10Text, ", neutral15=", neutral15Text, ", neutral60=");
        // The fixed ColorPalette fields print between neutral60 and defaultTranslucent, the same
        // place they hold in equals and hashCode.
        h_2.u(builder, neutral60Text, ", alwaysWhite=", alwaysWhiteText, ", alwaysWhite5=");
        h_2.u(builder, alwaysWhite5Text, ", alwaysWhite10=", alwaysWhite10Text, ", alwaysWhite15=");
        h_2.u(builder, alwaysWhite15Text, ", alwaysWhite30=", alwaysWhite30Text, ", alwaysDark=");
        h_2.u(builder, alwaysDarkText, ", alwaysBlack=", alwaysBlackText, ", alwaysBlack5=");
        h_2.u(builder, alwaysBlack5Text, ", alwaysBlack45=", alwaysBlack45Text, ", alwaysBlack60=");
        h_2.u(builder, alwaysBlack60Text, ", alwaysBlack75=", alwaysBlack75Text, ", alwaysBlack90=");
        // alwaysBlack90's label was written by the call before, so this call begins with its text.
        // The same hand-off repeats down to live.
        h_2.u(builder, alwaysBlack90Text, ", defaultTranslucent=", defaultTranslucentText, ", default30=");
        h_2.u(builder, default30Text, ", secondaryTranslucent=", secondaryTranslucentText, ", inverse75=");
        h_2.u(builder, inverse75Text, ", accentA=", accentAText, ", accentB=");
        h_2.u(builder, accentBText, ", accentC=", accentCText, ", errorStrong=");
        h_2.u(builder, errorStrongText, ", errorSubtle=", errorSubtleText, ", successStrong=");
        h_2.u(builder, successStrongText, ", successSubtle=", successSubtleText, ", infoStrong=");
        h_2.u(builder, infoStrongText, ", infoSubtle=", infoSubtleText, ", warningStrong=");
        h_2.u(builder, warningStrongText, ", warningSubtle=", warningSubtleText, ", live=");
        // The final call carries the last two values, live and tertiaryTranslucent, together with
        // the closing parenthesis. Its result is the method's return value.
        return U1_2.p(builder, liveText, ", tertiaryTranslucent=", tertiaryTranslucentText, ")");
    }
}
