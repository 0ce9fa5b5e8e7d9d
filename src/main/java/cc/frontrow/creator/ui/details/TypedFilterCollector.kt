/*
 * Passes along only values that are DownloadableItem, cast to the caller's type T; every other
 * value is dropped.
 */
package cc.frontrow.creator.ui.details

import downloads.DownloadableItem
import kotlinx.coroutines.flow.FlowCollector

internal class TypedFilterCollector<T>(
    private val upstream: FlowCollector<T>,
) : FlowCollector<Any?> {
    @Suppress("UNCHECKED_CAST")
    override suspend fun emit(value: Any?) {
        if (value is DownloadableItem) upstream.emit(value as T)
    }
}
