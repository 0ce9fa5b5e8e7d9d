/*
 * Draws a 24 by 24 vector icon named Filled.ErrorOutline, described as "Email input error", for
 * the creator text field. Its tint comes from a_2.c applied to the O_2 value read through Q_2.a,
 * and is fetched again on every call. The vector is built only by a call that finds v_2.a null,
 * and is stored there so later calls reuse it.
 */
package cc.frontrow.creator.ui_components.composable.input

import androidx.compose.material3.O_2
import androidx.compose.material3.Q_2
import androidx.compose.material3.U0_2
import androidx.compose.runtime.R0_2
import androidx.compose.runtime.j_2
import androidx.compose.runtime.p_2
import androidx.compose.ui.graphics.W_2
import androidx.compose.ui.graphics.s
import androidx.compose.ui.graphics.vector.f
import androidx.compose.ui.graphics.vector.g
import cc.frontrow.creator.ui_components.theme.a_2
import t2.v_2

internal object ComposableSingletonsCreatorTextFieldKtLambda1Closure : (j_2, Int) -> Unit {
    override fun invoke(composer: j_2, changed: Int) {
        // Only the bits 1, 2 and 8 are tested. For example, changed 2 or 6 gives 2, so D() is
        // asked whether a0 can end the call. Changed 3 gives 3, so the icon is always drawn.
        if ((changed and 0xb) == 2) {
            val composerImpl = composer as p_2
            if (composerImpl.D()) {
                composerImpl.a0()
                return
            }
        }
        // Build the Filled.ErrorOutline icon once and cache it
        var icon: g? = v_2.a
        if (icon == null) {
            val builder = f("Filled.ErrorOutline", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 224)
            val fill = W_2(s.c)
            val path = R0_2(1, 0.toByte())
            path.p(11.0f, 15.0f)
            path.m(2.0f)
            path.u(2.0f)
            path.m(-2.0f)
            path.h()
            path.p(11.0f, 7.0f)
            path.m(2.0f)
            path.u(6.0f)
            path.m(-2.0f)
            path.h()
            path.p(11.99f, 2.0f)
            path.i(6.47f, 2.0f, 2.0f, 6.48f, 2.0f, 12.0f)
            path.t(4.47f, 10.0f, 9.99f, 10.0f)
            path.i(17.52f, 22.0f, 22.0f, 17.52f, 22.0f, 12.0f)
            path.s(17.52f, 2.0f, 11.99f, 2.0f)
            path.h()
            path.p(12.0f, 20.0f)
            path.j(-4.42f, 0.0f, -8.0f, -3.58f, -8.0f, -8.0f)
            path.t(3.58f, -8.0f, 8.0f, -8.0f)
            path.t(8.0f, 3.58f, 8.0f, 8.0f)
            path.t(-3.58f, 8.0f, -8.0f, 8.0f)
            path.h()
            f.a(builder, path.b, fill)
            icon = builder.b()
            v_2.a = icon
        }
        // The vector passed here is the stored one, or the one just built and cached on this call.
        U0_2.b(icon, "Email input error", null, a_2.c((composer as p_2).l(Q_2.a) as O_2), composer, 48, 4)
    }
}
