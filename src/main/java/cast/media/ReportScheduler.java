/*
 * Groups a session with a set of pending requests, a fixed 1000 ms interval, a runnable built with
 * this scheduler, and a scheduled flag that starts false; the constructor only sets these up.
 */
package cast.media;

import java.util.HashSet;

public final class ReportScheduler {

    public final HashSet pendingRequests;
    public final long intervalMillis;
    public final com.rudderstack.android.ruddermetricsreporterandroid.internal.i_2 reportRunnable;
    public boolean scheduled;
    public final AbstractDetailsViewModel session;

    public ReportScheduler(AbstractDetailsViewModel session) {
        this.session = session;
        this.pendingRequests = new HashSet();
        this.intervalMillis = 1000L;
        this.reportRunnable = new com.rudderstack.android.ruddermetricsreporterandroid.internal.i_2(this, 1);
    }
}
