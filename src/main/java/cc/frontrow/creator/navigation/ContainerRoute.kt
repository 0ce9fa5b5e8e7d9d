package cc.frontrow.creator.navigation

import android.content.Context
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import cc.frontrow.creator.ui.container.PageContainerDetailsViewModel
import cc.frontrow.creator.ui.container.PageContainerDetailsComposable
import org.koin.androidx.compose.koinViewModel
import org.koin.core.parameter.parametersOf
import cc.frontrow.creator.data.model.page.PageItemContent
import androidx.compose.ui.Modifier
import cc.frontrow.creator.navigation.routes.ShortVideoEditorRoute

@Composable
internal fun ContainerRoute(
    title: String?,
    contentId: String,
    isReadOnly: Boolean,
    content: (String, PageItemContent) -> Unit,
    context: Context,
    navigationActions: NavigationActions,
    navBackStackEntry: NavBackStackEntry,
) {
    // The title must be present before anything else is set up.
    val requiredTitle = title!!
    // Parameter order must match what the view model's Koin definition expects: content id first,
    // then the read-only flag.
    val viewModel = koinViewModel<PageContainerDetailsViewModel> {
        parametersOf(
            contentId,
            isReadOnly
        )
    }

    // The title was already unwrapped, so a null title throws before the view model is requested.
    PageContainerDetailsComposable(
        Modifier,
        viewModel = viewModel,
        title = requiredTitle,
        onItemClick = { item -> content(contentId, item) },
        // The admin menu hands over a short's editor arguments; the editor opens with them.
        onAction = { if (it is ShortVideoEditorRoute.Arguments) navigationActions.navigateTo(navBackStackEntry, ShortVideoEditorRoute.build(it)) },
        onBackClick = { navigationActions.pageContainerDetailsBack(navBackStackEntry) },
        // The download banner's view opens the downloads.
        onRetry = { navigationActions.navigateTo(navBackStackEntry, "downloads") },
    )
}
