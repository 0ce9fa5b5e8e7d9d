/*
 * Returns the Format held by a TrackInfo; it captures nothing, so it is a singleton object.
 */
package cc.frontrow.creator.media

import androidx.media3.common.Format

import cc.frontrow.creator.media.entities.TrackInfo

internal object MediaPlayerImplGetVideoTracksFormatsClosure : (TrackInfo) -> Format {
    override fun invoke(trackInfo: TrackInfo) = trackInfo.format
}
