/*
 * Redraws the button row by forwarding the captured modifier, buttons, handler and defaults to
 * c_2.a unchanged.
 */
package cc.frontrow.creator.ui.player.components.content.menu

import androidx.compose.runtime.j_2
import androidx.compose.runtime.w_2
import androidx.compose.ui.o_2

/**
 * Restart group that recomposes the button row with the captured arguments.
 */
internal class MediaContentRowWithButtonsMediaContentRowWithButtonsClosure3(
    private val modifier: o_2,
    private val buttons: List<b_2>,
    private val onClick: (MediaContentAction) -> Unit,
    private val changed: Int,
    private val defaults: Int,
) : (j_2, Int) -> Unit {
    override fun invoke(composer: j_2, unused: Int) {
        // Only changed is altered, by OR-ing in 1 before b0; the int passed to invoke is ignored.
        c_2.a(modifier, buttons, onClick, composer, w_2.b0(changed or 1), defaults)
    }
}
