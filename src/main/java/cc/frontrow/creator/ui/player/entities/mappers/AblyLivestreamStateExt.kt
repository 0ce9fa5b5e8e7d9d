/*
 * Maps the realtime livestream state onto the app's LivestreamState, one value per case. Because
 * the when has no else branch, a new State value will not compile until it gets a mapping here.
 */
package cc.frontrow.creator.ui.player.entities.mappers

import cc.frontrow.creator.data.ably.entities.AblyMessageData
import cc.frontrow.creator.data.ably.entities.State
import cc.frontrow.creator.data.model.livestream.LivestreamState

fun AblyMessageData.AblyLivestreamState.toLivestreamState(): LivestreamState {
    return when (state) {
        State.LIVE -> LivestreamState.LIVE
        State.ENDED -> LivestreamState.ENDED
        State.UPCOMING -> LivestreamState.UPCOMING
        State.DELAYED -> LivestreamState.DELAYED
        State.CANCELED -> LivestreamState.CANCELED
        State.EXPIRED -> LivestreamState.EXPIRED
    }
}
