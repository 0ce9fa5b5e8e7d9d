/*
 * Holds a pair of sizes, a container size and an icon size, and gives them value equality, hashing
 * and a text form built from both floats.
 */
package cc.frontrow.creator.components.designsystem.button;

import androidx.compose.ui.input.pointer.h_2;

import app.density.DpUtils;

public final class FrontrowIconButtonMetrics {
    public final float containerSize;
    public final float iconSize;

    public FrontrowIconButtonMetrics(float f, float f2) {
        this.containerSize = f;
        this.iconSize = f2;
    }

    @Override
    public final int hashCode() {
        // Computed as 31 * hash(containerSize) + hash(iconSize), so swapping the two sizes usually
        // changes the hash.
        return Float.hashCode(this.iconSize) + (Float.hashCode(this.containerSize) * 31);
    }

    @Override
    public final String toString() {
        // Each size is rendered through DpUtils.dpString before being joined into the label.
        return h_2.l("FrontrowIconButtonMetrics(containerSize=", DpUtils.dpString(this.containerSize), ", iconSize=", DpUtils.dpString(this.iconSize), ")");
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            // Two instances are equal only when DpUtils.sameDp accepts both the container sizes
            // and the icon sizes.
            return (obj instanceof FrontrowIconButtonMetrics) && DpUtils.sameDp(this.containerSize, ((FrontrowIconButtonMetrics) obj).containerSize) && DpUtils.sameDp(this.iconSize, ((FrontrowIconButtonMetrics) obj).iconSize);
        }
        return true;
    }
}
