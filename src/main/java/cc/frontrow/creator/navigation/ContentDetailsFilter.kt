/*
 * Forwards only ContentDetailsData values to a downstream that accepts nullable data; null and
 * every other value are dropped, so downstream never receives null from here.
 */
package cc.frontrow.creator.navigation

import cc.frontrow.creator.ui.details.ContentDetailsData
import kotlinx.coroutines.flow.FlowCollector

/**
 * Custom FlowCollector that filters for ContentDetailsData.
 */
class ContentDetailsFilter(
    private val downstream: FlowCollector<ContentDetailsData?>,
) : FlowCollector<Any?> {
    override suspend fun emit(it: Any?) {
        when (it) {
            is ContentDetailsData -> downstream.emit(it)
        }
    }
}
