/*
 * Snapshot passed to the player slot: the item, any playing ad, and up-next state.
 */
package cc.frontrow.creator.ui.details.common

import content.PageItem
import app.player.model.AdItem
import app.player.model.PlayerItem

data class PlayerMovableContentData(
    val screenContent: PlayerItem,
    val currentPlayingAd: AdItem?,
    val upNext: PageItem?,
    val shouldStartUpNext: Boolean,
)
