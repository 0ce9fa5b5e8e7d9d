/*
 * Wraps a single VideoItem as an ItemHolder for the description section.
 */
package cc.frontrow.creator.ui.details.common

import app.player.model.VideoItem

data class Description(val content: VideoItem) : ItemHolder()
