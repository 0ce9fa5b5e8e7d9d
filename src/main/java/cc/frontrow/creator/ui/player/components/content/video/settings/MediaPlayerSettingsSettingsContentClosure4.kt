/*
 * A String callback with an empty body, so calling it changes nothing.
 */
package cc.frontrow.creator.ui.player.components.content.video.settings

internal object MediaPlayerSettingsSettingsContentClosure4 : (String) -> Unit {
    override fun invoke(value: String) {}
}
