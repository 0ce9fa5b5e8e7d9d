/*
 * Picks 33554432 on Android SDK level 31 or newer and 0 on older levels, computed once at class
 * load.
 */
package app.telemetry;

import android.os.Build;

public abstract class PendingIntentFlags {
    public static final int MUTABLE_FLAG;

    static {
        MUTABLE_FLAG = Build.VERSION.SDK_INT >= 31 ? 33554432 : 0;
    }
}
