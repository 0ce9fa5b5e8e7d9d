/*
 * A no-argument action that performs nothing when invoked.
 */
package cc.frontrow.creator.ui.player.components.content.video.settings

internal object MediaPlayerSettingsSettingsContentClosure : () -> Unit {
    override fun invoke() {}
}
