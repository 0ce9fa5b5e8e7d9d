/*
 * Turns a plain measuring function into a Compose MeasurePolicy. Equality and hash code follow the
 * wrapped function, so two wrappers around the same function are equal. A wrapper also equals any
 * other MeasurePolicy that is a FunctionAdapter with an equal delegate.
 */
package cc.frontrow.creator.components.composable.details

import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.unit.Constraints
import kotlin.jvm.internal.FunctionAdapter

class MeasurePolicyWrapper(
    private val function: (MeasureScope, List<Measurable>, Constraints) -> MeasureResult
) : MeasurePolicy, FunctionAdapter {
    override fun MeasureScope.measure(measurables: List<Measurable>, constraints: Constraints): MeasureResult {
        // The receiver scope becomes the function's first argument.
        return function.invoke(this@measure, measurables, constraints)
    }

    override fun getFunctionDelegate(): Function<*> {
        return function
    }

    override fun equals(other: Any?): Boolean {
        return if (other is MeasurePolicy && other is FunctionAdapter) {
            function == other.getFunctionDelegate()
        } else {
            false
        }
    }

    /**
     * Built from the function alone, so it matches equals.
     */
    override fun hashCode(): Int {
        return function.hashCode()
    }
}
