/*
 * Value object wrapping one liked flag as a ComposableComponentsKt subtype; equality and hashCode
 * use only isLiked, and toString passes the prefix, the flag and a closing parenthesis to U1_2.r.
 */
package cc.frontrow.creator.components.composable;

import com.google.android.gms.internal.measurement.U1_2;

public final class LikeButtonState extends ComposableComponentsKt {
    public final boolean isLiked;

    public LikeButtonState(boolean isLiked) {
        this.isLiked = isLiked;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("LikeButton(isLiked=");
        return U1_2.r(sb, this.isLiked, ")");
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LikeButtonState)) {
            return false;
        }
        return this.isLiked == ((LikeButtonState) obj).isLiked;
    }

    @Override
    public final int hashCode() {
        return Boolean.hashCode(this.isLiked);
    }
}
