/*
 * Click handler that reports the captured section's ad as an AdSelected action.
 */
package cc.frontrow.creator.ui.content_details.common

import cc.frontrow.creator.ui.player.entities.AdsEntity
import cc.frontrow.creator.ui.player.entities.PlayerEntity

internal class DefaultSectionContentComposableDefaultSectionContentComposableClosure4x2x1x1(
    private val onAction: (DetailsAction) -> Unit,
    private val section: PlayerEntity
) : () -> Unit {
    /**
     * Requires section to be an AdsEntity whose ad is non-null. The ad id is read each time this
     * runs.
     */
    override fun invoke() = onAction(AdSelected((section as AdsEntity).ad!!.id))
}
