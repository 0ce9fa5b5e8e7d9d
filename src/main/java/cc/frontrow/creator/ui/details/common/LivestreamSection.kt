/*
 * Holds a livestream's state and a solsaVex value, while the details view model given as
 * chatCallback goes to CommentsHolder.
 */
package cc.frontrow.creator.ui.details.common

import cc.frontrow.creator.data.model.media.livestream.LivestreamState
import cc.frontrow.creator.ui.details.livestream.LivestreamDetailsViewModel
import kotlinx.coroutines.flow.F0_2

class LivestreamSection(
    chatCallback: LivestreamDetailsViewModel,
    livestreamState: LivestreamState,
    solsaVex: F0_2
) : CommentsHolder(chatCallback) {
    val livestreamState: LivestreamState

    val solsaVex: F0_2

    init {
        this.livestreamState = livestreamState
        this.solsaVex = solsaVex
    }
}
