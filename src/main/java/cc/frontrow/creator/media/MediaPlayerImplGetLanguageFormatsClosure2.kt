/*
 * Returns whether the held MediaPlayerImpl accepts a Format as a valid audio format.
 */
package cc.frontrow.creator.media

import androidx.media3.common.Format

internal class MediaPlayerImplGetLanguageFormatsClosure2(
    private val receiver: MediaPlayerImpl,
) : (Format) -> Boolean {
    override fun invoke(format: Format) = receiver.isAudioFormatValid(format)
}
