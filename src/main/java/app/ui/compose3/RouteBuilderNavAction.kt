/*
 * Routes navigation requests that carry two arguments, choosing the branch by kind. Every branch
 * acts only after w_2.C returns true for the source entry.
 */
package app.ui.compose3

import androidx.credentials.w_2
import androidx.navigation.F_2
import androidx.navigation.m_2
import androidx.navigation.q_2
import cc.frontrow.creator.components.composable.ComposableLambda
import cc.frontrow.creator.navigation.routes.ShortVideoEditorRoute
import functions.ComposableFunction3

class RouteBuilderNavAction(
    @JvmField val navController: F_2,
    @JvmField val kind: Int
) : ComposableFunction3<m_2, Any?, Any?, Unit> {

    override fun invoke(from: m_2, p1: Any?, p2: Any?) {
        when (kind) {
            0 -> if (w_2.C(from)) {
                // The code and provider id are inserted as given, without encoding.
                q_2.r(navController, "ancillary_password?code=${p1 as String}&provider_id=${p2 as String}", null, 6)
            }

            1 -> {
                // Both casts run before the w_2.C check, so wrong argument types throw even when
                // no navigation follows.
                val route = p1 as String
                val inclusive = p2 as Boolean
                if (w_2.C(from)) {
                    // Pops back to the route, repeating while a pop succeeds
                    do {
                    } while (navController.v(route, inclusive, false) && navController.b())
                }
            }

            2 -> if (w_2.C(from)) {
                // p2 fills selectedPlan and p1 fills membershipPeriod, which is the reverse of the
                // parameter order. The default branch keeps the same mapping.
                q_2.r(navController, "change_membership_details?selectedPlan=${p2 as String}&membershipPeriod=${p1 as String}", null, 6)
            }

            3 -> if (w_2.C(from)) {
                // A null container id is interpolated as the text null.
                q_2.r(navController, "vertical_videos_screen?contentId=${p1 as String}&containerId=${p2 as String?}", null, 6)
            }

            4 -> if (w_2.C(from)) {
                navController.q(ShortVideoEditorRoute.build(p1 as ShortVideoEditorRoute.Arguments), ComposableLambda(p2 as String?, 3))
            }

            else -> if (w_2.C(from)) {
                q_2.r(navController, "membership_options_plan_route?selectedPlan=${p2 as String}&membershipPeriod=${p1 as String}", null, 6)
            }
        }
    }
}
