/*
 * Forwards each incoming ad item to the view model's default section, wrapped as an ads entity,
 * with no other change.
 */
package cc.frontrow.creator.ui.content_details

import cc.frontrow.creator.ui.player.entities.AdItem
import cc.frontrow.creator.ui.player.entities.AdsEntity

internal class AbstractDetailsViewModelObserveDefaultSectionUpdatesClosure3(
    private val viewModel: AbstractDetailsViewModel
) : suspend (AdItem) -> Unit {

    override suspend fun invoke(ad: AdItem) {
        viewModel.defaultSection.update(AdsEntity(ad))
    }
}
