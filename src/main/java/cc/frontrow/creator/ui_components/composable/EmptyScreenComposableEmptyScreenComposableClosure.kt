/*
 * Holds a no-argument lambda whose invoke does nothing.
 */
package cc.frontrow.creator.ui_components.composable

import kotlin.jvm.functions.Function0

internal object EmptyScreenComposableEmptyScreenComposableClosure : Function0<Unit> {
    override fun invoke() {
    }
}
