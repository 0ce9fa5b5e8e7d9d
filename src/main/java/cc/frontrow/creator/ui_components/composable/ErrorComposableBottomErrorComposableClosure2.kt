/*
 * A singleton no-argument function object; calling it has no effect whatsoever.
 */
package cc.frontrow.creator.ui_components.composable

internal object ErrorComposableBottomErrorComposableClosure2 : () -> Unit {
    override fun invoke() {}
}
