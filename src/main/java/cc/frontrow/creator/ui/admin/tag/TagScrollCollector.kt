/*
 * Scrolls to the bottom each time a Unit event arrives. It waits 100 ms before reading maxValue,
 * so content added just before the event is measured first.
 */
package cc.frontrow.creator.ui.admin.tag

import androidx.compose.foundation.ScrollState
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector

class TagScrollCollector(
    val scrollState: ScrollState,
) : FlowCollector<Unit> {
    override suspend fun emit(value: Unit) {
        delay(100)
        val target = scrollState.maxValue
        scrollState.animateScrollTo(target)
    }
}
