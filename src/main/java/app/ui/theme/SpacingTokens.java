/*
 * Holds fixed spacing and size values in dp as float fields set once in the constructor. equals
 * compares every field pairwise through DpUtils.areEqual. hashCode folds the fields in the same
 * declaration order through HashUtils.combineFloat with multiplier 31. toString formats each value
 * with DpUtils.format and joins them with their labels.
 */
package app.ui.theme;

import androidx.compose.animation.core.d0_2;

import app.density.DpUtils;
import hashing.HashUtils;

public final class SpacingTokens {
    public final float bottomErrorHeight;
    public final float horizontalVideoPreviewWidth;
    public final float none;
    public final float pagePillsHeight;
    public final float playButtonSize;
    public final float s1;
    public final float s10;
    public final float s11;
    public final float s12;
    public final float s13;
    public final float s14;
    public final float s15;
    public final float s16;
    public final float s17;
    public final float s18;
    public final float s2;
    public final float s3;
    public final float s4;
    public final float s5;
    public final float s6;
    public final float s7;
    public final float s8;
    public final float s9;
    public final float seekbarContainerHeight;
    public final float sx6;
    public final float toolbarHeight;
    public final float verticalVideoActionHeight;
    public final float xs1;
    public final float xs10;
    public final float xs12;
    public final float xs13;
    public final float xs5;
    public final float xs9;

