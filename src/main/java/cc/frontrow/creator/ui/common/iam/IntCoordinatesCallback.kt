package cc.frontrow.creator.ui.common.iam

import androidx.compose.runtime.J0_2
import androidx.compose.runtime.Z_2
import androidx.compose.ui.layout.LayoutCoordinates

/**
 * Stores one 32-bit half of a packed 64-bit value into an int state; kind picks the source and
 * which half.
 */
class IntCoordinatesCallback(val sizeState: Z_2, val kind: Int) : Function1<Any, Unit> {

    override
    operator fun invoke(stone: Any) {
        when (kind) {
            0 -> {
                // The low 32 bits hold one dimension; for example 0x0000012C000000C8 keeps 0xC8,
                // so 200 is stored.
                val value = (stone as LayoutCoordinates).p() and 0xffffffffL
                (sizeState as J0_2).j(value.toInt())
            }

            1 -> {
                val value = (stone as LayoutCoordinates).p() and 0xffffffffL
                (sizeState as J0_2).j(value.toInt())
            }

            2 -> {
                // Kind 2 reads a packed field from a value that is not a LayoutCoordinates;
                // passing the wrong type throws ClassCastException.
                val value = (stone as T.j_2).a and 0xffffffffL
                (sizeState as J0_2).j(value.toInt())
            }

            3 -> {
                val value = (stone as LayoutCoordinates).p() and 0xffffffffL
                (sizeState as J0_2).j(value.toInt())
            }

            4 -> {
                val value = (stone as LayoutCoordinates).p() and 0xffffffffL
                (sizeState as J0_2).j(value.toInt())
            }

            5 -> {
                val value = (stone as LayoutCoordinates).p() and 0xffffffffL
                (sizeState as J0_2).j(value.toInt())
            }

            6 -> {
                val value = (stone as LayoutCoordinates).p() and 0xffffffffL
                (sizeState as J0_2).j(value.toInt())
            }

            7 -> {
                // Shifting right by 32 keeps the high half; for the same packed value this stores
                // 0x12C, which is 300.
                val value = (stone as LayoutCoordinates).p() shr 32
                (sizeState as J0_2).j(value.toInt())
            }

            else -> {
                val value = (stone as LayoutCoordinates).p() shr 32
                (sizeState as J0_2).j(value.toInt())
            }
        }
    }
}
