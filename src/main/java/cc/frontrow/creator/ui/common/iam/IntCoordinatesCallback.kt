/*
 * Copies one dimension of a measured layout into a shared MutableIntState. Kinds 0 through 6 write
 * the height, and every other kind writes the width. The argument is typed Any and cast per kind,
 * so callers must pass LayoutCoordinates, or IntSize for kind 2. Any other type throws
 * ClassCastException.
 */
package cc.frontrow.creator.ui.common.iam

import androidx.compose.runtime.MutableIntState
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.unit.IntSize

/**
 * sizeState is written on every call and never read here, so the value from the last call is the
 * one that remains.
 */
class IntCoordinatesCallback(val sizeState: MutableIntState, val kind: Int) : Function1<Any, Unit> {

    override
    operator fun invoke(stone: Any) {
        when (kind) {
            0 -> {
                val value = (stone as LayoutCoordinates).size.height
                sizeState.intValue = value
            }

            1 -> {
                val value = (stone as LayoutCoordinates).size.height
                sizeState.intValue = value
            }

            // Only this kind casts to IntSize directly instead of taking the size from
            // LayoutCoordinates.
            2 -> {
                val value = (stone as IntSize).height
                sizeState.intValue = value
            }

            3 -> {
                val value = (stone as LayoutCoordinates).size.height
                sizeState.intValue = value
            }

            4 -> {
                val value = (stone as LayoutCoordinates).size.height
                sizeState.intValue = value
            }

            5 -> {
                val value = (stone as LayoutCoordinates).size.height
                sizeState.intValue = value
            }

            6 -> {
                val value = (stone as LayoutCoordinates).size.height
                sizeState.intValue = value
            }

            // From kind 7 onward the width is stored instead. For example, with a 300 by 40
            // layout, kinds 7 and 12 store 300 while kind 3 stores 40.
            7 -> {
                val value = (stone as LayoutCoordinates).size.width
                sizeState.intValue = value
            }

            else -> {
                val value = (stone as LayoutCoordinates).size.width
                sizeState.intValue = value
            }
        }
    }
}
