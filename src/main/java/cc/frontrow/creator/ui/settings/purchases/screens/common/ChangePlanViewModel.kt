package cc.frontrow.creator.ui.settings.purchases.screens.common

import android.app.Activity
import android.content.Context
import cc.frontrow.creator.R
import cc.frontrow.creator.components.designsystem.alert.AlertVisuals
import cc.frontrow.creator.components.designsystem.alert.FrontrowAlertState
import theme.ColorTokens
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.membership.ActivePlan
import app.membership.MembershipPlan
import cc.frontrow.creator.data.billing.GooglePlayBillingRepository
import cc.frontrow.creator.data.billing.entities.BillingException
import cc.frontrow.creator.data.model.subscription.BasicSubscription
import cc.frontrow.creator.data.model.user.UserProfile
import cc.frontrow.creator.data.repository.ChannelRepository
import cc.frontrow.creator.data.repository.impl.ChannelSubscriptionsRepositoryImpl
import cc.frontrow.creator.data.repository.impl.UserProfileRepositoryImpl
import cc.frontrow.creator.data.util.derive
import cc.frontrow.creator.ui.settings.purchases.entities.PaymentPeriod
import googleplay.GooglePlayPlan
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import payment.match.SettingsMenuProvider

/**
 * ViewModel that handles the changing subscription plans using Google Play Billing for both monthly and yearly periods.
 *
 * @property billingRepository The Google Play billing implementation
 * @property selectedSubscriptionId The id of the selected subscription
 * @param period The raw payment period
 */
class ChangePlanViewModel(
    val billingRepository: GooglePlayBillingRepository,
    userProfileRepository: UserProfileRepositoryImpl,
    val selectedSubscriptionId: String,
    period: String,
    channelSubscriptionsRepository: ChannelSubscriptionsRepositoryImpl,
    val mapper: PlanTextProvider,
    channelRepository: ChannelRepository,
    changePlanInfoTextProvider: PurchaseContextHolder,
) : ViewModel() {

    /**
     * Billing state flow
     */
    val billingState = billingRepository.purchaseInProgress

    /**
     * Billing errors dispatched by the [GooglePlayBillingRepository].
     */
    val billingErrors = billingRepository.activeSubscriptionErrorFlow

    /**
     * Billing completed purchases dispatched by the [GooglePlayBillingRepository]
     */
    val billingPurchases = billingRepository.purchaseCompletedFlow

    /**
     * Information that indicates what needs to be changed when selecting different plan/period
     */
    val changePlanInfo = combine(
        userProfileRepository.userProfile,
        channelSubscriptionsRepository.getChanelSubscriptions(),
        ChangePlanViewModelChangePlanInfoClosure2(this, changePlanInfoTextProvider),
    ).stateIn(
        scope = viewModelScope,
        started = SharingStarted.WhileSubscribed(5000),
        initialValue = ChangePlanInfo(null, null, ""),
    )

    /**
     * The period mapped from the user input, monthly when it matches none
     */
    val period = PaymentPeriod.entries
        .firstOrNull { p -> p.rawValue == period } ?: PaymentPeriod.MONTHLY

    /**
     * Channel data derived from the [cc.frontrow.creator.data.repository.ChannelRepository]
     */
    val currentChannel = channelRepository.getChannel().derive { it.displayName }

    /**
     * Billing error state
     */
    val billingError = MutableStateFlow<BillingException?>(null)
    /**
     * Exposes the same mutable instance, not a read-only view, so collectors and writers share one
     * state.
     */
    val billingErrorFlow = billingError

    /**
     * Lets the provider know when the billing error was consumed.
     */
    fun billingErrorWasConsumed() {
        // Runs in viewModelScope, so the reset is dropped if the view model is already cleared.
        viewModelScope.launch(block = ChangePlanViewModelBillingErrorWasConsumedClosure(this))
    }

    /**
     * Maps the user's tier among the channel's subscriptions into an [ActivePlan]
     *
     * @return Destination type [ActivePlan], or null when the user has no plan of the channel
     */
    internal fun mapActivePlan(profile: UserProfile?, subscriptions: List<BasicSubscription>, plans: List<GooglePlayPlan>): ActivePlan? =
        SettingsMenuProvider(mapper.context, 0)
            .map(profile?.subscriptionTier, profile?.subscriptionStatus, subscriptions, plans)[period]
            ?.filterIsInstance<ActivePlan>()?.firstOrNull()

    /**
     * Maps the subscription with [selectedSubscriptionId] into a [MembershipPlan]
     *
     * @return The selected plan, or null when no subscription has a Google Play plan for the period
     */
    internal fun mapSelectedPlan(subscriptions: List<BasicSubscription>, plans: List<GooglePlayPlan>): MembershipPlan? =
        SettingsMenuProvider(mapper.context, 0).map(null, null, subscriptions, plans)[period]
            ?.filterIsInstance<MembershipPlan>()?.firstOrNull { plan -> plan.id == selectedSubscriptionId }

    /**
     * A purchase the store completed and the backend confirmed ends the flow with the bought plan's id.
     */
    fun handlePurchase(purchase: Boolean, context: Context, colors: ColorTokens, onSubscribe: (String) -> Unit) {
        onSubscribe(selectedSubscriptionId)
    }

    /**
     * A purchase the backend did not confirm ends the flow without a plan id.
     */
    fun handleBillingError(error: Boolean, context: Context, colors: ColorTokens, onSubscribe: (String) -> Unit) {
        onSubscribe("")
    }

    /**
     * Shows the error alert for a purchase that could not start, once: the error is marked consumed first.
     */
    fun showBillingErrorAlert(error: BillingException, context: Context, colors: ColorTokens, alertHostState: FrontrowAlertState, uiState: ChangePlanInfo) {
        billingErrorWasConsumed()
        alertHostState.show(AlertVisuals.factory.negative(colors.scheme, context.getString(R.string.alert_errorDefault)))
    }

    /**
     * Starts the Google Play purchase of the selected plan; failures land in [billingError].
     */
    fun purchaseMembership(activity: Activity, selectedPlan: MembershipPlan, activePlan: ActivePlan?) {
        viewModelScope.launch(block = ChangePlanViewModelPurchaseMembershipClosure(this, selectedPlan, activePlan, activity))
    }
}
