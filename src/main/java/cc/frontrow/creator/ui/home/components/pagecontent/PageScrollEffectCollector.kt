/*
 * Handles each Unit emitted on a flow: when scrollState.d.b.g() returns 0 it reports
 * ScrollIdleEvent, otherwise it calls f(0) and then sets the fade state to 0f.
 */
package cc.frontrow.creator.ui.home.components.pagecontent

import androidx.compose.foundation.lazy.p_2
import androidx.compose.runtime.H0_2
import androidx.compose.runtime.Y_2
import home.ScrollIdleEvent
import kotlinx.coroutines.flow.FlowCollector

class PageScrollEffectCollector(
    val scrollState: p_2,
    val onScrollIdle: (ScrollIdleEvent) -> Unit,
    val fadeState: Y_2,
) : FlowCollector<Unit> {
    override suspend fun emit(value: Unit) {
        collectScroll()
    }
    
    suspend fun collectScroll() {
        // Already at the first item: report instead of scrolling back
        if (scrollState.d.b.g() == 0) {
            onScrollIdle(ScrollIdleEvent)
        } else {
            // f(0) may suspend, so j(0f) runs only after it returns.
            scrollState.f(0)
            (fadeState as H0_2).j(0f)
        }
    }
}
