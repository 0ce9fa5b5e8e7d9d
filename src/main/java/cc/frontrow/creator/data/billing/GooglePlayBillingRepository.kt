package cc.frontrow.creator.data.billing

import android.app.Activity
import cc.frontrow.creator.data.billing.entities.SubscriptionPlanTransition
import cc.frontrow.creator.data.mapper.toDomain
import cc.frontrow.creator.data.repository.impl.CreatorPreferencesStore
import cc.frontrow.creator.data.repository.impl.UserProfileRepositoryImpl
import cc.frontrow.creator.data.util.mapState
import com.bugsnag.android.Bugsnag
import dao.GooglePlaySubscriptionPlanDao
import app.db.entity.GooglePlaySubscriptionPlanEntity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.L_2
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import logging.AppLogger
import model.GooglePlayPlan
import kotlin.time.Duration.Companion.seconds

class GooglePlayBillingRepository(private val billingClientWrapper: BillingClientWrapper, coroutineScope: CoroutineScope, private val userProfileRepository: UserProfileRepositoryImpl, private val googlePlaySubscriptionPlanDao: GooglePlaySubscriptionPlanDao, private val creatorDataStore: CreatorPreferencesStore) {
    private val coroutineDispatcher = L_2.c
    /**
     * With replay 0, results emitted while nothing is collecting are lost.
     */
    val purchaseCompletedFlow = MutableSharedFlow<Boolean>(replay = 0)
    val purchaseInProgress = MutableStateFlow(false)
    val activeSubscriptionErrorFlow = MutableSharedFlow<Boolean>(replay = 0)
    val activeSubscriptionState = userProfileRepository.userProfile.mapState { it?.activeSubscription }
    var pendingTransition: SubscriptionPlanTransition? = null
    init {
        // Observes new purchases for as long as the given scope lives.
        coroutineScope.launch(block = GooglePlayBillingRepositoryObserveNewPurchasesClosure(this))
    }

    // Polls the user profile once per second until one of the purchased products shows up as the active subscription.
    internal suspend fun checkIfPurchaseIsCompletedWithBackoff(purchaseSkus: List<String>) {
        var attempt = 0
        this.purchaseInProgress.value = true
        // Allows at most 60 checks with 59 one-second delays between them, roughly a minute in
        // total. On the last failed attempt an error is reported and the loop ends.
        while (attempt < 60) {
            this.userProfileRepository.refreshUserProfile()
            val activeSubscription = this.activeSubscriptionState.value
            val productId = activeSubscription?.productId
            // With no active subscription the productId is null, which never matches, so polling
            // continues.
            if (purchaseSkus.contains(productId)) {
                AppLogger.instance.debug("purchase " + productId + " updated in user profile")
                this.purchaseCompletedFlow.emit(true)
                // The in-progress flag is cleared on both success and timeout.
                this.purchaseInProgress.value = false
                return
            }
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
        val pool = AppLogger.instance
        val stringBuilder = StringBuilder()
        stringBuilder.append("Purchasing one time product with id ")
        stringBuilder.append(sku)
        pool.debug(stringBuilder.toString())
        val userId = this.userProfileRepository.userProfile.value?.id
        // Throws if no user profile is loaded, because the purchase needs the user id.
        this.billingClientWrapper.purchaseOneTimeProduct(sku, activity, userId!!)
    }

    suspend fun buySubscription(planId: String, activity: Activity, transition: SubscriptionPlanTransition, analyticsProviderId: String) {
        // The purchase flow runs on the repository's own dispatcher.
        withContext(this.coroutineDispatcher, GooglePlayBillingRepositoryBuySubscriptionClosure2(this, transition, planId, activity, analyticsProviderId))
    }

    suspend fun fetchGooglePlaySubscriptionPlans(subscriptionIds: ArrayList<String>): List<GooglePlayPlan> {
        // An empty request returns immediately, without touching the network, the table or the
        // timestamp.
        if (subscriptionIds.isEmpty()) {
            return emptyList()
        }
        // Plans are refreshed from Google Play at most every 5 minutes, otherwise the local copy is used.
        val shouldRefresh = System.currentTimeMillis() - (this.creatorDataStore.googlePlayPlansUpdatedAt.first() ?: 0L) > 300000L
        if (shouldRefresh) {
            runCatching {
                this.billingClientWrapper.fetchSubscriptionPlans(subscriptionIds)
            }.onSuccess { plans ->
                googlePlaySubscriptionPlanDao.deleteAll()
                googlePlaySubscriptionPlanDao.insertAll(plans.map { plan ->
                    GooglePlaySubscriptionPlanEntity(plan.productId, plan.price.amountMinorLong, plan.planId, plan.price.currencyUnit.code)
                })
                // The timestamp moves only after the rows are stored, so a failed fetch is retried
                // on the next call.
                creatorDataStore.updateGooglePlayPlansUpdatedAt()
            }.onFailure { error ->
                AppLogger.instance.error(error, "Failed to load prices from the Google Play")
            }
        }
        // Reads from the database whether or not the refresh succeeded. Only ids present locally
        // are returned.
        try {
            return googlePlaySubscriptionPlanDao.loadAll(subscriptionIds).map(GooglePlaySubscriptionPlanEntity::toDomain)
        } catch (error: Throwable) {
            AppLogger.instance.error(error, "Failed to load prices from the local database")
            Bugsnag.notify(error)
            return emptyList()
        }
    }

    suspend fun getGooglePlayPlanByIdFromLocal(planId: String): GooglePlayPlan? {
        return this.googlePlaySubscriptionPlanDao.getById(planId)?.toDomain()
    }

    suspend fun hasActiveNotCanceledSubscription(): Boolean {
        return withContext(this.coroutineDispatcher, BillingClientWrapperHasActiveNotCanceledSubscriptionClosure2(this.billingClientWrapper))
    }
}
