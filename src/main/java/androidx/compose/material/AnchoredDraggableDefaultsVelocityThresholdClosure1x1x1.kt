/*
 * Returns what the receiver's X gives for the constant 125, ignoring no input.
 */
package androidx.compose.material

import S.b_2

internal class AnchoredDraggableDefaultsVelocityThresholdClosure1x1x1(
    private val receiver: b_2
) : () -> Float {
    override fun invoke(): Float = receiver.X(125)
}
