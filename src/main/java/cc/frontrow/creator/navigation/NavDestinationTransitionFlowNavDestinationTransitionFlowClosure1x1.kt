/*
 * Turns the NavController's back stack entry flow into DestinationTransition values emitted into a
 * shared MutableStateFlow.
 */
package cc.frontrow.creator.navigation

import androidx.navigation.NavController
import cc.frontrow.creator.data.util.transformWithPrevious
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collect

// Publishes a DestinationTransition for every change of the controller's current back stack entry.
internal class NavDestinationTransitionFlowNavDestinationTransitionFlowClosure1x1(
    private val navController: NavController,
    private val flow: MutableStateFlow<DestinationTransition>
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // The one-argument lambda emits a transition with a null previous destination, and the
        // two-argument lambda pairs the previous and current destinations; the empty collect()
        // only drives these emissions.
        navController.currentBackStackEntryFlow.transformWithPrevious(
            { current -> flow.emit(DestinationTransition(null, current.destination)) },
            { prev, cur -> flow.emit(DestinationTransition(prev.destination, cur.destination)) }
        ).collect()
    }
}
