/*
 * Runs onCondition when condition is true. Otherwise it calls onResult with true only if both skip
 * and shown are false.
 */
package app.ui.compose3

import kotlin.jvm.internal.Ref

class ConditionalCallback(
    private val condition: Boolean,
    private val onCondition: () -> Unit,
    private val onResult: (Boolean) -> Unit,
    private val skip: Boolean,
    private val shown: Ref.BooleanRef,
) : () -> Unit {
    override fun invoke() {
        if (condition) {
            onCondition()
        } else {
            onResult(!skip && !shown.element)
        }
    }
}
