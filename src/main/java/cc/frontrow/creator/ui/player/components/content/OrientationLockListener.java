/*
 * Watches device rotation. When the sensor angle enters the window matching the stored lock value,
 * it hands orientation control back to the user and stops listening.
 */
package cc.frontrow.creator.ui.player.components.content;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.view.OrientationEventListener;

// Releases the orientation lock once the device is turned to the locked orientation.
public final class OrientationLockListener extends OrientationEventListener {

    public final Activity activity;
    public final Integer orientationLock;

    public OrientationLockListener(Activity activity, Integer orientationLock) {
        super(activity);
        this.activity = activity;
        this.orientationLock = orientationLock;
    }

    @Override
    public final void onOrientationChanged(int orientation) {
        int matchesPortrait;
        int matchesLandscape;
        Integer orientationLock = this.orientationLock;
        // Lock value 1 matches angles strictly within 10 degrees of 0, such as 5 or 355, but not
        // 10 or 350.
        if (orientationLock != null && orientationLock.intValue() == 1 && (orientation < 10 || orientation > 350)) {
            matchesPortrait = 1;
        } else {
            matchesPortrait = 0;
        }
        // Lock value 2 matches angles strictly between 90 and 270, such as 180. A null or any
        // other lock value never matches, so the lock stays.
        if (orientationLock != null && orientationLock.intValue() == 2 && orientation > 90 && orientation < 270) {
            matchesLandscape = 1;
        } else {
            matchesLandscape = 0;
        }
        if (matchesPortrait != 0 || matchesLandscape != 0) {
            this.activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_USER);
            // disable stops further callbacks, so the release happens at most once per enable.
            disable();
        }
    }
}
