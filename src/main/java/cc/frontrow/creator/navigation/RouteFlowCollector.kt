/*
 * Maps each back-stack entry to its destination route, emitting an empty string when the entry is
 * null or has no route.
 */
package cc.frontrow.creator.navigation

import androidx.navigation.NavBackStackEntry
import kotlinx.coroutines.flow.FlowCollector

/**
 * Custom FlowCollector that extracts route from NavBackStackEntry.
 */
class RouteFlowCollector(
    private val downstream: FlowCollector<String>,
) : FlowCollector<NavBackStackEntry?> {
    override suspend fun emit(value: NavBackStackEntry?) {
        downstream.emit(value?.destination?.route.orEmpty())
    }
}
