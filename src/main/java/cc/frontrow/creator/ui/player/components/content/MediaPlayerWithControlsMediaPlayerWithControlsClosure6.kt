/*
 * No-op callback taking a nullable string; null and non-null are both ignored.
 */
package cc.frontrow.creator.ui.player.components.content

internal object MediaPlayerWithControlsMediaPlayerWithControlsClosure6 : (String?) -> Unit {
    override fun invoke(s: String?) {}
}
