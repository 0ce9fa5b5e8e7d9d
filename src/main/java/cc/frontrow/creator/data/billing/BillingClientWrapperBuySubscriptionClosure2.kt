/*
 * Starts a subscription purchase or plan change and returns the result of launching the Play
 * billing flow. It first queries the product details into the wrapper's shared selectedProduct,
 * which later steps read. It then picks an offer token and fetches the existing subscription
 * purchases. Next it checks that those purchases fit the requested transition, then builds the
 * flow parameters. Each failure path tracks InAppPurchaseFailed with a reason before it throws.
 */
package cc.frontrow.creator.data.billing

import android.app.Activity

import billingparams.buildBillingFlowParams
import billingparams.buildProductDetailsParams

import cc.frontrow.creator.data.billing.entities.BillingException
import cc.frontrow.creator.data.billing.entities.ProductType
import cc.frontrow.creator.data.billing.entities.SubscriptionPlanTransition
import cc.frontrow.creator.data.rudder.events.memberships.IAP

import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult

import kotlinx.coroutines.CoroutineScope

internal class BillingClientWrapperBuySubscriptionClosure2(
    private val billingClientWrapper: BillingClientWrapper,
    private val subscriptionId: String,
    private val paymentProcessorPlanId: String,
    private val googleAppAccountToken: String,
    private val subscriptionPlanTransition: SubscriptionPlanTransition,
    private val activity: Activity,
) : suspend (CoroutineScope) -> BillingResult {

    override suspend fun invoke(scope: CoroutineScope): BillingResult {
        // This must run before the offer lookup and the product params, because both read
        // selectedProduct.
        billingClientWrapper.selectedProduct = billingClientWrapper.queryProductDetails(
            subscriptionId = subscriptionId,
            productType = ProductType.SUBSCRIPTION,
        )
        billingClientWrapper.trackEvent(IAP.InAppPurchaseInitiated, null)
        val subscriptionDetails = billingClientWrapper.awaitProductDetails(
            productType = ProductType.SUBSCRIPTION
        )
        // Cheapest offer of the requested base plan
        val offerToken = billingClientWrapper.selectedProduct.subscriptionOfferDetails.orEmpty().filter {
            // Base plan ids are matched ignoring case. Among the matches, the offer whose lowest
            // pricing phase is cheapest wins: phases of 0 and 4990000 micros beat a lone
            // 2990000-micro phase.
            it.basePlanId.equals(paymentProcessorPlanId, true)
        }.minByOrNull { channel ->
            channel.pricingPhases.pricingPhaseList.minOf { it.priceAmountMicros }
        }?.offerToken

        if (offerToken == null) {
            billingClientWrapper.trackEvent(IAP.InAppPurchaseFailed, "BillingNoProductsSetup")
            throw BillingException.BillingNoProductsSetup()
        }

        // True when the account already holds any subscription purchase.
        val productPurchased = subscriptionDetails.isNotEmpty()
        val firstTimeSubscription = subscriptionPlanTransition == SubscriptionPlanTransition.FIRST_TIME

        val error = when {
            !firstTimeSubscription && !productPurchased -> {
                billingClientWrapper.trackEvent(IAP.InAppPurchaseFailed, "FrontrowAccountLinkedToAnotherPlayStoreAccount")
                BillingException.FrontrowAccountLinkedToAnotherPlayStoreAccountException()
            }

            firstTimeSubscription && productPurchased -> {
                billingClientWrapper.trackEvent(IAP.InAppPurchaseFailed, "PlayStoreAccountAlreadyLinked")
                BillingException.PlayStoreAccountAlreadyLinkedException()
            }

            !firstTimeSubscription -> {
                // Only the first returned purchase is checked; it is non-empty here because the
                // earlier branch handled the empty case.
                val purchase = subscriptionDetails.first()
                val accountId = purchase.accountIdentifiers?.obfuscatedAccountId
                if (accountId != googleAppAccountToken) {
                    billingClientWrapper.trackEvent(IAP.InAppPurchaseFailed, "PlayStoreAccountAlreadyLinked")
                    BillingException.PlayStoreAccountAlreadyLinkedException()
                } else {
                    null
                }
            }

            else -> null
        }
        if (error != null) {
            throw error
        }

        val productDetailsParams = buildProductDetailsParams(
            productDetails = billingClientWrapper.selectedProduct,
            offerToken = offerToken,
        )

        // A plan change links back to the first existing purchase token. When the transition has
        // no replacement mode, 0 is used instead.
        val subscriptionUpgradeDowngradeDetails = if (subscriptionPlanTransition == SubscriptionPlanTransition.FIRST_TIME) {
            null
        } else {
            // Replaces the existing subscription purchase
            BillingFlowParams.SubscriptionUpdateParams.newBuilder()
                .setOldPurchaseToken(subscriptionDetails.first().purchaseToken)
                .setSubscriptionReplacementMode(subscriptionPlanTransition.replacementMode ?: 0)
                .build()
        }

        val buyPurchaseParams = buildBillingFlowParams(
            googleAppAccountToken = googleAppAccountToken,
            productDetailsParamsList = listOf(productDetailsParams),
            subscriptionUpgradeDowngradeDetails = subscriptionUpgradeDowngradeDetails
        )
        // Readiness is checked only after all the lookups, right before launching, so a client
        // that drops its connection during the queries is caught here.
        if (!billingClientWrapper.billingClient.isReady) {
            billingClientWrapper.trackEvent(IAP.InAppPurchaseFailed, "BillingClientNotReady")
            throw BillingException.BillingClientNotReady()
        }

        return billingClientWrapper.billingClient.launchBillingFlow(activity, buyPurchaseParams)
    }
}
