/*
 * A suspending function object that watches the NavController's back stack and republishes each
 * destination change as a NavDestinationTransition on a shared flow. It suspends for as long as
 * the back-stack flow keeps being collected, so the caller must run it in a scope that lasts as
 * long as transitions are wanted.
 */
package cc.frontrow.creator.navigation

import androidx.navigation.NavController
import cc.frontrow.creator.data.util.combineWithPrevious
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.collect

internal class NavDestinationTransitionNavDestinationTransitionFlowClosure1x1(
    private val navController: NavController,
    private val flow: MutableSharedFlow<NavDestinationTransition>
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // The onStart lambda reports the first entry with no previous destination, and the second
        // lambda pairs each later entry with the one before it. emit may suspend, depending on the
        // shared flow's buffer.
        navController.currentBackStackEntryFlow.combineWithPrevious(
            onStart = { current ->
                flow.emit(
                    NavDestinationTransition(
                        previousDestination = null,
                        currentDestination = current.destination
                    )
                )
            }
        ) { previous, current ->
            flow.emit(
                NavDestinationTransition(
                    previousDestination = previous.destination,
                    currentDestination = current.destination
                )
            )
        }.collect()
    }
}
