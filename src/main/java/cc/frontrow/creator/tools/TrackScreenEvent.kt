/*
 * Sends a screen event from a composable through the Koin-provided tracker.
 */
package cc.frontrow.creator.tools

import analytics.Event
import analytics.EventsTracker
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import org.koin.compose.koinInject

/**
 * Tracks [event] once when the screen calling it enters the composition (again only if the event changes).
 */
@Composable
fun TrackScreenEvent(event: Event) {
    val eventsTracker = koinInject<EventsTracker>()
    // Leaving the composition cancels the effect; a later return runs it again and tracks once
    // more.
    LaunchedEffect(event) { eventsTracker.track(event) }
}
