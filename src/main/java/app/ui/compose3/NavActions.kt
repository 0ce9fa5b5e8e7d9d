/*
 * Bundles four ready-made navigation callbacks over one shared controller, each picking its branch
 * by the kind number passed to its class.
 */
package app.ui.compose3

import androidx.navigation.F_2

class NavActions(navController: F_2) {
    @JvmField val popBackAction: SimpleNavAction = SimpleNavAction(navController, 0)
    @JvmField val authAction: ParamNavAction = ParamNavAction(navController, 0)
    @JvmField val resetPasswordAction: SimpleNavAction = SimpleNavAction(navController, 1)
    @JvmField val ancillaryPasswordAction: RouteBuilderNavAction = RouteBuilderNavAction(navController, 0)
}
