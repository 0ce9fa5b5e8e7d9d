/*
 * A (String) callback that drops the userId it receives and does nothing.
 */
package cc.frontrow.creator.ui.content_details.common

internal object ExpandableSectionContentComposableExpandableSectionContentComposableClosure3 : (String) -> Unit {
    override fun invoke(userId: String) {
        // noop
    }
}
