/*
 * A callback that takes an integer and ignores it.
 */
package cc.frontrow.creator.ui.container

internal object PageContainerDetailsComposablePageContainerDetailsHeaderComposableClosure2 : (Int) -> Unit {
    override fun invoke(p1: Int) {
    }
}
