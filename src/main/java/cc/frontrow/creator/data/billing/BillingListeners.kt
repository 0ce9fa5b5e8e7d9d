/*
 * Bridges the callback-based Play Billing client into coroutines. Each listener holds the
 * continuation of a suspended caller and resumes it with a value when the response code is OK, or
 * with a BillingException otherwise. ConnectionListener works with a cancellable continuation and
 * checks that it is still active before resuming. BillingCallbackUnit resumes a plain continuation
 * without any check.
 */
package cc.frontrow.creator.data.billing

import cc.frontrow.creator.data.billing.entities.BillingException
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesResponseListener
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.CancellableContinuation

/**
 * Resumes once the billing client is connected; without the Play Store the setup fails and the
 * caller gets BillingClientNotReady.
 */
internal class ConnectionListener(
    private val continuation: CancellableContinuation<Unit>,
) : BillingClientStateListener {
    override fun onBillingSetupFinished(billingResult: BillingResult) {
        // The setup callback can arrive after the waiting coroutine has been cancelled or already
        // resumed by a disconnect. Resuming a second time would throw, so late calls are dropped.
        if (!continuation.isActive) return
        if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
            continuation.resume(Unit)
        } else {
            continuation.resumeWithException(BillingException.BillingClientNotReady())
        }
    }

    override fun onBillingServiceDisconnected() {
        // After a successful connect the continuation is no longer active, so a later disconnect
        // is ignored here. Only a disconnect before setup finishes fails the wait.
        if (continuation.isActive) continuation.resumeWithException(BillingException.BillingServiceDisconnected())
    }
}

/**
 * Resumes with the purchases Play reports, or with BillingPurchasesException.
 */
internal class BillingCallbackUnit(
    private val continuation: Continuation<List<Purchase>>,
) : PurchasesResponseListener {
    override fun onQueryPurchasesResponse(billingResult: BillingResult, purchases: List<Purchase>) {
        // Only OK counts as success; every other response code ends in BillingPurchasesException.
        if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
            continuation.resume(purchases)
        } else {
            // The message is the numeric response code, a space and Play's debug message: code 3
            // with debug message "x" gives "3 x". There is no isActive guard, so each instance
            // must receive only one response.
            continuation.resumeWithException(
                BillingException.BillingPurchasesException("${billingResult.responseCode} ${billingResult.debugMessage}")
            )
        }
    }
}
