/*
 * Wraps onRecommendationClicked in a no-argument function that forwards each call.
 */
package cc.frontrow.creator.ui.player.components.overlay.up_next

internal class UpNextItemUpNextItemClosure2x1(
    private val onRecommendationClicked: () -> Unit,
) : () -> Unit {
    override operator fun invoke() {
        onRecommendationClicked()
    }
}
