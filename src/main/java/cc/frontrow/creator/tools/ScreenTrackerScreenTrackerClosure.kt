/*
 * Adds a lifecycle observer to the captured owner that sends the captured screen event to the
 * tracker on every ON_START. It returns an ObserverDisposeResult that holds the owner and that
 * observer.
 */
package cc.frontrow.creator.tools

import androidx.compose.runtime.H_2
import androidx.compose.runtime.I_2
import androidx.lifecycle.A_2
import androidx.lifecycle.C_2
import androidx.lifecycle.Lifecycle
import screentracking.ScreenEvent
import screentracking.ScreenTracker

// Tracks the screen event each time the lifecycle owner starts.
internal class ScreenTrackerScreenTrackerClosure(
    private val lifecycleOwner: C_2,
    private val tracker: ScreenTracker,
    private val screenEvent: ScreenEvent,
) : (I_2) -> H_2 {

    /**
     * The scope argument is not read; the result depends only on the captured owner, tracker and
     * event.
     */
    override fun invoke(scope: I_2): H_2 {
        val observer = object : A_2 {
            override fun d(source: C_2, event: Lifecycle.Event) {
                // Every other lifecycle event is ignored, so the event is tracked once per start,
                // including each restart after a stop.
                if (event == Lifecycle.Event.ON_START) {
                    tracker.track(screenEvent)
                }
            }
        }
        // The observer is added before the result is built, so the returned result always refers
        // to an observer that is already registered.
        lifecycleOwner.lifecycle.a(observer)
        val owner = lifecycleOwner
        return ObserverDisposeResult(owner, observer, 0)
    }
}
