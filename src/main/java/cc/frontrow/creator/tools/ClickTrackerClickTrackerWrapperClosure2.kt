/*
 * Calls ClickTrackerWrapper again with the screen, content and default captured from an earlier
 * call; the flags argument of invoke is not used.
 */
package cc.frontrow.creator.tools

import androidx.compose.runtime.j_2
import androidx.compose.runtime.w_2
import cc.frontrow.creator.data.rudder.events.ButtonScreen

// Restarts ClickTrackerWrapper with updated change flags.
internal class ClickTrackerClickTrackerWrapperClosure2(
    private val screen: ButtonScreen,
    private val content: (j_2, Int) -> Unit,
    private val changed: Int,
    private val default: Int,
) : (j_2, Int) -> Unit {

    override fun invoke(composer: j_2, flags: Int) {
        // Or-ing 1 sets the lowest bit before w_2.a0 sees it; for example changed 4 becomes 5.
        ClickTrackerWrapper(screen, content, composer, w_2.a0(changed or 1), default)
    }
}
