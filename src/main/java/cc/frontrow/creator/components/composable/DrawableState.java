/*
 * Value object wrapping one int resource id as a ComposableComponentsKt subtype, next to
 * LikeButtonState and ProgressState; two instances are equal exactly when their resId values
 * match, and hashCode agrees with that.
 */
package cc.frontrow.creator.components.composable;

import androidx.compose.animation.core.d0_2;

public final class DrawableState extends ComposableComponentsKt {

    public final int resId;

    public DrawableState(int i) {
        this.resId = i;
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("Drawable(resId=");
        return d0_2.m(this.resId, ")", builder);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DrawableState)) {
            return false;
        }
        return this.resId == ((DrawableState) obj).resId;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.resId);
    }
}
