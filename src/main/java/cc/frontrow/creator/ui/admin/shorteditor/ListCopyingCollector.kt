/*
 * Passes each emitted list on to the delegate as a fresh ArrayList copy.
 */
package cc.frontrow.creator.ui.admin.shorteditor

import kotlinx.coroutines.flow.FlowCollector

class ListCopyingCollector(
    private val delegate: FlowCollector<List<Any?>>
) : FlowCollector<List<Any?>> {

    override suspend fun emit(value: List<Any?>) {
        val items = ArrayList(value)

        delegate.emit(items)
    }
}
