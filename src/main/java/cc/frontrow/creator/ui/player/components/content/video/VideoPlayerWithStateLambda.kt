/*
 * Three-argument lambda that never reads its Boolean. Unless the mask check on p3 returns early,
 * it only reads q_2.a.
 */
package cc.frontrow.creator.ui.player.components.content.video

import M7.n_2

import androidx.compose.runtime.j_2
import androidx.compose.runtime.p_2
import androidx.compose.runtime.q_2

import kotlin.Unit
import kotlin.jvm.internal.Lambda

internal object VideoPlayerWithStateLambda : Lambda<Unit>(3), n_2 {
    public override fun invoke(p1: Boolean, p2: j_2, p3: Int) {
        // Mask 81 keeps bits 0, 4 and 6, and 16 means that of these only bit 4 is set.
        if ((p3 and 81) == 16) {
            val composer = p2 as p_2
            if (composer.D()) {
                composer.a0()
                return
            }
        }
        q_2.a // value unused
    }
}
