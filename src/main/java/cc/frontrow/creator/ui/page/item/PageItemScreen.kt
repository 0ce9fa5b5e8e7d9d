package cc.frontrow.creator.ui.page.item

import androidx.compose.runtime.Composable
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.navigation.NavBackStackEntry
import cc.frontrow.creator.data.model.page.PageItemType
import cc.frontrow.creator.navigation.CONTENT_ID
import cc.frontrow.creator.navigation.CONTENT_TYPE
import cc.frontrow.creator.ui.details.DetailsScreen

/**
 * A page item opened from home, search, a container grid or an item deep link: the route's
 * contentId and contentType pick the details screen that plays it.
 */
@Composable
fun PageItemScreen(
    onBackClick: () -> Unit,
    onLoginClick: () -> Unit = {},
    onSignupClick: () -> Unit = {},
    onMembershipOptionsClick: () -> Unit = {},
    onRecommendedVideoClicked: (String, PageItemType) -> Unit = { _, _ -> },
) {
    // The destination's back stack entry is the view model store owner here and holds the
    // route arguments.
    val arguments = (LocalViewModelStoreOwner.current as? NavBackStackEntry)?.arguments
    val contentId = arguments?.getString(CONTENT_ID).orEmpty()
    // An unknown or missing type is passed on as UNKNOWN, which the details screen loads by id.
    val contentType = PageItemType.entries.firstOrNull {
        it.name == arguments?.getString(CONTENT_TYPE) || it.rawValue == arguments?.getString(CONTENT_TYPE)
    } ?: PageItemType.UNKNOWN
    DetailsScreen(
        contentId = contentId,
        contentType = contentType,
        onBackClick = onBackClick,
        onLoginClick = onLoginClick,
        onSignupClick = onSignupClick,
        onMembershipOptionsClick = onMembershipOptionsClick,
        onRecommendedVideoClicked = onRecommendedVideoClicked,
    )
}
