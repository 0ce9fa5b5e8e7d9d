/*
 * Draws a button label from a string resource, using a copy of a theme text style and a modifier
 * built from l_2.a and a value from the app theme. The generic three-argument invoke from n_2 only
 * casts and unboxes its arguments, then passes them to the typed overload, which does the drawing.
 */
package cc.frontrow.creator.ui.player.components.content.livestream

import M7.n_2

import androidx.compose.foundation.layout.i0_2
import androidx.compose.material3.e3_2
import androidx.compose.material3.k1_2
import androidx.compose.runtime.j_2
import androidx.compose.runtime.p_2
import androidx.compose.runtime.q_2
import androidx.compose.ui.l_2
import androidx.compose.ui.text.A_2
import androidx.compose.ui.text.font.u_2

import cc.frontrow.creator.R

internal object ComposableSingletonsLivestreamContentDefaultSectionKtLambda1Closure : n_2 {
    /**
     * p1 must be an i0_2, p2 a j_2 or null, and p3 a Number. Any other type throws
     * ClassCastException, and a null p3 throws NullPointerException, before anything is drawn.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        invoke(p1 as i0_2, p2 as j_2?, (p3 as Number).toInt())
        return Unit
    }

    fun invoke(textButton: i0_2, composer: j_2?, changed: Int) {
        // Skip when the inputs are unchanged and the composer allows skipping.
        if ((changed and 0x51) == 16) {
            val composerImpl = composer as p_2
            if (composerImpl.D()) {
                composerImpl.a0()
                return
            }
        }
        q_2.a
        val text: String = q2.a_2.w(composer, R.string.common_label_keyboard_button_say)
        val titleMedium: A_2 = k1_2.c(composer).m
        // e3_2.b gets this copy as its style argument, so titleMedium serves only as the source
        // the copy is built from.
        val copy: A_2 = A_2.b(
            titleMedium,
            0L,
            0L,
            u_2.v,
            null,
            0L,
            null,
            null,
            null,
            16777211
        )
        e3_2.b(
            text,
            androidx.compose.foundation.layout.a_2.B(
                l_2.a,
                cc.frontrow.creator.ui_components.theme.e_2.a(composer).d,
                0.0f,
                2
            ),
            0L,
            0L,
            null,
            null,
            null,
            0L,
            null,
            null,
            0L,
            0,
            false,
            0,
            0,
            null,
            copy,
            composer,
            0,
            0,
            65532
        )
    }
}
