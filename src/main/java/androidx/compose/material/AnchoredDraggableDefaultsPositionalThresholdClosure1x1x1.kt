package androidx.compose.material

import S.b_2

internal class AnchoredDraggableDefaultsPositionalThresholdClosure1x1x1(
    private val receiver: b_2
) : (Float) -> Float {
    // The threshold is fixed and does not depend on the given distance
    override fun invoke(value: Float): Float = receiver.X(56)
}
