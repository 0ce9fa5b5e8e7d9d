/*
 * Measures the header carousel's children with a constraint-layout solver. From the incoming
 * constraints it sets width and height references on the layout state, rebuilds or reuses the
 * constraint set, runs the root through a0 and reports the root's size. The size is returned
 * together with a placement block from placeHeaderChildren, which receives the same ids map that
 * constraintState holds. With no children, the size is just the maximum width and height.
 */
package cc.frontrow.creator.ui.home.header

import androidx.compose.runtime.c0_2
import androidx.compose.ui.layout.O_2
import androidx.compose.ui.layout.P_2
import androidx.compose.ui.layout.Q_2
import androidx.compose.ui.layout.S_2
import androidx.compose.ui.unit.LayoutDirection
import androidx.constraintlayout.compose.m_2
import androidx.constraintlayout.compose.s
import androidx.constraintlayout.compose.u_2
import androidx.constraintlayout.core.state.g
import density.ConstraintsHelper
import solver.SolverSettings
import util.AccountDeletionUtils
import java.util.LinkedHashMap

class HeaderCarouselMeasurePolicy(
    root: c0_2,
    container: s,
    constraints: m_2,
    remeasured: c0_2,
) : P_2 {
    
    val rootState = root
    val constraintState = container
    val constraints = constraints
    val readyState = remeasured
    
    override fun b(
        measureScope: S_2,
        measurables: List<O_2?>,
        measureConstraints: Long,
    ): Q_2 {
        val ids = LinkedHashMap<Any, Int>()
        rootState.value
        val layoutDirection = measureScope.layoutDirection
        val state = constraintState
        state.b = ids
        val contentSize =
            if (measurables.isEmpty()) {
                // For example, a maximum of 1080 by 600 packs into one Long that the return
                // unpacks back to width 1080 and height 600.
                AccountDeletionUtils
                    .packSize(
                        ConstraintsHelper.maxWidth(measureConstraints),
                        ConstraintsHelper.maxHeight(measureConstraints),
                    )
            } else {
                // Fixed dimension when the constraint is fixed, otherwise wrap content up to the maximum
                val widthRef = when {
                    ConstraintsHelper.hasFixedWidth(measureConstraints) -> g.b(ConstraintsHelper.fixedWidth(measureConstraints))
                    else -> {
                        val wrap = g.d()
                        val maxWidth = ConstraintsHelper.maxWidth(measureConstraints)
                        // A negative maximum leaves the wrap reference uncapped; the height branch
                        // below follows the same rule.
                        if (maxWidth >= 0) {
                            wrap.a = maxWidth
                        }
                        wrap
                    }
                }
                val layoutState = state.e
                layoutState.f.e0 = widthRef
                val heightRef = when {
                    ConstraintsHelper.hasFixedHeight(measureConstraints) ->
                        g.b(ConstraintsHelper.fixedHeight(measureConstraints))
                    else -> {
                        val wrap = g.d()
                        val maxHeight = ConstraintsHelper.maxHeight(measureConstraints)
                        if (maxHeight >= 0) {
                            wrap.a = maxHeight
                        }
                        wrap
                    }
                }
                layoutState.f.f0 = heightRef
                val root = state.a
                layoutState.f.e0.a(root, 0)
                layoutState.f.f0.a(root, 1)
                layoutState.l = measureConstraints
                // Any direction other than Rtl sets b to true.
                layoutState.b = layoutDirection != LayoutDirection.Rtl
                // state.b holds the ids map assigned above, so this also empties ids, and each
                // pass starts from an empty map.
                state.b.clear()
                state.c.clear()
                state.d.clear()
                // The previous constraint set can be reused when the measurables are unchanged
                val reuse =
                    !constraints.e &&
                        measurables.size == constraints.g.size &&
                        measurables.indices.all { index ->
                            ((measurables[index] as O_2).w() as? androidx.constraintlayout.compose.g) == constraints.g[index]
                        }
                // Reuse needs constraints.e false, equal counts, and each measurable's w() equal
                // to the stored entry at the same index; one added, removed or reordered child
                // takes the rebuild path.
                if (reuse) {
                    u_2.f(layoutState, measurables)
                } else {
                    // The rebuild resets the layout state with g(), lets constraints.c fill it
                    // from the measurables, applies u_2.f as the reuse path does, then calls
                    // a(root).
                    layoutState.g()
                    constraints.c(layoutState, measurables)
                    u_2.f(layoutState, measurables)
                    layoutState.a(root)
                }
                // The root gets the fixed width and height of the incoming constraints in both the
                // fixed and the wrap cases.
                val constraintWidth = ConstraintsHelper.fixedWidth(measureConstraints)
                root.S(constraintWidth)
                root.N(ConstraintsHelper.fixedHeight(measureConstraints))
                state.h = Float.NaN
                root.t0.N(root)
                root.F0 = 257
                SolverSettings.dependencyOrdering = root.c0(512)
                root.a0(
                    root.F0,
                    0,
                    0,
                    0,
                    0,
                    0,
                    0,
                )
                // The size is read from r() and l() only after a0 has been called with F0.
                AccountDeletionUtils
                    .packSize(
                        root.r(),
                        root.l(),
                    )
            }
        readyState.value
        // Width in the upper 32 bits, height in the lower 32 bits
        return S_2.k0(
            measureScope,
            (contentSize shr 32).toInt(),
            (contentSize and 0xffffffffL).toInt(),
            placeHeaderChildren(
                    constraintState,
                    measurables,
                    ids,
                ),
        )
    }
}
