/*
 * Chooses which bottom sheet to open and passes it to onShowBottomSheet. It reads the user profile
 * and in-app purchase states at call time, so the choice follows their current values rather than
 * those at construction.
 */
package cc.frontrow.creator.ui.content_details

import androidx.compose.runtime.State
import cc.frontrow.creator.navigation.AuthenticationBottomSheetDestination
import cc.frontrow.creator.navigation.BottomSheetDestination
import cc.frontrow.creator.navigation.UpgradeBottomSheetDestination
import cc.frontrow.creator.ui_components.composable.bottom_sheet.AuthenticationModalVariant

internal class ContentDetailsScreenContentContentDetailsScreenContentMaybeShowUpgradePromptBottomSheetClosure(
    private val viewModel: ContentDetailsViewModel,
    private val onShowBottomSheet: Function1<BottomSheetDestination, Unit>,
    private val userProfileState: State<*>,
    private val hasInAppPurchasesState: State<Boolean>,
) : Function0<Unit> {
    override fun invoke() {
        // A null profile value counts as a guest; any non-null value counts as signed in.
        val variant = when {
            userProfileState.value == null -> AuthenticationModalVariant.GUEST_USER
            else -> AuthenticationModalVariant.SIGNED_IN_USER
        }

        // Signed-in users with in-app purchases get the upgrade sheet, everyone else the authentication sheet.
        onShowBottomSheet(
            when {
                // A signed-in user whose in-app purchases flag is false falls through to the
                // authentication sheet with the SIGNED_IN_USER variant.
                variant == AuthenticationModalVariant.SIGNED_IN_USER &&
                    hasInAppPurchasesState.value -> UpgradeBottomSheetDestination(
                    contentId = viewModel.contentId,
                    contentType = viewModel.contentType
                )

                else ->
                    AuthenticationBottomSheetDestination(variant = variant)
            }
        )
    }
}
