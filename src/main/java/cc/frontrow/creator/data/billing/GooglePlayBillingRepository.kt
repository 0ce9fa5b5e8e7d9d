/*
 * Runs Google Play purchases and keeps a local price cache for subscription plans. Buying goes
 * through the billing wrapper. When the wrapper reports purchased products, the repository polls
 * the user profile until it shows one of them as the active subscription. It reports the result
 * through the progress, completion and error flows. Plan prices are read from a local table, which
 * is replaced with fresh data from Google Play when the stored refresh time is more than five
 * minutes old.
 */
package cc.frontrow.creator.data.billing

import android.app.Activity
import cc.frontrow.creator.data.billing.entities.BillingException
import cc.frontrow.creator.data.billing.entities.SubscriptionPlanTransition
import cc.frontrow.creator.data.repository.UserProfileRepository
import cc.frontrow.creator.data.repository.impl.CreatorDataStoreImpl
import cc.frontrow.creator.data.util.mapState
import com.bugsnag.android.Bugsnag
import dao.GooglePlaySubscriptionPlanDao
import app.db.entity.GooglePlaySubscriptionPlanEntity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import logging.AppLogger
import googleplay.GooglePlayPlan
import org.joda.money.CurrencyUnit
import org.joda.money.Money
import kotlin.time.Duration.Companion.seconds

class GooglePlayBillingRepository(private val billingClientWrapper: BillingClientWrapper, coroutineScope: CoroutineScope, private val userProfileRepository: UserProfileRepository, private val googlePlaySubscriptionPlanDao: GooglePlaySubscriptionPlanDao, private val creatorDataStore: CreatorDataStoreImpl) {
    /**
     * Used by buySubscription and hasActiveNotCanceledSubscription.
     */
    private val coroutineDispatcher = Dispatchers.IO
    /**
     * With replay 0, only collectors that are active when the value is emitted receive the
     * completion signal.
     */
    val purchaseCompletedFlow = MutableSharedFlow<Boolean>(replay = 0)
    val purchaseInProgress = MutableStateFlow(false)
    /**
     * Emits true once the polling gives up without seeing the purchase in the profile.
     */
    val activeSubscriptionErrorFlow = MutableSharedFlow<Boolean>(replay = 0)
    // The channel subscription the profile holds; its id is the Play product id of the plan bought.
    val activeSubscriptionState = userProfileRepository.userProfile.mapState { it?.subscriptionTier }
    /**
     * Set just before the Play purchase flow is launched, so it holds the transition of the most
     * recent subscription purchase attempt.
     */
    var pendingTransition: SubscriptionPlanTransition? = null
    init {
        // The collection runs for the life of the given scope. Collection handles one event at a
        // time, so a later event waits until the previous polling has finished.
        coroutineScope.launch {
            billingClientWrapper.events.collect { purchasedProducts ->
                @Suppress("UNCHECKED_CAST")
                checkIfPurchaseIsCompletedWithBackoff(purchasedProducts as List<String>)
            }
        }
    }

    // Polls the user profile once per second until one of the purchased products shows up as the active subscription.
    internal suspend fun checkIfPurchaseIsCompletedWithBackoff(purchaseSkus: List<String>) {
        // There are 60 attempts with a one-second delay after each of the first 59, so the polling
        // gives up after about a minute plus the time spent fetching.
        var attempt = 0
        this.purchaseInProgress.value = true
        while (attempt < 60) {
            // A failed fetch does not stop the loop. The check below then reads whatever profile
            // state is current.
            runCatching { this.userProfileRepository.fetchUserProfile() }
            val activeSubscription = this.activeSubscriptionState.value
            val productId = activeSubscription?.subscriptionID
            if (purchaseSkus.contains(productId)) {
                AppLogger.instance.debug("purchase " + productId + " updated in user profile")
                this.purchaseCompletedFlow.emit(true)
                this.purchaseInProgress.value = false
                return
            }
            // Only the last attempt, number 59, reports the error and clears the in-progress flag.
            // The loop then ends because attempt becomes 60.
            if (attempt < 59) {
                AppLogger.instance.warn("attempt: %s, active subscription not updated", attempt)
                delay(1.seconds)
            } else {
                AppLogger.instance.warn("Failed to get active subscription, throwing error")
                Bugsnag.notify(Exception("Active subscription not updated"))
                this.activeSubscriptionErrorFlow.emit(true)
                this.purchaseInProgress.value = false
            }
            attempt++
        }
    }

