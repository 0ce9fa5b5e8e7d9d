/*
 * Calls ScreenTracker again with the captured screen event. The incoming flags are ignored, and
 * changed has its lowest bit set before it is passed on.
 */
package cc.frontrow.creator.tools

import androidx.compose.runtime.j_2
import androidx.compose.runtime.w_2
import screentracking.ScreenEvent

// Restarts ScreenTracker with updated change flags.
internal class ScreenTrackerScreenTrackerClosure2(
    private val screenEvent: ScreenEvent,
    private val changed: Int,
) : (j_2, Int) -> Unit {

    override fun invoke(composer: j_2, flags: Int) {
        ScreenTracker(screenEvent, composer, w_2.a0(changed or 1))
    }
}