    /**
     * Values are integer literals widened to float; seekbarContainerHeight is copied from s8, so
     * it is 24 as well.
     */
    public SpacingTokens() {
        this.none = 0;
        this.xs1 = 1;
        this.s1 = 2;
        this.s2 = 4;
        this.s3 = 6;
        this.s4 = 8;
        this.xs5 = 10;
        this.s5 = 12;
        this.sx6 = 14;
        this.s6 = 16;
        this.s7 = 20;
        this.s8 = 24;
        this.xs9 = 28;
        this.s9 = 32;
        this.xs10 = 36;
        this.s10 = 40;
        this.s11 = 48;
        this.xs12 = 52;
        this.s12 = 56;
        this.xs13 = 60;
        this.s13 = 64;
        this.s14 = 88;
        this.s15 = 96;
        this.s16 = 104;
        this.s17 = 112;
        this.s18 = 120;
        this.toolbarHeight = 56;
        this.playButtonSize = 76;
        this.pagePillsHeight = 46;
        this.bottomErrorHeight = 56;
        this.seekbarContainerHeight = this.s8;
        this.verticalVideoActionHeight = 72;
        this.horizontalVideoPreviewWidth = 240;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SpacingTokens)) {
            return false;
        }
        SpacingTokens spacingTokens = (SpacingTokens) obj;
        // Returns true for the same instance; any object that is not a SpacingTokens returns false
        // before any field is compared.
        return DpUtils.areEqual(this.none, spacingTokens.none) && DpUtils.areEqual(this.xs1, spacingTokens.xs1) && DpUtils.areEqual(this.s1, spacingTokens.s1) && DpUtils.areEqual(this.s2, spacingTokens.s2) && DpUtils.areEqual(this.s3, spacingTokens.s3) && DpUtils.areEqual(this.s4, spacingTokens.s4) && DpUtils.areEqual(this.xs5, spacingTokens.xs5) && DpUtils.areEqual(this.s5, spacingTokens.s5) && DpUtils.areEqual(this.sx6, spacingTokens.sx6) && DpUtils.areEqual(this.s6, spacingTokens.s6) && DpUtils.areEqual(this.s7, spacingTokens.s7) && DpUtils.areEqual(this.s8, spacingTokens.s8) && DpUtils.areEqual(this.xs9, spacingTokens.xs9) && DpUtils.areEqual(this.s9, spacingTokens.s9) && DpUtils.areEqual(this.xs10, spacingTokens.xs10) && DpUtils.areEqual(this.s10, spacingTokens.s10) && DpUtils.areEqual(this.s11, spacingTokens.s11) && DpUtils.areEqual(this.xs12, spacingTokens.xs12) && DpUtils.areEqual(this.s12, spacingTokens.s12) && DpUtils.areEqual(this.xs13, spacingTokens.xs13) && DpUtils.areEqual(this.s13, spacingTokens.s13) && DpUtils.areEqual(this.s14, spacingTokens.s14) && DpUtils.areEqual(this.s15, spacingTokens.s15) && DpUtils.areEqual(this.s16, spacingTokens.s16) && DpUtils.areEqual(this.s17, spacingTokens.s17) && DpUtils.areEqual(this.s18, spacingTokens.s18) && DpUtils.areEqual(this.toolbarHeight, spacingTokens.toolbarHeight) && DpUtils.areEqual(this.playButtonSize, spacingTokens.playButtonSize) && DpUtils.areEqual(this.pagePillsHeight, spacingTokens.pagePillsHeight) && DpUtils.areEqual(this.bottomErrorHeight, spacingTokens.bottomErrorHeight) && DpUtils.areEqual(this.seekbarContainerHeight, spacingTokens.seekbarContainerHeight) && DpUtils.areEqual(this.verticalVideoActionHeight, spacingTokens.verticalVideoActionHeight) && DpUtils.areEqual(this.horizontalVideoPreviewWidth, spacingTokens.horizontalVideoPreviewWidth);
    }

    @Override
    public final int hashCode() {
        // Chains HashUtils.combineFloat from none through s17 with 31 at each step, starting from
        // Float.hashCode(none) * 31. Adding or reordering a field means updating both this chain
        // and equals.
        int hash = HashUtils.combineFloat(HashUtils.combineFloat(HashUtils.combineFloat(HashUtils.combineFloat(HashUtils.combineFloat(HashUtils.combineFloat(HashUtils.combineFloat(HashUtils.combineFloat(HashUtils.combineFloat(HashUtils.combineFloat(HashUtils.combineFloat(HashUtils.combineFloat(HashUtils.combineFloat(HashUtils.combineFloat(HashUtils.combineFloat(HashUtils.combineFloat(HashUtils.combineFloat(HashUtils.combineFloat(HashUtils.combineFloat(HashUtils.combineFloat(HashUtils.combineFloat(HashUtils.combineFloat(HashUtils.combineFloat(HashUtils.combineFloat(Float.hashCode(this.none) * 31, this.xs1, 31), this.s1, 31), this.s2, 31), this.s3, 31), this.s4, 31), this.xs5, 31), this.s5, 31), this.sx6, 31), this.s6, 31), this.s7, 31), this.s8, 31), this.xs9, 31), this.s9, 31), this.xs10, 31), this.s10, 31), this.s11, 31), this.xs12, 31), this.s12, 31), this.xs13, 31), this.s13, 31), this.s14, 31), this.s15, 31), this.s16, 31), this.s17, 31);
        // s18 is added with Float.hashCode and multiplied by 31 directly, then the remaining named
        // sizes are folded in before horizontalVideoPreviewWidth is added unmultiplied.
        int hash2 = HashUtils.combineFloat(HashUtils.combineFloat(HashUtils.combineFloat(HashUtils.combineFloat(HashUtils.combineFloat(HashUtils.combineFloat((Float.hashCode(this.s18) + hash) * 31, this.toolbarHeight, 31), this.playButtonSize, 31), this.pagePillsHeight, 31), this.bottomErrorHeight, 31), this.seekbarContainerHeight, 31), this.verticalVideoActionHeight, 31);
        return Float.hashCode(this.horizontalVideoPreviewWidth) + hash2;
    }

    @Override
    public final String toString() {
        String strB = DpUtils.format(this.none);
        String strB2 = DpUtils.format(this.xs1);
        String strB3 = DpUtils.format(this.s1);
        String strB4 = DpUtils.format(this.s2);
        String strB5 = DpUtils.format(this.s3);
        String strB6 = DpUtils.format(this.s4);
        String strB7 = DpUtils.format(this.xs5);
        String strB8 = DpUtils.format(this.s5);
        String strB9 = DpUtils.format(this.sx6);
        String strB10 = DpUtils.format(this.s6);
        String strB11 = DpUtils.format(this.s7);
        String strB12 = DpUtils.format(this.s8);
        String strB13 = DpUtils.format(this.xs9);
        String strB14 = DpUtils.format(this.s9);
        String strB15 = DpUtils.format(this.xs10);
        String strB16 = DpUtils.format(this.s10);
        String strB17 = DpUtils.format(this.s11);
        String strB18 = DpUtils.format(this.xs12);
        String strB19 = DpUtils.format(this.s12);
        String strB20 = DpUtils.format(this.xs13);
        String strB21 = DpUtils.format(this.s13);
        String strB22 = DpUtils.format(this.s14);
        String strB23 = DpUtils.format(this.s15);
        String strB24 = DpUtils.format(this.s16);
        String strB25 = DpUtils.format(this.s17);
        String strB26 = DpUtils.format(this.s18);
        String strB27 = DpUtils.format(this.toolbarHeight);
        String strB28 = DpUtils.format(this.playButtonSize);
        String strB29 = DpUtils.format(this.pagePillsHeight);
        String strB30 = DpUtils.format(this.bottomErrorHeight);
        String strB31 = DpUtils.format(this.seekbarContainerHeight);
        String strB32 = DpUtils.format(this.verticalVideoActionHeight);
        String strB33 = DpUtils.format(this.horizontalVideoPreviewWidth);
        // h_2.o opens the builder and each h_2.u appends a value, a label, the next value and the
        // next label, so values and labels must stay in matching order.
        StringBuilder sbX = androidx.compose.ui.input.pointer.h_2.o("FrontrowSpacing(none=", strB, ", xs1=", strB2, ", s1=");
        androidx.compose.ui.input.pointer.h_2.u(sbX, strB3, ", s2=", strB4, ", s3=");
        androidx.compose.ui.input.pointer.h_2.u(sbX, strB5, ", s4=", strB6, ", xs5=");
        androidx.compose.ui.input.pointer.h_2.u(sbX, strB7, ", s5=", strB8, ", sx6=");
        androidx.compose.ui.input.pointer.h_2.u(sbX, strB9, ", s6=", strB10, ", s7=");
        androidx.compose.ui.input.pointer.h_2.u(sbX, strB11, ", s8=", strB12, ", xs9=");
        androidx.compose.ui.input.pointer.h_2.u(sbX, strB13, ", s9=", strB14, ", xs10=");
        androidx.compose.ui.input.pointer.h_2.u(sbX, strB15, ", s10=", strB16, ", s11=");
        androidx.compose.ui.input.pointer.h_2.u(sbX, strB17, ", xs12=", strB18, ", s12=");
        androidx.compose.ui.input.pointer.h_2.u(sbX, strB19, ", xs13=", strB20, ", s13=");
        androidx.compose.ui.input.pointer.h_2.u(sbX, strB21, ", s14=", strB22, ", s15=");
        androidx.compose.ui.input.pointer.h_2.u(sbX, strB23, ", s16=", strB24, ", s17=");
        androidx.compose.ui.input.pointer.h_2.u(sbX, strB25, ", s18=", strB26, ", toolbarHeight=");
        androidx.compose.ui.input.pointer.h_2.u(sbX, strB27, ", playButtonSize=", strB28, ", pagePillsHeight=");
        androidx.compose.ui.input.pointer.h_2.u(sbX, strB29, ", bottomErrorHeight=", strB30, ", seekbarContainerHeight=");
        androidx.compose.ui.input.pointer.h_2.u(sbX, strB31, ", verticalVideoActionHeight=", strB32, ", horizontalVideoPreviewWith=");
        // d0_2.q appends the final value and the closing parenthesis, then returns the built
        // string.
        return d0_2.q(sbX, strB33, ")");
    }
}
