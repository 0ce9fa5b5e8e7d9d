/*
 * Draws the activity's Compose content in two nested levels, chosen by `type`. Any type other than
 * 0 reads the layout direction from the activity's configuration and passes a content block built
 * from a type-0 renderer to c_2.a. Type 0 gets the activity's nav controller, deeplink flow and
 * view model, caches two callbacks in the composer, and passes them all to CreatorNavHost. Both
 * levels take the composer as the first argument and an Int as the second.
 */
package cc.frontrow.creator

import androidx.compose.runtime.i_2
import androidx.compose.runtime.j_2
import androidx.compose.runtime.n_2
import androidx.compose.runtime.internal.b_2
import androidx.compose.ui.platform.f0_2
import androidx.compose.ui.unit.LayoutDirection
import cc.frontrow.creator.navigation.CreatorNavHost

class MainActivityContentRenderer(
    val activity: MainActivity,
    val type: Int,
) : (Any?, Any?) -> Unit {
    override fun invoke(data: Any?, data2: Any?) {
        when (type) {
            0 -> {
                val arg0 = data as j_2
                val arg1 = data2 as Int
                // When the low two bits of the Int are 2 and C() is true, only S() is called and
                // nothing is drawn; for example 6 and 3 gives 2 and may skip, while 5 and 3 gives
                // 1 and always draws.
                if ((arg1 and 0x3) == 2 && (arg0 as n_2).C()) {
                    (arg0 as n_2).S()
                    return
                }
                val navController = activity.navController
                val deeplinkFlow = activity.deeplinkFlow
                val navViewModel = activity.navViewModel
                val composer = arg0 as n_2
                // Each Y(key) … q(false) pair brackets one cached lookup, and the two numeric keys
                // differ.
                composer.Y(1232530229)
                val key0 = composer.h(activity)
                var remembered: Any? = composer.O()
                // A new type-1 action handler is built and stored with i0 only when h(activity)
                // returns true or O() returns the i_2.a marker; otherwise the stored object is
                // reused, so CreatorNavHost gets the same callback across calls.
                if (key0 || remembered === i_2.a) {
                    val value = MainActivityActionHandler(activity, 1)
                    composer.i0(value)
                    remembered = value
                }
                val f = remembered as (Any?) -> Unit
                composer.q(false)
                composer.Y(1232538418)
                val key1 = composer.h(activity)
                var rememberedAction: Any? = composer.O()
                if (key1 || rememberedAction === i_2.a) {
                    // MainActivityAction of type 1 is cached the same way and passed as onShare
                    // after a cast to () -> Unit.
                    val value2 = MainActivityAction(activity, 1)
                    composer.i0(value2)
                    rememberedAction = value2
                }
                composer.q(false)
                CreatorNavHost(
                    modifier = null,
                    navController = navController,
                    navViewModel = navViewModel,
                    deeplink = deeplinkFlow,
                    onAction = f,
                    onShare = rememberedAction as () -> Unit,
                    composer = composer,
                    changed = 0
                )
            }

            else -> {
                val arg0 = data as j_2
                val arg1 = data2 as Int
                // This is the same skip test as in type 0, applied to the outer level.
                if ((arg1 and 0x3) == 2 && (arg0 as n_2).C()) {
                    (arg0 as n_2).S()
                } else {
                    androidx.compose.runtime.c_2.a(
                        f0_2.l.a(
                            if (activity.resources.configuration.layoutDirection == 1) LayoutDirection.Rtl else LayoutDirection.Ltr
                        ),
                        b_2.c(
                            -689911308,
                            MainActivityContentRenderer(activity, 0),
                            arg0
                        ),
                        arg0,
                        56
                    )
                }
            }
        }
    }
}
