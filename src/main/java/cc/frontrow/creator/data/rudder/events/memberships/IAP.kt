/*
 * Lists the in-app purchase stages, each with the string used as its analytics event name.
 */
package cc.frontrow.creator.data.rudder.events.memberships

enum class IAP(val rawValue: String) {
    InAppPurchaseInitiated("IAP Initiated"),
    InAppPurchaseCompleted("IAP Successful"),
    InAppPurchaseExited("IAP Exited"),
    InAppPurchaseFailed("IAP Failed"),
}
