package cc.frontrow.creator.ui.settings.purchases.screens.common

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.membership.ActivePlan
import app.membership.MembershipPlan
import app.subscription2.CurrentSubscription
import app.subscription2.Subscription
import cc.frontrow.creator.R
import cc.frontrow.creator.data.billing.GooglePlayBillingRepository
import cc.frontrow.creator.data.repository.ChannelRepository
import cc.frontrow.creator.data.repository.impl.ChannelRepositoryImpl
import cc.frontrow.creator.data.repository.impl.ChannelSubscriptionsRepositoryImpl
import cc.frontrow.creator.data.repository.impl.SelectingFlowCollector
import cc.frontrow.creator.data.repository.impl.UserProfileRepositoryImpl
import cc.frontrow.creator.data.model.subscription.SubscriptionPeriod
import cc.frontrow.creator.data.util.UrlUtils
import cc.frontrow.creator.ui.player.components.comments.preview.CommentPreviewFunction
import cc.frontrow.creator.ui.settings.purchases.entities.PaymentPeriod
import dates.DateFormatter
import kotlinx.coroutines.flow.M0_2
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import cc.frontrow.creator.ui.settings.purchases.entities.toSubscriptionPeriod
import status.SubscriptionState
import subscriptionMessage.MoneyFormatter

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
    changePlanInfoTextProvider: ChangePlanInfoTextProvider,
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
        SelectingFlowCollector(userProfileRepository.userProfileFlow, 6),
        channelSubscriptionsRepository.subscriptions,
        ChangePlanViewModelChangePlanInfoClosure2(this, changePlanInfoTextProvider),
    ).stateIn(
        scope = viewModelScope,
        started = M0_2.a(2),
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
    val currentChannel = UrlUtils.mapState(
        (channelRepository as ChannelRepositoryImpl).channel,
        CommentPreviewFunction(16),
    )

    /**
     * Billing error state
     */
    val billingError = MutableStateFlow<Boolean?>(null)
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
     * Maps a [CurrentSubscription] into an [ActivePlan]
     *
     * @receiver The source to be mapped
     * @return Destination type [ActivePlan], or null when there is no subscription
     */
    internal suspend fun CurrentSubscription?.mapActivePlan(): ActivePlan? {
        // No subscription means no active plan; callers must handle null rather than an empty
        // plan.
        if (this == null) return null
        // The Google Play price wins when the billing repository knows the plan; otherwise the
        // backend price is shown.
        return ActivePlan(
            planName = this.title,
            planId = this.subscriptionId,
            level = this.level,
            mostPopular = null,
            futuristicBenefits = emptyList(),
            price = MoneyFormatter.format(billingRepository.getGooglePlayPlanById(this.plan.paymentProcessorId)?.price ?: this.plan.backendPrice),
            isActive = this.status == SubscriptionState.ACTIVE,
            period = when (this.plan.period) {
                // Every period other than monthly is shown as yearly, so any new plan period falls
                // into the yearly branch.
                SubscriptionPeriod.MONTHLY -> PaymentPeriod.MONTHLY
                else -> PaymentPeriod.YEARLY
            },
            paymentProcessor = when (this.plan.paymentProcessor.ordinal) {
                // Matches on the processor's ordinal, so reordering that enum's entries changes
                // which label is shown.
                0 -> mapper.context.getString(R.string.plans_apple_pay)
                // Processors past the first two get no label and the field stays null.
                1 -> mapper.context.getString(R.string.plans_android_pay)
                else -> null
            },
            renewalDate = this.renewalDate?.let { date -> DateFormatter.format(date, "MMM dd, yyyy", 2) },
        )
    }

    /**
     * Maps a list of [Subscription] into a [MembershipPlan]
     *
     * @receiver The source list of subscriptions
     * @return The selected plan instance; throws when no subscription or plan matches
     */
    internal suspend fun List<Subscription>.mapSelectedPlan(): MembershipPlan {
        // Throws NoSuchElementException when no subscription has the selected id; the caller must
        // expect that.
        val plan = this.first { plan -> plan.id == selectedSubscriptionId }
        // Null when the plan has no entry for this period or Google Play does not know its id,
        // leading to the backend price below.
        val planPrice = plan.planFor(period)?.paymentProcessorId?.let { id ->
            billingRepository.getGooglePlayPlanById(id)?.price
        }
        // Also throws when the subscription has no plan for the chosen period, even if a Google
        // Play price was found.
        return plan.plans
            .first { plan -> plan.period == period.toSubscriptionPeriod() }.let { subscription ->
                MembershipPlan(
                    name = plan.title,
                    id = plan.id,
                    futuristicBenefits = emptyList(),
                    level = plan.level,
                    mostPopular = null,
                    badge = "",
                    thumbnailUrl = null,
                    active = plan.isFeatured,
                    price = MoneyFormatter.format(planPrice ?: subscription.backendPrice),
                    discountedPrice = null,
                    paymentProcessorId = subscription.paymentProcessorId,
                    isSelected = false,
                )
            }
    }
}
