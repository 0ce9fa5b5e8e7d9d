/*
 * Converts a Format into a Resolution, named by its label or else by its width and height.
 */
package cc.frontrow.creator.media

import androidx.media3.common.Format

import cc.frontrow.creator.media.entities.PlayerVideoFormat

internal object MediaPlayerImplGetVideoTracksFormatsClosure3 : (Format) -> PlayerVideoFormat.Resolution {
    override fun invoke(format: Format): PlayerVideoFormat.Resolution {
        // Throws if the id is null.
        val resolutionId = format.id!!
        // An unlabeled 1920-by-1080 format is named "1920x1080".
        val resolutionName = format.label ?: "${format.width}x${format.height}"
        return PlayerVideoFormat.Resolution(resolutionId, resolutionName, format.width, format.height)

    }
}
