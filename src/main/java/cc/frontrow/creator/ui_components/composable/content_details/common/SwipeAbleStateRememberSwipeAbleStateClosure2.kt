/*
 * Change check that allows moving to any SwipeAnchor by always returning true.
 */
package cc.frontrow.creator.ui_components.composable.content_details.common

internal object SwipeAbleStateRememberSwipeAbleStateClosure2 : (SwipeAnchor) -> Boolean {
    override fun invoke(anchor: SwipeAnchor): Boolean {
        return true
    }
}
