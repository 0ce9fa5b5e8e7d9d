/*
 * Binds analytics to one screen. AnalyticsTracker forwards events to an EventsTracker and stamps
 * each button click with its screen, while a composition local hands the current tracker down to
 * composables.
 */
package analytics

import androidx.compose.runtime.staticCompositionLocalOf
import cc.frontrow.creator.data.rudder.events.ButtonName
import cc.frontrow.creator.data.rudder.events.ButtonScreen

/**
 * Tracks the events of one screen; a button click goes out as "Button Clicked" with the screen and
 * the button's names.
 */
class AnalyticsTracker(
    private val eventsTracker: EventsTracker,
    val screen: ButtonScreen,
) {
    fun track(event: Event) = eventsTracker.track(event)

    /**
     * Extra properties are passed through into the click event.
     */
    fun trackButtonClick(buttonName: ButtonName, properties: Map<String, Any?> = emptyMap()) =
        track(ButtonClickedEvent(screen, buttonName, properties))
}

/** A click on a tracked button. */
@EventName(name = "Button Clicked")
class ButtonClickedEvent(
    val screen: ButtonScreen,
    val buttonName: ButtonName,
    private val extraProperties: Map<String, Any?> = emptyMap(),
) : TrackEvent() {
    /**
     * Built by hand instead of from annotated fields. Extras are added last, so an extra "screen"
     * or "button_name" key replaces the built-in one.
     */
    override val properties: Map<String, Any?>
        get() = mapOf("screen" to screen.rawValue, "button_name" to buttonName.rawValue) + extraProperties
}

/** The tracker of the screen being composed. */
val LocalAnalyticsTracker = staticCompositionLocalOf<AnalyticsTracker> {
    // Reading this local with no tracker provided throws IllegalStateException, so each screen
    // must provide one above its composables.
    error("No AnalyticsTracker provided")
}

/** Tracks a click on [buttonName] through [tracker]. */
fun trackButtonClick(tracker: AnalyticsTracker, buttonName: ButtonName) = tracker.trackButtonClick(buttonName)
