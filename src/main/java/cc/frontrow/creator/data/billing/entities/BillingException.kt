/*
 * Sealed hierarchy of billing failures: two subtypes require a message from the caller, while the
 * other five pass none, so their message stays null and callers tell them apart by subtype.
 */
package cc.frontrow.creator.data.billing.entities

sealed class BillingException(override val message: String? = null) : Exception(message) {
    class BillingProductResponseNotOk(override val message: String) : BillingException(message)
    class BillingPurchasesException(override val message: String) : BillingException(message)

    class BillingClientNotReady : BillingException()
    class BillingServiceDisconnected : BillingException()
    class BillingNoProductsSetup : BillingException()
    class PlayStoreAccountAlreadyLinkedException : BillingException()
    class FrontrowAccountLinkedToAnotherPlayStoreAccountException : BillingException()
}
