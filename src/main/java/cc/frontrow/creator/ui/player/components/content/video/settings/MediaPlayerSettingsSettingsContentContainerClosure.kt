/*
 * A String handler whose body is empty, so calling it does nothing.
 */
package cc.frontrow.creator.ui.player.components.content.video.settings

internal object MediaPlayerSettingsSettingsContentContainerClosure : (String) -> Unit {
    override fun invoke(value: String) {}
}
