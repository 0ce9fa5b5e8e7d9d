/*
 * No-op callback taking a string, which is ignored; it holds no state.
 */
package cc.frontrow.creator.ui.player.components.content

internal object MediaPlayerWithControlsMediaPlayerWithControlsClosure4 : (String) -> Unit {
    override fun invoke(it: String) {}
}
