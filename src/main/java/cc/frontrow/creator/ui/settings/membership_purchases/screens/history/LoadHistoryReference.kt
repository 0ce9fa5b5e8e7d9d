/*
 * Carries out the view model's loadHistory as a bound callable. It sets the state flow to loading,
 * fetches purchase history from the repository in viewModelScope, and maps each raw item to a
 * PurchaseHistoryItem with display lines. It then publishes either ScreenStateLoaded or
 * UpsellErrorState. Each item gets up to four PurchaseProperty lines in a fixed order: a TITLE
 * line from id and name, then DEFAULT lines for date, status and total.
 */
package cc.frontrow.creator.ui.settings.membership_purchases.screens.history

import androidx.lifecycle.viewModelScope
import cc.frontrow.creator.R
import dateformat.formatDate
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlinx.coroutines.launch
import org.joda.money.format.b_2
import purchases.PurchaseStatus
import purchases.SubscriptionStatus
import uistate.ScreenStateLoaded
import uistate.UpsellErrorState
import uistate.UpsellLoadingState

internal class LoadHistoryReference(receiver: Any?) : FunctionReferenceImpl(
    0,
    receiver,
    PurchaseHistoryViewModel::class.java,
    "loadHistory",
    "loadHistory()V",
    0,
), () -> Unit {
    override fun invoke() {
        // The reference must be bound to a PurchaseHistoryViewModel, or this cast throws before
        // any state changes.
        val viewModel = this.receiver as PurchaseHistoryViewModel
        // Loading is published synchronously, before the coroutine starts the repository call.
        viewModel.state.l(UpsellLoadingState)
        viewModel.viewModelScope.launch {
            val result = runCatching {
                viewModel.repository.getPurchaseHistory()
            }

            // A runCatching result is either a success or a failure, so exactly one of the loaded
            // or error branches publishes.
            if (result.isSuccess) {
                val items = result.getOrThrow()
                val mutableStateFlow = viewModel.state
                val context = viewModel.mapper.context
                // With an empty name, the title argument "${id} " trims down to just the id.
                // Mapped items keep id, description, type and name, while the raw date, status and
                // total survive only as text lines.
                val newItems = items.map { item ->
                    val properties = mutableListOf<PurchaseProperty>()
                    // order number
                    properties.add(PurchaseProperty(context.getString(2131952380).format("${item.id} ${item.name}".trim()), PurchasePropertyStyle.TITLE))

                    // The date line is left out when the date is null or formatDate returns null.
                    item.date?.let { date ->
                        formatDate(date, "MM/dd/yyyy")?.let { dateString ->
                            // order date
                            properties.add(PurchaseProperty(context.getString(2131952379).format(dateString), PurchasePropertyStyle.DEFAULT))
                        }
                    }

                    // order status
                    properties.add(PurchaseProperty(context.getString(2131952381).format
                    ((when (item.status) {
                        // PAID from either status type shares one text. getString runs only when a
                        // branch matched a resource id.
                        PurchaseStatus.PAID, SubscriptionStatus.PAID -> R.string.membership_purchase_history_status_paid
                        PurchaseStatus.CANCELLED -> R.string.membership_purchase_history_status_cancelled

                        PurchaseStatus.CHARGEBACK -> R.string.membership_purchase_history_status_chargeback
                        PurchaseStatus.REFUNDED -> R.string.membership_purchase_history_status_refunded
                        SubscriptionStatus.UPCOMING -> R.string.membership_purchase_history_status_upcoming
                        SubscriptionStatus.GRACE_PERIOD -> R.string.membership_purchase_history_status_grace_period
                        SubscriptionStatus.RETROACTIVE -> R.string.membership_purchase_history_status_retroactive
                        else -> null
                    })?.let(context::getString))
                    , PurchasePropertyStyle.DEFAULT))

                    // A zero total adds no price line, so an item can end with three lines or
                    // fewer.
                    if (!item.total.isZero()) {
                        val builder = b_2()
                        builder.b()
                        builder.a()
                        val formatter = builder.c().print(item.total)
                        // total price
                        properties.add(PurchaseProperty(context.getString(2131952389).format(formatter)
                        , PurchasePropertyStyle.DEFAULT))
                    }
                    PurchaseHistoryItem(item.id, item.description, item.type, item.name, properties)
                }

                mutableStateFlow.l(ScreenStateLoaded(newItems))
            }

            result.exceptionOrNull()?.let {
                // A failure with no message is shown with an empty string, and the throwable is
                // kept alongside it.
                viewModel.state.l(UpsellErrorState(it.message ?: "", it))
            }
        }
    }
}
