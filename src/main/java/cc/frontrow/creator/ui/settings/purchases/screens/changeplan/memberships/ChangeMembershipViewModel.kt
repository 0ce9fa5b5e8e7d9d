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
     * Plans come from the memberships use case built for the settings menu.
     */
    public override suspend fun loadAndMapMemberships() = membershipsUseCase.invoke()
}
