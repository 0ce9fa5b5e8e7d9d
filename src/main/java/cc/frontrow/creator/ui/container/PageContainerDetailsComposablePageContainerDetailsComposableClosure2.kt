/*
 * A callback with no arguments; invoking it has no effect.
 */
package cc.frontrow.creator.ui.container

internal object PageContainerDetailsComposablePageContainerDetailsComposableClosure2 : () -> Unit {
    override fun invoke() {
    }
}
