package cc.frontrow.creator.ui.settings.purchases.screens.common

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.membership.Membership
import cc.frontrow.creator.data.repository.impl.UserProfileRepositoryImpl
import cc.frontrow.creator.data.util.derive
import cc.frontrow.creator.ui.settings.purchases.entities.PaymentPeriod
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

/**
 * Common view model that fetches the plans state
 */
@OptIn(ExperimentalCoroutinesApi::class)
abstract class PlansViewModel(
    val savedStateHandle: SavedStateHandle,
    val userProfileRepository: UserProfileRepositoryImpl,
) : ViewModel() {

    /**
     * Lets the membership screen that the period tab has changed.
     */
    val membershipPeriod = savedStateHandle.getStateFlow(key = "period_membership", initialValue = PaymentPeriod.MONTHLY)

    /**
     * State derived from the user profile.
     */
    val subscriptionStatus = userProfileRepository.userProfile.derive { it?.subscriptionStatus }

    /**
     * Current subscription derived from the user profile.
     */
    val purchaseStatus = userProfileRepository.userProfile.derive { it?.subscriptionTier }

    /**
     * Plans loaded by [loadAndMapMemberships] each time the current subscription changes.
     */
    val periodMemberships = purchaseStatus.mapLatest { loadAndMapMemberships() }.stateIn(
        viewModelScope,
        SharingStarted.WhileSubscribed(5000),
        emptyMap(),
    )

    /**
     * Combines [periodMemberships] with the selected [membershipPeriod].
     */
    val periodMembershipsState = combine(
        periodMemberships,
        membershipPeriod,
        PlansViewModelPeriodMembershipsClosure(),
    ).stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), emptyList())

    /**
     * Saves the period tab the user picked, so [membershipPeriod] emits it.
     */
    fun onPeriodChanged(period: PaymentPeriod) {
        savedStateHandle["period_membership"] = period
    }

    /**
     * Fetches the user data from the backend
     */
    fun fetchUserProfile() {
        // Only starts the fetch; results arrive through userProfileFlow and the states derived
        // from it, not as a return value.
        viewModelScope.launch(block = PlansViewModelFetchUserProfileClosure(this))
    }

    /**
     * Generic method that loads the memberships of each payment period.
     */
    abstract suspend fun loadAndMapMemberships(): Map<PaymentPeriod, List<Membership>>
}
