/*
 * Provides an AnalyticsTracker bound to one screen to the content composed under it. The
 * EventsTracker comes from Koin, and remember keys on both it and the screen, so the tracker is
 * rebuilt only when one of them changes and recompositions reuse the same instance.
 */
package tracking

import analytics.AnalyticsTracker
import analytics.EventsTracker
import analytics.LocalAnalyticsTracker
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.remember
import cc.frontrow.creator.data.rudder.events.ButtonScreen
import org.koin.compose.koinInject

/**
 * The tracking session of the screen being composed: content composed in [invoke] tracks its
 * events (button clicks among them) as events of [screen], through LocalAnalyticsTracker.
 */
object LocalUserSession {
    @Composable
    operator fun invoke(screen: ButtonScreen, content: @Composable () -> Unit) {
        val eventsTracker: EventsTracker = koinInject()
        CompositionLocalProvider(
            LocalAnalyticsTracker provides remember(eventsTracker, screen) { AnalyticsTracker(eventsTracker, screen) },
            content = content,
        )
    }
}
