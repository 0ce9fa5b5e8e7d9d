/*
 * A click callback for the details screen. The target holds either the caller's product callback
 * or the player sheet state, and mode decides which one is used and how the clicked value is cast.
 */
package cc.frontrow.creator.ui.details

import androidx.compose.runtime.MutableState
import cc.frontrow.creator.components.composable.PlayerSheetsState
import cc.frontrow.creator.data.model.media.PlayerElements
import cc.frontrow.creator.data.rudder.events.ProductViewedEvent
import cc.frontrow.creator.data.model.product.Product

// One class serves two actions; mode 0 handles a product click, any other mode a player elements click.
class DetailsActionHandler(
    private val viewModel: AbstractDetailsViewModel,
    private val target: Any?,
    private val mode: Int
) : (Any?) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(value: Any?) {
        when (mode) {
            0 -> {
                // The value must be a non-null Product, or this cast throws before anything is
                // tracked.
                val product = value as Product
                // The viewer is read from the loaded profile at click time.
                val event = ProductViewedEvent(
                    userId = viewModel.userProfileRepository.userProfile.value?.userId,
                    productId = product.id,
                    contentType = viewModel.contentType,
                    contentId = viewModel.contentId
                )
                // Tracking runs before the caller's callback, so the event is recorded even if
                // that callback throws.
                viewModel.eventTracker.track(event)
                (target as (Product) -> Unit)(product)
            }
            else -> {
                // This bare cast smart-casts value, so it can be passed to copy below as a
                // PlayerElements.
                value as PlayerElements
                val state = target as MutableState<PlayerSheetsState>
                // The copy changes only the current element and keeps the other sheet fields,
                // before the view model is told to show the sheet.
                state.value = state.value.copy(currentPlayerElement = value)
                viewModel.updatePlayerSheetVisibility(true)
            }
        }
    }
}
