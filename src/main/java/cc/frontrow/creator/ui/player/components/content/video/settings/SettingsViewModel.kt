/*
 * A ViewModel that exposes the EventsTracker used by settings callbacks.
 */
package cc.frontrow.creator.ui.player.components.content.video.settings

import analytics.EventsTracker
import androidx.lifecycle.ViewModel

class SettingsViewModel(
    val eventsTracker: EventsTracker,
) : ViewModel()
