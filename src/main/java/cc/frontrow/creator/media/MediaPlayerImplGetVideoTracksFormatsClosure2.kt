/*
 * Returns true only for Formats with a non-null id.
 */
package cc.frontrow.creator.media

import androidx.media3.common.Format

internal object MediaPlayerImplGetVideoTracksFormatsClosure2 : (Format) -> Boolean {
    override fun invoke(format: Format) = format.id != null
}
