/*
 * No-op callback taking a float, which is ignored; it holds no state.
 */
package cc.frontrow.creator.ui.player.components.content

internal object MediaPlayerWithControlsMediaPlayerWithControlsClosure7 : (Float) -> Unit {
    override fun invoke(f: Float) {}
}
