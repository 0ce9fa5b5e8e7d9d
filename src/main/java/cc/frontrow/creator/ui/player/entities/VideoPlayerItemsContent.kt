/*
 * Bundles player-screen state into one immutable, serializable value; callers change single fields
 * through the data class's copy().
 */
package cc.frontrow.creator.ui.player.entities

import b7.PlayerData

import i7.PlayerScreenContent
import i7.UpNextItem

import java.io.Serializable

/**
 * All defaults give no up-next item, no autostart, not landscape, no screen content and a fresh
 * PlayerData().
 */
data class VideoPlayerItemsContent(
    val upNext: UpNextItem? = null,
    val shouldStartUpNext: Boolean = false,
    val playerData: PlayerData = PlayerData(),
    val isLandscape: Boolean = false,
    val playerScreenContent: PlayerScreenContent? = null
) : Serializable
