/*
 * Holds an activity and an orientation value, and when a() is called it passes that value to the
 * activity's setRequestedOrientation.
 */
package cc.frontrow.creator.components.util;

import androidx.compose.runtime.G_2;

import delegate.ActivityRef;

public final class OrientationLock implements G_2 {
    public final ActivityRef activity;
    public final int orientation;

    public OrientationLock(ActivityRef activityRef, int i) {
        this.activity = activityRef;
        this.orientation = i;
    }

    @Override
    public final void a() {
        this.activity.setRequestedOrientation(this.orientation);
    }
}
