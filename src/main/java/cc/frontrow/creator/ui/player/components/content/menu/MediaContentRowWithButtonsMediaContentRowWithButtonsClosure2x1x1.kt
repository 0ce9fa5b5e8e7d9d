/*
 * Turns a captured button and handler into a no-argument callback that passes button.d to onClick.
 */
package cc.frontrow.creator.ui.player.components.content.menu

internal class MediaContentRowWithButtonsMediaContentRowWithButtonsClosure2x1x1(
    private val onClick: (MediaContentAction) -> Unit,
    private val button: b_2,
) : () -> Unit {
    override fun invoke() {
        onClick(button.d)
    }
}
