package history

import cc.frontrow.creator.data.model.purchase.PaymentProcessor
import cc.frontrow.creator.data.model.purchase.PurchaseType
import kotlinx.datetime.Instant
import org.joda.money.Money

/**
 * One purchase of the user's purchase history: a product bought once or a recurring membership.
 */
data class PurchaseRecord(
    val id: String,
    val type: PurchaseType,
    val name: String,
    val purchaseDate: Instant?,
    val imageUrl: String?,
    val status: PurchaseRecordStatus,
    val processor: PaymentProcessor,
    val price: Money,
)
