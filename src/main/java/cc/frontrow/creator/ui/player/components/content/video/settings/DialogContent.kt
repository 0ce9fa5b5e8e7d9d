/*
 * Closed set of singleton dialog-content states, so when-expressions over it can be exhaustive.
 */
package cc.frontrow.creator.ui.player.components.content.video.settings

sealed class DialogContent {
    object Default : DialogContent()
    object Video : DialogContent()
    object Audio : DialogContent()
    object Playback : DialogContent()
}
