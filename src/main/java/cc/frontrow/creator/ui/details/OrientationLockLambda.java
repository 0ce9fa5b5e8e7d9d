/*
 * Requests a screen orientation on an Activity. Id 0 and ids other than 1 ask for portrait (1); id
 * 1 asks for landscape (0).
 */
package cc.frontrow.creator.ui.details;

import android.app.Activity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class OrientationLockLambda implements Function0 {

    public final Activity activity;
    public final int _classId;

    public OrientationLockLambda(Activity activity, int i) {
        this._classId = i;
        this.activity = activity;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this._classId) {
            case 0:
                this.activity.setRequestedOrientation(1);
                return Unit.INSTANCE;
            case 1:
                Activity activity = this.activity;
                // Id 1 and the default branch skip the request when the activity is null; the
                // result is Unit either way.
                if (activity != null) {
                    activity.setRequestedOrientation(0);
                }
                return Unit.INSTANCE;
            default:
                Activity activity2 = this.activity;
                if (activity2 != null) {
                    activity2.setRequestedOrientation(1);
                }
                return Unit.INSTANCE;
        }
    }
}
