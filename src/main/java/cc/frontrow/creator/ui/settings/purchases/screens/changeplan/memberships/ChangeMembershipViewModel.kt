package cc.frontrow.creator.ui.settings.purchases.screens.changeplan.memberships

import androidx.lifecycle.SavedStateHandle
import app.membership.ActivePlan
import cc.frontrow.creator.data.util.derive
import cc.frontrow.creator.data.repository.impl.UserProfileRepositoryImpl
import cc.frontrow.creator.tools.GetMembershipsUseCase
import cc.frontrow.creator.ui.settings.purchases.screens.common.PlansViewModel

public class ChangeMembershipViewModel(
    userProfileRepository: UserProfileRepositoryImpl,
    savedStateHandle: SavedStateHandle,
    getMembershipsUseCase: GetMembershipsUseCase
) : PlansViewModel(savedStateHandle, userProfileRepository) {
    public val membershipsUseCase: GetMembershipsUseCase = getMembershipsUseCase

    /**
     * Plans come from the memberships use case built for the settings menu.
     */
    public override suspend fun loadAndMapMemberships() = membershipsUseCase.invoke()

    /**
     * The current plan's text for a plan bought through another payment processor, null when it was bought here.
     */
    public val paymentProcessor = periodMembershipsState.derive { list ->
        list.filterIsInstance<ActivePlan>().firstOrNull()?.planDescriptionDifferentProcessor
    }
}
