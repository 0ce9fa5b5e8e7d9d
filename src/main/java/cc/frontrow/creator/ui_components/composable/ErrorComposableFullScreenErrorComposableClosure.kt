/*
 * A stateless singleton () -> Unit whose invoke body is completely empty.
 */
package cc.frontrow.creator.ui_components.composable

internal object ErrorComposableFullScreenErrorComposableClosure : () -> Unit {
    override fun invoke() {}
}
