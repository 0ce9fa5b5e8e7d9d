/*
 * Forwards to the typed downstream collector only values that are NavigationUiState instances;
 * nulls and every other type are dropped.
 */
package cc.frontrow.creator.navigation

import kotlinx.coroutines.flow.FlowCollector

/**
 * Custom FlowCollector that filters for NavigationUiState.
 */
class BottomSheetDataFilter(
    private val downstream: FlowCollector<NavigationUiState>,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        if (value is NavigationUiState) {
            downstream.emit(value)
        }
    }
}
