/*
 * Change check that approves any SwipeAnchor by always returning true.
 */
package cc.frontrow.creator.ui_components.composable.content_details.common

internal object SwipeAbleStateCompanionSaverClosure : (SwipeAnchor) -> Boolean {
    override fun invoke(anchor: SwipeAnchor): Boolean {
        return true
    }
}
