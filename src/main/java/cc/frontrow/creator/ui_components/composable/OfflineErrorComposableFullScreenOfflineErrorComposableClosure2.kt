/*
 * Another stateless () -> Unit singleton whose invoke performs no action at all.
 */
package cc.frontrow.creator.ui_components.composable

internal object OfflineErrorComposableFullScreenOfflineErrorComposableClosure2 : () -> Unit {
    override fun invoke() {
    }
}
