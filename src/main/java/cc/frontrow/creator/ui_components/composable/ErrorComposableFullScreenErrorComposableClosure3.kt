/*
 * A stateless singleton no-argument callback that returns Unit and does nothing.
 */
package cc.frontrow.creator.ui_components.composable

internal object ErrorComposableFullScreenErrorComposableClosure3 : () -> Unit {
    override fun invoke() {}
}
