/*
 * Supplies four shared slot lambdas, ZERO to THREE, that emit no content for any kind. The when
 * over kind has only empty branches, so every instance behaves the same, and its only work is the
 * mask check on textStyle below.
 */
package cc.frontrow.creator.ui.common.iam

import androidx.compose.foundation.layout.x_2
import androidx.compose.runtime.Composer

class ComposableSlotLambda(val kind: Int) : (x_2, Composer, Int) -> Unit {

    companion object {
        @JvmField
        val ZERO = ComposableSlotLambda(0)
        @JvmField
        val ONE = ComposableSlotLambda(1)
        @JvmField
        val TWO = ComposableSlotLambda(2)
        @JvmField
        val THREE = ComposableSlotLambda(3)
    }

    override
    fun invoke(updater: x_2, text: Composer, textStyle: Int) {
        // The kind never changes the result. For example, textStyle 16 masks to 16 and calls C(),
        // while textStyle 17 masks to 17 and returns without touching the composer.
        when (kind) {
            0 -> {}
            1 -> {}
            2 -> {}
            else -> {}
        }.let {
            // Empty slot: only skips the group when nothing changed.
            if ((textStyle and 0x11) == 16 && (text as androidx.compose.runtime.n_2).C()) {
                text.S()
                return
            }
        }
    }
}
