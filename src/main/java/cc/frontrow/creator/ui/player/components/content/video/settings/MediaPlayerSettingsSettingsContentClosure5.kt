/*
 * Receives a DialogContent and an Int index and ignores both.
 */
package cc.frontrow.creator.ui.player.components.content.video.settings

internal object MediaPlayerSettingsSettingsContentClosure5 : (DialogContent, Int) -> Unit {
    override fun invoke(content: DialogContent, index: Int) {}
}
