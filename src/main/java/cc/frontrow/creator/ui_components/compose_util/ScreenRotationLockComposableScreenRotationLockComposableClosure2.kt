/*
 * Shared no-argument function object whose invocation does nothing and returns Unit.
 */
package cc.frontrow.creator.ui_components.compose_util

internal object ScreenRotationLockComposableScreenRotationLockComposableClosure2 : () -> Unit {
    override fun invoke() { }
}
