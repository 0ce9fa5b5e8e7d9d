/*
 * Holds fifteen overlay colors as final longs, all taken from the constructor, with none fixed in
 * code. equals, hashCode and toString each go through the fifteen fields in declaration order,
 * bgOverlay first and primaryHighlightStrong last. A new field therefore needs a constructor
 * argument, an assignment, an equals test, a hash step and a toString label. Nothing writes a
 * field after construction.
 */
package colors;

import androidx.compose.animation.core.d0_2;
import androidx.compose.ui.graphics.y_2;
import androidx.compose.ui.input.pointer.h_2;

import kotlin.v_2;
import kotlin.w_2;

public final class OverlayColors {
    public final long bgOverlay;
    public final long bgBlur;
    public final long hover;
    public final long hoverSubtle;
    public final long pressed;
    public final long disabled;
    /**
     * These four alwaysWhite fields are constructor arguments, unlike the alwaysWhite fields in
     * BackgroundColors, ColorEffect and ComponentColors, which are set from ColorPalette.
     */
    public final long alwaysWhiteHover;
    public final long alwaysWhiteHoverSubtle;
    public final long alwaysWhitePressed;
    public final long alwaysWhiteDisabled;
    public final long selected;
    public final long selectedCalibrated;
    public final long bgOverlaySubtle;
    public final long primaryHighlightSubtle;
    public final long primaryHighlightStrong;

