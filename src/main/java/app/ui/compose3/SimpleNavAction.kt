/*
 * Dispatches single-argument navigation actions by kind. Most kinds treat the argument as the
 * source entry and act only when w_2.C returns true for it, while kind 10 treats it as a
 * navigation options builder. Kind 3 creates a kind 10 instance as the options block for its home
 * navigation, so those two branches work as a pair.
 */
package app.ui.compose3

import androidx.credentials.w_2
import androidx.navigation.F_2
import androidx.navigation.J
import androidx.navigation.X_2
import androidx.navigation.m_2
import androidx.navigation.q_2
import cc.frontrow.creator.domain.paging.ScreenConfigLambda

class SimpleNavAction(
    @JvmField val navController: F_2,
    @JvmField val kind: Int
) : Function1<Any?, Unit> {

    override fun invoke(arg: Any?) {
        when (kind) {
            // Kinds 0, 2 and any unlisted kind make the same navController.s() call. The non-null
            // cast throws if the argument is null.
            0 -> if (w_2.C(arg as m_2)) {
                navController.s()
            }

            1 -> if (w_2.C(arg as m_2)) {
                q_2.r(navController, "reset_password", null, 6)
            }

            2 -> if (w_2.C(arg as m_2)) {
                navController.s()
            }

            3 -> if (w_2.C(arg as m_2)) {
                navController.q("home", SimpleNavAction(navController, 10))
            }

            4 -> {
                // Only this branch accepts null, and a null argument skips the w_2.C check.
                val from = arg as m_2?
                if (from == null || w_2.C(from)) {
                    navController.q("onboarding", ScreenConfigLambda(22))
                }
            }

            5 -> if (w_2.C(arg as m_2)) q_2.r(navController, "general_settings", null, 6)
            6 -> if (w_2.C(arg as m_2)) q_2.r(navController, "change_password", null, 6)
            7 -> if (w_2.C(arg as m_2)) q_2.r(navController, "profile_settings", null, 6)
            8 -> if (w_2.C(arg as m_2)) q_2.r(navController, "downloads", null, 6)
            9 -> if (w_2.C(arg as m_2)) q_2.r(navController, "membership", null, 6)
            10 -> {
                // Navigate options: pop up to the graph's destination (inlined popUpTo with a builder)
                val builder = arg as J
                // The pop-up target is the g value of navController.j(), read at the moment the
                // options are built.
                val popUpToId = navController.j().g
                val popUpToBuilder = ScreenConfigLambda(23)
                builder.d = popUpToId
                // This false is replaced two lines below by popUpTo.a, once ScreenConfigLambda(23)
                // has filled the X_2 instance.
                builder.f = false
                val popUpTo = X_2()
                popUpToBuilder.invoke(popUpTo)
                builder.f = popUpTo.a
                builder.g = popUpTo.b
            }

            11 -> if (w_2.C(arg as m_2)) q_2.r(navController, "feature_flags", null, 6)
            12 -> if (w_2.C(arg as m_2)) q_2.r(navController, "change_membership_list", null, 6)
            13 -> if (w_2.C(arg as m_2)) q_2.r(navController, "change_membership_cancel", null, 6)
            14 -> if (w_2.C(arg as m_2)) q_2.r(navController, "purchase_history", null, 6)
            15 -> if (w_2.C(arg as m_2)) q_2.r(navController, "tvlogin_SUCCESS", null, 6)
            else -> if (w_2.C(arg as m_2)) {
                navController.s()
            }
        }
    }
}
