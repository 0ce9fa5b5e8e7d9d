/*
 * Holds a clock, a scheduler and a pending-work HashMap that starts empty. All three are set at
 * construction. TAG is computed once, from n_2.f applied to the class name string.
 */
package app.work.tracking;

import androidx.datastore.core.l_2;
import androidx.work.n_2;

import java.util.HashMap;

public final class DelayedWorkTracker {
    public static final String TAG = n_2.f("DelayedWorkTracker");
    public final Clock clock;
    public final l_2 scheduler;
    public final HashMap pendingWork;

    public DelayedWorkTracker(Clock clock, l_2 scheduler) {
        this.clock = clock;
        this.scheduler = scheduler;
        this.pendingWork = new HashMap();
    }
}
