package cc.frontrow.creator.ui.settings.purchases.screens.history

import cc.frontrow.creator.R
import cc.frontrow.creator.data.model.purchase.PurchaseType
import formatting.formatAs
import kotlinx.coroutines.CoroutineScope
import org.joda.money.format.MoneyFormatterBuilder
import purchasehistory.Active
import purchasehistory.Cancelled
import purchasehistory.Expired
import purchasehistory.Failed
import purchasehistory.PaymentExpired
import purchasehistory.Pending
import purchasehistory.Replaced
import purchasehistory.Unknown
import uistate.ErrorState
import uistate.InvalidatePageContainerItemsTrigger

/**
 * Loads the purchase history and publishes either the mapped items or the failure
 * to the view model's state.
 */
internal class PurchaseHistoryViewModelLoadHistoryClosure(
    private val viewModel: PurchaseHistoryViewModel,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Any exception from loading the history, including an exception thrown while mapping the
        // items in onSuccess, is caught here and ends in onFailure.
        kotlin.runCatching {
            viewModel.purchaseRepository.loadPurchaseHistory()
        }.onSuccess { history ->
            viewModel.state.value = InvalidatePageContainerItemsTrigger(
                history.map {
                    // The property order is fixed: the title when it isn't blank, then the
                    // purchase type, then the status when it is known.
                    val properties = buildList {
                        if (it.title.isNotBlank()) {
                            add(
                                PurchaseProperty(
                                    text = it.title,
                                    style = PurchaseProperty.PurchasePropertyStyle.TITLE,
                                ),
                            )
                        }

                        add(
                            PurchaseProperty(
                                text = viewModel.historyMapper.context.getString(
                                    when (it.type) {
                                        PurchaseType.Product -> R.string.in_app_purchase_main_purchase_history_type_product
                                        PurchaseType.Subscription -> R.string.in_app_purchase_main_purchase_history_type_subscription
                                    },
                                ),
                                style = PurchaseProperty.PurchasePropertyStyle.DEFAULT,
                            ),
                        )

                        // Unknown maps to null so that no status line is added. A new state value
                        // has to be handled here, or the when stops compiling.
                        val historyResId = when (it.state) {
                            Active -> R.string.in_app_purchase_main_purchase_history_status_active
                            Cancelled -> R.string.in_app_purchase_main_purchase_history_status_cancelled
                            Failed -> R.string.in_app_purchase_main_purchase_history_status_failed
                            PaymentExpired -> R.string.in_app_purchase_main_purchase_history_status_payment_expired
                            Replaced -> R.string.in_app_purchase_main_purchase_history_status_replaced
                            Expired -> R.string.in_app_purchase_main_purchase_history_status_expired
                            Pending -> R.string.in_app_purchase_main_purchase_history_status_pending
                            Unknown -> null
                        }

                        val historyText = historyResId?.let(viewModel.historyMapper.context::getString)
                        if (historyText != null) {
                            add(
                                PurchaseProperty(
                                    text = historyText,
                                    style = PurchaseProperty.PurchasePropertyStyle.DEFAULT,
                                ),
                            )
                        }
                    }

                    // The title is kept on the item as well as in properties, so a blank title
                    // still shows up here.
                    PurchaseHistoryUIItem(
                        id = it.id,
                        serviceName = it.serviceName,
                        type = it.type,
                        title = it.title,
                        displayPrice = it.displayPrice.takeUnless { price ->
                            price.isZero()
                        }?.let { price ->
                            MoneyFormatterBuilder()
                                .apply {
                                    // b() and a() add the printer parts in call order, so swapping
                                    // them changes the printed layout.
                                    b()
                                    a()
                                }
                                .toFormatter().print(price)
                        },
                        formattedPurchaseDate = it.purchaseDate?.formatAs(
                            format = "MMM d, yyyy h:mma",
                        ),
                        properties = properties,
                    )
                },
            )
        }.onFailure {
            // A throwable without a message gives an empty message string, and the throwable
            // itself is still kept.
            viewModel.state.value = ErrorState(it.message ?: "", it)
        }
    }
}
