/*
 * Shared function object whose invocation always returns true and takes no input.
 */
package cc.frontrow.creator.ui_components.compose_util

internal object ScreenRotationLockComposableScreenRotationLockComposableClosure : () -> Boolean {
    override fun invoke(): Boolean = true
}
