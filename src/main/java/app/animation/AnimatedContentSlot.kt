package app.animation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import app.compose.LazyItemContent

class AnimatedContentSlot(
    private val content: ComposableLambda,
    private val changedBits: Int
) : LazyItemContent<AnimatedContentScope, Any> {
    override fun invoke(p1: AnimatedContentScope, p2: Any?, p3: Composer?, p4: Int) {
        val otherBits = 0b111_0000
        // This moves bit 6 (value 64) of changedBits to the same position, e.g. changedBits 72
        // gives 64; from p4 only bits 1 to 6 are kept.
        val selfTransitionReceiverBits = (changedBits shr 0b11 and 0b1000) shl 0b11

        // Keeps the caller's change flags for the first two arguments and adds the flag taken from changedBits.
        content(p1, p2, p3, (otherBits and p4) or (0b1110 and p4) or selfTransitionReceiverBits)
    }
}
