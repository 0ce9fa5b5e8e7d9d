/*
 * Composable that reads the first review and the welcome video URLs from a view model, obtained by
 * default through koinViewModel, and passes them with the caller's callbacks, sheet state and
 * scope to AuthenticationModalBottomSheet.
 */
package cc.frontrow.creator.ui.authentication

import androidx.compose.material3.SheetState
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import cc.frontrow.creator.ui_components.composable.bottom_sheet.AuthenticationModalBottomSheet
import cc.frontrow.creator.ui_components.composable.bottom_sheet.AuthenticationModalVariant
import cc.frontrow.creator.ui_components.composable.bottom_sheet.BottomSheetAction
import kotlinx.coroutines.CoroutineScope
import org.koin.androidx.compose.koinViewModel

/**
 * Defaults are created at each call site: the sheet state is remembered with partial expansion
 * skipped, so the sheet opens fully, and the coroutine scope is tied to this composition.
 */
@Composable
fun UpgradePromptBottomSheet(
    modifier: Modifier = Modifier,
    modalVariant: AuthenticationModalVariant,
    viewModel: UpgradePromptBottomSheetViewModel = koinViewModel(),
    onBottomSheetDismissed: () -> Unit = {},
    bottomSheetAction: BottomSheetAction = BottomSheetAction.HIDE,
    bottomSheetState: SheetState = rememberModalBottomSheetState(
        skipPartiallyExpanded = true
    ),
    coroutineScope: CoroutineScope = rememberCoroutineScope(),
    onLoginAction: () -> Unit = {},
    onSignupAction: () -> Unit = {},
    onClickMembershipOptions: () -> Unit = {},
) {
    // Only the first review is shown; with an empty list it is null and the sheet gets empty
    // review text, title and author.
    val review = viewModel.reviews.firstOrNull()
    val videoUrl = viewModel.welcomeVideoUrl
    val videoThumbnailUrl = viewModel.welcomeVideoThumbnailUrl
    // Arguments are positional, so their order must match the sheet's parameter order.
    AuthenticationModalBottomSheet(
        modifier,
        modalVariant,
        videoUrl,
        videoThumbnailUrl,
        review?.review ?: "",
        review?.title ?: "",
        review?.author ?: "",
        onBottomSheetDismissed,
        bottomSheetAction,
        bottomSheetState,
        coroutineScope,
        onLoginAction,
        onSignupAction,
        onClickMembershipOptions
    )
}
