/*
 * A callback with no arguments; calling it does nothing.
 */
package cc.frontrow.creator.ui.container

internal object PageContainerDetailsComposablePageContainerDetailsHeaderComposableClosure : () -> Unit {
    override fun invoke() {
    }
}
