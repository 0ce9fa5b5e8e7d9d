/*
 * Picks a single-argument navigation target by kind, and each branch acts only when w_2.C returns
 * true for the source entry. Only then is the argument cast to the type that branch needs, so a
 * mismatched argument throws at that point.
 */
package app.ui.compose3

import android.net.Uri
import androidx.credentials.w_2
import androidx.navigation.F_2
import androidx.navigation.m_2
import androidx.navigation.q_2
import selector.SettingsMenuLambda
import java.net.URLEncoder
import java.nio.charset.StandardCharsets

class ParamNavAction(
    @JvmField val navController: F_2,
    @JvmField val kind: Int
) : Function2<m_2, Any, Unit> {

    override fun invoke(from: m_2, param: Any) {
        when (kind) {
            0 -> if (w_2.C(from)) {
                q_2.r(navController, "auth?isLogin=${param as Boolean}", null, 6)
            }

            1 -> if (w_2.C(from)) {
                // URLEncoder applies form encoding, so a space in the URI becomes a plus sign.
                q_2.r(navController, "local_short?videoUri=${URLEncoder.encode(param as String, StandardCharsets.UTF_8.toString())}", null, 6)
            }

            2 -> if (w_2.C(from)) {
                // For ["a", "b c"] the joined text is "a b c", which is sent as a%20b%20c. A blank
                // or empty list leaves tags empty.
                val joined = (param as List<*>).joinToString(" ")
                q_2.r(navController, "add_tag?tags=" + (if (!joined.isBlank()) Uri.encode(joined) else ""), null, 6)
            }

            3 -> if (w_2.C(from)) {
                navController.q("settings_menu", SettingsMenuLambda(param as Boolean, 2))
            }

            else -> if (w_2.C(from)) {
                q_2.r(navController, "download_details?contentId=${param as String}", null, 6)
            }
        }
    }
}
