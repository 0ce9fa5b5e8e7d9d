/*
 * A singleton function object taking nothing; invoking it changes nothing anywhere.
 */
package cc.frontrow.creator.ui_components.composable

internal object ErrorComposableFullScreenErrorComposableClosure2 : () -> Unit {
    override fun invoke() {}
}
