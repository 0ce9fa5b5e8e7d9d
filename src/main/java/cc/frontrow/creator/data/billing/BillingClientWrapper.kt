/*
 * Wraps the Play Billing client to connect on demand, query products and purchases, launch
 * purchase flows and report analytics events. The client is built once per wrapper with this
 * object as its purchase listener, so purchase results come back asynchronously through
 * onPurchasesUpdated rather than from the launch calls. Both purchase entry points call
 * startConnection before anything else. purchaseInAppProduct resolves product details on
 * ioDispatcher and stores them in selectedProduct, which trackEvent reads for every later
 * analytics event. Successful purchases are handed to a coroutine on Dispatchers.Default, and
 * events exposes mutableEvents read-only.
 */
package cc.frontrow.creator.data.billing

import android.app.Activity
import android.content.Context
import billingparams.buildBillingFlowParams
import billingparams.buildProductDetailsParams
import billingparams.buildQueryProductDetailsParams
import cc.frontrow.creator.data.billing.entities.BillingException
import cc.frontrow.creator.data.billing.entities.ProductType
import cc.frontrow.creator.data.billing.entities.SubscriptionPlanTransition
import cc.frontrow.creator.data.rudder.events.memberships.IAP
import cc.frontrow.creator.data.rudder.events.memberships.IAPEvent
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.PendingPurchasesParams
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.QueryPurchasesParams
import com.android.billingclient.api.queryProductDetails
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import kotlin.coroutines.suspendCoroutine
import org.joda.money.CurrencyUnit
import org.joda.money.Money
import googleplay.GooglePlayPlan
import logging.AppLogger
import analytics.EventsTracker

