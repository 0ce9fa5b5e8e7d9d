/*
 * Accepts every SwipeAnchor: invoking it returns true whatever anchor it is given.
 */
package cc.frontrow.creator.ui_components.composable.content_details.common

internal object SwipeAbleStateClosure : (SwipeAnchor) -> Boolean {
    override fun invoke(anchor: SwipeAnchor): Boolean {
        return true
    }
}
