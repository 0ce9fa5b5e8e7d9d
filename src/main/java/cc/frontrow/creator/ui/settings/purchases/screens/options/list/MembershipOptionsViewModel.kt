/*
 * Holds the state of the membership options list. The selected plan lives in saved state, and the
 * action-button flag and the other-processor text are derived from it and from
 * periodMembershipsState. Loading memberships first tries to fetch the upsell item, then returns
 * the use case's map of memberships per payment period. Work started in init and in stateIn runs
 * in viewModelScope.
 */
package cc.frontrow.creator.ui.settings.purchases.screens.options.list

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import cc.frontrow.creator.data.repository.LivestreamItemRepository
import cc.frontrow.creator.data.repository.impl.UserProfileRepositoryImpl
import cc.frontrow.creator.tools.GetMembershipsUseCase
import cc.frontrow.creator.ui.settings.purchases.screens.common.PlansViewModel
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import logging.AppLogger
import app.contentinfo.LivestreamItemAccessLevels
import app.membership.ActivePlan
import app.membership.Membership
import cc.frontrow.creator.data.util.derive
import cc.frontrow.creator.ui.settings.purchases.entities.PaymentPeriod

class MembershipOptionsViewModel(
  userProfileRepository: UserProfileRepositoryImpl,
  savedStateHandle: SavedStateHandle,
  private val upsellItemId: String?,
  private val upsellRepository: LivestreamItemRepository?,
  private val getMembershipsUseCase: GetMembershipsUseCase,
) : PlansViewModel(savedStateHandle, userProfileRepository) {

  internal var upsellItem: LivestreamItemAccessLevels? = null
  /**
   * Set only after a fetch finishes without an exception, so a failed fetch is tried again on the
   * next load.
   */
  private var upsellLoaded = false

  /**
   * The currently selected plan, kept in the saved state.
   */
  val selectedPlan = savedStateHandle.getStateFlow<Membership?>("selectedPlan", null)

  /**
   * Whether the action button is shown, derived from the selected plan and the period memberships.
   */
  val showActionButton: StateFlow<Boolean> = combine(
    selectedPlan,
    periodMembershipsState,
    MembershipOptionsViewModelShowActionButtonClosure(),
  ).stateIn(
    scope = viewModelScope,
    started = SharingStarted.WhileSubscribed(5000),
    initialValue = false,
  )

  /**
   * The current plan's text for a plan bought through another payment processor, null when it was bought here.
   */
  val paymentProcessor = periodMembershipsState.derive { list ->
    list.filterIsInstance<ActivePlan>().firstOrNull()?.planDescriptionDifferentProcessor
  }

  init {
    // The closure gets this view model and runs in viewModelScope, so it stops when the view model
    // is cleared.
    viewModelScope.launch(block = MembershipOptionsViewModelObservePeriodMembershipChangesClosure(this))
  }

  override suspend fun loadAndMapMemberships(): Map<PaymentPeriod, List<Membership>> {
    if (!upsellLoaded) {
      fetchUpsellItem()
    }

    return getMembershipsUseCase()
  }

  suspend fun fetchUpsellItem() {
    try {
      AppLogger.instance.info("fetching upsell item")
      // With no item id or no repository, the result is null and no request is made; that null
      // still counts as loaded.
      upsellItem = upsellItemId?.let { upsellRepository?.getItemAccessLevels(it) }
      upsellLoaded = true
    } catch (e: Exception) {
      // The error is logged and not rethrown, so the membership load still goes on and upsellItem
      // keeps its earlier value.
      AppLogger.instance.error("Failure fetching upsell item ${e.message}")
    }
  }
}