    /**
     * Fifteen longs bind by position only, so callers must keep this exact order. A swapped pair
     * compiles and quietly mixes two colors.
     */
    public OverlayColors(
            long bgOverlay,
            long bgBlur,
            long hover,
            long hoverSubtle,
            long pressed,
            long disabled,
            long alwaysWhiteHover,
            long alwaysWhiteHoverSubtle,
            long alwaysWhitePressed,
            long alwaysWhiteDisabled,
            long selected,
            long selectedCalibrated,
            long bgOverlaySubtle,
            long primaryHighlightSubtle,
            long primaryHighlightStrong) {
        // No value is checked; zero or any other long is stored as given.
        this.bgOverlay = bgOverlay;
        this.bgBlur = bgBlur;
        this.hover = hover;
        this.hoverSubtle = hoverSubtle;
        this.pressed = pressed;
        this.disabled = disabled;
        this.alwaysWhiteHover = alwaysWhiteHover;
        this.alwaysWhiteHoverSubtle = alwaysWhiteHoverSubtle;
        this.alwaysWhitePressed = alwaysWhitePressed;
        this.alwaysWhiteDisabled = alwaysWhiteDisabled;
        this.selected = selected;
        this.selectedCalibrated = selectedCalibrated;
        this.bgOverlaySubtle = bgOverlaySubtle;
        this.primaryHighlightSubtle = primaryHighlightSubtle;
        this.primaryHighlightStrong = primaryHighlightStrong;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // instanceof is false for null and for any other type, so equals(null) returns false
        // before the cast.
        if (!(obj instanceof OverlayColors)) {
            return false;
        }
        OverlayColors overlayColors = (OverlayColors) obj;
        // The chain is written negated: any pair that fails y_2.c returns false at once. Control
        // reaches return true only when all fifteen pairs pass, tested in field order.
        if (!y_2.c(this.bgOverlay, overlayColors.bgOverlay)
                || !y_2.c(this.bgBlur, overlayColors.bgBlur)
                || !y_2.c(this.hover, overlayColors.hover)
                || !y_2.c(this.hoverSubtle, overlayColors.hoverSubtle)
                || !y_2.c(this.pressed, overlayColors.pressed)
                || !y_2.c(this.disabled, overlayColors.disabled)
                || !y_2.c(this.alwaysWhiteHover, overlayColors.alwaysWhiteHover)
                || !y_2.c(
                        this.alwaysWhiteHoverSubtle, overlayColors.alwaysWhiteHoverSubtle)
                || !y_2.c(this.alwaysWhitePressed, overlayColors.alwaysWhitePressed)
                || !y_2.c(this.alwaysWhiteDisabled, overlayColors.alwaysWhiteDisabled)
                || !y_2.c(this.selected, overlayColors.selected)
                || !y_2.c(this.selectedCalibrated, overlayColors.selectedCalibrated)
                || !y_2.c(this.bgOverlaySubtle, overlayColors.bgOverlaySubtle)
                || !y_2.c(
                        this.primaryHighlightSubtle, overlayColors.primaryHighlightSubtle)
                || !y_2.c(
                        this.primaryHighlightStrong,
                        overlayColors.primaryHighlightStrong)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int i = y_2.h;
        v_2 unit = w_2.c;
        // Seeds with Long.hashCode(bgOverlay) * 31 and nests 13 combine calls, from bgBlur
        // innermost to primaryHighlightSubtle outermost. It then adds primaryHighlightStrong's
        // hash outside the chain, so all fifteen fields count. A long whose high 32 bits are zero
        // hashes to its low 32 bits, and int overflow wraps silently.
        return Long.hashCode(this.primaryHighlightStrong)
                + util.HashCombiner.combine(util.HashCombiner.combine(util.HashCombiner.combine(util.HashCombiner.combine(
                        util.HashCombiner.combine(util.HashCombiner.combine(util.HashCombiner.combine(util.HashCombiner.combine(
                        util.HashCombiner.combine(util.HashCombiner.combine(util.HashCombiner.combine(util.HashCombiner.combine(
                        util.HashCombiner.combine(
                                Long.hashCode(this.bgOverlay) * 31,
                                this.bgBlur, 31),
                                this.hover, 31),
                                this.hoverSubtle, 31),
                                this.pressed, 31),
                                this.disabled, 31),
                                this.alwaysWhiteHover, 31),
                                this.alwaysWhiteHoverSubtle, 31),
                                this.alwaysWhitePressed, 31),
                                this.alwaysWhiteDisabled, 31),
                                this.selected, 31),
                                this.selectedCalibrated, 31),
                                this.bgOverlaySubtle, 31),
                                this.primaryHighlightSubtle, 31);
    }

    @Override
    public final String toString() {
        // All fifteen texts are made first, in field order, before the builder starts.
        String bgOverlayText = y_2.i(this.bgOverlay);
        String bgBlurText = y_2.i(this.bgBlur);
        String hoverText = y_2.i(this.hover);
        String hoverSubtleText = y_2.i(this.hoverSubtle);
        String pressedText = y_2.i(this.pressed);
        String disabledText = y_2.i(this.disabled);
        String alwaysWhiteHoverText = y_2.i(this.alwaysWhiteHover);
        String alwaysWhiteHoverSubtleText = y_2.i(this.alwaysWhiteHoverSubtle);
        String alwaysWhitePressedText = y_2.i(this.alwaysWhitePressed);
        String alwaysWhiteDisabledText = y_2.i(this.alwaysWhiteDisabled);
        String selectedText = y_2.i(this.selected);
        String selectedCalibratedText = y_2.i(this.selectedCalibrated);
        String bgOverlaySubtleText = y_2.i(this.bgOverlaySubtle);
        String primaryHighlightSubtleText = y_2.i(this.primaryHighlightSubtle);
        String primaryHighlightStrongText = y_2.i(this.primaryHighlightStrong);
        // Output begins with Overlay, not the class name. Each call's last literal names the value
        // that opens the next call, so reordering a field means moving its label with it.
        StringBuilder builder = h_2.o("Overlay(bgOverlay=", bgOverlayText, ", bgBlur=", bgBlurText, ", hover=");
        h_2.u(builder, hoverText, ", hoverSubtle=", hoverSubtleText, ", pressed=");
        h_2.u(builder, pressedText, ", disabled=", disabledText, ", alwaysWhiteHover=");
        h_2.u(builder, alwaysWhiteHoverText, ", alwaysWhiteHoverSubtle=", alwaysWhiteHoverSubtleText, ", alwaysWhitePressed=");
        h_2.u(builder, alwaysWhitePressedText, ", alwaysWhiteDisabled=", alwaysWhiteDisabledText, ", selected=");
        h_2.u(builder, selectedText, ", selectedCalibrated=", selectedCalibratedText, ", bgOverlaySubtle=");
        h_2.u(builder, bgOverlaySubtleText, ", primaryHighlightSubtle=", primaryHighlightSubtleText, ", primaryHighlightStrong=");
        // The last call adds primaryHighlightStrong's text and the closing parenthesis, and its
        // result is returned.
        return d0_2.q(builder, primaryHighlightStrongText, ")");
    }
}
