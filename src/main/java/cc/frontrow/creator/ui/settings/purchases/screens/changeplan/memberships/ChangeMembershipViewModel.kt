package cc.frontrow.creator.ui.settings.purchases.screens.changeplan.memberships

import androidx.lifecycle.SavedStateHandle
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
     * Plans come from the memberships use case, called with null and true.
     */
    public override suspend fun loadSelectedPlan() = membershipsUseCase.invoke(null, true)
}
