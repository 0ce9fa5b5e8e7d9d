/*
 * Binds a language format to a callback so that, when invoked, it passes that format's formatId to
 * onLanguageSelected.
 */
package cc.frontrow.creator.ui.player.components.content.video.settings

import cc.frontrow.creator.media.entities.PlayerLanguageFormat

internal class MediaPlayerSettingsSettingsContentContainerClosure4x1x1x1x1(
    private val onLanguageSelected: (String) -> Unit,
    private val format: PlayerLanguageFormat
) : () -> Unit {
    override fun invoke() {
        onLanguageSelected(format.formatId)
    }
}
