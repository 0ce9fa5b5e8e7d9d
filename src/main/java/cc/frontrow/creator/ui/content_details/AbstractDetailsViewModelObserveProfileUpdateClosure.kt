/*
 * Collects the membership repository's profile update flow and passes each emitted value to a P0_2
 * built from the view model and 6. The repository must be a MembershipRepositoryImpl, or the cast
 * throws.
 */
package cc.frontrow.creator.ui.content_details

import androidx.compose.ui.platform.P0_2
import cc.frontrow.creator.data.repository.impl.MembershipRepositoryImpl
import kotlinx.coroutines.CoroutineScope

internal class AbstractDetailsViewModelObserveProfileUpdateClosure(
    private val viewModel: AbstractDetailsViewModel
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Collects for as long as the scope is active
        (viewModel.membershipRepository as MembershipRepositoryImpl).profileUpdates.collect(P0_2(viewModel, 6))
    }
}
