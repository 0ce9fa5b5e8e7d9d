/*
 * Wraps each incoming ad in an advertisement section and writes it to the view model's result
 * store.
 */
package cc.frontrow.creator.ui.details

import app.player.model.AdItem
import app.player.model.AdvertisementItem

internal class AbstractDetailsViewModelObserveDefaultSectionUpdatesClosure3(
    private val viewModel: AbstractDetailsViewModel
) : suspend (AdItem) -> Unit {

    override suspend fun invoke(ad: AdItem) {
        viewModel.resultStore.update(AdvertisementItem(ad))
    }
}
