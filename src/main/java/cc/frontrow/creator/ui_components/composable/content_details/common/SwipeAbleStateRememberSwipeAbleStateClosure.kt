/*
 * Returns half the distance it is given; for example, 200f becomes 100f.
 */
package cc.frontrow.creator.ui_components.composable.content_details.common

internal object SwipeAbleStateRememberSwipeAbleStateClosure : (Float) -> Float {
    override fun invoke(distance: Float): Float {
        return distance * 0.5f
    }
}
