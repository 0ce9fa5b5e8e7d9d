/*
 * Ten singleton statuses under one sealed interface. As objects they are matched with is or ==,
 * and a when over PurchaseRecordStatus without else must list all ten.
 */
package history

/**
 * Status of a purchase in the history; products and recurring purchases share it.
 */
sealed interface PurchaseRecordStatus

object Active : PurchaseRecordStatus

object Cancelled : PurchaseRecordStatus

object Complete : PurchaseRecordStatus

object Expired : PurchaseRecordStatus

object FailedPayment : PurchaseRecordStatus

object PaymentExpired : PurchaseRecordStatus

object Pending : PurchaseRecordStatus

object Refunded : PurchaseRecordStatus

object Replaced : PurchaseRecordStatus

object Unknown : PurchaseRecordStatus
