/*
 * Lets a composable send an analytics event through the Koin-provided tracker.
 */
package cc.frontrow.creator.tools

import analytics.Event
import analytics.EventsTracker
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import org.koin.compose.koinInject

/** Tracks [event] once, when the calling screen enters the composition. */
@Composable
fun TrackEvent(event: Event) {
    val tracker = koinInject<EventsTracker>()
    // Keyed on event: an equal event on recomposition is not sent again.
    LaunchedEffect(event) { tracker.track(event) }
}
