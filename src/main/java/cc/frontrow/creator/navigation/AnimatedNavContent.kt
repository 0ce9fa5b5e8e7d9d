/*
 * Composable content for an animated navigation destination: it wraps navOwner's view model store
 * owner via a_2.a.a, then hands that value and a kind-2 NavRouteContent built from the same
 * captured fields to c_2.a along with the composer.
 */
package cc.frontrow.creator.navigation

import androidx.compose.runtime.T0_2
import androidx.compose.runtime.j_2
import androidx.navigation.F_2
import scopes.ScopedContent

class AnimatedNavContent(
    @JvmField val navOwner: CreatorNavState,
    @JvmField val backStackState: androidx.compose.runtime.c0_2<*>,
    @JvmField val content: Function2<Any?, Any?, Any?>,
    @JvmField val onEvent: Function1<Any?, Any?>,
    @JvmField val backStackEntry: F_2,
    @JvmField val navState: NavigationActions,
    @JvmField val titleState: T0_2<*>
) : ScopedContent {

    override fun invoke(o: Any?, o1: Any?, o2: Any?): Any? {
        o as androidx.compose.animation.n_2
        val composer = o1 as j_2
        (o2 as Number).toInt()
        val owner = navOwner.viewModelStoreOwner
        // Scopes the route's view models to the navigation owner
        val providedOwner = androidx.lifecycle.viewmodel.compose.a_2.a.a(owner)
        // backStackState fills NavRouteContent's navController slot, which the kind-2 branch reads
        // as the current DetailsSelection.
        androidx.compose.runtime.c_2.a(
            providedOwner,
            androidx.compose.runtime.internal.b_2.c(
                -1827449899,
                NavRouteContent(backStackState, navOwner, content, onEvent, backStackEntry, navState, titleState, 2),
                composer
            ),
            composer,
            56
        )
        return Unit
    }
}
