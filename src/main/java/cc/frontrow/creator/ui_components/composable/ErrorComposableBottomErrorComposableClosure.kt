/*
 * A stateless singleton no-argument function whose invoke does nothing at all.
 */
package cc.frontrow.creator.ui_components.composable

internal object ErrorComposableBottomErrorComposableClosure : () -> Unit {
    override fun invoke() {}
}
