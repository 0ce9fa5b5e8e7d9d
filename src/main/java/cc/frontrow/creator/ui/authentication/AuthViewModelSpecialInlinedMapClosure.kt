package cc.frontrow.creator.ui.authentication

import cc.frontrow.creator.data.model.channel.BasicChannel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

// Maps each channel to its display name, or an empty string when it has none.
class AuthViewModelSpecialInlinedMapClosure(
    private val flow: Flow<BasicChannel>
) : Flow<String> {
    override suspend fun collect(collector: FlowCollector<String>) {
        // Order and count match the source flow: one string per channel, emitted in the
        // collector's context.
        flow.collect { value ->
            collector.emit(value.displayName ?: "")
        }
    }
}
