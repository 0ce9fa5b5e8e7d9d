/*
 * Draws one text entry for an index given by the caller. The text comes from v_2.D, and the style
 * is labelMedium of the s3_2 read through the composer. The typed invoke has no skip check, so
 * every call draws whatever changed holds. The four-argument invoke from o_2 only casts, unboxes
 * and forwards.
 */
package cc.frontrow.creator.ui.player.components.content.livestream

import M7.o_2

import androidx.compose.animation.f
import androidx.compose.material3.O_2
import androidx.compose.material3.Q_2
import androidx.compose.material3.e3_2
import androidx.compose.material3.s3_2
import androidx.compose.material3.u3
import androidx.compose.runtime.T0_2
import androidx.compose.runtime.j_2
import androidx.compose.runtime.p_2
import androidx.compose.runtime.q_2
import androidx.compose.ui.text.A_2

import t2.v_2

internal object ComposableSingletonsLivestreamContentDefaultSectionKtLambda2Closure : o_2 {
    /**
     * p2 and p4 must be Numbers and p3 a j_2 or null, or the cast throws before drawing.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any? {
        invoke(p1 as f, (p2 as Number).toInt(), p3 as j_2?, (p4 as Number).toInt())
        return Unit
    }

    fun invoke(wheelAnimation: f, index: Int, composer: j_2?, changed: Int) {
        q_2.a
        val text: String = v_2.D(composer, index)
        val typographyLocal: T0_2 = u3.a
        // A null composer throws at this cast.
        val composerImpl = composer as p_2
        val labelMedium: A_2 = (composerImpl.l(typographyLocal) as s3_2).m
        e3_2.b(
            text,
            null,
            cc.frontrow.creator.ui_components.theme.a_2.j(composerImpl.l(Q_2.a) as O_2),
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
            labelMedium,
            composer,
            0,
            0,
            65530
        )
    }
}
