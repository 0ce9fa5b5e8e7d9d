/*
 * Returns one of two values on invoke, chosen by kind. Kind 0 converts the stored p_2 through
 * toScrollBounds, and any other kind reads the requested orientation of the stored ActivityRef.
 * The runtime type of source must match kind, or the cast throws.
 */
package cc.frontrow.creator.components.util;

import androidx.compose.foundation.lazy.p_2;

import delegate.ActivityRef;

import kotlin.jvm.functions.Function0;

public final class RequestedOrientationSupplier implements Function0 {
    public final int kind;
    public final Object source;

    public RequestedOrientationSupplier(Object obj, int i) {
        this.kind = i;
        this.source = obj;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return LockToBottomScrollActionKt$LockToStartOfListScrollAction$1$1.toScrollBounds((p_2) this.source);
            default:
                ActivityRef activityRef = (ActivityRef) this.source;
                // Falls back to portrait when no activity is available.
                return Integer.valueOf(activityRef == null ? 1 : activityRef.getRequestedOrientation());
        }
    }
}
