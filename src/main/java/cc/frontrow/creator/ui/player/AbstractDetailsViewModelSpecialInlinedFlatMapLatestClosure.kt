/*
 * Turns a screen state into a one-value flow. That value is the first recommendation of a Success
 * state, or null when the state is not a Success or its list is empty.
 */
package cc.frontrow.creator.ui.player

import cc.frontrow.creator.ui.common.ScreenState
import cc.frontrow.creator.ui.player.entities.PlayerScreenContent
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flowOf

class AbstractDetailsViewModelSpecialInlinedFlatMapLatestClosure : suspend (FlowCollector<Any?>, Any?) -> Unit {
    override suspend operator fun invoke(collector:FlowCollector<Any?>,state:Any?) {
        collector.emitAll(flowOf((state as? ScreenState.Success<List<PlayerScreenContent.Recommendation>>)?.value?.firstOrNull()))
    }
}