class BillingClientWrapper(
    context: Context,
    private val ioDispatcher: CoroutineDispatcher,
    private val coroutineScope: CoroutineScope,
    private val eventsTracker: EventsTracker
) : PurchasesUpdatedListener {

    /**
     * setListener(this) sends every purchase update from this client to onPurchasesUpdated;
     * pending purchases are enabled for one-time products.
     */
    internal val billingClient: BillingClient =
        BillingClient.newBuilder(context)
            .setListener(this)
            .enablePendingPurchases(
                PendingPurchasesParams.newBuilder()
                    .enableOneTimeProducts()
                    .build()
            )
            .build()

    /**
     * With no replay and no buffer, an emitter suspends until active collectors take each value,
     * and a value emitted while nobody collects is dropped.
     */
    internal val mutableEvents = MutableSharedFlow<Any>()

    val events: SharedFlow<Any> = mutableEvents

    /**
     * Reading this before the first assignment throws, which is why trackEvent checks
     * isInitialized first.
     */
    internal lateinit var selectedProduct: ProductDetails

    /**
     * Returns without tracking when no product is selected, when it has no subscription offers, or
     * when the chosen offer has no pricing phases. Example: offers with phases [0, 9_990_000] and
     * [4_990_000] give minimums 0 and 4_990_000, so the first offer is chosen.
     */
    internal fun trackEvent(event: IAP, message: String?) {
        if (!::selectedProduct.isInitialized) return
        val product = selectedProduct
        // Pick the offer whose cheapest pricing phase is the lowest.
        val oofer = product.subscriptionOfferDetails?.minByOrNull {
            it.pricingPhases.pricingPhaseList.minOf { it.priceAmountMicros }
        } ?: return
        // The reported price is the chosen offer's first phase, which is 0 in the example above.
        val productPrice = oofer.pricingPhases.pricingPhaseList.firstOrNull()
            ?: return
        val iapEvent = IAPEvent(
            iap = event,
            itemPrice = productPrice.priceAmountMicros.toInt(),
            productId = product.productId,
            productTitle = product.title,
            iapType = product.productType,
            productDescription = product.description,
            productCurrencyCode = productPrice.priceCurrencyCode,
            failureReason = message
        )
        eventsTracker.track(iapEvent)
    }

    /**
     * Called by the billing library on its own schedule, after a flow started by launchBillingFlow
     * ends.
     */
    override fun onPurchasesUpdated(billingResult: BillingResult, list: List<Purchase>?) {
        AppLogger.i("onPurchasesUpdated $billingResult $list")
        when (billingResult.responseCode) {
            BillingClient.BillingResponseCode.OK -> {
                // Completion is tracked before purchases are processed; a null list is passed on
                // as an empty list.
                trackEvent(IAP.InAppPurchaseCompleted, null)
                coroutineScope.launch(
                    Dispatchers.Default,
                    block = BillingClientWrapperHandlePurchasesClosure(list.orEmpty(), this)
                )
            }
            BillingClient.BillingResponseCode.USER_CANCELED -> {
                trackEvent(IAP.InAppPurchaseExited, null)
            }
            else -> {
                // The failure reason is the response code, a space, then the debug message.
                trackEvent(
                    IAP.InAppPurchaseFailed,
                    "${billingResult.responseCode} ${billingResult.debugMessage}"
                )
            }
        }
    }

    suspend fun purchaseInAppProduct(
        productId: String,
        activity: Activity,
        billingId: String,
    ) {
        // Connects before the product query, which needs a ready client.
        startConnection()
        // Stored so that the initiated event and the later result events from onPurchasesUpdated
        // describe this product.
        selectedProduct = withContext(
            ioDispatcher,
            BillingClientWrapperPurchaseInAppProductClosure2(this, productId)
        )
        trackEvent(IAP.InAppPurchaseInitiated, null)
        val params = buildProductDetailsParams(
            selectedProduct,
            null
        )
        val flowParams = buildBillingFlowParams(
            billingId,
            listOf(params),
            null
        )
        // Readiness is checked again after the query; when not ready, a failed event is tracked
        // before BillingClientNotReady is thrown.
        if (!billingClient.isReady) {
            trackEvent(IAP.InAppPurchaseFailed, "BillingClientNotReady")
            throw BillingException.BillingClientNotReady()
        }
        // The purchase outcome is delivered later to onPurchasesUpdated, not returned here.
        billingClient.launchBillingFlow(activity, flowParams)
    }

    /**
     * Runs the purchase closure on ioDispatcher without connecting first; purchaseSubscription
     * calls startConnection before it.
     */
    suspend fun buySubscription(
        activity: Activity,
        plan: SubscriptionPlanTransition,
        subscriptionId: String,
        paymentProcessorPlanId: String,
        billingId: String,
    ): Any = withContext(
        ioDispatcher,
        BillingClientWrapperBuySubscriptionClosure2(this, subscriptionId, paymentProcessorPlanId, billingId, plan, activity)
    )

    suspend fun purchaseSubscription(
        activity: Activity,
        plan: SubscriptionPlanTransition,
        subscriptionId: String,
        paymentProcessorPlanId: String,
        billingId: String,
    ) {
        startConnection()
        buySubscription(activity, plan, subscriptionId, paymentProcessorPlanId, billingId)
    }

    suspend fun startConnection() {
        if (!billingClient.isReady) {
            // Suspends until the ConnectionListener it is handed resumes cc; if the caller is
            // cancelled first, the connection is ended.
            suspendCancellableCoroutine<Unit> { cc ->
                billingClient.startConnection(
                    ConnectionListener(cc)
                )
                cc.invokeOnCancellation {
                    billingClient.endConnection()
                }
            }
        }
    }

    suspend fun fetchGooglePlaySubscriptionPlans(productIds: List<String>): List<GooglePlayPlan> {
        startConnection()

        val (billingResult, gpSubProductDetails) = billingClient.queryProductDetails(
            buildQueryProductDetailsParams(
                productIds,
                ProductType.SUBSCRIPTION,
            )
        )
        // A non-OK response throws; an OK response with a null list yields an empty result.
        if (billingResult.responseCode != BillingClient.BillingResponseCode.OK) {
            throw BillingException.BillingProductResponseNotOk(
                message = "Product response not OK: ${billingResult.responseCode} ${billingResult.debugMessage}"
            )
        }

        // Yields one plan per offer that has at least one pricing phase; products with no offers
        // add nothing.
        val gpSubPlans = gpSubProductDetails.orEmpty().flatMap { details ->
            buildList {
                details.subscriptionOfferDetails?.forEach { offer ->
                    val pricingPhase = offer.pricingPhases.pricingPhaseList.firstOrNull() ?: return@forEach
                    // Prices come in micros; dividing by 10,000 gives hundredths of the currency unit.
                    val money = Money.ofMinor(
                        CurrencyUnit.of(pricingPhase.priceCurrencyCode),
                        pricingPhase.priceAmountMicros / 10_000L,
                    )
                    GooglePlayPlan(
                        details.productId,
                        offer.basePlanId,
                        money,
                    ).also { add(it) }
                }
            }
        }

        return gpSubPlans
    }

    /**
     * Queries purchases of the given type and resumes through BillingCallbackUnit; it does not
     * connect first, and cancelling the caller does not stop the query.
     */
    internal suspend fun awaitProductDetails(
        productType: ProductType,
    ): List<Purchase> = suspendCoroutine { cc ->
        val params = QueryPurchasesParams.newBuilder()
            .setProductType(productType.value)
            .build()

        val listener = BillingCallbackUnit(cc)

        billingClient.queryPurchasesAsync(params, listener)
    }

    /**
     * Does not connect first. Returns only the first matching product; an OK response with a null
     * or empty list throws BillingNoProductsSetup, and any other code throws
     * BillingProductResponseNotOk.
     */
    internal suspend fun queryProductDetails(
        subscriptionId: String,
        productType: ProductType,
    ): ProductDetails = billingClient.queryProductDetails(
        buildQueryProductDetailsParams(
            listOf(subscriptionId),
            productType,
        )
    ).let { (billingResult: BillingResult, list) ->
        when (billingResult.responseCode) {
            BillingClient.BillingResponseCode.OK ->
                list?.firstOrNull()
                    ?: throw BillingException.BillingNoProductsSetup()

            else -> throw BillingException.BillingProductResponseNotOk(
                message = "Product response not OK: ${billingResult.responseCode} ${billingResult.debugMessage}"
            )
        }
    }
}
