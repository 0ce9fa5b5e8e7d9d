/*
 * Extracts a Format's id, which may be null.
 */
package cc.frontrow.creator.media

import androidx.media3.common.Format

internal object MediaPlayerImplGetLanguageFormatsClosure3 : (Format) -> String? {
    override fun invoke(format: Format) = format.id
}