    suspend fun purchaseOneTimeProduct(sku: String, activity: Activity) {
        AppLogger.instance.debug("Purchasing one time product with id $sku")
        val userId = this.userProfileRepository.userProfile.value?.userId
        // The non-null assertion throws if no user profile has been loaded yet.
        this.billingClientWrapper.purchaseInAppProduct(sku, activity, userId!!)
    }

    suspend fun buySubscription(googlePlayPlanId: String, activity: Activity, transition: SubscriptionPlanTransition) {
        withContext(this.coroutineDispatcher) {
            // The plan is looked up only in the local table, so fetchGooglePlaySubscriptionPlans
            // must have stored it beforehand.
            val plan = getGooglePlayPlanById(googlePlayPlanId) ?: throw BillingException.BillingNoProductsSetup()
            // Throws if no user profile is loaded, because the purchase is tied to the user id.
            val userId = userProfileRepository.userProfile.value?.userId!!
            pendingTransition = transition
            billingClientWrapper.purchaseSubscription(activity, transition, plan.productId, plan.planId, userId)
        }
    }

    suspend fun fetchGooglePlaySubscriptionPlans(subscriptionIds: List<String>): List<GooglePlayPlan> {
        if (subscriptionIds.isEmpty()) {
            return emptyList()
        }
        // Plans are refreshed from Google Play at most every 5 minutes, otherwise the local copy is used.
        val shouldRefresh = System.currentTimeMillis() - (this.creatorDataStore.googlePlayPlansUpdatedAt.first() ?: 0L) > 300000L
        if (shouldRefresh) {
            runCatching {
                this.billingClientWrapper.fetchGooglePlaySubscriptionPlans(subscriptionIds)
            }.onSuccess { plans ->
                googlePlaySubscriptionPlanDao.deleteAll()
                googlePlaySubscriptionPlanDao.insertAll(plans.map { plan ->
                    GooglePlaySubscriptionPlanEntity(
                        planId = plan.planId,
                        minorPrice = plan.price.amountMinorLong,
                        subscriptionId = plan.productId,
                        currency = plan.price.currencyUnit.code,
                    )
                })
                // The timestamp is only updated on success, so a failed fetch is retried on the
                // next call.
                creatorDataStore.updateGooglePlayPlansUpdatedAt()
            }.onFailure { error ->
                AppLogger.instance.error(error, "Failed to load prices from the Google Play")
            }
        }
        // This read also runs after a failed refresh, so older stored prices are still returned.
        try {
            return googlePlaySubscriptionPlanDao.loadAll(subscriptionIds).map { it.toGooglePlayPlan() }
        } catch (error: Throwable) {
            AppLogger.instance.error(error, "Failed to load prices from the local database")
            Bugsnag.notify(error)
            return emptyList()
        }
    }

    suspend fun getGooglePlayPlanById(planId: String): GooglePlayPlan? {
        return this.googlePlaySubscriptionPlanDao.getById(planId)?.toGooglePlayPlan()
    }

    /**
     * The price is rebuilt from minor units. For example, minorPrice 499 with currency "USD" gives
     * USD 4.99.
     */
    private fun GooglePlaySubscriptionPlanEntity.toGooglePlayPlan() = GooglePlayPlan(
        productId = subscriptionId,
        planId = planId,
        price = Money.ofMinor(CurrencyUnit.of(currency), minorPrice),
    )

    suspend fun hasActiveNotCanceledSubscription(): Boolean {
        // The check runs on the IO dispatcher through a block built around the billing wrapper.
        return withContext(this.coroutineDispatcher, BillingClientWrapperHasActiveNotCanceledSubscriptionClosure2(this.billingClientWrapper))
    }
}
