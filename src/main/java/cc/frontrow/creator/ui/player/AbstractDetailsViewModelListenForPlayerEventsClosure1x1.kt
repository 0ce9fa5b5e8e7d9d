/*
 * Collects playback events and hands each one to the model's tracking, along with the media
 * player's stats read at the moment that event arrives.
 */
package cc.frontrow.creator.ui.player

import cc.frontrow.creator.domain.use_cases.track_events.Playback
import kotlinx.coroutines.flow.FlowCollector

internal class AbstractDetailsViewModelListenForPlayerEventsClosure1x1(private val model: AbstractDetailsViewModel<*, *>) :
    FlowCollector<Playback> {
    override suspend fun emit(value: Playback) {
        model.trackPlayback(value, model.mediaPlayer.currentPlayerStats())

    }

}
