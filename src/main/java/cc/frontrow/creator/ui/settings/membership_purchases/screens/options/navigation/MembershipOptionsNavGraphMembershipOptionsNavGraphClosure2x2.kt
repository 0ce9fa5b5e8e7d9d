/*
 * When applied to a NavArgumentBuilder, sets that argument's type to NavType.StringType, so the
 * argument is stored and read as a string.
 */
package cc.frontrow.creator.ui.settings.membership_purchases.screens.options.navigation

import androidx.navigation.NavArgumentBuilder
import androidx.navigation.NavType

internal object MembershipOptionsNavGraphMembershipOptionsNavGraphClosure2x2 : (NavArgumentBuilder) -> Unit {
    override fun invoke(navArgument: NavArgumentBuilder) {
        navArgument.type = NavType.StringType
    }
}
