/*
 * Loads the purchase history through the view model's repository and publishes the outcome to its
 * state, running as a suspending function value that takes a coroutine scope. Each loaded record
 * is mapped to a PurchaseHistoryUIItem, with strings taken from the context held by the view
 * model's history mapper. Property lines are built in a fixed order: name, then type, then status.
 * Zero prices and missing dates become null fields. A failed load becomes an ErrorState instead.
 */
package cc.frontrow.creator.ui.settings.purchases.screens.history

import cc.frontrow.creator.R
import cc.frontrow.creator.data.model.purchase.PurchaseType
import formatting.formatAs
import kotlinx.coroutines.CoroutineScope
import org.joda.money.format.MoneyFormatterBuilder
import history.Active
import history.Cancelled
import history.Complete
import history.Expired
import history.FailedPayment
import history.PaymentExpired
import history.Pending
import history.Refunded
import history.Replaced
import history.Unknown
import state.ErrorState
import state.LoadedState

/**
 * Loads the purchase history and publishes either the mapped items or the failure
 * to the view model's state.
 */
internal class PurchaseHistoryViewModelLoadHistoryClosure(
    private val viewModel: PurchaseHistoryViewModel,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Only the repository call sits inside runCatching; the mapping runs in onSuccess, so an
        // exception thrown while mapping escapes instead of becoming an ErrorState.
        kotlin.runCatching {
            viewModel.purchaseRepository.loadPurchaseHistory()
        }.onSuccess { history ->
            viewModel.state.value = LoadedState(
                history.map {
                    // For a subscription named Gold with status Active this yields three lines:
                    // Gold in Primary style, then the subscription type label and the active
                    // status label, both Normal.
                    val properties = buildList {
                        // A blank name adds no line, so the type label then comes first.
                        if (it.name.isNotBlank()) {
                            add(
                                PurchaseProperty(
                                    text = it.name,
                                    style = PurchaseProperty.PurchasePropertyStyle.Primary,
                                ),
                            )
                        }

                        // Added unconditionally, so every item has at least one property.
                        add(
                            PurchaseProperty(
                                text = viewModel.historyMapper.context.getString(
                                    when (it.type) {
                                        PurchaseType.Product -> R.string.in_app_purchase_main_purchase_history_type_product
                                        PurchaseType.Subscription -> R.string.in_app_purchase_main_purchase_history_type_subscription
                                    },
                                ),
                                style = PurchaseProperty.PurchasePropertyStyle.Normal,
                            ),
                        )

                        // Complete and Unknown map to null so that no status line is added. A new state value
                        // has to be handled here, or the when stops compiling.
                        val historyResId = when (it.status) {
                            Active -> R.string.in_app_purchase_main_purchase_history_status_active
                            Cancelled -> R.string.in_app_purchase_main_purchase_history_status_cancelled
                            FailedPayment -> R.string.in_app_purchase_main_purchase_history_status_failed
                            PaymentExpired -> R.string.in_app_purchase_main_purchase_history_status_payment_expired
                            Replaced -> R.string.in_app_purchase_main_purchase_history_status_replaced
                            Expired -> R.string.in_app_purchase_main_purchase_history_status_expired
                            Pending -> R.string.in_app_purchase_main_purchase_history_status_pending
                            // Refunded takes its label from the membership strings, not the in-app
                            // purchase set.
                            Refunded -> R.string.membership_purchase_history_status_refunded
                            Complete, Unknown -> null
                        }

                        // The function reference calls getString only for a non-null id.
                        val historyText = historyResId?.let(viewModel.historyMapper.context::getString)
                        if (historyText != null) {
                            add(
                                PurchaseProperty(
                                    text = historyText,
                                    style = PurchaseProperty.PurchasePropertyStyle.Normal,
                                ),
                            )
                        }
                    }

                    // The title keeps the raw name even when it is blank, unlike the property
                    // list.
                    PurchaseHistoryUIItem(
                        id = it.id,
                        imageUrl = it.imageUrl,
                        type = it.type,
                        title = it.name,
                        formattedPrice = it.price.takeUnless { price ->
                            price.isZero()
                        }?.let { price ->
                            MoneyFormatterBuilder()
                                .apply {
                                    // The parts print in call order: currency symbol, then amount.
                                    appendCurrencySymbolLocalized()
                                    // A non-zero price prints as the locale's currency symbol
                                    // followed by its amount; a zero price leaves formattedPrice
                                    // null.
                                    appendAmountLocalized()
                                }
                                .toFormatter().print(price)
                        },
                        formattedDate = it.purchaseDate?.formatAs(
                            format = "MMM d, yyyy h:mma",
                        ),
                        properties = ArrayList(properties),
                    )
                },
            )
        }.onFailure {
            // A throwable with no message still yields an ErrorState, with empty text and the
            // throwable kept.
            viewModel.state.value = ErrorState(it.message ?: "", it)
        }
    }
}
