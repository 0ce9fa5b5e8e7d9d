package cc.frontrow.creator.navigation

import deeplink.DeepLinkEvent
import kotlinx.coroutines.flow.FlowCollector

// Wraps the downstream collector so null and non-DeepLinkEvent emissions are dropped before reaching it.
class FilterIsInstanceCollector(
    val downstream: FlowCollector<DeepLinkEvent>
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        // Any other value, including null, is dropped without signalling, so the upstream flow
        // keeps running.
        if (value is DeepLinkEvent) {
            downstream.emit(value)
        }
    }
}
