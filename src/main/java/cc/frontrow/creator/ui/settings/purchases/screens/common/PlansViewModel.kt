package cc.frontrow.creator.ui.settings.purchases.screens.common

import androidx.compose.material3.internal.I_2
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.membership.MembershipPlan
import cc.frontrow.creator.data.repository.impl.UserProfileRepositoryImpl
import cc.frontrow.creator.data.util.UrlUtils
import cc.frontrow.creator.ui.player.components.comments.preview.CommentPreviewFunction
import cc.frontrow.creator.ui.settings.purchases.entities.PaymentPeriod
import kotlin.collections.S_2
import kotlinx.coroutines.flow.M0_2
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

/**
 * Common view model that fetches the plans state
 */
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
    val subscriptionStatus = UrlUtils.mapState(
        userProfileRepository.userProfileFlow,
        CommentPreviewFunction(17),
    )

    /**
     * Current subscription derived from the user profile.
     */
    val purchaseStatus = UrlUtils.mapState(
        userProfileRepository.userProfileFlow,
        CommentPreviewFunction(18),
    )

    /**
     * Plans loaded by [loadSelectedPlan] each time the current subscription changes.
     */
    val periodMemberships = I_2(purchaseStatus, this, 8).stateIn(
        viewModelScope,
        M0_2.b,
        S_2.d(),
    )

    /**
     * Combines [periodMemberships] with the selected [membershipPeriod].
     */
    val periodMembershipsState = combine(
        periodMemberships,
        membershipPeriod,
        PlansViewModelPeriodMembershipsClosure(),
    ).stateIn(viewModelScope, M0_2.b, emptyList())

    /**
     * Fetches the user data from the backend
     */
    fun fetchUserProfile() {
        // Only starts the fetch; results arrive through userProfileFlow and the states derived
        // from it, not as a return value.
        viewModelScope.launch(block = PlansViewModelFetchUserProfileClosure(this))
    }

    /**
     * Generic method that loads the selected plan.
     */
    abstract suspend fun loadSelectedPlan(): MembershipPlan?
}
