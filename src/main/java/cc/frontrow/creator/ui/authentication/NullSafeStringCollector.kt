/*
 * Flow collector that forwards each channel's display name downstream, sending an empty string
 * when the name is null.
 */
package cc.frontrow.creator.ui.authentication

import kotlinx.coroutines.flow.FlowCollector
import frontrow.channel.model.BasicChannel

class NullSafeStringCollector(
    private val upstream: FlowCollector<String>,
) : FlowCollector<BasicChannel> {
    override suspend fun emit(value: BasicChannel) {
        upstream.emit(value.displayName ?: "")
    }
}
