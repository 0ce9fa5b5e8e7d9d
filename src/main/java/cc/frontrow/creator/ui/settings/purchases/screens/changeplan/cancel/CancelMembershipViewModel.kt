/*
 * Holds the cancellation screen's state: a syncing flag, a SubscriptionUIStatus derived from the
 * cached user profile, and a benefits list built at construction. The profile repository is the
 * shared source. currentSubscription maps its status, and both the resume refresh and the backend
 * polling refetch the profile before publishing a new status. Fetch failures are swallowed with
 * runCatching, so a failed refresh leaves the status unchanged.
 */
package cc.frontrow.creator.ui.settings.purchases.screens.changeplan.cancel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import cc.frontrow.creator.data.billing.GooglePlayBillingRepository
import cc.frontrow.creator.data.repository.ChannelSubscriptionsRepository
import cc.frontrow.creator.data.model.user.UserSubscriptionStatus
import cc.frontrow.creator.data.repository.UserProfileRepository
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import status.SubscriptionStatus

class CancelMembershipViewModel(
    private val userProfileRepository: UserProfileRepository,
    subscriptionsRepository: ChannelSubscriptionsRepository,
    cancelMembershipBenefitsProvider: CancelMembershipBenefitsProvider,
    internal val billingRepository: GooglePlayBillingRepository,
) : ViewModel() {

    private val mutableIsSyncing = MutableStateFlow(false)
    val isSyncing = mutableIsSyncing.asStateFlow()

    /**
     * Starts from whatever profile is already cached and is marked synced; a null status inside
     * means no profile was cached.
     */
    private val mutableStatus: MutableStateFlow<SubscriptionUIStatus?> =
        MutableStateFlow(SubscriptionUIStatus(currentSubscription(), true))
    val status: StateFlow<SubscriptionUIStatus?> = mutableStatus.asStateFlow()

    /**
     * Built from the repositories' current values once, so later profile or channel changes do not
     * rebuild the list.
     */
    val benefits =
        cancelMembershipBenefitsProvider.getBenefits(
            userProfileRepository.userProfile.value?.subscriptionTier,
            subscriptionsRepository.getChanelSubscriptions().value,
        )

    fun currentSubscription(): SubscriptionStatus? {
        // A profile without a subscription is what the backend shows once the plan is canceled.
        return when (userProfileRepository.userProfile.value?.subscriptionStatus) {
            UserSubscriptionStatus.ACTIVE_SUBSCRIPTION -> SubscriptionStatus.ACTIVE
            UserSubscriptionStatus.NO_SUBSCRIPTION -> SubscriptionStatus.CANCELED
            UserSubscriptionStatus.ACTION_REQUIRED -> SubscriptionStatus.FAILED_PAYMENT
            UserSubscriptionStatus.UNKNOWN -> SubscriptionStatus.UNKNOWN
            null -> null
        }
    }

    /**
     * Asks Google Play whether the subscription is still active and not canceled, and syncs with
     * the backend when it is not.
     */
    fun checkSubscriptionStatus() {
        viewModelScope.launch(block = CancelMembershipViewModelCheckSubscriptionStatusClosure(this))
    }

    suspend fun updateSubscriptionStatusFromTheProfile() {
        // onSuccess ignores the fetch's return value and reads the repository's cached profile
        // through currentSubscription.
        runCatching { userProfileRepository.fetchUserProfile() }
            .onSuccess {
                mutableStatus.value =
                    SubscriptionUIStatus(
                        status = currentSubscription(),
                        syncedWithTheBackend = true,
                    )
            }
    }

    // Polls the profile up to 8 times, once per second, until it reports the canceled status.
    suspend fun tryToSyncCanceledSubscriptionWithTheBackend() {
        mutableIsSyncing.value = true
        try {
            // Each attempt waits one second before fetching. Confirmation on the third attempt
            // takes about three seconds; a profile that never reports canceled ends the loop after
            // about eight.
            for (attempt in 0 until 8) {
                delay(1000)
                // A thrown fetch is ignored and still uses up an attempt; the check below then
                // reads whatever profile is cached.
                runCatching { userProfileRepository.fetchUserProfile() }
                if (
                    currentSubscription() ==
                        SubscriptionStatus.CANCELED
                ) {
                    break
                }
            }
        } finally {
            // Resets the flag even if the coroutine is cancelled during delay; the exception then
            // propagates and the status below is not published.
            mutableIsSyncing.value = false
        }
        // The status is always CANCELED here; syncedWithTheBackend is false when all eight
        // attempts passed without the profile reporting no subscription.
        mutableStatus.value =
            SubscriptionUIStatus(
                status = SubscriptionStatus.CANCELED,
                syncedWithTheBackend =
                currentSubscription() ==
                    SubscriptionStatus.CANCELED,
            )
    }
}
