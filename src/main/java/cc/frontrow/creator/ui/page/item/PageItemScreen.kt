/*
 * Hosts an item's details screen for a navigation destination, reading the content id and type
 * from the back stack entry's arguments. A remembered BottomSheetAction links the details screen's
 * membership request to the membership options sheet. A shared alert state lets alerts raised by
 * the sheet appear over the item through FrontrowAlertHost.
 */
package cc.frontrow.creator.ui.page.item

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.navigation.NavBackStackEntry
import cc.frontrow.creator.components.composable.bottomsheet.BottomSheetAction
import cc.frontrow.creator.components.designsystem.alert.FrontrowAlertHost
import cc.frontrow.creator.components.designsystem.alert.rememberFrontrowAlertState
import cc.frontrow.creator.data.model.page.ContentType
import cc.frontrow.creator.data.model.page.PageItemType
import cc.frontrow.creator.navigation.CONTENT_ID
import cc.frontrow.creator.navigation.CONTENT_TYPE
import cc.frontrow.creator.ui.details.DetailsScreen
import cc.frontrow.creator.ui.settings.purchases.screens.options.MembershipOptionsBottomSheet

/**
 * A page item opened from home, search, a container grid or an item deep link: the route's
 * contentId and contentType pick the details screen that plays it. Its membership options
 * (from the locked item's upgrade prompt) open in the membership options sheet, for this item.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun PageItemScreen(
    onBackClick: () -> Unit,
    onLoginClick: () -> Unit = {},
    onSignupClick: () -> Unit = {},
    onRecommendedVideoClicked: (String, PageItemType) -> Unit = { _, _ -> },
) {
    // The destination's back stack entry is the view model store owner here and holds the
    // route arguments.
    val arguments = (LocalViewModelStoreOwner.current as? NavBackStackEntry)?.arguments
    // When there is no back stack entry or no id argument, the id is an empty string rather than
    // null.
    val contentId = arguments?.getString(CONTENT_ID).orEmpty()
    // An unknown or missing type is passed on as UNKNOWN, which the details screen loads by id.
    val contentType = PageItemType.entries.firstOrNull {
        // The argument may match either an enum constant's name or its rawValue. The first entry
        // that matches either one wins.
        it.name == arguments?.getString(CONTENT_TYPE) || it.rawValue == arguments?.getString(CONTENT_TYPE)
    } ?: PageItemType.UNKNOWN
    // The sheet starts in INITIAL. A membership click sets SHOW and dismissal sets HIDE, so the
    // sheet follows this single state.
    var membershipOptions by remember { mutableStateOf(BottomSheetAction.INITIAL) }
    // The same alert state is handed to the sheet and to the host below. This is how an alert
    // raised in the sheet reaches the screen.
    val alertState = rememberFrontrowAlertState()
    // DetailsScreen receives the resolved id and type, including an empty id or UNKNOWN type.
    DetailsScreen(
        contentId = contentId,
        contentType = contentType,
        onBackClick = onBackClick,
        onLoginClick = onLoginClick,
        onSignupClick = onSignupClick,
        onMembershipOptionsClick = { membershipOptions = BottomSheetAction.SHOW },
        onRecommendedVideoClicked = onRecommendedVideoClicked,
    )
    // ContentType is matched to the item type by constant name. When no ContentType shares that
    // name, null is passed. The content id doubles as the sheet's label.
    MembershipOptionsBottomSheet(
        onDismiss = { membershipOptions = BottomSheetAction.HIDE },
        action = membershipOptions,
        sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true),
        contentType = ContentType.entries.firstOrNull { it.name == contentType.name },
        label = contentId,
        alertState = alertState,
    )
    // The sheet's alerts (a plan bought there) show over the item.
    FrontrowAlertHost(state = alertState)
}
